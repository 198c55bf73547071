/*
 * Lists inbound records for one contract and filters them by a typed code. initData reads the
 * contract number from the Intent, requests the full list with an empty code, then subscribes to
 * the search box so each settled change re-requests with the trimmed text. Results come back as
 * RECEIPT_INBOUND_LIST_SUCCESS, which refreshes the adapter, or RECEIPT_INBOUND_LIST_ONERROR, and
 * both dismiss the HUD. The search subscription is held in searchDisposable and disposed in
 * onDestroy.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.StorageSituationAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.InboundListBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.ShipPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class StorageSituationActivity extends BaseActivity<ShipPresenter> {
    ImageView imgFanhui;
    TextView tv;
    RecyclerView rv;
    EditText etViewSend;
    private KProgressHUD progressHUD;
    private StorageSituationAdapter storageSituationAdapter;
    private String contractNo;
    LinearLayout lll;
    private Disposable searchDisposable;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_storagesituation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        imgFanhui.setOnClickListener(view -> finish());
        contractNo = getIntent().getStringExtra("contractNo");
        tv.setText("入库情况");
        storageSituationAdapter = new StorageSituationAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The empty code requests the unfiltered list; the HUD is shown only for this first load,
        // not for later searches.
        mPresenter.RECEIPT_INBOUND_LIST("" ,contractNo);
        progressHUD.show();


        // RxTextView emits the current text on subscribe, which skip(1) drops so the initial list
        // is not fetched twice; debounce waits for typing to pause, and observeOn brings each
        // query back to the main thread.
        RxTextView.textChanges(etViewSend)
                .skip(1)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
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
                        // Kept so onDestroy can end the stream; without it the observer would keep
                        // sending requests after the activity is gone.
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                       // Whitespace is trimmed, so clearing the box or typing only spaces sends ""
                       // and brings back the full list.
                       String  code = charSequence.toString().trim();
                        mPresenter.RECEIPT_INBOUND_LIST(code,contractNo);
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
    protected void onDestroy() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public ShipPresenter obtainPresenter() {
        return new ShipPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Receive("RECEIPT_INBOUND_LIST_SUCCESS")
    public void RECEIPT_INBOUND_LIST_SUCCESS(List<InboundListBean> inboundListBeans) {
        // The adapter is reattached on every result, including search refreshes.
        storageSituationAdapter.setReceiptBeans(inboundListBeans);
        rv.setAdapter(storageSituationAdapter);
        progressHUD.dismiss();
    }

    @Receive("RECEIPT_INBOUND_LIST_ONERROR")
    public void RECEIPT_INBOUND_LIST_ONERROR() {
        progressHUD.dismiss();
    }
}
