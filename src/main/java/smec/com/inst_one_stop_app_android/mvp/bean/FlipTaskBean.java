/*
 * Holds one task as sixteen string fields, each with a plain getter and setter and no validation,
 * plus a boolean Selected flag that starts false. The nested LoginParam carries only a list of
 * task id strings, so several taskId values can be gathered into one object.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.util.List;

public class FlipTaskBean {

    /**
     * Each String field stays null until its setter runs, and nothing here checks format or
     * emptiness.
     */
    private String civilEngineeringRecordDid;
    private String civilEngineeringRecordUrl;
    private String contactDutyCode;
    private String contactDutyName;
    private String contactMobileNumber;
    private String contactName;
    private String customerName;
    private String instCompName;
    private String matnr;
    private String nmatnr;
    private String nodeCode;
    private String processCode;
    /**
     * The Did and Url fields come in pairs, one for the civil engineering record and one for the
     * product inst contact list; each setter updates only its own half, so keeping a pair
     * consistent is up to the caller.
     */
    private String productInstContactListDid;
    private String productInstContactListUrl;
    private String taskId;
    private String status;
    /**
     * 是否选中
     */
    private boolean Selected = false;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getProcessCode() {
        return processCode;
    }

    public void setProcessCode(String processCode) {
        this.processCode = processCode;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public String getMatnr() {
        return matnr;
    }

    public void setMatnr(String matnr) {
        this.matnr = matnr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNmatnr() {
        return nmatnr;
    }

    public void setNmatnr(String nmatnr) {
        this.nmatnr = nmatnr;
    }

    public String getInstCompName() {
        return instCompName;
    }

    public void setInstCompName(String instCompName) {
        this.instCompName = instCompName;
    }

    public String getCivilEngineeringRecordDid() {
        return civilEngineeringRecordDid;
    }

    public void setCivilEngineeringRecordDid(String civilEngineeringRecordDid) {
        this.civilEngineeringRecordDid = civilEngineeringRecordDid;
    }

    public String getCivilEngineeringRecordUrl() {
        return civilEngineeringRecordUrl;
    }

    public void setCivilEngineeringRecordUrl(String civilEngineeringRecordUrl) {
        this.civilEngineeringRecordUrl = civilEngineeringRecordUrl;
    }

    public String getProductInstContactListDid() {
        return productInstContactListDid;
    }

    public void setProductInstContactListDid(String productInstContactListDid) {
        this.productInstContactListDid = productInstContactListDid;
    }

    public String getProductInstContactListUrl() {
        return productInstContactListUrl;
    }

    public void setProductInstContactListUrl(String productInstContactListUrl) {
        this.productInstContactListUrl = productInstContactListUrl;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMobileNumber() {
        return contactMobileNumber;
    }

    public void setContactMobileNumber(String contactMobileNumber) {
        this.contactMobileNumber = contactMobileNumber;
    }

    public String getContactDutyCode() {
        return contactDutyCode;
    }

    public void setContactDutyCode(String contactDutyCode) {
        this.contactDutyCode = contactDutyCode;
    }

    public String getContactDutyName() {
        return contactDutyName;
    }

    public void setContactDutyName(String contactDutyName) {
        this.contactDutyName = contactDutyName;
    }

    public boolean isSelected() {
        return Selected;
    }

    /**
     * The field keeps a capital S, so a serializer that reads fields directly, such as Gson, would
     * use the key Selected rather than selected.
     */
    public void setSelected(boolean selected) {
        Selected = selected;
    }

    /**
     * Builds a one-line dump; civilEngineeringRecordDid is printed without quotes, and the two Url
     * fields, contactName and contactDutyName are not included.
     */
    @Override
    public String toString() {
        return "FlipTaskBean{" +
                "civilEngineeringRecordDid=" + civilEngineeringRecordDid +
                ", contactDutyCode='" + contactDutyCode + '\'' +
                ", contactMobileNumber='" + contactMobileNumber + '\'' +
                ", customerName='" + customerName + '\'' +
                ", instCompName='" + instCompName + '\'' +
                ", matnr='" + matnr + '\'' +
                ", nmatnr='" + nmatnr + '\'' +
                ", nodeCode='" + nodeCode + '\'' +
                ", processCode='" + processCode + '\'' +
                ", productInstContactListDid='" + productInstContactListDid + '\'' +
                ", taskId='" + taskId + '\'' +
                ", status='" + status + '\'' +
                ", Selected=" + Selected +
                '}';
    }

    /**
     * Wraps a list of task id strings so it can be passed as one object; the setter keeps the
     * caller's list by reference, so later changes to that list show through.
     */
    public static class LoginParam{

        private List<String> taskIdList;

        /**
         * Returns the same list object that was set, or null if setTaskIdList was never called.
         */
        public List<String> getTaskIdList() {
            return taskIdList;
        }

        public void setTaskIdList(List<String> taskIdList) {
            this.taskIdList = taskIdList;
        }
        @Override
        public String toString() {
            return "LoginParam{" +
                    "projectId=" + taskIdList +
                    '}';
        }
    }

}
