/*
 * Lets the user bind or change a phone number. The user enters a number and requests a
 * verification code, then submits the number and code through BindPhoneNumPresenter. The outcome
 * comes back as Apollo events, which the @Receive methods handle. The "type" intent extra is shown
 * as the title and chooses what happens on success: "绑定手机号" stores "First" as "0" and opens
 * HomeActivity, while "更改手机号" emits "GengXinZiLiao" and closes the screen. The view fields are
 * filled by BindPhoneNumberActivity_ViewBinding.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding2.view.RxView;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.presenter.BindPhoneNumPresenter;
import smec.com.inst_one_stop_app_android.util.SPutil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;
import smec.com.inst_one_stop_app_android.view.TextViewSendCode;

public class BindPhoneNumberActivity extends BaseActivity<BindPhoneNumPresenter> {
    ImageView imgFanhui;
    TextView tv;
    EditText etPhone;
    EditText et_yanzhengma;
    TextViewSendCode tutSendViewSend;
    Button butTijiao;
    TextView tvTitle;
    /**
     * Compared by exact string equality in BANFDING_CODE_SUCCESS. A value matching neither title
     * makes a success event only hide the loading indicator.
     */
    private String type = "";
    @Override

    public void initData(Bundle savedInstanceState) {
            type = getIntent().getStringExtra("type");
            tvTitle.setText(type);
        // Each click stream is debounced by DEBOUNCE_TIME milliseconds, so only the last click of
        // a quick burst acts. RxJava's debounce emits on the computation scheduler, so observeOn
        // moves the action back to the main thread before it touches views.
        RxView.clicks(imgFanhui).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(),TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o->finish());
        RxView.clicks(tutSendViewSend).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(),TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o->{
            String s = etPhone.getText().toString();
            // The code request, the countdown and the focus change happen only when checkPhoneNum
            // accepts the number. The countdown starts at once, without waiting for the server's
            // reply.
            if (tutSendViewSend.checkPhoneNum(s,this)){
                mPresenter.verification(s);
                tutSendViewSend.startCount();
                et_yanzhengma.requestFocus();
            }else {
                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            }
        });
        RxView.clicks(butTijiao).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(),TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o->{
         String s = etPhone.getText().toString();
         String code = et_yanzhengma.getText().toString();
            // The loading indicator is shown before the request and closed by either the success
            // receiver or the error receiver. No local check is made, so empty phone or code text
            // is passed to the presenter as is.
            showLoading();
        mPresenter.binding(s,code);
        });
    }



    @Override
    public BindPhoneNumPresenter obtainPresenter() {
        return new BindPhoneNumPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Receive("verification_code")
    public void verification_code() {

    }

    @Receive("BANFDING_CODE_SUCCESS")
    public void BANFDING_CODE_SUCCESS(){
        hideLoading();
        // Only these two exact titles lead to navigation. Each success path calls finish, so this
        // screen leaves the back stack.
        if (type.equals("绑定手机号")){
            ToastUtils.showToast("绑定成功");
            // "First" is stored as "0" before HomeActivity is started.
            SPutil.setString(this,"First","0");
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }else if (type.equals("更改手机号")){
            Apollo.emit("GengXinZiLiao");
            ToastUtils.showToast("更改成功");
            finish();
        }

    }

    @Receive("BANFDING_CODE_onError")
    public void BANFDING_CODE_onError(){
        // On error only the indicator is hidden, and the entered number and code stay in place for
        // another try.
        hideLoading();
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bindphonenumber;
    }
}
