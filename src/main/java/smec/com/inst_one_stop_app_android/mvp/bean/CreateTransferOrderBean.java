/*
 * Holds one transfer-order record as string fields plus a boolean selection flag, with plain
 * getters and setters and a toString. Payment states such as instIsAllPaid and deviceIsAllPaid are
 * strings, not booleans, so callers compare their text values; nothing here checks or converts
 * them. The nested LoginParam carries only a list of task ids and does not touch the outer fields.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.util.List;

public class CreateTransferOrderBean {
    private String azContractNo;
    private String deviceDebtApplyDid;
    private String deviceDebtApplyUrl;
    private String eleId;
    private String id;
    private String instIsAllPaid;
    private String matnr;
    private String nmatnr;
    private String processCode;
    private String projectId;
    private String projectMgr;
    private String status;

    //设备是否还款
    private String  deviceIsAllPaid;
    //拆交单
    private String  createUploadHandoverInfo;
    //设备型号审批号
    private String equipmentApprovalNumber;
    /**
     * The only non-string field and the only one with an explicit initializer; it is false until
     * setSelected is called. Its capitalized name differs only in case from the setter's
     * parameter, which lets setSelected assign it without using this.
     */
    private boolean Selected = false;

    @Override
    public String toString() {
        // Prints every field except equipmentApprovalNumber, starting with Selected. Unset strings
        // print as null, for example deviceIsAllPaid='null'.
        return "CreateTransferOrderBean{" +
                "Selected=" + Selected +
                ", deviceDebtApplyDid='" + deviceDebtApplyDid + '\'' +
                ", deviceDebtApplyUrl='" + deviceDebtApplyUrl + '\'' +
                ", eleId='" + eleId + '\'' +
                ", id='" + id + '\'' +
                ", instIsAllPaid='" + instIsAllPaid + '\'' +
                ", matnr='" + matnr + '\'' +
                ", nmatnr='" + nmatnr + '\'' +
                ", processCode='" + processCode + '\'' +
                ", projectId='" + projectId + '\'' +
                ", projectMgr='" + projectMgr + '\'' +
                ", status='" + status + '\'' +
                ", azContractNo='" + azContractNo + '\'' +
                ", createUploadHandoverInfo='" + createUploadHandoverInfo + '\'' +
                ", deviceIsAllPaid='" + deviceIsAllPaid + '\'' +
                '}';
    }

    public String getEquipmentApprovalNumber() {
        return equipmentApprovalNumber;
    }

    public void setEquipmentApprovalNumber(String equipmentApprovalNumber) {
        this.equipmentApprovalNumber = equipmentApprovalNumber;
    }

    public String getDeviceIsAllPaid() {
        return deviceIsAllPaid;
    }

    public void setDeviceIsAllPaid(String deviceIsAllPaid) {
        this.deviceIsAllPaid = deviceIsAllPaid;
    }

    public String getCreateUploadHandoverInfo() {
        return createUploadHandoverInfo;
    }

    public void setCreateUploadHandoverInfo(String createUploadHandoverInfo) {
        this.createUploadHandoverInfo = createUploadHandoverInfo;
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

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public String getDeviceDebtApplyDid() {
        return deviceDebtApplyDid;
    }

    public void setDeviceDebtApplyDid(String deviceDebtApplyDid) {
        this.deviceDebtApplyDid = deviceDebtApplyDid;
    }

    public String getDeviceDebtApplyUrl() {
        return deviceDebtApplyUrl;
    }

    public void setDeviceDebtApplyUrl(String deviceDebtApplyUrl) {
        this.deviceDebtApplyUrl = deviceDebtApplyUrl;
    }

    public String getEleId() {
        return eleId;
    }

    public void setEleId(String eleId) {
        this.eleId = eleId;
    }

    /**
     * id is a String here, unlike the numeric id of BillHistoryBean, and it is stored and returned
     * unchanged.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstIsAllPaid() {
        return instIsAllPaid;
    }

    public void setInstIsAllPaid(String instIsAllPaid) {
        this.instIsAllPaid = instIsAllPaid;
    }

    public String getMatnr() {
        return matnr;
    }

    public void setMatnr(String matnr) {
        this.matnr = matnr;
    }

    public String getNmatnr() {
        return nmatnr;
    }

    public void setNmatnr(String nmatnr) {
        this.nmatnr = nmatnr;
    }

    public String getProcessCode() {
        return processCode;
    }

    public void setProcessCode(String processCode) {
        this.processCode = processCode;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectMgr() {
        return projectMgr;
    }

    public void setProjectMgr(String projectMgr) {
        this.projectMgr = projectMgr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Separate from ContactsBean.LoginParam despite the shared name. It holds only the task id
     * list, kept by reference as it was set.
     */
    public static class LoginParam {
        private List<String> taskIdList;

        @Override
        public String toString() {
            // Wraps the list's own text in quotes, so ids a and b give LoginParam{taskIdList='[a,
            // b]'}, and an unset list gives taskIdList='null'.
            return "LoginParam{" +
                    "taskIdList='" + taskIdList + '\'' +
                    '}';
        }

        /**
         * Returns the stored list itself, which is null until setTaskIdList is called.
         */
        public List<String> getTaskIdList() {
            return taskIdList;
        }

        public void setTaskIdList(List<String> taskIdList) {
            this.taskIdList = taskIdList;
        }
    }

}
