/*
 * Holds an id and a message title as plain strings.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * Reply of workbench/first-notice-title.
 */
public class FirstNoticeTitleBean {

    /**
     * The id is a String, so compare it with equals.
     */
    private String id;
    private String msgTitle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }
}
