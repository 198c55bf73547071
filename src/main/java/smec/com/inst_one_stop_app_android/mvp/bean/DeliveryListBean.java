/*
 * Plain data holder for a list response: three top-level string values plus a list of EleListBean
 * items. Each item carries string fields and a local selection flag. No parsing, validation or
 * copying happens anywhere, and neither class is Serializable.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.util.List;

public class DeliveryListBean {
    /**
     * These three values are kept as raw strings; callers must parse them if they need numbers.
     */
    private String toBeConfirm;
    private String toBeDelevery;
    private String toBeReceive;
    /**
     * Stays null until setEleList is called.
     */
    private List<EleListBean> eleList;

    @Override
    public String toString() {
        // The label reads "DeliveryList", not the class name; eleList is printed through
        // List.toString, which shows each EleListBean by Object's default toString because that
        // class does not override it.
        return "DeliveryList{" +
                "toBeConfirm='" + toBeConfirm + '\'' +
                ", toBeDelevery='" + toBeDelevery + '\'' +
                ", toBeReceive='" + toBeReceive + '\'' +
                ", eleList=" + eleList +
                '}';
    }

    public String getToBeConfirm() {
        return toBeConfirm;
    }

    public void setToBeConfirm(String toBeConfirm) {
        this.toBeConfirm = toBeConfirm;
    }

    public String getToBeDelevery() {
        return toBeDelevery;
    }

    public void setToBeDelevery(String toBeDelevery) {
        this.toBeDelevery = toBeDelevery;
    }

    public String getToBeReceive() {
        return toBeReceive;
    }

    public void setToBeReceive(String toBeReceive) {
        this.toBeReceive = toBeReceive;
    }

    public List<EleListBean> getEleList() {
        // Returns the stored reference, so a caller's changes to the list change this bean too.
        return eleList;
    }

    public void setEleList(List<EleListBean> eleList) {
        this.eleList = eleList;
    }

    /**
     * One entry of eleList, holding the row fields and a selection flag.
     */
    public static class EleListBean {
        private String contractNo;
        private String appointedStartDate;
        private String installSite;
        private String status;
        private String isReConfirm;
        private String confirmDate;
        private String demanderInstall;

        //        是否选中
        private boolean Selected = false;

        /**
         * Starts false on every new item and changes only through setSelected; no other field
         * affects it.
         */
        public boolean isSelected() {
            return Selected;
        }

        /**
         * The parameter is lowercase and the field is capitalized, so the plain assignment hits
         * the field without needing this.
         */
        public void setSelected(boolean selected) {
            Selected = selected;
        }

        /**
         * Dates are plain strings with no format check.
         */
        public String getAppointedStartDate() {
            return appointedStartDate;
        }

        public void setAppointedStartDate(String appointedStartDate) {
            this.appointedStartDate = appointedStartDate;
        }

        public String getConfirmDate() {
            return confirmDate;
        }

        public void setConfirmDate(String confirmDate) {
            this.confirmDate = confirmDate;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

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
         * Held as a string flag, not a boolean, so callers compare its text.
         */
        public String getIsReConfirm() {
            return isReConfirm;
        }

        public void setIsReConfirm(String isReConfirm) {
            this.isReConfirm = isReConfirm;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }


    }
}
