/*
 * Wraps the integer ids of notices to send; setIds stores the given list reference and getIds
 * returns that same list.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.util.List;

/**
 * Request body of notice/read-notice.
 */
public class NoticeReadBean {

    private List<Integer> ids;

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
