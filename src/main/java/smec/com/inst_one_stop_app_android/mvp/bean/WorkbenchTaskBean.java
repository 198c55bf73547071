/*
 * Carries two int counts, tenDayBefore and thirtyDayAfter, each 0 until set; the sample values are
 * 0 and 10. Plain getters and setters move them with no range checks, so negative values are
 * stored as given.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

   /**
     * @describe WorkbenchTask bean
     */
public class WorkbenchTaskBean {

    /**
     * tenDayBefore : 0
     * thirtyDayAfter : 10
     */

    private int tenDayBefore;
    private int thirtyDayAfter;

    @Override
    public String toString() {
        return "WorkbenchTaskBean{" +
                "tenDayBefore=" + tenDayBefore +
                ", thirtyDayAfter=" + thirtyDayAfter +
                '}';
    }

    public int getTenDayBefore() {
        return tenDayBefore;
    }

    public void setTenDayBefore(int tenDayBefore) {
        this.tenDayBefore = tenDayBefore;
    }

    public int getThirtyDayAfter() {
        return thirtyDayAfter;
    }

    public void setThirtyDayAfter(int thirtyDayAfter) {
        this.thirtyDayAfter = thirtyDayAfter;
    }
}
