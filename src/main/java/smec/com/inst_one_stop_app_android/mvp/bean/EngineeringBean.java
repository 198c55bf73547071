/*
 * Pairs a document name with its dId as two nullable Strings, with accessors and a toString that
 * prints both; nothing links the two beyond living in one object.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

public class EngineeringBean {
    private String dDocName; //文件名称
    private String dId; //唯一id

    @Override
    public String toString() {
        return "EngineeringBean{" +
                "dDocName='" + dDocName + '\'' +
                ", dId='" + dId + '\'' +
                '}';
    }

    public String getDDocName() {
        return dDocName;
    }

    public void setDDocName(String dDocName) {
        this.dDocName = dDocName;
    }

    public String getDId() {
        return dId;
    }

    public void setDId(String dId) {
        this.dId = dId;
    }
}
