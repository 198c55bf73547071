/*
 * Holds one detail record as mutable fields with plain getters and setters and no logic,
 * validation or shared state. Amounts, dates and statuses are all kept as Strings, and eleId is
 * the only int, so its unset value is 0 rather than null. No toString is declared, so printing an
 * instance shows only Object's class-name-and-hash form.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

public class ExpireDetailBean {

    private String aztem;
    /**
     * memberName1 and memberName2 are two independent slots with no ordering rule in this class;
     * either may be null.
     */
    private String memberName1;
    private String memberName2;
    private String projectMgr;
    /**
     * The amount fields (this one, oweAmount and netwrTotal) are Strings, so adding or comparing
     * them needs parsing first, e.g. new BigDecimal("1200.50"); parsing null or non-numeric text
     * throws.
     */
    private String paidinAmount; //实收金额
    /**
     * Held as plain text; nothing here checks that it is a well-formed URL before callers use it.
     */
    private String url;
    private String instCustomerName;
    private String branchStatus; //大部状态
    private String matnr; //产品代码
    private String azContractNo; //合同号
    private String salesMan; //销售人员
    private String prCompName; //省份名称
    private String applyTypeMeaning; //申请状态
    private String guaranteeInfo;
    private String oweAmount;
    /**
     * Kept as the raw String, so no date format is checked when it is set.
     */
    private String commitmentDate; //交货日期
    /**
     * An int here as in EleListBean, but a String in EleDetailsBean, so moving the id between them
     * needs a conversion.
     */
    private int eleId;
    private String azAuart; //合同类型
    private String instBranch; //大部名称
    private String netwrTotal;
    private String zoneName; //片区
    private String instStatus; //安装状态


    /**
     * Returns 0 when setEleId was never called, since int fields start at zero.
     */
    public int getEleId() {
        return eleId;
    }

    public void setEleId(int eleId) {
        this.eleId = eleId;
    }

    public String getApplyTypeMeaning() {
        return applyTypeMeaning;
    }

    public void setApplyTypeMeaning(String applyTypeMeaning) {
        this.applyTypeMeaning = applyTypeMeaning;
    }

    public String getAzContractNo() {
        return azContractNo;
    }

    public void setAzContractNo(String azContractNo) {
        this.azContractNo = azContractNo;
    }

    public String getMatnr() {
        return matnr;
    }

    public void setMatnr(String matnr) {
        this.matnr = matnr;
    }

    public String getInstCustomerName() {
        return instCustomerName;
    }

    public void setInstCustomerName(String instCustomerName) {
        this.instCustomerName = instCustomerName;
    }

    public String getInstStatus() {
        return instStatus;
    }

    public void setInstStatus(String instStatus) {
        this.instStatus = instStatus;
    }

    public String getAzAuart() {
        return azAuart;
    }

    public void setAzAuart(String azAuart) {
        this.azAuart = azAuart;
    }

    public String getPaidinAmount() {
        return paidinAmount;
    }

    public void setPaidinAmount(String paidinAmount) {
        this.paidinAmount = paidinAmount;
    }

    public String getOweAmount() {
        return oweAmount;
    }

    public void setOweAmount(String oweAmount) {
        this.oweAmount = oweAmount;
    }

    public String getAztem() {
        return aztem;
    }

    public void setAztem(String aztem) {
        this.aztem = aztem;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getPrCompName() {
        return prCompName;
    }

    public void setPrCompName(String prCompName) {
        this.prCompName = prCompName;
    }

    public String getInstBranch() {
        return instBranch;
    }

    public void setInstBranch(String instBranch) {
        this.instBranch = instBranch;
    }

    public String getSalesMan() {
        return salesMan;
    }

    public void setSalesMan(String salesMan) {
        this.salesMan = salesMan;
    }

    public String getProjectMgr() {
        return projectMgr;
    }

    public void setProjectMgr(String projectMgr) {
        this.projectMgr = projectMgr;
    }

    public String getMemberName1() {
        return memberName1;
    }

    public void setMemberName1(String memberName1) {
        this.memberName1 = memberName1;
    }

    public String getMemberName2() {
        return memberName2;
    }

    public void setMemberName2(String memberName2) {
        this.memberName2 = memberName2;
    }

    public String getGuaranteeInfo() {
        return guaranteeInfo;
    }

    public void setGuaranteeInfo(String guaranteeInfo) {
        this.guaranteeInfo = guaranteeInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBranchStatus() {
        return branchStatus;
    }

    public void setBranchStatus(String branchStatus) {
        this.branchStatus = branchStatus;
    }

    public String getNetwrTotal() {
        return netwrTotal;
    }

    public void setNetwrTotal(String netwrTotal) {
        this.netwrTotal = netwrTotal;
    }

    public String getCommitmentDate() {
        return commitmentDate;
    }

    public void setCommitmentDate(String commitmentDate) {
        this.commitmentDate = commitmentDate;
    }
}
