/*
 * Holds one notice class as code, name and summary strings plus an unread count; accessors store
 * and return values as given, with no checks.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * One notice class of notice/notice-class-list.
 */
public class NoticeBean {

    private String code;
    private String name;
    private String summaryInfo;
    /**
     * Primitive int, so a missing count reads 0, never null.
     */
    private int unreadNum;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummaryInfo() {
        return summaryInfo;
    }

    public void setSummaryInfo(String summaryInfo) {
        this.summaryInfo = summaryInfo;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
