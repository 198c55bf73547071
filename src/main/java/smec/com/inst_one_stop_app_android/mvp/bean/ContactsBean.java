/*
 * Groups several plain data holders in one outer class. ContactsBean itself carries two lists: one
 * of manager name and mobile pairs, and one of receiving contact name and phone pairs. The nested
 * Delay, Deliver and LoginParam classes stand alone and share no state with the outer class or
 * with each other. None of the classes validates input or copies lists; setters store the
 * reference they are given, and getters hand back that same reference.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.util.List;

public class ContactsBean {

    /**
     * Both lists stay null until set, so callers reading them must allow for null as well as for
     * an empty list.
     */
    private List<MgrMsgBean> mgrMsg;
    private List<ReceivingContactsListBean> receivingContactsList;

    public List<MgrMsgBean> getMgrMsg() {
        // Returns the stored list itself, so changes the caller makes to it show up in this bean.
        return mgrMsg;
    }

    public void setMgrMsg(List<MgrMsgBean> mgrMsg) {
        this.mgrMsg = mgrMsg;
    }

    public List<ReceivingContactsListBean> getReceivingContactsList() {
        return receivingContactsList;
    }

    public void setReceivingContactsList(List<ReceivingContactsListBean> receivingContactsList) {
        this.receivingContactsList = receivingContactsList;
    }

    /**
     * Because it is static, instances need no enclosing ContactsBean and can be built on their own
     * as list elements.
     */
    public static class MgrMsgBean {

        private String mgrName;
        private String mgrMobile;

        public String getMgrName() {
            return mgrName;
        }

        public void setMgrName(String mgrName) {
            this.mgrName = mgrName;
        }

        public String getMgrMobile() {
            return mgrMobile;
        }

        public void setMgrMobile(String mgrMobile) {
            this.mgrMobile = mgrMobile;
        }
    }

    /**
     * Has the same shape as MgrMsgBean: a name and a phone number, both kept as strings with no
     * format check.
     */
    public static class ReceivingContactsListBean {

        private String receivingContacts;
        private String receivingContactsTel;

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
    }

    /**
     * The fields have no access modifier, so code in this package can read and write them directly
     * instead of through the setters. The setters add no logic, so both paths give the same
     * result.
     */
    public static class Delay {
        String cancelType;
        String otherStatment;
        List<String> contractNoList;

        public String getCancelType() {
            return cancelType;
        }

        public void setCancelType(String cancelType) {
            this.cancelType = cancelType;
        }

        public String getOtherStatment() {
            return otherStatment;
        }

        public void setOtherStatment(String otherStatment) {
            this.otherStatment = otherStatment;
        }

        public List<String> getContractNoList() {
            return contractNoList;
        }

        public void setContractNoList(List<String> contractNoList) {
            this.contractNoList = contractNoList;
        }
    }

    /**
     * Holds both a single contractNo and a contractNoList. Nothing here keeps the two in step, so
     * either can be set without the other. Its fields are package-private, as in Delay.
     */
    public static class Deliver {
        String branchContacts;
        String branchContactsTel;
        String contractNo;
        String dischargePassageway;
        String enterPassageway;
        /**
         * enterTime and reConfirmDate are plain strings, and no date parsing or checking is done
         * on them.
         */
        String enterTime;
        String equipment;
        String instAddress;
        String otherStatment;
        String reConfirmDate;
        String receivingContacts;
        String receivingContactsTel;
        List<String> contractNoList;

        @Override
        public String toString() {
            // Lists every field by name. Unset String fields print as null, and the list prints
            // through its own toString, for example contractNoList=[A1, A2], or
            // contractNoList=null when unset.
            return "Deliver{" +
                    "branchContacts='" + branchContacts + '\'' +
                    ", branchContactsTel='" + branchContactsTel + '\'' +
                    ", contractNo='" + contractNo + '\'' +
                    ", dischargePassageway='" + dischargePassageway + '\'' +
                    ", enterPassageway='" + enterPassageway + '\'' +
                    ", enterTime='" + enterTime + '\'' +
                    ", equipment='" + equipment + '\'' +
                    ", instAddress='" + instAddress + '\'' +
                    ", otherStatment='" + otherStatment + '\'' +
                    ", reConfirmDate='" + reConfirmDate + '\'' +
                    ", receivingContacts='" + receivingContacts + '\'' +
                    ", receivingContactsTel='" + receivingContactsTel + '\'' +
                    ", contractNoList=" + contractNoList +
                    '}';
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

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getDischargePassageway() {
            return dischargePassageway;
        }

        public void setDischargePassageway(String dischargePassageway) {
            this.dischargePassageway = dischargePassageway;
        }

        public String getEnterPassageway() {
            return enterPassageway;
        }

        public void setEnterPassageway(String enterPassageway) {
            this.enterPassageway = enterPassageway;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public void setEnterTime(String enterTime) {
            this.enterTime = enterTime;
        }

        public String getEquipment() {
            return equipment;
        }

        public void setEquipment(String equipment) {
            this.equipment = equipment;
        }

        public String getInstAddress() {
            return instAddress;
        }

        public void setInstAddress(String instAddress) {
            this.instAddress = instAddress;
        }

        public String getOtherStatment() {
            return otherStatment;
        }

        public void setOtherStatment(String otherStatment) {
            this.otherStatment = otherStatment;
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

        public List<String> getContractNoList() {
            return contractNoList;
        }

        public void setContractNoList(List<String> contractNoList) {
            this.contractNoList = contractNoList;
        }
    }


    /**
     * Shares its name with CreateTransferOrderBean.LoginParam but is a separate type holding a
     * user name and a password, so imports must refer to the right outer class.
     */
    public static class LoginParam {
        /**
         * The password is kept in a plain String field. With no toString override, printing the
         * object shows only the class name and hash code, not these values.
         */
        private String password;
        private String userName;

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
