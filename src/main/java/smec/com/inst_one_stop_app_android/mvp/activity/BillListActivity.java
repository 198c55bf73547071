/*
 * Hosts two fragments in one container and switches between them with two radio buttons. initData
 * maps key 0 to BillStartFragment and key 1 to BillWorkFragment. It reuses any fragment the
 * FragmentManager restored under the key's tag and adds the others, then in one transaction shows
 * key 0 and hides the other. toggleFragment later shows the chosen key and hides the rest. The
 * approved-list events only dismiss the loading HUD.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import butterknife.BindView;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchdebtApprovedListBean;
import smec.com.inst_one_stop_app_android.mvp.fragment.BillStartFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.BillWorkFragment;
import smec.com.inst_one_stop_app_android.mvp.presenter.BillPresenter;
import smec.com.inst_one_stop_app_android.util.InputUtils;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class BillListActivity extends BaseActivity<BillPresenter> implements View.OnClickListener {

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.ll_action)
    RadioGroup llAction;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;

    /**
     * Always a key present in map: 0 or 1.
     */
    private int mCurFragmentKey;//当前fragment的key
    private SparseArray<Fragment> map;
    private FragmentManager mFragmentManager;
    private BillStartFragment startFragment;
    private BillWorkFragment workFragment;
    private KProgressHUD progressHUD;


    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        // The debounce means a burst of back taps calls finish() once, after the taps stop for
        // DEBOUNCE_TIME ms.
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> finish());
        tv.setText("安装结算");
        radio1.setOnClickListener(this);
        radio2.setOnClickListener(this);


        // Keys double as fragment tags: key 0 becomes tag "0" and key 1 becomes tag "1".
        map = new SparseArray<>();
        startFragment = new BillStartFragment();
        workFragment = new BillWorkFragment();
        map.put(0, startFragment);
        map.put(1, workFragment);
        mCurFragmentKey = 0;
        mFragmentManager = getSupportFragmentManager();
         FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < map.size(); i++) {
            Fragment fragment = map.valueAt(i);
            String tag = String.valueOf(map.keyAt(i));
            // After the activity is recreated, the FragmentManager still holds the earlier
            // fragments under these tags. Adding the new instances as well would stack duplicates
            // in R.id.fragment. The map slot is replaced so that toggleFragment shows and hides
            // the instances that are actually attached.
            Fragment restored = mFragmentManager.findFragmentByTag(tag);
            if (restored != null) {
                fragment = restored;
                map.setValueAt(i, restored);
            } else {
                transaction.add(R.id.fragment, fragment, tag);
            }
            // With mCurFragmentKey 0, the start fragment is shown and the work fragment is hidden.
            if (mCurFragmentKey == map.keyAt(i)) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    private void toggleFragment(int key) {
        // Tapping the radio button that is already selected does nothing, so no empty transaction
        // is committed.
        if (mCurFragmentKey == key) {
            return;
        }
        mCurFragmentKey = key;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        // Every fragment in the map is visited, so exactly the one whose key matches
        // mCurFragmentKey ends up visible.
        for (int i = 0; i < map.size(); i++) {
            Fragment fragment = map.valueAt(i);
            if (mCurFragmentKey == map.keyAt(i)) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    private void switchMode(boolean isManual) {
        // Only hides the soft keyboard.
        InputUtils.hideInput(this);
    }

    @Receive("WORKBENCH_APPROVED_LIST_SUCCESS")
    public void WORKBENCH_APPROVED_LIST_SUCCESS(List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans) {
        // Dismisses the HUD created in initData.
        progressHUD.dismiss();
        switchMode(false);
    }

    @Receive("WORKBENCH_APPROVED_LIST_ONERROR")
    public void WORKBENCH_APPROVED_LIST_ONERROR() {
        progressHUD.dismiss();
    }

    @Override
    public BillPresenter obtainPresenter() {
        return new BillPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bill;
    }

    @Override
    public void onClick(View v) {
        // radio1 selects key 0 (BillStartFragment) and radio2 selects key 1 (BillWorkFragment).
        switch (v.getId()) {
            case R.id.radio1:
                toggleFragment(0);
                break;
            case R.id.radio2:
                toggleFragment(1);
                break;
            default:
                break;
        }
    }
}
