/*
 * Holds a file's name, dId and download URL as plain strings; it has the same three fields and
 * accessors as FileListBean, but no id and no BaseModel parent.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

public class HeadBean {

    /**
     * 名称
     */
    private String dDocName;

    /**
     * id
     */
    private String dId;

    /**
     * 下载地址
     */
    private String dIdDownloadUrl;

    public String getDDocName() {
        return dDocName;
    }

    public void setDDocName(String dDocName) {
        this.dDocName = dDocName;
    }

    public String getDId() {
        return dId;
    }

    public void setDId(String dId) {
        this.dId = dId;
    }

    public String getDIdDownloadUrl() {
        return dIdDownloadUrl;
    }

    public void setDIdDownloadUrl(String dIdDownloadUrl) {
        this.dIdDownloadUrl = dIdDownloadUrl;
    }
}
