/*
 * Shows a searchable list of customer entries and returns the one the user taps. On start it asks
 * the presenter for the list with an empty key, then repeats the request with each trimmed search
 * text once typing pauses. Results arrive through the Apollo event "NATURE_CUSTOMER_SUCCESS",
 * which stores the list and hands it to the adapter. Tapping a row emits that bean under
 * "NATURE_CUSTOMER" and closes the screen. The search subscription is kept in a field so onDestroy
 * can dispose it.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import butterknife.BindView;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.BigCustomerListAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.BigCustomerListBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class BigCustomerListActivity extends BaseActivity<WorkbenchPresenter>{
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.mainimg)
    ImageView mainimg;
    @BindView(R.id.et_view_send)
    EditText etViewSend;
    @BindView(R.id.lll)
    LinearLayout lll;
    @BindView(R.id.rv)
    RecyclerView rv;
    BigCustomerListAdapter bigCustomerListAdapter;
    /**
     * Null until the first "NATURE_CUSTOMER_SUCCESS" arrives, then the latest delivered list; the
     * row click handler indexes into it, so it must be the same list the adapter is showing.
     */
    List<BigCustomerListBean> bigCustomerListBeans;
    /**
     * Set in onSubscribe and disposed in onDestroy so the debounced search stops calling the
     * presenter after the activity is gone.
     */
    private Disposable textChangesDisposable;


    @Override
    public void initData(Bundle savedInstanceState) {
        imgFanhui.setOnClickListener(view -> {
            finish();
        });
        bigCustomerListAdapter = new BigCustomerListAdapter(this);
        tv.setText("大客户选项");
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Initial load with an empty key, before the search box has any input.
        mPresenter.NATURE_CUSTOMER("");

        // skip(1) drops the current-text value RxTextView emits on subscribe, which the empty-key
        // load above already covers. debounce waits until no edit has come for DEBOUNCE_TIME ms,
        // so typing "abc" quickly sends one request, not three. debounce emits on a background
        // scheduler, so observeOn moves delivery back to the main thread before the presenter is
        // called.
        RxTextView.textChanges(etViewSend)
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
                        // Trimming means "  abc " searches "abc", and a box of only spaces sends
                        // the same empty key as the initial load.
                        String key = value.toString().trim();
                        mPresenter.NATURE_CUSTOMER(key);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });



        bigCustomerListAdapter.setOnClickListener(view -> {
            // The tag is cast to Integer and used as an index into bigCustomerListBeans, so the
            // adapter must tag each clicked view with its row position.
            int tag = (Integer) view.getTag();
            // The event is emitted before finish() so that a receiver of "NATURE_CUSTOMER" gets
            // the selected bean as the screen closes.
            Apollo.emit("NATURE_CUSTOMER",bigCustomerListBeans.get(tag));
            finish();
        });
    }



    @Receive("NATURE_CUSTOMER_SUCCESS")
    public void NATURE_CUSTOMER_SUCCESS(List<BigCustomerListBean> bigCustomerListBeans) {
        // The list is stored before the adapter gets it, so a click on the new rows indexes into
        // the matching list.
        this.bigCustomerListBeans = bigCustomerListBeans;
        bigCustomerListAdapter.setReceiptBeans(bigCustomerListBeans);
        rv.setAdapter(bigCustomerListAdapter);
    }


    @Override
    protected void onDestroy() {
        // Null if the text-change stream never subscribed, for example when initData did not
        // finish.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bigcustomerlist;
    }

}
