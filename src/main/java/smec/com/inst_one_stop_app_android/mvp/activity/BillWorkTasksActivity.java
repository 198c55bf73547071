/*
 * Hosts four bill fragments in one container and switches between them with four radio buttons.
 * Each fragment is kept in a SparseArray under the keys 0, 1, 3 and 4, and the fragments are shown
 * or hidden instead of being recreated. The search box sends its trimmed text through Apollo with
 * the tag RECEIPT_LIST in two cases: when the keyboard search action is pressed and after a
 * debounced text change. The text-change subscription is stored and disposed in onDestroy.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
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
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.Apollo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.bill.BillCompletedFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.bill.BillIncompatibleFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.bill.BillPendingFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.bill.BillReplyFragment;
import smec.com.inst_one_stop_app_android.mvp.presenter.BillPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class BillWorkTasksActivity extends BaseActivity<BillPresenter> implements View.OnClickListener {
    ImageView imgFanhui;
    TextView tv;
    EditText editText;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioButton rb4;
    FrameLayout mFragment;

    private FragmentManager mFragmentManager;
    /**
     * Holds a map key, not a position: the keys are 0, 1, 3 and 4, so a button tap passes its key
     * directly.
     */
    private int mCurFragmentKey;
    /**
     * SparseArray keeps its keys in ascending order, so keyAt/valueAt over 0..size()-1 visits keys
     * 0, 1, 3 and 4 in that order, and the missing key 2 is never visited.
     */
    private SparseArray<Fragment> map;
    private KProgressHUD progressHUD;
    private  BillCompletedFragment completedFragment;
    private  BillPendingFragment pendingFragment;
    private  BillIncompatibleFragment incompatibleFragment;
    private  BillReplyFragment replyFragment;
    /**
     * Holds the last query sent through Apollo from either search path.
     */
    private String searchCode;
    public ArrayList<String> historyArrayList = new ArrayList<>();

    /**
     * Set in onSubscribe, so onDestroy can end the text-change stream and stop further emits after
     * the screen is gone.
     */
    private Disposable textChangesDisposable;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bill_work;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        //RadioButton点击事件
        rb1.setOnClickListener(view -> toggleFragment(0));
        // Each button passes its fragment's map key; rb3 and rb4 use 3 and 4, which matches the
        // keys used in map.put below.
        rb2.setOnClickListener(view -> toggleFragment(1));
        rb3.setOnClickListener(view -> toggleFragment(3));
        rb4.setOnClickListener(view -> toggleFragment(4));

        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    finish();
                });
        //搜索
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action emits. Returning false leaves the event unconsumed,
                // so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchCode = editText.getText().toString().trim();
                    Apollo.emit("RECEIPT_LIST", searchCode);
                }
                return false;
            }
        });
        // skip(1) drops the value that textChanges emits at once on subscribe, so the current text
        // is not sent at start-up. For example, typing "ab" quickly sends one query after
        // DEBOUNCE_TIME ms. Pressing search after typing can send the same query again through the
        // editor-action path.
        RxTextView
                .textChanges(editText)
                .skip(1)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(@NonNull CharSequence charSequence) throws Exception {
                        return charSequence.toString().trim().length() >= 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        textChangesDisposable = d;
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        // Logging happens on the main thread because observeOn comes before
                        // subscribeWith.
                        Log.d(TAG, "editText: " + charSequence);
                        searchCode = charSequence.toString().trim();
                        Apollo.emit("RECEIPT_LIST", searchCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Sets the screen title; the fragments are built after the search wiring.
        tv.setText("安装结算");
        map = new SparseArray<>();
        completedFragment = new BillCompletedFragment();
        pendingFragment = new BillPendingFragment();
        incompatibleFragment = new BillIncompatibleFragment();
        replyFragment = new BillReplyFragment();
        map.put(0, completedFragment);
        map.put(1, pendingFragment);
        map.put(3, incompatibleFragment);
        map.put(4, replyFragment);
        // Key 0, the completed fragment, is the one shown first.
        mCurFragmentKey = 0;
        mFragmentManager = getSupportFragmentManager // 获取Fragment管理器
                ();
        // 创建一个将要执行的Fragmentr事务
        FragmentTransaction transaction = mFragmentManager
                .beginTransaction();
        // Before each fragment is added, any fragment already registered under the same tag (the
        // key as a string, such as "3") is removed. This way a fragment that the FragmentManager
        // restored after recreation is not left beside the new instance.
        for (int i = 0; i < map.size(); i++) {
            // 将所有的Fragment都添加到此事务中
            Fragment fragment = map.valueAt(i);
            Fragment restored = mFragmentManager.findFragmentByTag(String.valueOf(map.keyAt(i)));
            if (restored != null) {
                transaction.remove(restored);
            }
            // All four fragments go into the R.id.fragment container in one transaction, and each
            // one's tag is its map key.
            transaction.add(R.id.fragment, fragment, String.valueOf(map.keyAt(i)));

            if (mCurFragmentKey == map.keyAt(i)) {
                // 如果此Fragment是当前需要显示的，则将其显示出来
                transaction.show(fragment);
            } else {
                // 反之隐藏
                transaction.hide(fragment);
            }
        }
        // 提交此事务
        transaction.commit();
    }
    /**
     * 切换Fragment
     * 这里其实使用了隐藏,显示的方案 不会在切换时,重新实例化
     */
    private void toggleFragment(int key) {
        // 判断当前显示的Fragment是否是点中的Fragment
        if (mCurFragmentKey == key) {
            // 如果是就什么都不做
            return;
        } else {
            // 将当前的Fragment更新为目前显示的
            mCurFragmentKey = key;
        }
        // 创建一个将要执行的Fragment事务
        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        // Every fragment is visited, so exactly the one whose key matches mCurFragmentKey ends up
        // shown and the rest hidden, whatever was visible before.
        for (int i = 0; i < map.size(); i++) {
            Fragment fragment = map.valueAt(i);

            if (mCurFragmentKey == map.keyAt(i)) {
                // 如果此Fragment是当前需要显示的，则将其显示出来
                transaction.show(fragment);
            } else {
                // 反之隐藏
                transaction.hide(fragment);
            }
        }
        // 提交此事务
        transaction.commit();
    }

    @Override
    public BillPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Routes by view id: ll_left starts BillProcessActivity, ll_right starts another
        // BillWorkTasksActivity, and other ids do nothing.
        switch (v.getId()) {
            case R.id.ll_left:
                startActivity(new Intent(this, BillProcessActivity.class));
                break;
            case R.id.ll_right:
                intent = new Intent(this, BillWorkTasksActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before the text-change subscription was
        // made.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        super.onDestroy();
    }
}
