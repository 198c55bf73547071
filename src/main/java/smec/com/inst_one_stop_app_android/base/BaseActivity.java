/*
 * Common base for the app's screens: on creation it builds a loading HUD, registers the activity
 * with Apollo so its @Receive methods get events, and styles the status bar; on destruction it
 * releases that Apollo binding. Subclasses toggle the HUD through showLoading and hideLoading, and
 * Back simply finishes the screen.
 */
package smec.com.inst_one_stop_app_android.base;

import android.graphics.Color;
import android.os.Bundle;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.contract.ApolloBinder;

import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.StatusBarUtil;

public abstract class BaseActivity<P extends IPresenter> extends me.jessyan.art.base.BaseActivity<P> {
    protected KProgressHUD progressHUD;
    private ApolloBinder apolloBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressHUD = LoadingUtil.createLoadingView(this);
        // Binds only once per instance; onDestroy later releases this same binder.
        if (this.apolloBinder == null) {
            this.apolloBinder = Apollo.bind(this);
        }
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarColor(BaseActivity.this, Color.parseColor("#FAFAFA"));
        StatusBarUtil.setImmersiveStatusBar(BaseActivity.this, false);
        StatusBarUtil.setStatusBarFontIconDark(this, 0x00000003);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //显示加载框
    public void showLoading() {
        // A HUD already on screen is dismissed before show, so repeated calls reuse the one HUD
        // instead of piling up.
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        progressHUD.show();
    }

    //隐藏加载框
    public void hideLoading() {
        progressHUD.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isUnbind check keeps an already released binder from being unbound a second time.
        if (apolloBinder != null && !apolloBinder.isUnbind()) {
            apolloBinder.unbind();
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

}
