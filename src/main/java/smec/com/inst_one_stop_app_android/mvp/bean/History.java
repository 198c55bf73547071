/*
 * Holds two constants, the name History and version 1, and nothing else.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

public class History {
    public static final String NAME = "History";
    public static final int VERSION = 1;
}
