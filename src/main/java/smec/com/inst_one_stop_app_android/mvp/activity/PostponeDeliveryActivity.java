/*
 * Collects a reason for delaying delivery and a required remark, then submits both with the
 * contract numbers from the intent through ShipPresenter. The reason comes from a spinner over a
 * fixed list and the remark from a text field. Tapping submit sends the request and shows a
 * loader. Apollo events close the screen on success, or only hide the loader on error.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.presenter.ShipPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

/**
 * 描述：推迟到货
 */

public class PostponeDeliveryActivity extends BaseActivity<ShipPresenter> {
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.et)
    EditText et;

    /**
     * Spinner options in display order; the selected string itself is sent as the reason.
     */
    String[] sp = {"甲方原因", "场地原因", "分公司原因", "安装队原因", "其他"};

    /**
     * cancelType is set only by the spinner listener and stays null until that listener first
     * runs.
     */
    private String cancelType, otherStatment;
    List<String> contractNoList;

    private KProgressHUD progressHUD;//加载
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_postponedelivery;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        // Null if the starting intent has no "contractNoList" extra; it is passed to the presenter
        // unchanged.
        contractNoList = getIntent().getStringArrayListExtra("contractNoList");

        imgFanhui.setOnClickListener(v -> {
            PostponeDeliveryActivity.this.finish();
        });

        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_list_item_1, sp);
        spinner1.setAdapter(aa);
        spinner1.setSelection(0);

        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //记录选中的值
                cancelType = (String) spinner1.getSelectedItem();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        tvTijiao.setOnClickListener(v -> {

            // Only an exactly empty remark is rejected; a remark of spaces passes and is sent as
            // it is.
            if (!et.getText().toString().equals("")) {
                otherStatment = et.getText().toString();
                mPresenter.RECEIPT_DELAY(cancelType,otherStatment,contractNoList);
                progressHUD.show();
            } else {
                ToastUtils.showToast("请输入分公司备注");
            }
        });
    }

    @Receive("RECEIPT_DELAY_SUCCESS")
    public void RECEIPT_DELAY_SUCCESS() {
        ToastUtils.showToast("成功");
        // finish only schedules the close, so dismissing the loader afterwards still runs on the
        // live activity.
        finish();
        progressHUD.dismiss();
    }


    @Receive("RECEIPT_DELAY_ONERROR")
    public void RECEIPT_DELAY_ONERROR() {

        progressHUD.dismiss();
    }


    @Override
    public ShipPresenter obtainPresenter() {
        return new ShipPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }


}
