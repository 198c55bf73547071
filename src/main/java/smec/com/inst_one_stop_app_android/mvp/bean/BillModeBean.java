/*
 * Two-field value holder with no logic.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * Event payload of BILL_MODE_CHANGE.
 */
public class BillModeBean {

    /**
     * An int, so a missing value reads 0 rather than null.
     */
    private int mode;
    private String data;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
