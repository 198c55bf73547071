/*
 * Hosts two delivery lists in one container and switches between them with two radio buttons.
 * initCustomView adds both fragments once, reusing ones the FragmentManager restored by tag, and
 * shows only the current one. toggleFragment later just shows or hides them. Search text goes to
 * both lists as an Apollo "RECEIPT_LIST" event in two ways: debounced as the user types, and at
 * once, upper-cased, when the keyboard's done or search action is pressed. The typing subscription
 * is disposed in onDestroy.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lorsalix.apollo.core.Apollo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt.CompletedFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt.ReceiptFragment;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

/**
 * 收货确认: two tabs inside R.id.fragment, unreceived deliveries (rb_2, ReceiptFragment) and
 * completed ones (rb_4, CompletedFragment). The search box sends its text to both lists as
 * "RECEIPT_LIST".
 */
public class ConfirmationOfReceiptActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {

    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_4)
    RadioButton rb4;
    @BindView(R.id.fragment)
    FrameLayout mFragment;
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.img_saoyisao)
    ImageView imgSaoyisao;
    @BindView(R.id.et_view_send)
    EditText etViewSend;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.mainimg)
    ImageView mainimg;

    /**
     * Keys are SystemConstant.RxConstant.Receipt and Receipt1. Each key's String.valueOf is also
     * the fragment's tag, which is how restored fragments are found again.
     */
    private SparseArray<Fragment> map;
    /**
     * Key of the fragment now shown; starts as Receipt to match rb2 being checked.
     */
    private int mCurFragmentKey;
    private FragmentManager mFragmentManager;
    private Disposable textChangesDisposable;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The debounce drops rapid repeated taps and finishes only after the clicks have paused.
        RxView.clicks(imgFanhui).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> finish());
        tv.setText("收货确认");
        rb2.setChecked(true);
        rb2.setOnClickListener(this);
        rb4.setOnClickListener(this);
        etViewSend.setOnEditorActionListener(this);
        // skip(1) drops the initial empty text, so nothing is sent until the user edits.
        textChangesDisposable = RxTextView.textChanges(etViewSend).skip(1)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> Apollo.emit("RECEIPT_LIST", charSequence.toString().trim()));
        initCustomView();
    }

    /**
     * Both fragments are added once and afterwards only shown or hidden.
     */
    private void initCustomView() {
        map = new SparseArray<>();
        mFragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager has already re-added the fragments
        // under these tags, so they are reused instead of being added twice.
        Fragment receipt = mFragmentManager.findFragmentByTag(String.valueOf(SystemConstant.RxConstant.Receipt));
        Fragment completed = mFragmentManager.findFragmentByTag(String.valueOf(SystemConstant.RxConstant.Receipt1));
        map.put(SystemConstant.RxConstant.Receipt, receipt != null ? receipt : new ReceiptFragment());
        map.put(SystemConstant.RxConstant.Receipt1, completed != null ? completed : new CompletedFragment());
        mCurFragmentKey = SystemConstant.RxConstant.Receipt;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < map.size(); i++) {
            Fragment fragment = map.valueAt(i);
            // A reused fragment is already added, so only new ones go into the transaction; both
            // are then shown or hidden.
            if (!fragment.isAdded()) {
                transaction.add(R.id.fragment, fragment, String.valueOf(map.keyAt(i)));
            }
            if (mCurFragmentKey == map.keyAt(i)) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    private void toggleFragment(int key) {
        // Tapping the tab already shown does nothing, so no empty transaction is committed.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_2:
                toggleFragment(SystemConstant.RxConstant.Receipt);
                break;
            case R.id.rb_4:
                toggleFragment(SystemConstant.RxConstant.Receipt1);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the done and search actions send a query. The method returns true for every action,
        // so the keyboard's own handling of the others is consumed.
        if (i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_SEARCH) {
            Apollo.emit("RECEIPT_LIST", textView.getText().toString().trim().toUpperCase());
        }
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_confirmationofreceipt;
    }

    /**
     * No presenter here; the list fragments have their own.
     */
    @Override
    public IPresenter obtainPresenter() {
        // Returning null tells the base activity there is no presenter.
        return null;
    }

    @Override
    protected void onDestroy() {
        // Stops the text subscription so typing events no longer emit after the screen is gone.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        super.onDestroy();
    }
}
