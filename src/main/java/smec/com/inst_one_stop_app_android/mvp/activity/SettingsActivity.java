/*
 * Settings screen with four debounced click targets: back, personal profile, password change and
 * sign-out. It has no presenter, so obtainPresenter returns null. Sign-out goes through a confirm
 * dialog. Confirming emits "SignOut" through Apollo, opens LoginActivity and finishes this screen.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lorsalix.apollo.core.Apollo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

/**
 * 设置
 */
public class SettingsActivity extends BaseActivity {

    /**
     * Filled by SettingsActivity_ViewBinding rather than by annotations here.
     */
    ImageView imgFanhui;
    TextView tv;
    LinearLayout llGerenziliao;
    LinearLayout xiugaimima;
    Button butTuichu;
    @Override
    public void initData(Bundle savedInstanceState) {
        tv.setText("我的设置");
        initCustomView();

    }

    /**
     * Each debounce fires only after DEBOUNCE_TIME passes with no further click, so a rapid burst
     * of taps runs the action once.
     */
    private void initCustomView() {
        //点击事件绑定,防抖后在主线程观察者执行订阅事件
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)    //防止连续点击按钮
                .observeOn(AndroidSchedulers.mainThread())  //观察者在主线程中执行订阅事件
                .subscribe(obj -> {
                    finish();
                });

        RxView.clicks(llGerenziliao)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)    //防止连续点击按钮
                .observeOn(AndroidSchedulers.mainThread())  //观察者在主线程中执行订阅事件
                .subscribe(obj -> {
                    startActivity(new Intent(this,PersonalProfileActivity.class));
                });
        RxView.clicks(xiugaimima)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)    //防止连续点击按钮
                .observeOn(AndroidSchedulers.mainThread())  //观察者在主线程中执行订阅事件
                .subscribe(obj -> {
                    // Hands a fixed password-change web page to whatever app handles ACTION_VIEW.
                    Uri uri = Uri.parse("https://adfs.company.example/adfs/portal/updatepassword");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                });
        RxView.clicks(butTuichu)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)    //防止连续点击按钮
                .observeOn(AndroidSchedulers.mainThread())  //观察者在主线程中执行订阅事件
                .subscribe(obj -> {
                    TuiChu();
                });
    }



    /**
     * Builds and shows the sign-out confirmation dialog; nothing happens until one of its two
     * buttons is tapped.
     */
    public void  TuiChu(){
        final Dialog dialog = new Dialog(this,R.style.dialog);
        View mRootView = LayoutInflater.from(this).inflate(R.layout.tuichudenglu_dialog, null);
        dialog.setContentView(mRootView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The dialog is 65% of the display width; on a 1080-pixel-wide screen that is 702 pixels.
        wl.width = (int) (display.getWidth() * 0.65); // 设置宽度
        TextView quxioa = (TextView) mRootView.findViewById(R.id.tv_quxiao);
        TextView queren = (TextView) mRootView.findViewById(R.id.tv_queren);
        queren.setOnClickListener(v -> {
            // The event is emitted before the login screen starts and this activity finishes.
            Apollo.emit("SignOut");
            startActivity(new Intent(SettingsActivity.this,LoginActivity.class));
            finish();
            dialog.dismiss();
        });
        quxioa.setOnClickListener(v -> dialog.dismiss());
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        dialog.dismiss();
        dialog.show();

    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    @Override
    public IPresenter obtainPresenter() {
        // This screen makes no requests, so there is no presenter.
        return null;
    }
}
