/*
 * Models one row of the 签旗 task list. It holds String identifiers for the task, process and node,
 * a product part number and name, installation contact details, customer and company names, and an
 * id plus a download URL for each of two confirmation documents. Beside these sit the status
 * string and a selection flag that starts false and changes only through setSelected. Every value
 * passes through its accessor unchanged, so nulls are kept as given.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

   /**
     * @description 签旗任务列表bean
     */
public class QianQiTaskBean {
// civilEngineeringRecordDid
// string
// 合同确认单ID
// civilEngineeringRecordUrl
// string
// 合同确认单下载路径
// contactDutyCode
// string
// 安调接口
// contactMobileNumber
// string
// 安调人员电话
// customerName
// string
// 客户名称
// instCompName
// string
// 技术
// matnr
// string
// 产品料号
// nmatnr
// string
// 产品名称
// nodeCode
// string
// 节点代码
// processCode
// string
// 流程代码
// productInstContactListDid
// string
// 联系确认单ID
// productInstContactListUrl
// string
// 联系确认单下载路径
// status
// string
// 是否提交新旗
// taskId
// string



    private String civilEngineeringRecordDid;
    /**
     * Each document has two independent fields, an id and a download URL:
     * civilEngineeringRecordDid with civilEngineeringRecordUrl, and productInstContactListDid with
     * productInstContactListUrl. Nothing here keeps a pair consistent, so setting one leaves the
     * other as it was.
     */
    private String contactDutyCode;
    private String contactMobileNumber;
    private String customerName;
    private String instCompName;
    private String matnr;
    private String nmatnr;
    private String nodeCode;
    private String processCode;
    private String productInstContactListDid;
    // 合同确认单下载路径
    private String civilEngineeringRecordUrl;
    // 联系确认单下载路径
    private String productInstContactListUrl;
    // 是否提交新旗     status
    private String status;
    private String taskId;
    // 选中状态
    private boolean Selected = false;

    @Override
    public String toString() {
        // The label reads QianQiTask rather than the class name, and Selected is left out, so two
        // rows that differ only in selection print the same text.
        return "QianQiTask{" +
                "civilEngineeringRecordDid='" + civilEngineeringRecordDid + '\'' +
                ", contactDutyCode='" + contactDutyCode + '\'' +
                ", contactMobileNumber='" + contactMobileNumber + '\'' +
                ", customerName='" + customerName + '\'' +
                ", instCompName='" + instCompName + '\'' +
                ", matnr='" + matnr + '\'' +
                ", nmatnr='" + nmatnr + '\'' +
                ", nodeCode='" + nodeCode + '\'' +
                ", processCode='" + processCode + '\'' +
                ", productInstContactListDid='" + productInstContactListDid + '\'' +
                ", civilEngineeringRecordUrl='" + civilEngineeringRecordUrl + '\'' +
                ", productInstContactListUrl='" + productInstContactListUrl + '\'' +
                ", status='" + status + '\'' +
                ", taskId='" + taskId + '\'' +
                '}';
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCivilEngineeringRecordDid() {
        return civilEngineeringRecordDid;
    }

    public void setCivilEngineeringRecordDid(String civilEngineeringRecordDid) {
        this.civilEngineeringRecordDid = civilEngineeringRecordDid;
    }

    public String getContactDutyCode() {
        return contactDutyCode;
    }

    public void setContactDutyCode(String contactDutyCode) {
        this.contactDutyCode = contactDutyCode;
    }

    public String getContactMobileNumber() {
        return contactMobileNumber;
    }

    public void setContactMobileNumber(String contactMobileNumber) {
        this.contactMobileNumber = contactMobileNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getInstCompName() {
        return instCompName;
    }

    public void setInstCompName(String instCompName) {
        this.instCompName = instCompName;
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

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public String getProcessCode() {
        return processCode;
    }

    public void setProcessCode(String processCode) {
        this.processCode = processCode;
    }

    public String getProductInstContactListDid() {
        return productInstContactListDid;
    }

    public void setProductInstContactListDid(String productInstContactListDid) {
        this.productInstContactListDid = productInstContactListDid;
    }

    public String getCivilEngineeringRecordUrl() {
        return civilEngineeringRecordUrl;
    }

    public void setCivilEngineeringRecordUrl(String civilEngineeringRecordUrl) {
        this.civilEngineeringRecordUrl = civilEngineeringRecordUrl;
    }

    public String getProductInstContactListUrl() {
        return productInstContactListUrl;
    }

    public void setProductInstContactListUrl(String productInstContactListUrl) {
        this.productInstContactListUrl = productInstContactListUrl;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public boolean isSelected() {
        return Selected;
    }

    /**
     * Assigns the capitalised Selected field; the flag is not among the fields described in the
     * notes at the top of the class.
     */
    public void setSelected(boolean selected) {
        Selected = selected;
    }
}
