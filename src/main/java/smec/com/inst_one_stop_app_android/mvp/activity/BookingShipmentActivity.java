/*
 * Shows a two-tab screen titled "预约发货". rb_1 and rb_2 switch the R.id.fragment container between
 * ForBookingShipmentFragment (key 0) and ShipmentBookFragment (key 1). initCustomView reuses
 * fragments already held under the tags "0" and "1" and adds only those not yet added, so it works
 * both on first start and after recreation. toggleFragment then only changes which one is shown.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.bookingShipment.ForBookingShipmentFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.bookingShipment.ShipmentBookFragment;

public class BookingShipmentActivity extends BaseActivity implements View.OnClickListener {
    private SparseArray<Fragment> map;
    private int mCurFragmentKey;
    private FragmentManager mFragmentManager;
    ImageView imgFanhui;
    TextView tv;
    ForBookingShipmentFragment forBookingShipmentFragment;
    ShipmentBookFragment shipmentBookFragment;
    EditText etViewSend;
    RadioButton rb1;
    RadioButton rb2;
    RadioGroup radioGroup;
    FrameLayout fragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        imgFanhui.setOnClickListener(view->finish());
        tv.setText("预约发货");
        rb1.setChecked(true);
        rb1.setOnClickListener(this);
        rb2.setOnClickListener(this);
        initCustomView();

    }

    private void initCustomView() {
        map = new SparseArray<>();
        // The tags are the map keys turned into strings, matching String.valueOf(map.keyAt(i)) in
        // the add step below. A fragment found here keeps its state instead of being replaced.
        Fragment restoredFirst = getSupportFragmentManager().findFragmentByTag("0");
        Fragment restoredSecond = getSupportFragmentManager().findFragmentByTag("1");
        // The casts rely on tags "0" and "1" holding these two types. In the code shown, only this
        // activity's add step creates those tags.
        forBookingShipmentFragment = restoredFirst != null ? (ForBookingShipmentFragment) restoredFirst : new ForBookingShipmentFragment();
        shipmentBookFragment= restoredSecond != null ? (ShipmentBookFragment) restoredSecond : new ShipmentBookFragment();
        map.put(0, forBookingShipmentFragment);
        map.put(1, shipmentBookFragment);
        mCurFragmentKey = 0;
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < map.size(); i++) {
            Fragment fragment = map.valueAt(i);
            // A restored fragment is already added, and adding it again would throw an
            // IllegalStateException. So only new instances are added.
            if (!fragment.isAdded()) {
                transaction.add(R.id.fragment, fragment, String.valueOf(map.keyAt(i)));
            }
            // Visibility is reset to key 0 even if another tab was showing before recreation. This
            // matches rb1 being checked in initData.
            if (mCurFragmentKey == map.keyAt(i)) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    private void toggleFragment(int key) {
        // Tapping the tab already shown returns here without committing a transaction.
        if (mCurFragmentKey == key) return;
        mCurFragmentKey = key;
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
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bookingshipment;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // Ids other than rb_1 and rb_2 are ignored.
        switch (view.getId()) {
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
