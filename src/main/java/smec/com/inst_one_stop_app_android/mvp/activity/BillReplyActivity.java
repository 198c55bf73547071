/*
 * Shows the header fields of a bill application and a list of replies, with a back control.
 * initData fills the header texts from string resources with fixed arguments, attaches
 * BillReplyAdapter to the list and sets the screen title. The RECEIPT_INBOUND_LIST event handlers
 * only reattach the adapter and hide the loading HUD.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import butterknife.BindView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.BillReplyAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.InboundListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchdebtApprovedListBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.BillPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class BillReplyActivity extends BaseActivity<BillPresenter> {

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.status)
    ImageView status;
    @BindView(R.id.contract_no)
    TextView contractNo;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.create_data)
    TextView createData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BillReplyAdapter billReplyAdapter;
    private KProgressHUD progressHUD;

    List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans = new ArrayList<>();

    @Override
    public BillPresenter obtainPresenter() {
        return new BillPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bill_reply;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);

        // Back clicks are debounced, then moved to the main thread before finish, since debounce
        // emits on a background scheduler.
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> finish());
        // Each header line is a formatted string resource; the subject gets fixed text and the
        // other three get an empty argument.
        subject.setText(getString(R.string.bill_subject, "2020年8月份结算需求申请单"));
        contractNo.setText(getString(R.string.bill_contractNo, ""));
        description.setText(getString(R.string.bill_description, ""));
        createData.setText(getString(R.string.bill_create_date, ""));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        billReplyAdapter = new BillReplyAdapter(this);
        // Only a click on the reply view acts, opening a new BillReplyActivity on top of this one;
        // the tag is cast to the row index before the id is checked, so a tag that is not an
        // Integer would throw.
        billReplyAdapter.setOnClickListener(v -> {
            int postion = (int) v.getTag();
            switch (v.getId()) {
                case R.id.reply:
                    Intent intent = new Intent(this, BillReplyActivity.class);
                    startActivity(intent);
                    break;

                default:
                    break;
            }

        });
        recyclerView.setAdapter(billReplyAdapter);

        tv.setText("申请单回复");

    }

    @Receive("RECEIPT_INBOUND_LIST_ONERROR")
    public void RECEIPT_INBOUND_LIST_ONERROR() {
        progressHUD.dismiss();
    }

    @Receive("RECEIPT_INBOUND_LIST_SUCCESS")
    public void RECEIPT_INBOUND_LIST_SUCCESS(List<InboundListBean> inboundListBeans) {
        // Reattaches the same adapter, then hides the HUD.
        recyclerView.setAdapter(billReplyAdapter);
        progressHUD.dismiss();
    }
}
