/*
 * Carries one attachment's name, creator, did, download URL, creation date and update date, all as
 * plain strings with getters and setters and no validation.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * @Description: 工程资料模块中的附件的bean
 */

public class ProcessDataInAttachmentBean {
    private String attachmentName;
    /**
     * Both dates stay raw strings; nothing here parses or checks their format, so comparing them
     * as dates needs parsing first.
     */
    private String creationDate;
    private String creator;
    private String dIdDownloadUrl;
    private String did;
    private String lastUpdateDate;

    @Override
    public String toString() {
        // Wraps each value in single quotes and prints null as null.
        return "ProcessDataInAttachmentBean{" +
                "attachmentName='" + attachmentName + '\'' +
                ", creationDate='" + creationDate + '\'' +
                ", creator='" + creator + '\'' +
                ", dIdDownloadUrl='" + dIdDownloadUrl + '\'' +
                ", did='" + did + '\'' +
                ", lastUpdateDate='" + lastUpdateDate + '\'' +
                '}';
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * The getter and setter capitalise the field's leading letters as DId, so the accessor names
     * differ from the field name dIdDownloadUrl.
     */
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
