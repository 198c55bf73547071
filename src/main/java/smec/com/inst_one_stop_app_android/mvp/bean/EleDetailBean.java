/*
 * Holds the detail fields of one order, plus a list of DeliveryNoListBean entries for its delivery
 * numbers. Every field is a String, including dates, counts and flags, so values pass through
 * exactly as received, and null or empty input is stored without checks. Accessors are plain
 * get/set pairs listed in alphabetical order, not in field order. There is no toString override
 * and the class is not Serializable.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.util.List;

/**
 * description: 一单详情的实体类
 */
public class EleDetailBean {
    /**
     * contractNo : 0089350719
     * type : 2
     * appointedStartDate : 2020-09-21
     * appointedEndDate :
     * installSite : 测试二一合
     * isReConfirm : N
     * reConfirmDate :
     * ysdwFirstConfirmDate :
     * demanderInstall : Y
     * area : A区
     * location : A区_1层_6排_8列_12层
     * deliveryNoList : [{"deliveryNo":"BG70031990"},{"deliveryNo":"BG70031990-t"},{"deliveryNo":"BG70031990-m-1"}]
     * zbgz : 3
     * zvip : 测试VIP备注
     * ztkh : 1
     */
    private String contractNo;
    /**
     * Kept as text even though the sample above shows a digit; compare it as a string.
     */
    private String type;
    /**
     * Start and end dates are raw strings; an empty end date stays empty rather than becoming
     * null.
     */
    private String appointedStartDate;
    private String appointedEndDate;
    private String installSite;
    /**
     * Not part of the sample above, yet set and read like the other fields.
     */
    private String statusMeaning;
    private String isReConfirm;
    private String reConfirmDate;
    private String ysdwFirstConfirmDate;
    private String demanderInstall;//供货方式
    private String area;
    private String location;
    private String zbgz;//备注故障
    private String zvip;
    private String ztkh;
    /**
     * Null until setDeliveryNoList is called.
     */
    private List<DeliveryNoListBean> deliveryNoList;

    /**
     * None of the fields from here down appear in the sample at the top of the class.
     */
    private String meseDate;
    private String batch;
    private String shippingConfirmMeaning;
    private String transportationContacts;
    private String tspContactsTel;
    private String branchContacts;
    private String branchContactsTel;
    private String receivingContacts;
    private String receivingContactsTel;
    private String demander;//需求方
    private String confirmDate;
    private String cancelTypeMeaning;
    private String cancelReason;
    private String mgrRemark;
    private String otherStatment;
    private String printDate;
    /**
     * Counts such as packNum and orderQuantity are strings, so any arithmetic needs parsing by the
     * caller.
     */
    private String packNum;
    private String batchArrivalDate;
    private String unload;
    private String allArrivalDate;
    private String orderQuantity;
    private String branch;
    private String trafficUnit;

    /**
     * Accessors run in alphabetical order of field name, so look fields up by name, not by
     * position.
     */
    public String getAllArrivalDate() {
        return allArrivalDate;
    }

    /**
     * Setters accept null or empty values without validation.
     */
    public void setAllArrivalDate(String allArrivalDate) {
        this.allArrivalDate = allArrivalDate;
    }

    public String getAppointedEndDate() {
        return appointedEndDate;
    }

    public void setAppointedEndDate(String appointedEndDate) {
        this.appointedEndDate = appointedEndDate;
    }

    public String getAppointedStartDate() {
        return appointedStartDate;
    }

