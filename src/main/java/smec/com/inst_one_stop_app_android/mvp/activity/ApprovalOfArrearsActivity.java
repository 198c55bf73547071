/*
 * Screen for approving installation arrears that switches between two fragments, a work-arrears
 * one and a transfer-arrears one, inside a single container. initData wires the back button and
 * the two radio buttons, then initCustomView places both fragments in the container and shows key
 * 0 while hiding key 1. Each radio click calls toggleFragment, which shows the fragment for its
 * key and hides the other. Counts received through the two @Receive methods are written into the
 * radio button labels.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.TransferArrearsFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.WorkArrearsFragment;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class ApprovalOfArrearsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These view fields are assigned by ApprovalOfArrearsActivity_ViewBinding from the layout id
     * that initView returns.
     */
    ImageView imgFanhui;
    TextView tv;
    RadioButton rb1;
    RadioButton rb2;
    RadioGroup radioGroup;
    FrameLayout fragment;

    WorkArrearsFragment worArrearsFragment;
    TransferArrearsFragment transferArrearsFragment;

    /**
     * Holds the fragments by key, 0 for the work-arrears fragment and 1 for the transfer one. Each
     * key, turned into a string, is also that fragment's tag.
     */
    private SparseArray<Fragment> map;
    /**
     * Key of the fragment currently shown. initCustomView sets it to 0.
     */
    private int mCurFragmentKey;
    private FragmentManager mFragmentManager;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_approval_of_arrears;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Taps pass through debounce, so finish() runs only after taps pause for DEBOUNCE_TIME ms.
        // debounce emits on a background scheduler, which is why the stream switches back to the
        // main thread before calling finish().
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> finish());

        tv.setText("安装欠款审批");
        // Checked so the selection matches initCustomView, which starts by showing key 0.
        rb1.setChecked(true);

        rb1.setOnClickListener(this);
        rb2.setOnClickListener(this);

        initCustomView();

    }

    /**
     * 初始化 自定义View
     */
    private void initCustomView() {
        map = new SparseArray<>();
        // After the activity is recreated, the manager may still hold fragments under tags "0" and
        // "1". Reusing them avoids adding a second copy to the container.
        Fragment savedWork = getSupportFragmentManager().findFragmentByTag("0");
        Fragment savedTransfer = getSupportFragmentManager().findFragmentByTag("1");
        worArrearsFragment = savedWork instanceof WorkArrearsFragment
                ? (WorkArrearsFragment) savedWork : new WorkArrearsFragment();
        transferArrearsFragment = savedTransfer instanceof TransferArrearsFragment
                ? (TransferArrearsFragment) savedTransfer : new TransferArrearsFragment();


        map.put(0, worArrearsFragment);
        map.put(1, transferArrearsFragment);

        mCurFragmentKey = 0;
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        int index = 0;
        while (index < map.size()) {
            Fragment fragment = map.valueAt(index);
            // Only fragments not yet in the manager are added, each with the tag
            // String.valueOf(key), so the tag lookups above find them next time. Example: on a
            // fresh start both fragments are added, then key 0 is shown and key 1 hidden.
            if (!fragment.isAdded()) {
                transaction.add(R.id.fragment, fragment, String.valueOf(map.keyAt(index)));
            }
            if (mCurFragmentKey == map.keyAt(index)) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            index++;
        }
        transaction.commit();
    }


    /**
     * 切换页面
     *
     * @param key
     */
    private void toggleFragment(int key) {
        // Clicking the radio button that is already selected returns here, so no transaction is
        // committed.
        if (mCurFragmentKey == key) {
            return;
        }
        mCurFragmentKey = key;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        int index = 0;
        while (index < map.size()) {
            Fragment fragment = map.valueAt(index);
            if (mCurFragmentKey == map.keyAt(index)) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            index++;
        }
        transaction.commit();
    }

    @Receive("updateNavBarWork")
    public void updateNavBarWork(int i) {
        // For example, i = 3 sets the label to 开工欠款审批(3).
        rb1.setText("开工欠款审批(" + i + ")");
    }

    @Receive("updateNavBarTransfer")
    public void updateNavBarTransfer(int i) {
        rb2.setText("移交欠款审批(" + i + ")");
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Radio ids map to map keys, rb_1 to 0 and rb_2 to 1. toggleFragment needs map and
        // mFragmentManager, which initCustomView assigns during initData.
        switch (v.getId()) {
            case R.id.rb_1:
                toggleFragment(0);
                break;
            case R.id.rb_2:
                toggleFragment(1);
                break;
            default:
                break;

        }
    }
}
