/*
 * Login screen. It restores the saved account, password and remember-me flag and greets a
 * recognised user by name. Input is checked before the presenter is asked to log in. On
 * LOGIN_SUCCESS it stores the account, and stores the password only when the box is checked. It
 * saves the tokens and the first-login flag, then goes to phone binding when first is "1" and to
 * HomeActivity otherwise, finishing itself either way. Text changes in the account field keep the
 * greeting and the password field in step with the saved account.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.LoginBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.LoginPresenter;
import smec.com.inst_one_stop_app_android.util.SPutil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class LoginActivity extends BaseActivity<LoginPresenter> {
    Button mButLog;
    EditText etUser;
    EditText eyPwd;
    TextView tv1;
    TextView tv2;
    CheckBox check;
    private String EmployeeName = "";//员工名字
    private String EmployeeCode = "";//员工帐号
    private String MobileNumber = "";//员工手机号
    private String user = "";//保留用户一
    private String password = "";//保留用户一密码
    private String type = "";
    /**
     * Mirrors the checkbox and is read on login success to decide whether the password is kept.
     */
    private boolean isChecked = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Clears the first-login flag, so it is set again only by the next successful login.
        SPutil.remove(this, "First");
        EmployeeName = SPutil.getString(this, "EmployeeName", EmployeeName);
        EmployeeCode = SPutil.getString(this, "EmployeeCode", EmployeeCode);
        MobileNumber = SPutil.getString(this, "MobileNumber", MobileNumber);
        // The SPutil password only acts as the fallback default for the "data" preference read a
        // few lines below.
        password = SPutil.getString(this, "password", password);

        SharedPreferences share = this.getSharedPreferences("data", MODE_PRIVATE);
        user = share.getString("user", user);
        password = share.getString("password", password);
        type = share.getString("type", type);
        // Only the exact string "false" unchecks the box; a missing or empty type, for example on
        // first launch, leaves it checked.
        if (type.equals("false")) {
            isChecked = false;
        } else {
            isChecked = true;
        }
        initCustomView();
    }

    private void initCustomView() {
        etUser.setText(user);
        check.setChecked(isChecked);

        // Debounce collapses rapid taps into a single login attempt, emitted after DEBOUNCE_TIME
        // of quiet.
        RxView.clicks(mButLog)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (etUser.getText().toString().equals("")) {
                        ToastUtils.showToast("请输入账号");
                        return;
                    }
                    if (eyPwd.getText().toString().equals("")) {
                        ToastUtils.showToast("请输入密码");
                        return;
                    }
                    // Loading is shown only after both fields are non-empty, and it is hidden by
                    // LOGIN_onError or LOGIN_SUCCESS.
                    this.showLoading();
                    mPresenter.login(etUser.getText().toString(), eyPwd.getText().toString());

                });
        // Startup greeting: the name is shown only when the prefilled account equals the saved
        // employee code or mobile number. The saved password is filled in only when it is
        // non-empty.
        if (!etUser.getText().toString().equals("")) {
            if (etUser.getText().toString().equals(EmployeeCode) || (MobileNumber.equals(etUser.getText().toString()))) {
                if (etUser.getText().toString().equals(user)) {
                    if (!password.equals("")) {
                        eyPwd.setText(password);
                    }
                }
                tv1.setText("你好," + EmployeeName);
            } else {
                tv1.setText("欢迎使用安装一站式APP");
            }
        } else {
            tv1.setText("欢迎使用安装一站式APP");

        }

        // The lambda parameter shadows the field, so this.isChecked is what stores the new state.
        check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.isChecked = isChecked;
        });
        RxTextView.textChanges(etUser)
                .skip(1)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence charSequence) throws Exception {
                        return charSequence.toString().trim().length() >= 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        // The text is trimmed, so the saved account typed with trailing spaces
                        // still matches.
                        String code = charSequence.toString().trim();
                        if (EmployeeCode.equals(code) || (MobileNumber.equals(code))) {
                            tv1.setText("你好," + EmployeeName);
                        } else {
                            tv1.setText("欢迎使用安装一站式APP");
                        }
                        if (code.equals(user)) {
                            if (!password.equals("")) {
                                eyPwd.setText(password);
                            }
                        } else {
                            // Typing any account other than the saved one clears the password
                            // field.
                            eyPwd.setText("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public LoginPresenter obtainPresenter() {
        return new LoginPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }
    //*******************************************登陆成功回调***********************************************************

    /**
     * 登陆失败
     */
    @Receive("LOGIN_onError")
    public void LOGIN_onError() {
        this.hideLoading();
    }

    /**
     * 登陆成功
     */
    @Receive("LOGIN_SUCCESS")
    public void onEvent(LoginBean event) {
        this.hideLoading();
        // A first value of "1" sends the user to phone binding; both branches save the same
        // preferences.
        if (event.getFirst().equals("1")) {
            ToastUtils.showToast("登录成功,请先绑定手机号");
            if (isChecked) {
                // Mode 0 is the same as MODE_PRIVATE.
                SharedPreferences share = this.getSharedPreferences("data", 0);
                SharedPreferences.Editor editor = share.edit();
                editor.putString("user", etUser.getText().toString());
                editor.putString("password", eyPwd.getText().toString());
                editor.putString("type", "true");
                // commit writes synchronously before the next activity starts.
                editor.commit();
            } else {
                SharedPreferences share = this.getSharedPreferences("data", 0);
                SharedPreferences.Editor editor = share.edit();
                editor.putString("user", etUser.getText().toString());
                editor.putString("password", "");
                editor.putString("type", "false");
                editor.commit();
            }
            SPutil.setString(this, "First", event.getFirst());
            // The tokens are saved through SPutil and also passed as extras to the binding screen.
            SPutil.setString(this, "AccessToken", event.getAdLoginResponseVO().getAccessToken());
            SPutil.setString(this, "RefreshToken", event.getAdLoginResponseVO().getRefreshToken());

            Intent intent = new Intent(this, BindPhoneNumberActivity.class);
            intent.putExtra("type", "绑定手机号");
            intent.putExtra("AccessToken", event.getAdLoginResponseVO().getAccessToken());
            intent.putExtra("RefreshToken", event.getAdLoginResponseVO().getRefreshToken());
            startActivity(intent);
            // finish removes the login screen from the back stack.
            finish();

        } else {
            ToastUtils.showToast("登录成功");
            if (isChecked) {
                SharedPreferences share = this.getSharedPreferences("data", 0);
                SharedPreferences.Editor editor = share.edit();
                editor.putString("user", etUser.getText().toString());
                editor.putString("password", eyPwd.getText().toString());
                editor.putString("type", "true");
                editor.commit();
            } else {
                SharedPreferences share = this.getSharedPreferences("data", MODE_PRIVATE);
                SharedPreferences.Editor editor = share.edit();
                editor.putString("user", etUser.getText().toString());
                editor.putString("password", "");
                editor.putString("type", "false");
                editor.commit();
            }
            SPutil.setString(this, "First", event.getFirst());
            SPutil.setString(this, "AccessToken", event.getAdLoginResponseVO().getAccessToken());
            SPutil.setString(this, "RefreshToken", event.getAdLoginResponseVO().getRefreshToken());

            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }

    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }


}
