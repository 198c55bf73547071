/*
 * Models the login exchange: LoginParam is sent, and the reply carries a flag plus a nested object
 * with two tokens.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * Reply of user/login. first is "1" while no mobile number is bound.
 */
public class LoginBean {

    /**
     * A String, so test it with "1".equals(first), which also copes with null.
     */
    private String first;
    /**
     * Null when the reply omits it, so check it before reading the tokens.
     */
    private AdLoginResponseVO adLoginResponseVO;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public AdLoginResponseVO getAdLoginResponseVO() {
        return adLoginResponseVO;
    }

    public void setAdLoginResponseVO(AdLoginResponseVO adLoginResponseVO) {
        this.adLoginResponseVO = adLoginResponseVO;
    }

    /**
     * Request body of user/login.
     */
    public static class LoginParam {

        /**
         * Both credentials are plain Strings with no checks; any unset one stays null.
         */
        private String userName;
        private String password;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }

    /**
     * Tokens issued at sign-in.
     */
    public static class AdLoginResponseVO {

        /**
         * The access token and the refresh token are separate plain Strings, with no expiry data
         * kept here.
         */
        private String accessToken;
        private String refreshToken;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }
    }
}
