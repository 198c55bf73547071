package smec.com.inst_one_stop_app_android.util;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Loading dialog and dp conversion.
 */
public class LoadingUtil {

    /**
     * A new, not yet shown loading dialog for the given (activity) context.
     */
    public static KProgressHUD createLoadingView(Context context) {
        return KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
