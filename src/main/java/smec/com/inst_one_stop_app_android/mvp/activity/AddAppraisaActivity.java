/*
 * Hosts a two-step appraisal flow in one container: a submit fragment shown first and a result
 * fragment held hidden. The customer code and name from the launching intent go to the submit
 * fragment when the tvQuanxuan button is pressed. The SUBMITE_EVALUATE_RESULT event then changes
 * the title, hides that button and swaps to the result fragment, passing it the event's string.
 * Activity results are forwarded to the submit fragment only while it is the visible one.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.ResultAppraisaFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.SubmitAppraisaFragment;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class AddAppraisaActivity extends BaseActivity {
    ImageView imgFanhui;
    TextView tv;
    TextView tvQuanxuan;
    FrameLayout fragment;
    /**
     * Key 0 maps to the submit fragment and key 1 to the result fragment; each key, as a string,
     * is also that fragment's tag in the fragment manager.
     */
    private SparseArray<Fragment> map;
    SubmitAppraisaFragment submitAppraisaFragment;
    ResultAppraisaFragment resultAppraisaFragment;
    private FragmentManager mFragmentManager;
    /**
     * Key of the fragment now shown; starts at 0 and becomes 1 after a result arrives.
     */
    private int mCurFragmentKey;
    private String customerCode;
    private String customerName;

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra gives null when the extra is missing, and that null is passed on to
        // submit unchanged.
        customerCode = getIntent().getStringExtra("customerCode");
        customerName = getIntent().getStringExtra("customerName");
        RxView.clicks(imgFanhui).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            finish();
        });
        tv.setText("添加评价");
        tvQuanxuan.setText("提交");
        tvQuanxuan.setVisibility(View.VISIBLE);
        RxView.clicks(tvQuanxuan).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            submitAppraisaFragment.submit(customerCode, customerName);
        });
        initCustomView();
    }

    private void initCustomView() {
        map = new SparseArray<>();
        submitAppraisaFragment = new SubmitAppraisaFragment();
        resultAppraisaFragment = new ResultAppraisaFragment();
        map.put(0, submitAppraisaFragment);
        map.put(1, resultAppraisaFragment);
        mCurFragmentKey = 0;
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < map.size(); i++) {
            Fragment fragment = map.valueAt(i);
            // After the activity is recreated, the fragment manager may already hold fragments
            // under tags "0" and "1"; removing them in the same transaction keeps the container
            // from holding two copies of each.
            Fragment restored = mFragmentManager.findFragmentByTag(String.valueOf(map.keyAt(i)));
            if (restored != null) {
                transaction.remove(restored);
            }
            transaction.add(R.id.fragment, fragment, String.valueOf(map.keyAt(i)));
            if (mCurFragmentKey == map.keyAt(i)) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    /**
     * Shows only the fragment whose key equals position and hides the other; a call with the
     * current key returns at once without starting a transaction.
     */
    private void toggleFragment(int position) {
        if (mCurFragmentKey == position) {
            return;
        }
        mCurFragmentKey = position;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < map.size(); i++) {
            Fragment fragment = map.valueAt(i);
            if (mCurFragmentKey == map.keyAt(i)) {
                transaction.show(fragment);

            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        // Runs the commit synchronously, so the result fragment is already shown when the caller
        // goes on to update it.
        mFragmentManager.executePendingTransactions();
    }

    @Receive("SUBMITE_EVALUATE_RESULT")
    public void SUBMITE_EVALUATE_RESULT(String s) {
        tv.setText("评价结果");
        tvQuanxuan.setVisibility(View.GONE);
        toggleFragment(1);
        resultAppraisaFragment.update(s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once key 1 is current, results are no longer passed to the submit fragment.
        if(mCurFragmentKey == 0) {
            submitAppraisaFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_appraisa;
    }

}
