/*
 * Groups a list of matnr strings with one shared delay reason, delay date and apply type, so a
 * single body covers every listed entry; setters store values as given.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.util.List;

/**
 * Request body of workbench/update-inst-delay-approved.
 */
public class UpdateInstDelayBean {

    private List<String> matnrList;
    private String delayReason;
    /**
     * The date is text; no format or range is checked here.
     */
    private String delayDate;
    /**
     * Kept as a free string rather than a fixed set of values.
     */
    private String applyType;

    public List<String> getMatnrList() {
        return matnrList;
    }

    public void setMatnrList(List<String> matnrList) {
        this.matnrList = matnrList;
    }

    public String getDelayReason() {
        return delayReason;
    }

    public void setDelayReason(String delayReason) {
        this.delayReason = delayReason;
    }

    public String getDelayDate() {
        return delayDate;
    }

    public void setDelayDate(String delayDate) {
        this.delayDate = delayDate;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }
}
