/*
 * Holds the detail record for one item as flat String fields, each with a plain getter and setter
 * pair and no validation, conversion or state shared between instances. Every field starts as null
 * and keeps whatever reference a setter last stored, so callers can fill and read fields in any
 * order. Related values are kept in separate fields that are set independently, such as a person's
 * id and display name, or an attachment's did and url. toString renders a subset of the fields for
 * logging.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * No constructor is declared, so Java supplies the public no-argument one; an instance starts
 * empty and is filled only through the setters below.
 */
public class EleDetailsBean {
    /**
     * Kept as a String here but as an int in EleListBean and ExpireDetailBean, so passing the id
     * between them needs a conversion, e.g. String.valueOf(42) gives "42" and
     * Integer.parseInt("42") goes back; parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    private String eleId;
    private String matnr;//产品代码
    private String vknam1;//产品名称
    private String azContractNo;//文创系统合同号
    private String contactName;//联系人
    /**
     * Phone numbers are held as text, so leading zeros or a plus sign survive unchanged; nothing
     * here checks their format.
     */
    private String contactMobileNumber;//联系人电话
    private String pmMobileNumber;//项目经理电话
    private String siteAddress;//地址
    private String instCustomerName;//寻源名称
    /**
     * This and the other date fields are plain Strings, and no parsing or format check happens in
     * this class, so callers must parse them before comparing or sorting.
     */
    private String jhdatLast;//最新履约单据日期
    private String stationOrgName;//组织名称
    private String fyyud;//履约结果
    private String dinout;//内外销
    private String zoneName;//片区
    private String spd;//交货日期
    private String aztem;//铁路局
    private String azVbeln;//文创系统客户订单号
    private String mntContractNo;
    private String azAuart;//合同类型
    private String rkdat;
    /**
     * The flag is a String rather than a boolean, as is modelProjectFlag, so it can be null or any
     * text; compare its content with equals, not ==, and decide separately how to treat null.
     */
    private String qualityProjectFlag;//是否为风险项目
    private String projectName;
    private String taskName;//WBS名称
    private String salesMan;//销售人员
    private String instBranch;//项目大部
    private String prnmodel;//产品型号
    private String trafficOrderNo;//运单
    private String actualSendDate;//实际发运日期
    private String dataArchivingDate;//资料归档日期
    private String handoverDate;//资料移交日期
    private String handoverNo;//移交单号
    private String instStatus;//安装状态
    private String branchStatus;//大部状态
    private String stations;//站点
    private String cap;//签收电子档
    private String ht;//工程号/合同号
    private String bstkd;//客户PO 号
    private String completionDate;//项目部调试完成日期
    private String compExamDate;//验收日期
    private String govExamDate;//国网验收日期
    private String nature;//项目性质
    private String sellerId;//片区经理id
    private String nmatnr;

    /**
     * Each role is split into an id field and a name field: projectMgrId/projectMgrName,
     * engineerMgrId/engineerMgrName, acptDclrMan/acptDclrManName and debugMan/debugManName.
     * Setting one never updates its partner, so code that changes the person must set both.
     */
    private String projectMgrId; //项目经理ID
    private String projectMgrName; //项目经理名称
    private String engineerMgrId;//工程经理id
    private String engineerMgrName;//工程经理

    private String acptDclrMan; //收货责任人id
    private String acptDclrManName;//收货责任人名称
    private String acptDclrDate;//收货归档日期

    private String modelProjectFlag; //是否为标杆项目
    /**
     * Each attachment here and for the gov exam report and civil engineering record is a did plus
     * a url. The two are independent Strings, so a url may be present while its did is null, or
     * the reverse.
     */
    private String productInstContactListDid;//附件id
    private String productInstContactListUrl;//下载地址

    /**
     * This report has only a url field with no matching did, and its accessors follow the field's
     * spelling exactly: getHandvoerReportUrl and setHandvoerReportUrl.
     */
    private String handvoerReportUrl;//项目移交报告url
    private String govExamReportDid;//国网服务验收报告did
    private String govExamReportUrl;//国网服务验收报告url
    private String civilEngineeringRecordDid;//土建移交记录did
    private String civilEngineeringRecordUrl;//土建移交记路url

