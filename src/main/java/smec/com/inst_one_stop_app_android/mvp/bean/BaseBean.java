/*
 * Plain request-body holder with no logic; BangDing carries two strings, and any unset one stays
 * null.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * Holder of the nested request body BangDing.
 */
public class BaseBean {

    /**
     * Request body of user/binding.
     */
    public static class BangDing {

        private String mobileNumber;
        /**
         * Kept as a String, so leading zeros in the code survive.
         */
        private String verificationCode;

        public String getMobileNumber() {
            return mobileNumber;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public String getVerificationCode() {
            return verificationCode;
        }

        public void setVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
        }
    }
}
