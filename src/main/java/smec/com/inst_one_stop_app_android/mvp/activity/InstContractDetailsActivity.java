/*
 * Shows the details of one record looked up by the "eleId" long extra and lets the user open its
 * attached picture full-screen. initData wires the two buttons, shows a loading indicator and asks
 * WorkbenchPresenter to query the record. The answer comes back through one of two methods marked
 * with @Receive, keyed by an event name. The success method stores the returned bean and fills
 * twenty text views plus the picture button; the error method only hides the indicator and shows a
 * toast.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.ExpireDetailBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class InstContractDetailsActivity extends BaseActivity<WorkbenchPresenter> {
    private KProgressHUD progressHUD;
    /**
     * Holds -1 when the launching intent has no "eleId" extra; that value is still passed to the
     * presenter as is.
     */
    private long eleId;

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.tv17)
    TextView tv17;
    @BindView(R.id.tv18)
    TextView tv18;
    @BindView(R.id.tv19)
    TextView tv19;
    @BindView(R.id.tv20)
    TextView tv20;
    @BindView(R.id.img_21)
    ImageView img21;

    /**
     * Stays null until the success event arrives; both updateView and the picture button's click
     * handler read it.
     */
    private ExpireDetailBean expireDetailBean;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        tv.setText("安装合同信息");
        // Debounce emits a click only after the quiet period has passed, so a burst of taps
        // becomes one. Its timer runs off the main thread, so observeOn brings the callback back
        // to the UI thread.
        RxView.clicks(imgFanhui).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    finish();
                });
        RxView.clicks(img21).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // The full-screen activity gets the picture address under the "replace" extra.
                    startActivity(new Intent(this, largerImageActivity.class)
                            .putExtra("replace", expireDetailBean.getUrl()));
                });
        eleId = getIntent().getLongExtra("eleId", -1);
        // The indicator is shown before the request starts, and both @Receive handlers hide it, so
        // it cannot stay on screen whether the query succeeds or fails.
        progressHUD.show();
        mPresenter.commitmentExpireDetailQuery(eleId);
    }

    /**
     * Receives the bean posted under this event name, checks that the indicator is showing before
     * hiding it, keeps the bean for later clicks and then redraws the views.
     */
    @Receive("COMMITMENT_EXPIRE_DETAIL_QUERY_SUCCESS")
    public void COMMITMENT_EXPIRE_DETAIL_QUERY_SUCCESS(ExpireDetailBean expireDetailBean) {
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        this.expireDetailBean = expireDetailBean;
        updateView();
    }

    /**
     * Copies the bean's fields one by one into tv1 to tv20 in layout order, so adding a field
     * means binding a new view here as well.
     */
    private void updateView() {
        tv1.setText(expireDetailBean.getApplyTypeMeaning());
        tv2.setText(expireDetailBean.getAzContractNo());
        tv3.setText(expireDetailBean.getMatnr());
        tv4.setText(expireDetailBean.getInstCustomerName());
        tv5.setText(expireDetailBean.getInstStatus());
        tv6.setText(expireDetailBean.getBranchStatus());
        tv7.setText(expireDetailBean.getAzAuart());
        tv8.setText(expireDetailBean.getNetwrTotal());
        tv9.setText(expireDetailBean.getPaidinAmount());
        tv10.setText(expireDetailBean.getOweAmount());
        tv11.setText(expireDetailBean.getCommitmentDate());
        tv12.setText(expireDetailBean.getAztem());
        tv13.setText(expireDetailBean.getZoneName());
        tv14.setText(expireDetailBean.getPrCompName());
        tv15.setText(expireDetailBean.getInstBranch());
        tv16.setText(expireDetailBean.getSalesMan());
        tv17.setText(expireDetailBean.getProjectMgr());
        tv18.setText(expireDetailBean.getMemberName1());
        tv19.setText(expireDetailBean.getMemberName2());
        tv20.setText(expireDetailBean.getGuaranteeInfo());
        // The picture button appears only when the address is neither null nor empty, so a record
        // without a picture shows no way to open one.
        if (expireDetailBean.getUrl() != null && !expireDetailBean.getUrl().isEmpty()) {
            img21.setVisibility(View.VISIBLE);
        } else {
            img21.setVisibility(View.GONE);
        }
    }

    /**
     * The failure event carries no data; the screen keeps whatever it showed before, which is
     * empty labels on the first load.
     */
    @Receive("COMMITMENT_EXPIRE_DETAIL_QUERY_ONERROR")
    public void COMMITMENT_EXPIRE_DETAIL_QUERY_ONERROR() {
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        ToastUtils.showToast("加载数据失败");
    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        // Builds the presenter from the app component found through this context.
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_inst_contract_details;
    }
}
