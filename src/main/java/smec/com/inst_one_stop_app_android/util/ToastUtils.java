/*
 * Shows short toasts through one shared Toast and swaps its text on each call, so messages reuse
 * one view. MainApplication.mainApplication must be set before this class loads.
 */
package smec.com.inst_one_stop_app_android.util;

import android.widget.Toast;

import smec.com.inst_one_stop_app_android.MainApplication;

public class ToastUtils {

    private static Toast mToast;

    static {
        mToast =  Toast.makeText(MainApplication.mainApplication, "",
                Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg) {
         mToast.setText(msg);
         mToast.show();
    }
}
