/*
 * Describes one task row (ids, codes, names, status) with a selected flag, and nests Param, the
 * request body that names a contact, a completion date and a list of task ids. Both types only
 * store and return values; nothing in this class fills Param from the rows, so the caller builds
 * it.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.util.List;

/**
 * One task of task/debug-process-start. selected is client-side only.
 */
public class ReportBean {

    /**
     * Same String type as the entries of Param.taskIdList, so a row's taskId can be added to that
     * list unchanged.
     */
    private String taskId;
    private String status;
    private String nmatnr;
    private String instCompName;
    private String matnr;
    private String processCode;
    private String nodeCode;
    private String customerName;
    /**
     * Primitive, so each new row starts unselected.
     */
    private boolean selected;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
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

    public String getMatnr() {
        return matnr;
    }

    public void setMatnr(String matnr) {
        this.matnr = matnr;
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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Request body of PATCH task/debug-process-start.
     */
    public static class Param {

        /**
         * Contact name and telephone are separate strings; neither is checked for presence or
         * format here.
         */
        private String contactPerson;
        private String contactPersonTel;
        /**
         * A date carried as text under the name as it stands; no format is enforced, so the string
         * goes out exactly as set.
         */
        private String qequireCompleteDate;
        /**
         * Stored as the given reference; an empty or null list is not rejected here, so the caller
         * decides whether any tasks were chosen.
         */
        private List<String> taskIdList;

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public String getContactPersonTel() {
            return contactPersonTel;
        }

        public void setContactPersonTel(String contactPersonTel) {
            this.contactPersonTel = contactPersonTel;
        }

        public String getQequireCompleteDate() {
            return qequireCompleteDate;
        }

        public void setQequireCompleteDate(String qequireCompleteDate) {
            this.qequireCompleteDate = qequireCompleteDate;
        }

        public List<String> getTaskIdList() {
            return taskIdList;
        }

        public void setTaskIdList(List<String> taskIdList) {
            this.taskIdList = taskIdList;
        }
    }
}
