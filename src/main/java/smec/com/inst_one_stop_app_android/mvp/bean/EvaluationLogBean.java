/*
 * Plain holder for one evaluation log entry: an int id and three strings.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * One log of workbench/evaluate-query.
 */
public class EvaluationLogBean {

    /**
     * An int, unlike the String id of FirstNoticeTitleBean, so a missing id reads 0.
     */
    private int id;
    private String evaluateBy;
    /**
     * The date is kept as text, with no parsing here.
     */
    private String evaluateDate;
    private String evaluateResult;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEvaluateBy() {
        return evaluateBy;
    }

    public void setEvaluateBy(String evaluateBy) {
        this.evaluateBy = evaluateBy;
    }

    public String getEvaluateDate() {
        return evaluateDate;
    }

    public void setEvaluateDate(String evaluateDate) {
        this.evaluateDate = evaluateDate;
    }

    public String getEvaluateResult() {
        return evaluateResult;
    }

    public void setEvaluateResult(String evaluateResult) {
        this.evaluateResult = evaluateResult;
    }
}
