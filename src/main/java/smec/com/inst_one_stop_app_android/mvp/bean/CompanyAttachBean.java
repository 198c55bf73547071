/*
 * File record made only of strings; it implements Serializable so it can travel between screens in
 * an Intent.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.io.Serializable;

/**
 * One file of workbench/company-attachment; passed between screens as an Intent extra.
 */
public class CompanyAttachBean implements Serializable {

    /**
     * Every field is a String, which keeps the whole object serializable; a new field of a
     * non-serializable type would make putting it into an Intent fail.
     */
    private String attachmentName;
    private String creator;
    /**
     * Dates stay as text, so no parsing or format check happens here.
     */
    private String creationDate;
    private String dIdDownloadUrl;
    private String did;
    private String lastUpdateDate;

    public String getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getDIdDownloadUrl() {
        return dIdDownloadUrl;
    }

    public void setDIdDownloadUrl(String dIdDownloadUrl) {
        this.dIdDownloadUrl = dIdDownloadUrl;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }
}
