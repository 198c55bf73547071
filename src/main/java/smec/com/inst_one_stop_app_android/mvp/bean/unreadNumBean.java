/*
 * Holds a single unread count as an int, which reads 0 until set.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

public class unreadNumBean {


    /**
     * unreadNum :
     */

    private int unreadNum;

    @Override
    public String toString() {
        // Prints the count inside quotes, e.g. unreadNum='3'.
        return "unreadNumBean{" +
                "unreadNum='" + unreadNum + '\'' +
                '}';
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
