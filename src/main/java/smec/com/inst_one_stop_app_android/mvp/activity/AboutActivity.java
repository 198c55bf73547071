/*
 * Shows an about screen: initData sets the title, wires the back image to close the screen and the
 * ll3 row to open UpdatesActivity, and shows the app's version name prefixed with "V". The view
 * fields are filled by AboutActivity_ViewBinding, so they must be bound before initData runs.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class AboutActivity extends BaseActivity {

    ImageView imgFanhui;
    TextView tv;
    LinearLayout ll3;
    TextView version;

    @Override
    public void initData(Bundle savedInstanceState) {

        tv.setText("关于");
        // debounce emits a click only after the stream has been quiet for DEBOUNCE_TIME
        // milliseconds, so a burst of taps closes the screen once; it emits on RxJava's
        // computation scheduler, hence observeOn the main thread before touching the activity.
        RxView.clicks(imgFanhui).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            finish();
        });
        RxView.clicks(ll3).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            startActivity(new Intent(AboutActivity.this, UpdatesActivity.class));
        });
        // For example, a version name of 2.1.0 is shown as V2.1.0.
        version.setText("V" + getAppInfo());
    }

    /**
     * 获取版本号名称
     */
    private String getAppInfo() {
        // Reads versionName for this app's own package from the package manager; if the lookup
        // throws, the exception is dropped and null is returned.
        try {
            String pkName = this.getPackageName();
            String versionName = this.getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
            int versionCode = this.getPackageManager()
                    .getPackageInfo(pkName, 0).versionCode;
            return versionName;
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }
}
