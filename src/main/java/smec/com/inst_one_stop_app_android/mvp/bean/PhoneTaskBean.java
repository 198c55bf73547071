/*
 * Holds one task's contact record as strings: task and process identifiers, customer and company
 * names, and the contact's name, duty and mobile number. It also carries a selection flag that
 * starts false. The nested Param groups one contact's duty code, mobile number and name with a
 * list of task ids, so a single set of contact details travels together with many tasks. Neither
 * class validates or copies anything; each setter stores exactly the value it receives.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.util.List;

public class PhoneTaskBean {

    private String civilEngineeringRecordDid;
    private String contactDutyCode;
    private String contactMobileNumber;
    private String customerName;
    private String instCompName;
    private String matnr;
    private String nmatnr;
    private String nodeCode;
    private String processCode;
    private String productInstContactListDid;
    private String status;
    private String taskId;
    private String contactName;
    private String contactDutyName;
    /**
     * Starts false and changes only through setSelected. It is left out of toString, so two logged
     * objects can look alike while their selection differs.
     */
    private boolean Selected=false;

    @Override
    public String toString() {
        // Output starts with the label QianQiTask rather than the class name; every string field
        // is wrapped in single quotes, and null is printed as null.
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
                ", status='" + status + '\'' +
                ", taskId='" + taskId + '\'' +
                ", contactName='" + contactName + '\'' +
                ", contactDutyName='" + contactDutyName + '\'' +
                '}';
    }

    public String getContactDutyName() {
        return contactDutyName;
    }

    public void setContactDutyName(String contactDutyName) {
        this.contactDutyName = contactDutyName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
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

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        // The parameter differs from the field only in letter case, so the bare assignment already
        // writes the field without this.
        Selected = selected;
    }

    /**
     * Bundles one contact's duty code, mobile number and name with a list of task ids; every field
     * is null until it is set.
     */
    public static class Param {

        private String dutyCode;
        private String mobileNumber;
        private String name;
        private List<String> taskIdList;

        public String getDutyCode() {
            return dutyCode;
        }

        public void setDutyCode(String dutyCode) {
            this.dutyCode = dutyCode;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getTaskIdList() {
            // Returns the stored list itself, or null if setTaskIdList was never called; changes
            // made through the returned list show up in this object.
            return taskIdList;
        }

        public void setTaskIdList(List<String> taskIdList) {
            // Keeps the caller's list reference, so later edits the caller makes to that list are
            // seen here too.
            this.taskIdList = taskIdList;
        }
    }
}
