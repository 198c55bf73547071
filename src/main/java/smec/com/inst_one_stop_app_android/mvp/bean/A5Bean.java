/*
 * Holds one list row that combines a construction-record entry with a contact-list entry, plus a
 * selection flag. The construction-record part has task, process and node codes, material number
 * and name, progress status, installation company, and a request id and URL for the
 * civil-engineering record. The contact part has a request id and URL, customer, contact name,
 * mobile number and duty code and name. Every field except the boolean flag is a plain String,
 * read and written through getter and setter pairs that do no checks, so null and empty values
 * pass through unchanged. The nested static LoginParam is a separate parameter object that carries
 * a list of task id strings.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.util.List;

public class A5Bean {

    /**
     * 施工记录
     */

    private String taskId;//流程任务id

    private String processCode;//流程code

    private String nodeCode;//节点code

    private String matnr;//物料编号

    private String status;//施工进度

    private String nmatnr;//物料名称

    private String instCompName;//安装公司

    /**
     * Request id and URL for the civil-engineering record, stored as given with no link between
     * the two checked here.
     */
    private String civilEngineeringRecordDid;

    private String civilEngineeringRecordUrl;

    /**
     * 通讯录
     */

    private String productInstContactListDid;//联系人列表请求ID

    /**
     * From here on the fields belong to the contact-list part of the row and are independent of
     * the construction-record fields above.
     */
    private String productInstContactListUrl;//通讯录列表请求URL-客户

    private String customerName;//客户名称

    private String contactName;//联系人

    private String contactMobileNumber;//联系电话

    private String contactDutyCode;//联系人职务代码

    private String contactDutyName;//联系人职务说明

    /**
     * Starts false and changes only through setSelected, so a new instance reads as unselected
     * until a caller marks it.
     */
    private boolean Selected = false;


    @Override
    public String toString() {
        // Prints the construction and contact fields except the two URLs, contactName and
        // contactDutyName. civilEngineeringRecordDid is printed without quotes, so in the output a
        // null id and the text "null" look the same.
        return "A5Bean{" +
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
     * The parameter is lowercase and the field is capitalized, so the names differ and no this.
     * prefix is needed; giving both the same name would require this.Selected.
     */
    public void setSelected(boolean selected) {
        Selected = selected;
    }

    /**
     * Static, so it needs no A5Bean instance and shares no state with the outer fields.
     */
    public static class LoginParam {

        @Override
        public String toString() {
            // The task id list is printed under the label projectId, which matters when searching
            // logs for this object.
            return "LoginParam{" +
                    "projectId=" + taskIdList +
                    '}';
        }

        public List<String> getTaskIdList() {
            return taskIdList;
        }

        /**
         * Stores the caller's list reference, not a copy, so later changes to that list show
         * through getTaskIdList.
         */
        public void setTaskIdList(List<String> taskIdList) {
            this.taskIdList = taskIdList;
        }

        /**
         * Declared after its accessors; stays null until setTaskIdList is called, and toString
         * then prints null.
         */
        private List<String> taskIdList;
    }
}