    private String debugMan;//调试责任人
    private String debugManName;//调试责任人名称

    private String productCode;//装置代码

    /**
     * Reads zjbm, which is declared further down. Java lets methods use a field wherever it is
     * declared in the class body, so this order has no effect at runtime.
     */
    public String getZjbm() {
        return zjbm;
    }

    public void setZjbm(String zjbm) {
        this.zjbm = zjbm;
    }

    public String getPrnmodel() {
        return prnmodel;
    }

    public void setPrnmodel(String prnmodel) {
        this.prnmodel = prnmodel;
    }

    /**
     * Declared between accessors rather than with the other fields; its position changes nothing,
     * and it starts as null like the rest.
     */
    private String zjbm;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Returns the stored reference as is, so the result is null if setEleId was never called or
     * was passed null; there is no default value.
     */
    public String getEleId() {
        return eleId;
    }

    /**
     * Accepts any String, including null or empty text, and overwrites the previous value; nothing
     * checks that it matches an existing record.
     */
    public void setEleId(String eleId) {
        this.eleId = eleId;
    }

    public String getMatnr() {
        return matnr;
    }

    public void setMatnr(String matnr) {
        this.matnr = matnr;
    }

    public String getVknam1() {
        return vknam1;
    }

    public void setVknam1(String vknam1) {
        this.vknam1 = vknam1;
    }

    public String getAzContractNo() {
        return azContractNo;
    }

