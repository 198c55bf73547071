/*
 * Shows a read-only profile card filled from the intent extras "name", "bumen", "zhiwei",
 * "gonghao" and "phone", with a back button that closes the screen and no presenter.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;

/**
 * Personal homepage card: shows the name, department, position, employee number and phone that
 * MineFragment passes as extras.
 */
public class HomepageActivity extends BaseActivity {

    ImageView imgFanhui;
    TextView tv;
    TextView tvName;
    TextView tvBumen;
    TextView tvZhiwei;
    TextView tvGonghao;
    TextView tvPhone;

    @Override
    public void initData(Bundle savedInstanceState) {
        imgFanhui = findViewById(R.id.img_fanhui);
        tv = findViewById(R.id.tv);
        tvName = findViewById(R.id.tv_name);
        tvBumen = findViewById(R.id.tv_bumen);
        tvZhiwei = findViewById(R.id.tv_zhiwei);
        tvGonghao = findViewById(R.id.tv_gonghao);
        tvPhone = findViewById(R.id.tv_phone);

        tv.setText("个人主页");
        imgFanhui.setOnClickListener(view -> finish());
        tvName.setText(getIntent().getStringExtra("name"));
        tvBumen.setText(getIntent().getStringExtra("bumen"));
        tvZhiwei.setText(getIntent().getStringExtra("zhiwei"));
        tvGonghao.setText(getIntent().getStringExtra("gonghao"));
        tvPhone.setText(getIntent().getStringExtra("phone"));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_homepage;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }
}
