/*
 * Holds the three string fields of an app version reply, with no logic.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * Reply of common/get-app-version.
 */
public class GengXinBean {

    /**
     * Kept as text, so comparing it with the installed version is left to the caller.
     */
    private String versionNo;
    private String downloadUrl;
    private String body;

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
