/*
 * Shows the bill log screen: a list, a debounced back button and a search box. A row click on a
 * view whose id is R.id.reply opens BillReplyActivity. Each debounced search edit shows the
 * loading HUD. The HUD is dismissed by the events "RECEIPT_INBOUND_LIST_SUCCESS" and
 * "RECEIPT_INBOUND_LIST_ONERROR". onDestroy disposes the search subscription.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import butterknife.BindView;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.BillLogAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.InboundListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchdebtApprovedListBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.BillPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class BillLogActivity extends BaseActivity<BillPresenter> {
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.et_view)
    EditText editView;
    @BindView(R.id.history_info)
    TextView tvHistoryInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BillLogAdapter billLogAdapter;
    private KProgressHUD progressHUD;
    List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans = new ArrayList<>();
    /**
     * Set in onSubscribe so onDestroy can stop the debounced search stream.
     */
    private Disposable textChangesDisposable;

    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        // A burst of back taps becomes one finish() once the taps pause for DEBOUNCE_TIME ms.
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        billLogAdapter = new BillLogAdapter(this);
        // One listener serves every clickable view in the rows. It switches on the view id, so
        // only R.id.reply reacts, and it reads the tag as an int.
        billLogAdapter.setOnClickListener(view -> {
            int p = (int) view.getTag();
            switch (view.getId()) {
                case R.id.reply:
                    Intent intent = new Intent(this, BillReplyActivity.class);
                    startActivity(intent);
                    break;
            }
        });
        recyclerView.setAdapter(billLogAdapter);
        tv.setText("结算记录");
        // skip(1) drops the value emitted on subscribe, so opening the screen does not show the
        // HUD. debounce runs on a background scheduler, which is why observeOn returns to the main
        // thread before the HUD is touched.
        RxTextView.textChanges(editView)
                .skip(1)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence str) throws Exception {
                        return str.toString().trim().length() >= 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        textChangesDisposable = d;
                    }

                    @Override
                    public void onNext(CharSequence value) {
                        String key = value.toString().trim();
                        // The HUD stays visible until one of the two receive events below
                        // dismisses it.
                        progressHUD.show();

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Receive("RECEIPT_INBOUND_LIST_SUCCESS")
    public void RECEIPT_INBOUND_LIST_SUCCESS(List<InboundListBean> inboundListBeans) {
        recyclerView.setAdapter(billLogAdapter);
        // Closes the HUD shown by a search edit.
        progressHUD.dismiss();
    }

    @Receive("RECEIPT_INBOUND_LIST_ONERROR")
    public void RECEIPT_INBOUND_LIST_ONERROR() {
        // The error path also dismisses the HUD, so it does not stay up after a failed load.
        progressHUD.dismiss();
    }

    @Override
    public BillPresenter obtainPresenter() {
        return new BillPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bill_log;
    }

    @Override
    protected void onDestroy() {
        // Null if initData never subscribed to the text changes.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        super.onDestroy();
    }
}
