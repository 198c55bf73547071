/*
 * Lists company documents in a RecyclerView and requests them again as the user types in a search
 * box. On start it asks WorkbenchPresenter for the list with an empty string, then sends the
 * trimmed search text after each typing pause. Results come back through the two tag-named
 * receiver methods: the success one hands the list to the adapter and dismisses progressHUD, and
 * the error one only dismisses it. The text-change subscription is kept so that onDestroy can
 * dispose it.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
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
import smec.com.inst_one_stop_app_android.mvp.adapter.CompanyDocumentsAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.CompanyAttachBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class CompanyDocumentsActivity extends BaseActivity<WorkbenchPresenter> {



    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.et_view_send)
    EditText etViewSend;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created before the first request is sent, so the success receiver finds it already set.
     */
    private CompanyDocumentsAdapter companyDocumentsAdapter;
    List<CompanyAttachBean> companyAttachBeans=new ArrayList<>();


    /**
     * Held from onSubscribe so onDestroy can stop the search stream and its presenter calls once
     * the screen closes.
     */
    private Disposable textChangesDisposable;

    @Override
    public void initData(Bundle savedInstanceState) {
        tv.setText("公司文件");
        imgFanhui.setOnClickListener(v -> finish());
        initCustomView();
    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_companydocuments;
    }

    protected void initCustomView() {
        companyDocumentsAdapter = new CompanyDocumentsAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(CompanyDocumentsActivity.this, OrientationHelper.VERTICAL, false));
        // Initial fetch with an empty string. textChanges below also emits the field's current
        // text at once, which skip(1) drops so this request is not sent twice.
        mPresenter.WORKBENCH_GONDGSIFUJIAN("");
        RxTextView.textChanges(etViewSend)
                .skip(1)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence charSequence) throws Exception {
                        return charSequence.toString().trim().length() >= 0;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {
                textChangesDisposable = d;
            }

            @Override
            public void onNext(CharSequence s) {
                // Trimmed, so text made only of spaces is sent as an empty string, the same as the
                // initial fetch.
                String val = s.toString().trim();
                mPresenter.WORKBENCH_GONDGSIFUJIAN(val);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Receive("WORKBENCH_GONDGSIFUJIAN_SUCCESS")
    public void WORKBENCH_GONDGSIFUJIAN_SUCCESS(List<CompanyAttachBean> strings) {
        this.companyAttachBeans=strings;
        companyDocumentsAdapter.setCompanyAttachBeans(strings);
        // The adapter is set again on each result, which makes the RecyclerView rebind from the
        // new list.
        rv.setAdapter(companyDocumentsAdapter);
        progressHUD.dismiss();
    }

    @Receive("WORKBENCH_GONDGSIFUJIAN_onError")
    public void WORKBENCH_GONDGSIFUJIAN_onError() {
       progressHUD.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Stays null if onDestroy runs before initCustomView has subscribed.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        super.onDestroy();
    }
}
