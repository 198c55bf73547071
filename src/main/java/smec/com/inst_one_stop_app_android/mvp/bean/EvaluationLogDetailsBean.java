/*
 * Flat holder of twelve String fields describing one evaluated customer, with only getters and
 * setters.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * Reply of workbench/evaluate-details.
 */
public class EvaluationLogDetailsBean {

    private String customerCode;
    private String customerName;
    /**
     * Status and situation are free text here; nothing maps them to fixed values.
     */
    private String businessStatus;
    private String situation;
    /**
     * Money and counts are Strings too, so any arithmetic or sorting on contributedCapital,
     * limitNum or executeNum needs parsing by the caller, and a non-numeric value must be handled
     * there.
     */
    private String contributedCapital;
    /**
     * Only the text of a link; nothing here loads or validates it.
     */
    private String url;
    private String limitNum;
    private String executeNum;
    /**
     * The info and query fields are plain text; any unset field stays null, and each getter
     * returns that null as is.
     */
    private String credibilityInfo;
    private String executeInfo;
    private String businessOperationAbnormal;
    private String historicalDishonestyQuery;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public String getContributedCapital() {
        return contributedCapital;
    }

    public void setContributedCapital(String contributedCapital) {
        this.contributedCapital = contributedCapital;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public String getExecuteNum() {
        return executeNum;
    }

    public void setExecuteNum(String executeNum) {
        this.executeNum = executeNum;
    }

    public String getCredibilityInfo() {
        return credibilityInfo;
    }

    public void setCredibilityInfo(String credibilityInfo) {
        this.credibilityInfo = credibilityInfo;
    }

    public String getExecuteInfo() {
        return executeInfo;
    }

    public void setExecuteInfo(String executeInfo) {
        this.executeInfo = executeInfo;
    }

    public String getBusinessOperationAbnormal() {
        return businessOperationAbnormal;
    }

    public void setBusinessOperationAbnormal(String businessOperationAbnormal) {
        this.businessOperationAbnormal = businessOperationAbnormal;
    }

    public String getHistoricalDishonestyQuery() {
        return historicalDishonestyQuery;
    }

    public void setHistoricalDishonestyQuery(String historicalDishonestyQuery) {
        this.historicalDishonestyQuery = historicalDishonestyQuery;
    }
}
