/*
 * Shows one appraisal record read-only: initData takes the record id from the intent, sets up a
 * status label table and disabled input fields, shows a loading dialog and asks EvaluatePresenter
 * for the record. The LOG_QUERY_SUCCESS event fills the fields from the returned details and, when
 * a URL is present, loads the attached image; the LOG_QUERY_ONERROR event only closes the dialog.
 * The details are kept in a field so that tapping llWen can open the image in largerImageActivity.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

import okhttp3.MultipartBody;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.InstallationAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.EvaluationLogDetailsBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.EvaluatePresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class AppraisaPreviewActivity extends BaseActivity<EvaluatePresenter> {

    ImageView imgFanhui;
    TextView tv;
    ImageView img1;
    TextView tv1;
    ImageView img;
    LinearLayout llWen;
    LinearLayout llWenjianBox;
    EditText etDescription;
    EditText etAmount;
    EditText etLimitNum;
    EditText etExecutionsNum;
    EditText etDishonestyNum;
    EditText etExecutionsAmount;
    EditText etAbnormalNum;
    EditText etSearchDishonesty;
    private String type;

    private InstallationAdapter installationAdapter;

    private List<LocalMedia> selectList = new ArrayList<>();

    TextView tvStatus;
    List<String> listId = new ArrayList<>();
    List<String> listNo = new ArrayList<>();
    List<String> popupWindowList = new ArrayList<>();
    List<String> popupWindowCodeList = new ArrayList<>();

    private String selectBusinessStatus = "";
    private MultipartBody.Part bode;
    private String encode;
    LinearLayout llDescription;
    LinearLayout llStatus;
    private TimePickerView pvTime1;
    private int id;
    private KProgressHUD progressHUD;
    private EvaluationLogDetailsBean mEvaluationLogDetailsBean;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to 0 when the intent carries no int extra under "id"; that 0 is still sent to
        // the query.
        id = getIntent().getIntExtra("id", 0);
        progressHUD = LoadingUtil.createLoadingView(AppraisaPreviewActivity.this);

        imgFanhui.setOnClickListener(view -> {
            finish();
        });
        tv.setText("评价详情");

        progressHUD = LoadingUtil.createLoadingView(AppraisaPreviewActivity.this);

        //  popupWindow 状态选择 初始化
        popupWindowList.add("存续（在营，开业，在册）");
        popupWindowList.add("吊销，注销");
        popupWindowList.add("其他");
        // Codes are added in the same order as the labels above, because getStatusCode relies on
        // matching indexes; for example, REVOKED at index 1 maps to the second label.
        popupWindowCodeList.add("SURVIVAL");
        popupWindowCodeList.add("REVOKED");
        popupWindowCodeList.add("OTHER");
        initCustomView();
        // The dialog stays visible until one of the two query events dismisses it.
        progressHUD.show();
        mPresenter.logQuery(id);
    }

    private void initCustomView() {
        // Every field is disabled, so the screen only displays the record and the user cannot edit
        // it.
        tvStatus.setEnabled(false);
        etDescription.setEnabled(false);
        etAmount.setEnabled(false);
        etLimitNum.setEnabled(false);
        etExecutionsNum.setEnabled(false);
        etDishonestyNum.setEnabled(false);
        etExecutionsAmount.setEnabled(false);
        etAbnormalNum.setEnabled(false);
        etSearchDishonesty.setEnabled(false);

        RxView.clicks(llWen).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            // Until the query succeeds, mEvaluationLogDetailsBean is null, so taps before then, or
            // on a record without an image URL, do nothing.
            if (mEvaluationLogDetailsBean != null && !TextUtils.isEmpty(mEvaluationLogDetailsBean.getUrl())) {
                startActivity(new Intent(AppraisaPreviewActivity.this, largerImageActivity.class).putExtra("replace", mEvaluationLogDetailsBean.getUrl()));
            }
        });
    }

    @Receive("LOG_QUERY_SUCCESS")
    public void LOG_QUERY_SUCCESS(EvaluationLogDetailsBean evaluationLogDetailsBean) {
        progressHUD.dismiss();
        // Stored for the llWen click handler set up in initCustomView.
        this.mEvaluationLogDetailsBean = evaluationLogDetailsBean;
        tvStatus.setText(getStatusCode(evaluationLogDetailsBean.getBusinessStatus()));
        // The description row is shown only for status OTHER; for other statuses it keeps its
        // layout visibility and etDescription stays unfilled.
        if (evaluationLogDetailsBean.getBusinessStatus() != null && evaluationLogDetailsBean.getBusinessStatus().equals("OTHER")) {
            llDescription.setVisibility(View.VISIBLE);
            etDescription.setText(evaluationLogDetailsBean.getSituation());
        }
        etAmount.setText(evaluationLogDetailsBean.getContributedCapital());
        etLimitNum.setText(String.valueOf(evaluationLogDetailsBean.getLimitNum()));
        etExecutionsNum.setText(String.valueOf(evaluationLogDetailsBean.getExecuteNum()));
        etDishonestyNum.setText(String.valueOf(evaluationLogDetailsBean.getCredibilityInfo()));
        etExecutionsAmount.setText(String.valueOf(evaluationLogDetailsBean.getExecuteInfo()));
        etAbnormalNum.setText(String.valueOf(evaluationLogDetailsBean.getBusinessOperationAbnormal()));
        etSearchDishonesty.setText(String.valueOf(evaluationLogDetailsBean.getHistoricalDishonestyQuery()));
        Log.d("devuser", "url: " + evaluationLogDetailsBean.getUrl());
        // With a non-empty URL, the placeholder img1 and tv1 are hidden and img is shown, then the
        // app component's image loader loads the URL into img; with no URL the placeholder stays.
        if (!TextUtils.isEmpty(evaluationLogDetailsBean.getUrl())) {
            img1.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            ArtUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                    ImageConfigImpl
                            .builder()
                            .url(evaluationLogDetailsBean.getUrl())
                            .imageView(img)
                            .build()
            );
        }
    }

    /**
     * Linear search of the code list that returns the label at the same index; an unknown code or
     * null gives an empty string, since equals(null) is false for every entry.
     */
    private String getStatusCode(String businessStatus) {
        for (int i = 0; i < popupWindowCodeList.size(); i++) {
            if (popupWindowCodeList.get(i).equals(businessStatus)) {
                return popupWindowList.get(i);
            }
        }
        return "";
    }

    @Receive("LOG_QUERY_ONERROR")
    public void EVALUATE_QUERY_ONERROR() {
        progressHUD.dismiss();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_preview_appraisa;
    }

    @Override
    public EvaluatePresenter obtainPresenter() {
        return new EvaluatePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }
}