    public void setAzContractNo(String azContractNo) {
        this.azContractNo = azContractNo;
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

    public String getPmMobileNumber() {
        return pmMobileNumber;
    }

    public void setPmMobileNumber(String pmMobileNumber) {
        this.pmMobileNumber = pmMobileNumber;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public String getInstCustomerName() {
        return instCustomerName;
    }

    public void setInstCustomerName(String instCustomerName) {
        this.instCustomerName = instCustomerName;
    }

    public String getJhdatLast() {
        return jhdatLast;
    }

    public void setJhdatLast(String jhdatLast) {
        this.jhdatLast = jhdatLast;
    }

    public String getStationOrgName() {
        return stationOrgName;
    }

    public void setStationOrgName(String stationOrgName) {
        this.stationOrgName = stationOrgName;
    }

    public String getFyyud() {
        return fyyud;
    }

    public void setFyyud(String fyyud) {
        this.fyyud = fyyud;
    }

    public String getDinout() {
        return dinout;
    }

    public void setDinout(String dinout) {
        this.dinout = dinout;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getSpd() {
        return spd;
    }

    public void setSpd(String spd) {
        this.spd = spd;
    }

    public String getAztem() {
        return aztem;
    }

    public void setAztem(String aztem) {
        this.aztem = aztem;
    }

    public String getAzVbeln() {
        return azVbeln;
    }

    public void setAzVbeln(String azVbeln) {
        this.azVbeln = azVbeln;
    }

    public String getMntContractNo() {
        return mntContractNo;
    }

    public void setMntContractNo(String mntContractNo) {
        this.mntContractNo = mntContractNo;
    }

    public String getAzAuart() {
        return azAuart;
    }

    public void setAzAuart(String azAuart) {
        this.azAuart = azAuart;
    }

    public String getRkdat() {
        return rkdat;
    }

    public void setRkdat(String rkdat) {
        this.rkdat = rkdat;
    }

    public String getQualityProjectFlag() {
        return qualityProjectFlag;
    }

    public void setQualityProjectFlag(String qualityProjectFlag) {
        this.qualityProjectFlag = qualityProjectFlag;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getSalesMan() {
        return salesMan;
    }

    public void setSalesMan(String salesMan) {
        this.salesMan = salesMan;
    }

    public String getInstBranch() {
        return instBranch;
    }

    public void setInstBranch(String instBranch) {
        this.instBranch = instBranch;
    }

    public String getTrafficOrderNo() {
        return trafficOrderNo;
    }

    public void setTrafficOrderNo(String trafficOrderNo) {
        this.trafficOrderNo = trafficOrderNo;
    }

    public String getActualSendDate() {
        return actualSendDate;
    }

    public void setActualSendDate(String actualSendDate) {
        this.actualSendDate = actualSendDate;
    }

    public String getDataArchivingDate() {
        return dataArchivingDate;
    }

    public void setDataArchivingDate(String dataArchivingDate) {
        this.dataArchivingDate = dataArchivingDate;
    }

    public String getHandoverDate() {
        return handoverDate;
    }

    public void setHandoverDate(String handoverDate) {
        this.handoverDate = handoverDate;
    }

    public String getHandoverNo() {
        return handoverNo;
    }

    public void setHandoverNo(String handoverNo) {
        this.handoverNo = handoverNo;
    }

    public String getInstStatus() {
        return instStatus;
    }

    public void setInstStatus(String instStatus) {
        this.instStatus = instStatus;
    }

    public String getBranchStatus() {
        return branchStatus;
    }

    public void setBranchStatus(String branchStatus) {
        this.branchStatus = branchStatus;
    }

    public String getStations() {
        return stations;
    }

    public void setStations(String stations) {
        this.stations = stations;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    /**
     * ht and bstkd have accessors but do not appear in toString, so their values never show up in
     * this object's printed text.
     */
    public String getHt() {
        return ht;
    }

    public void setHt(String ht) {
        this.ht = ht;
    }

    public String getBstkd() {
        return bstkd;
    }

    public void setBstkd(String bstkd) {
        this.bstkd = bstkd;
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public String getCompExamDate() {
        return compExamDate;
    }

    public void setCompExamDate(String compExamDate) {
        this.compExamDate = compExamDate;
    }

    public String getGovExamDate() {
        return govExamDate;
    }

    public void setGovExamDate(String govExamDate) {
        this.govExamDate = govExamDate;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getNmatnr() {
        return nmatnr;
    }

    public void setNmatnr(String nmatnr) {
        this.nmatnr = nmatnr;
    }

    public String getProjectMgrId() {
        return projectMgrId;
    }

    public void setProjectMgrId(String projectMgrId) {
        this.projectMgrId = projectMgrId;
    }

    public String getProjectMgrName() {
        return projectMgrName;
    }

    public void setProjectMgrName(String projectMgrName) {
        this.projectMgrName = projectMgrName;
    }

    public String getEngineerMgrId() {
        return engineerMgrId;
    }

    public void setEngineerMgrId(String engineerMgrId) {
        this.engineerMgrId = engineerMgrId;
    }

    public String getEngineerMgrName() {
        return engineerMgrName;
    }

    public void setEngineerMgrName(String engineerMgrName) {
        this.engineerMgrName = engineerMgrName;
    }

    public String getAcptDclrMan() {
        return acptDclrMan;
    }

    public void setAcptDclrMan(String acptDclrMan) {
        this.acptDclrMan = acptDclrMan;
    }

    public String getAcptDclrManName() {
        return acptDclrManName;
    }

    public void setAcptDclrManName(String acptDclrManName) {
        this.acptDclrManName = acptDclrManName;
    }

    public String getAcptDclrDate() {
        return acptDclrDate;
    }

    public void setAcptDclrDate(String acptDclrDate) {
        this.acptDclrDate = acptDclrDate;
    }

    public String getModelProjectFlag() {
        return modelProjectFlag;
    }

    public void setModelProjectFlag(String modelProjectFlag) {
        this.modelProjectFlag = modelProjectFlag;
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

    public String getHandvoerReportUrl() {
        return handvoerReportUrl;
    }

    public void setHandvoerReportUrl(String handvoerReportUrl) {
        this.handvoerReportUrl = handvoerReportUrl;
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

    public String getDebugMan() {
        return debugMan;
    }

    public void setDebugMan(String debugMan) {
        this.debugMan = debugMan;
    }

    public String getDebugManName() {
        return debugManName;
    }

    public void setDebugManName(String debugManName) {
        this.debugManName = debugManName;
    }

    /**
     * Builds the text by string concatenation, so a null field prints as the word null inside the
     * quotes, e.g. matnr='null', which cannot be told apart from a field whose text is literally
     * null.
     */
    @Override
    public String toString() {
        // Fields are appended in case-sensitive order of their names, each as name='value', except
        // eleId, which has no quotes and prints as eleId=42. Not printed: ht, bstkd,
        // completionDate, qualityProjectFlag, prnmodel, zjbm, the acptDclr fields and the debugMan
        // fields. A newly added field shows up here only if a line is added for it.
        return "EleDetailsBean{" +
                "actualSendDate='" + actualSendDate + '\'' +
                ", azAuart='" + azAuart + '\'' +
                ", azContractNo='" + azContractNo + '\'' +
                ", azVbeln='" + azVbeln + '\'' +
                ", aztem='" + aztem + '\'' +
                ", branchStatus='" + branchStatus + '\'' +
                ", cap='" + cap + '\'' +
                ", civilEngineeringRecordDid='" + civilEngineeringRecordDid + '\'' +
                ", civilEngineeringRecordUrl='" + civilEngineeringRecordUrl + '\'' +
                ", compExamDate='" + compExamDate + '\'' +
                ", contactMobileNumber='" + contactMobileNumber + '\'' +
                ", contactName='" + contactName + '\'' +
                ", dataArchivingDate='" + dataArchivingDate + '\'' +
                ", dinout='" + dinout + '\'' +
                ", eleId=" + eleId +
                ", engineerMgrId='" + engineerMgrId + '\'' +
                ", engineerMgrName='" + engineerMgrName + '\'' +
                ", fyyud='" + fyyud + '\'' +
                ", govExamDate='" + govExamDate + '\'' +
                ", govExamReportDid='" + govExamReportDid + '\'' +
                ", govExamReportUrl='" + govExamReportUrl + '\'' +
                ", handoverDate='" + handoverDate + '\'' +
                ", handoverNo='" + handoverNo + '\'' +
                ", handvoerReportUrl='" + handvoerReportUrl + '\'' +
                ", instBranch='" + instBranch + '\'' +
                ", instCustomerName='" + instCustomerName + '\'' +
                ", instStatus='" + instStatus + '\'' +
                ", jhdatLast='" + jhdatLast + '\'' +
                ", matnr='" + matnr + '\'' +
                ", mntContractNo='" + mntContractNo + '\'' +
                ", modelProjectFlag='" + modelProjectFlag + '\'' +
                ", nature='" + nature + '\'' +
                ", nmatnr='" + nmatnr + '\'' +
                ", pmMobileNumber='" + pmMobileNumber + '\'' +
                ", prCompName='" + prCompName + '\'' +
                ", productCode='" + productCode + '\'' +
                ", productInstContactListDid='" + productInstContactListDid + '\'' +
                ", productInstContactListUrl='" + productInstContactListUrl + '\'' +
                ", projectMgrId='" + projectMgrId + '\'' +
                ", projectMgrName='" + projectMgrName + '\'' +
                ", projectName='" + projectName + '\'' +
                ", rkdat='" + rkdat + '\'' +
                ", salesMan='" + salesMan + '\'' +
                ", sellerId='" + sellerId + '\'' +
                ", siteAddress='" + siteAddress + '\'' +
                ", spd='" + spd + '\'' +
                ", stationOrgName='" + stationOrgName + '\'' +
                ", stations='" + stations + '\'' +
                ", taskName='" + taskName + '\'' +
                ", trafficOrderNo='" + trafficOrderNo + '\'' +
                ", vknam1='" + vknam1 + '\'' +
                ", zoneName='" + zoneName + '\'' +
                '}';
    }

    /**
     * Declared after toString but still included in its output, because placement in the class
     * body does not affect which fields a method can read.
     */
    private String prCompName; //省

    public String getPrCompName() {
        return prCompName;
    }

    public void setPrCompName(String prCompName) {
        this.prCompName = prCompName;
    }
}
