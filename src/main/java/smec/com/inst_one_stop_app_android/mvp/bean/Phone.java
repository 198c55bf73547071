/*
 * Declares a DBFlow database named Phone at schema version 1, taken from the two constants below.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = Phone.NAME, version = Phone.VERSION)
public class Phone {

    public static final String NAME = "Phone";

    public static final int VERSION = 1;
}