    public void setAppointedStartDate(String appointedStartDate) {
        this.appointedStartDate = appointedStartDate;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatchArrivalDate() {
        return batchArrivalDate;
    }

    public void setBatchArrivalDate(String batchArrivalDate) {
        this.batchArrivalDate = batchArrivalDate;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getBranchContacts() {
        return branchContacts;
    }

    public void setBranchContacts(String branchContacts) {
        this.branchContacts = branchContacts;
    }

    public String getBranchContactsTel() {
        return branchContactsTel;
    }

    public void setBranchContactsTel(String branchContactsTel) {
        this.branchContactsTel = branchContactsTel;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelTypeMeaning() {
        return cancelTypeMeaning;
    }

    public void setCancelTypeMeaning(String cancelTypeMeaning) {
        this.cancelTypeMeaning = cancelTypeMeaning;
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }

    /**
     * The contract number keeps its leading zeros because it is held as a string.
     */
    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getDemander() {
        return demander;
    }

    public void setDemander(String demander) {
        this.demander = demander;
    }

    /**
     * The sample value is a single letter, so this is compared as text, not as a boolean.
     */
    public String getDemanderInstall() {
        return demanderInstall;
    }

    public void setDemanderInstall(String demanderInstall) {
        this.demanderInstall = demanderInstall;
    }

    public String getInstallSite() {
        return installSite;
    }

    public void setInstallSite(String installSite) {
        this.installSite = installSite;
    }

    /**
     * A one-letter text flag like demanderInstall.
     */
    public String getIsReConfirm() {
        return isReConfirm;
    }

    public void setIsReConfirm(String isReConfirm) {
        this.isReConfirm = isReConfirm;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMeseDate() {
        return meseDate;
    }

    public void setMeseDate(String meseDate) {
        this.meseDate = meseDate;
    }

    public String getMgrRemark() {
        return mgrRemark;
    }

    public void setMgrRemark(String mgrRemark) {
        this.mgrRemark = mgrRemark;
    }

    /**
     * Returned exactly as stored; it is not parsed into a number here.
     */
    public String getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getOtherStatment() {
        return otherStatment;
    }

    public void setOtherStatment(String otherStatment) {
        this.otherStatment = otherStatment;
    }

    public String getPackNum() {
        return packNum;
    }

    public void setPackNum(String packNum) {
        this.packNum = packNum;
    }

    public String getPrintDate() {
        return printDate;
    }

    public void setPrintDate(String printDate) {
        this.printDate = printDate;
    }

    public String getReConfirmDate() {
        return reConfirmDate;
    }

    public void setReConfirmDate(String reConfirmDate) {
        this.reConfirmDate = reConfirmDate;
    }

    public String getReceivingContacts() {
        return receivingContacts;
    }

    public void setReceivingContacts(String receivingContacts) {
        this.receivingContacts = receivingContacts;
    }

    public String getReceivingContactsTel() {
        return receivingContactsTel;
    }

    public void setReceivingContactsTel(String receivingContactsTel) {
        this.receivingContactsTel = receivingContactsTel;
    }

    public String getShippingConfirmMeaning() {
        return shippingConfirmMeaning;
    }

    public void setShippingConfirmMeaning(String shippingConfirmMeaning) {
        this.shippingConfirmMeaning = shippingConfirmMeaning;
    }

    public String getStatusMeaning() {
        return statusMeaning;
    }

    public void setStatusMeaning(String statusMeaning) {
        this.statusMeaning = statusMeaning;
    }

    public String getTrafficUnit() {
        return trafficUnit;
    }

    public void setTrafficUnit(String trafficUnit) {
        this.trafficUnit = trafficUnit;
    }

    public String getTransportationContacts() {
        return transportationContacts;
    }

    public void setTransportationContacts(String transportationContacts) {
        this.transportationContacts = transportationContacts;
    }

    public String getTspContactsTel() {
        return tspContactsTel;
    }

    public void setTspContactsTel(String tspContactsTel) {
        this.tspContactsTel = tspContactsTel;
    }

    /**
     * The string value is returned as set, with no mapping to a numeric type.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnload() {
        return unload;
    }

    public void setUnload(String unload) {
        this.unload = unload;
    }

    public String getYsdwFirstConfirmDate() {
        return ysdwFirstConfirmDate;
    }

    public void setYsdwFirstConfirmDate(String ysdwFirstConfirmDate) {
        this.ysdwFirstConfirmDate = ysdwFirstConfirmDate;
    }

    /**
     * This and the following z-prefixed accessors return values exactly as stored.
     */
    public String getZbgz() {
        return zbgz;
    }

    public void setZbgz(String zbgz) {
        this.zbgz = zbgz;
    }

    public String getZtkh() {
        return ztkh;
    }

    public void setZtkh(String ztkh) {
        this.ztkh = ztkh;
    }

    public String getZvip() {
        return zvip;
    }

    public void setZvip(String zvip) {
        this.zvip = zvip;
    }

    /**
     * Returns the stored list reference, so a caller's changes to it change this bean.
     */
    public List<DeliveryNoListBean> getDeliveryNoList() {
        return deliveryNoList;
    }

    /**
     * Stores the caller's list without copying it; later changes to that list show up here.
     */
    public void setDeliveryNoList(List<DeliveryNoListBean> deliveryNoList) {
        this.deliveryNoList = deliveryNoList;
    }

    /**
     * One entry of deliveryNoList; the sample shows several delivery numbers for one contract.
     */
    public static class DeliveryNoListBean {
        /**
         * deliveryNo : BG70031990
         */
        private String deliveryNo;

        /**
         * Returns the raw delivery number string with no formatting.
         */
        public String getDeliveryNo() {
            return deliveryNo;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }
    }
}
