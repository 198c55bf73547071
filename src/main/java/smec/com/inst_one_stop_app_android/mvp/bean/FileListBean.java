/*
 * Describes one file entry with a name, dId, download URL and id, and extends the DBFlow
 * BaseModel. FileListBean_Table in this package maps each of these fields to a column and keys
 * rows by dId.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class FileListBean extends BaseModel {

    private String dDocName;

    /**
     * dId is the primary key used by the table adapter, so two beans with the same dId address one
     * row.
     */
    private String dId;

    private String dIdDownloadUrl;

    private String id;

    /**
     * The text shows three of the four fields; id is not part of it.
     */
    @Override
    public String toString() {
        return "FileListBean{" +
                "dDocName='" + dDocName + '\'' +
                ", dId='" + dId + '\'' +
                ", dIdDownloadUrl='" + dIdDownloadUrl + '\'' +
                '}';
    }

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
