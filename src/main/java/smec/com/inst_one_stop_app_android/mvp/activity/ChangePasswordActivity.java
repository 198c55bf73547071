/*
 * Shows a two-step password change screen whose layout also holds a WebView that loads a fixed
 * page with JavaScript enabled. initData sets the title and wires the click streams. The first
 * click of butXiayibu swaps the first-step views for the two new-password rows and relabels the
 * button, and the next click closes the activity. The back image also closes it, and no presenter
 * is involved.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class ChangePasswordActivity extends BaseActivity {




    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.et_view_send)
    EditText etViewSend;
    @BindView(R.id.but_xiayibu)
    Button butXiayibu;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv_wangji)
    TextView tvWangji;
    @BindView(R.id.et_xinmima)
    EditText etXinmima;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.et_xinmima2)
    EditText etXinmima2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.wed)
    WebView wed;

    @Override
    public void initData(Bundle savedInstanceState) {
        tv.setText("修改密码");
        initCustomView();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_changepassword;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }


    private void initCustomView() {
        wed.getSettings().setJavaScriptEnabled(true);
        wed.loadUrl("https://adfs.portal.example/adfs/portal/updatepassword");
        // Debounce emits only after clicks pause for the configured time, so a burst of taps
        // yields one finish. observeOn returns the event to the main thread because debounce emits
        // on a timer thread.
        RxView.clicks(imgFanhui).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)//点击防抖
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> finish());
        RxView.clicks(butXiayibu).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)//点击防抖
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The button label doubles as the step state: the else branch sets it to 提交,
                    // so only a second debounced click reaches finish.
                    if (butXiayibu.getText().equals("提交")){
                        finish();
                    }else {
                        tv1.setTextColor(getResources().getColor(R.color.hui));
                        tv2.setTextColor(getResources().getColor(R.color.lanse));
                        tvText.setVisibility(View.GONE);
                        ll1.setVisibility(View.GONE);
                        tvWangji.setVisibility(View.GONE);
                        ll2.setVisibility(View.VISIBLE);
                        ll3.setVisibility(View.VISIBLE);
                        butXiayibu.setText("提交");
                    }
                });
    }
}
