/*
 * Shows a four-tab screen titled "发货确认" with a search box. Radio buttons rb_1..rb_4 pick which of
 * four receipt fragments is visible in the R.id.fragment container. initData wires the back
 * button, the tab listeners and the search box, then calls initCustomView, which adds all four
 * fragments in one transaction and shows only key 0. toggleFragment later only changes visibility.
 * Search text reaches listeners as the Apollo event "RECEIPT_DELIVERY_LIST" in two ways: trimmed
 * after typing pauses, or upper-cased on the keyboard's done action. Rx subscriptions are
 * collected in mDisposables and released in onDestroy.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lorsalix.apollo.core.Apollo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.Receipt.BranchConfirmationFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.Receipt.ReceiptCompletedFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.Receipt.ReceiptOnSiteFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.Receipt.TransportUnitConfirmationFragment;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class BookAShipmentActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * The keys 0–3 are tab indices and also form the fragment tags "tab_0".."tab_3".
     * mCurFragmentKey holds the key currently shown.
     */
    private SparseArray<Fragment> map;
    private int mCurFragmentKey;
    private FragmentManager mFragmentManager;
    ImageView imgFanhui;
    TextView tv;
    BranchConfirmationFragment branchConfirmationFragment;
    TransportUnitConfirmationFragment transportUnitConfirmationFragment;
    ReceiptOnSiteFragment receiptOnSiteFragment;
    ReceiptCompletedFragment receiptCompletedFragment;
    EditText etViewSend;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioButton rb4;
    RadioGroup radioGroup;
    FrameLayout fragment;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void initData(Bundle savedInstanceState) {
      // Adding this subscription to mDisposables ties it to the activity's lifetime through
      // onDestroy.
      mDisposables.add(RxView.clicks(imgFanhui).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(),TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o->finish()));
        tv.setText("发货确认");
        // Checking rb1 matches key 0, which initCustomView shows first. setChecked does not call
        // onClick, so no toggle runs here.
        rb1.setChecked(true);
        rb1.setOnClickListener(this);
        rb2.setOnClickListener(this);
        rb3.setOnClickListener(this);
        rb4.setOnClickListener(this);
        etViewSend.setOnEditorActionListener(this);
        // skip(1) drops the current text that textChanges emits on subscription, so opening the
        // screen sends no search event. After that, the text is emitted only once typing has
        // paused for DEBOUNCE_TIME milliseconds.
        RxTextView.textChanges(etViewSend).skip(1).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(),TimeUnit.MILLISECONDS)
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence charSequence) throws Exception {
                        return charSequence.toString().trim().length()>=0;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The disposable is only available here, so it is stored to be released in
                // onDestroy.
                mDisposables.add(d);
            }

            @Override
            public void onNext(CharSequence charSequence) {
                String s = charSequence.toString().trim();
                // Case is kept but spaces are trimmed. For example, " ab12 " is sent as "ab12".
                Apollo.emit("RECEIPT_DELIVERY_LIST",s);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


        initCustomView();

    }

    /**
     * Builds the key-to-fragment map and adds every fragment once. It runs from initData, so it
     * runs again after the activity is recreated.
     */
    private void initCustomView() {
        map = new SparseArray<>();
        branchConfirmationFragment = new BranchConfirmationFragment();
        transportUnitConfirmationFragment = new TransportUnitConfirmationFragment();
        receiptOnSiteFragment = new ReceiptOnSiteFragment();
        receiptCompletedFragment = new ReceiptCompletedFragment();
        map.put(0, branchConfirmationFragment);
        map.put(1, transportUnitConfirmationFragment);
        map.put(2, receiptOnSiteFragment);
        map.put(3, receiptCompletedFragment);
        mCurFragmentKey = 0;
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < map.size(); i++) {
            Fragment fragment = map.valueAt(i);
            // After recreation the FragmentManager may still hold fragments under these tags. They
            // are removed in the same transaction before the new instances are added, so each tag
            // maps to a single fragment.
            Fragment restored = mFragmentManager.findFragmentByTag("tab_" + map.keyAt(i));
            if (restored != null) {
                transaction.remove(restored);
            }
            transaction.add(R.id.fragment, fragment, "tab_" + map.keyAt(i));
            if (mCurFragmentKey == map.keyAt(i)) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    /**
     * Returns early when the key is unchanged. Otherwise one transaction shows the matching
     * fragment and hides the rest. For example, tapping rb_3 calls toggleFragment(2): keys 0, 1
     * and 3 are hidden and 2 is shown.
     */
    private void toggleFragment(int key) {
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
        return R.layout.activity_bookashipment;
    }

    @Override
    public IPresenter obtainPresenter() {
        // No presenter is used. The search events go straight to the fragments through Apollo.
        return null;
    }

    @Override
    public void onClick(View view) {
        // Ids other than rb_1..rb_4 fall to default and change nothing.
        switch (view.getId()) {
            case R.id.rb_1:
                toggleFragment(0);
                break;
            case R.id.rb_2:
                toggleFragment(1);
                break;
            case R.id.rb_3:
                toggleFragment(2);
                break;
            case R.id.rb_4:
                toggleFragment(3);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only IME_ACTION_DONE sends the text. The text is upper-cased but not trimmed, so " ab12"
        // becomes " AB12".
        if (i == EditorInfo.IME_ACTION_DONE){
            Apollo.emit("RECEIPT_DELIVERY_LIST",textView.getText().toString().toUpperCase());
        }
        // Returning true marks every editor action as handled, so the editor's default action
        // never runs.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops the debounced search and click streams before the activity is torn
        // down.
        mDisposables.dispose();
        super.onDestroy();
    }
}
