/*
 * Holds one arrears-process list item: two status descriptions, a contract number, a material
 * number, a customer name, a delay date and a government exam date, all as strings, plus a checked
 * flag. Accessors store and return values unchanged, with no checks or parsing.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

public class ArrearsProcessBean {

    /**
     * Both status fields hold display text rather than codes, so comparing them to fixed values
     * depends on the exact wording.
     */
    private String delayProcessStatusMeaning;

    private String processStatusMeaning;

    private String azContractNo;

    private String matnr;

    /**
     * Both dates are raw strings with no format enforced here.
     */
    private String delayDate;

    private String instCustomerName;

    private String govExamDate;

    /**
     * Starts false and changes only through setChecked, so new items begin unchecked.
     */
    private boolean checked = false;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getAzContractNo() {
        return azContractNo;
    }

    public void setAzContractNo(String azContractNo) {
        this.azContractNo = azContractNo;
    }

    public String getInstCustomerName() {
        return instCustomerName;
    }

    public void setInstCustomerName(String instCustomerName) {
        this.instCustomerName = instCustomerName;
    }

    public String getMatnr() {
        return matnr;
    }

    public void setMatnr(String matnr) {
        this.matnr = matnr;
    }

    public String getProcessStatusMeaning() {
        return processStatusMeaning;
    }

    public void setProcessStatusMeaning(String processStatusMeaning) {
        this.processStatusMeaning = processStatusMeaning;
    }

    public String getDelayProcessStatusMeaning() {
        return delayProcessStatusMeaning;
    }

    public void setDelayProcessStatusMeaning(String delayProcessStatusMeaning) {
        this.delayProcessStatusMeaning = delayProcessStatusMeaning;
    }

    public String getDelayDate() {
        return delayDate;
    }

    public void setDelayDate(String delayDate) {
        this.delayDate = delayDate;
    }

    public String getGovExamDate() {
        return govExamDate;
    }

    public void setGovExamDate(String govExamDate) {
        this.govExamDate = govExamDate;
    }
}
