/*
 * Lists TransferProjectBean items and queries them again as the user types in a search box.
 * initData sends a first request with an empty keyword and shows a loading overlay. After that,
 * text changes are debounced by SystemConstant.RxConstant.DEBOUNCE_TIME milliseconds, trimmed and
 * passed to WorkbenchPresenter.WORKBENCH_TRANSFER_LIST. Results come back as Apollo events: on
 * success the adapter's list is replaced, and both receivers hide the overlay. The text
 * subscription is kept so that onDestroy can dispose it.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.DockingTableQueryAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.TransferProjectBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

/**
 * <转评项目列表>
 */
public class DockingTableQueryActivity extends BaseActivity<WorkbenchPresenter> {


    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.et_view_send)
    EditText etViewSend;
    @BindView(R.id.rv)
    RecyclerView rv;
    DockingTableQueryAdapter dockingTableQueryAdapter;
    private KProgressHUD progressHUD;
    private List<TransferProjectBean> transferProjectBeans=new ArrayList<>();
    private Disposable textChangesDisposable;

    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        imgFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv.setText("项目列表");
        // The adapter is not attached here; the list stays blank until the first success event
        // attaches it.
        dockingTableQueryAdapter=new DockingTableQueryAdapter(DockingTableQueryActivity.this);

        rv.setLayoutManager(new LinearLayoutManager(DockingTableQueryActivity.this,LinearLayoutManager.VERTICAL,false));
        //转评项目列表
        mPresenter.WORKBENCH_TRANSFER_LIST("");
        progressHUD.show();
       // RxBinding emits the current text as soon as it subscribes, so skip(1) stops that from
       // repeating the load above. Debounce means fast typing of "ab" sends one search for "ab"
       // after the quiet period, and observeOn moves delivery back to the main thread before the
       // presenter is called.
       RxTextView.textChanges(etViewSend).skip(1)//跳过第一次监听
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)//监听输入间隔时间
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence charSequence) throws Exception {

                        return charSequence.toString().trim().length()>=0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can stop searches once the activity is gone.
                        textChangesDisposable = d;

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {

                        // Trimmed, so " ab " searches for "ab", and text made only of spaces sends
                        // an empty keyword, as the first load does.
                        String key_word = charSequence.toString().trim();
                        mPresenter.WORKBENCH_TRANSFER_LIST(key_word);
                    }

                    // An error ends the text stream, and typing after that no longer sends
                    // searches.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Keyword searches after the first do not show the overlay, so this may dismiss one that is
     * already hidden.
     */
    @Receive("WORKBENCH_TRANSFER_LIST_onError")
    public void WORKBENCH_TRANSFER_LIST_onError() {
        progressHUD.dismiss();
    }

    @Receive("WORKBENCH_TRANSFER_LIST_SUCCESS")
    public void WORKBENCH_TRANSFER_LIST_SUCCESS(List<TransferProjectBean> transferProjectBeans) {
        progressHUD.dismiss();
        this.transferProjectBeans = transferProjectBeans;
        dockingTableQueryAdapter.setTransferProjectBeans(transferProjectBeans);
        // The first success attaches the adapter; later successes set the same adapter again so
        // every row is rebound.
        rv.setAdapter(dockingTableQueryAdapter);
    }
    @Override
    protected void onDestroy() {
        // Null only if initData never subscribed to the text changes.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_dockingtablequery;
    }
}
