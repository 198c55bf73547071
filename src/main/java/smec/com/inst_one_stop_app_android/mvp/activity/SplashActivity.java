/*
 * Chooses the first screen from the stored "First" preference: an empty value or "1" opens login,
 * "0" opens home, and in those cases the splash closes itself. Any other value starts nothing and
 * leaves this screen open; no layout or presenter is used.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;

import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.MainApplication;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.util.SPutil;

public class SplashActivity extends BaseActivity {

    private String first="";

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        first = SPutil.getString(MainApplication.getInstance(), "First", first);
        if(first.equals("")){
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }else  if(first.equals("1")){
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }else  if(first.equals("0")){
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }

    }
}
