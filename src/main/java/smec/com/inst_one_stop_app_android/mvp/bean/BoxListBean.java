/*
 * Holds one box record as seven string fields with plain getters and setters. Nothing is validated
 * or converted, so the number-like fields keep whatever text form they were set with.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

public class BoxListBean {

    /**
     * Every field is null until its setter is called, and each getter returns it unchanged.
     */
    private String boxNo;
    private String contractNo;
    private String instanceNum;
    private String matnrNo;
    private String name;
    private String receiveCode;
    /**
     * receiveDate is kept as text, with no date parsing or formatting here, so callers compare or
     * display it exactly as it was set.
     */
    private String receiveDate;

    public String getBoxNo() {
        return boxNo;
    }

    public void setBoxNo(String boxNo) {
        this.boxNo = boxNo;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getInstanceNum() {
        return instanceNum;
    }

    public void setInstanceNum(String instanceNum) {
        this.instanceNum = instanceNum;
    }

    public String getMatnrNo() {
        return matnrNo;
    }

    public void setMatnrNo(String matnrNo) {
        this.matnrNo = matnrNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReceiveCode() {
        return receiveCode;
    }

    public void setReceiveCode(String receiveCode) {
        this.receiveCode = receiveCode;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }
}
