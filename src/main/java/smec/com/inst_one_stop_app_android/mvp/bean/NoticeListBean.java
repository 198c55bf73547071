/*
 * Carries one notice: sender, title, body, date, read flag, status and type strings plus its
 * attached files. Extending DBFlow's BaseModel gives each instance the library's own save, update
 * and delete calls. Accessors store and return values as given.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;
import java.util.List;

/**
 * One notice of notice/notice-list, stored by NoticeListBean_Table (fileList is not a column).
 */
public class NoticeListBean extends BaseModel {

    /**
     * Kept as a String, while NoticeReadBean sends Integer ids, so a caller passing this id there
     * must convert it; a non-numeric id would fail that conversion.
     */
    private String id;
    private String userCode;
    private String body;
    /**
     * Stored as text, with no parsing here.
     */
    private String creationDate;
    /**
     * A read flag held as text, not a boolean, so callers compare its string value.
     */
    private String isRead;
    private String msgFrom;
    private String msgTitle;
    private String msgWarm;
    private String status;
    private String type;
    private String msgFromEmployeeName;
    /**
     * setFileList keeps the caller's list reference and getFileList returns that same list, so
     * later edits to it show through; it stays null when no files were set.
     */
    private List<FileListBean> fileList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getMsgFrom() {
        return msgFrom;
    }

    public void setMsgFrom(String msgFrom) {
        this.msgFrom = msgFrom;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgWarm() {
        return msgWarm;
    }

    public void setMsgWarm(String msgWarm) {
        this.msgWarm = msgWarm;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsgFromEmployeeName() {
        return msgFromEmployeeName;
    }

    public void setMsgFromEmployeeName(String msgFromEmployeeName) {
        this.msgFromEmployeeName = msgFromEmployeeName;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }
}
