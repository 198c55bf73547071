/*
 * Holds one list record as nine plain fields, each with a getter and setter; nothing is validated
 * or derived, so every value is exactly what was last set.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

public class WorkbenchdebtApprovedListBean {

    /**
     * acptDclrId : 0
     * customerName : string
     * eleContractNo : string
     * isAllPaid : string
     * matnr : string
     * projType : string
     * projectMgr : string
     * Selected : false
     * <p>
     * azContractNo
     */

    private int acptDclrId;
    private String customerName;
    private String eleContractNo;
    /**
     * isAllPaid is kept as text, not a boolean, so callers compare it as a string, and it is null
     * until set.
     */
    private String isAllPaid;
    private String matnr;
    private String projType;
    private String projectMgr;
    /**
     * Selected starts false, so a record that is never given a value begins unselected.
     */
    private boolean Selected = false;
    private String azContractNo;

    @Override
    public String toString() {
        // Selected is printed inside quotes like the text fields even though it is a boolean, e.g.
        // Selected='false', while acptDclrId is printed bare, e.g. acptDclrId=0.
        return "WorkbenchdebtApprovedListBean{" +
                "acptDclrId=" + acptDclrId +
                ", customerName='" + customerName + '\'' +
                ", eleContractNo='" + eleContractNo + '\'' +
                ", isAllPaid='" + isAllPaid + '\'' +
                ", matnr='" + matnr + '\'' +
                ", projType='" + projType + '\'' +
                ", projectMgr='" + projectMgr + '\'' +
                ", Selected='" + Selected + '\'' +
                ", azContractNo='" + azContractNo + '\'' +
                '}';
    }

    public String getAzContractNo() {
        return azContractNo;
    }

    public void setAzContractNo(String azContractNo) {
        this.azContractNo = azContractNo;
    }

    public boolean isSelected() {
        return Selected;
    }

    /**
     * The parameter is lowercase and the field is capitalised, so this plain assignment writes the
     * field without needing this.
     */
    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public int getAcptDclrId() {
        return acptDclrId;
    }

    public void setAcptDclrId(int acptDclrId) {
        this.acptDclrId = acptDclrId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getEleContractNo() {
        return eleContractNo;
    }

    public void setEleContractNo(String eleContractNo) {
        this.eleContractNo = eleContractNo;
    }

    public String getIsAllPaid() {
        return isAllPaid;
    }

    public void setIsAllPaid(String isAllPaid) {
        this.isAllPaid = isAllPaid;
    }

    public String getMatnr() {
        return matnr;
    }

    public void setMatnr(String matnr) {
        this.matnr = matnr;
    }

    public String getProjType() {
        return projType;
    }

    public void setProjType(String projType) {
        this.projType = projType;
    }

    public String getProjectMgr() {
        return projectMgr;
    }

    public void setProjectMgr(String projectMgr) {
        this.projectMgr = projectMgr;
    }
}
