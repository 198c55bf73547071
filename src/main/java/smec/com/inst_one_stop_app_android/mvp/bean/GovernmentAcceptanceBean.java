/*
 * Holds one record of twelve string fields read and written through plain accessors, plus a
 * Selected flag that starts false. The nested Param is a separate holder of three strings and a
 * list of strings. Nothing in this class fills a Param from the outer record's fields.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.util.List;

public class GovernmentAcceptanceBean {

    /**
     * govExamDate is held as text with no parsing or format check, so any format the source
     * supplies passes through unchanged.
     */
    private String govExamDate;
    /**
     * The report Did and Url are set independently, so one can be null while the other is filled.
     */
    private String govExamReportDid;
    private String govExamReportUrl;
    /**
     * govExamStatus and status are separate fields; setting one does not change the other.
     */
    private String govExamStatus;
    private String id;
    private String matnr;
    private String nmatnr;
    private String processCode;
    private String productCode;
    /**
     * projectId is a String here, while HandoverBean in this package stores its projectId as an
     * int.
     */
    private String projectId;
    private String projectMgr;
    private String status;

    /**
     * 是否选中
     */
    private boolean Selected = false;

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public String getGovExamDate() {
        return govExamDate;
    }

    public void setGovExamDate(String govExamDate) {
        this.govExamDate = govExamDate;
    }

    public String getGovExamReportDid() {
        return govExamReportDid;
    }

    public void setGovExamReportDid(String govExamReportDid) {
        this.govExamReportDid = govExamReportDid;
    }

    public String getGovExamReportUrl() {
        return govExamReportUrl;
    }

    public void setGovExamReportUrl(String govExamReportUrl) {
        this.govExamReportUrl = govExamReportUrl;
    }

    public String getGovExamStatus() {
        return govExamStatus;
    }

    public void setGovExamStatus(String govExamStatus) {
        this.govExamStatus = govExamStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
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
     * 参数
     */
    public static class Param {

        private String contactPerson;//联系人
        private String contactPersonTel;//联系电话
        /**
         * The date is a string with no format check; the accessors follow the field spelling, so
         * any field-based mapping uses qequireCompleteDate as the key.
         */
        private String qequireCompleteDate;//要求完成时间
        /**
         * The list is stored by reference rather than copied, and it stays null until set, so
         * callers can't assume an empty list.
         */
        private List<String> eleContranctNoList;//合同号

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

        public List<String> getEleContranctNoList() {
            return eleContranctNoList;
        }

        public void setEleContranctNoList(List<String> eleContranctNoList) {
            this.eleContranctNoList = eleContranctNoList;
        }
    }
}
