/*
 * Holds one version entry: version label, creation date and body text, all strings.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * One entry of user/versions.
 */
public class VersionsBean {

    /**
     * Plain text, so String ordering is not version ordering: "1.10" sorts before "1.9".
     */
    private String version;
    private String creationDate;
    private String body;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
