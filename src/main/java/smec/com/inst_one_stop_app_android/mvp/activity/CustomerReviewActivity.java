/*
 * A contract-number style search screen whose one container holds two fragments: a history list
 * under key 0 and a result view under key 1. Debounced typing drives it. Empty text shows the
 * history fragment, and non-empty text asks the presenter for suggestions, which arrive through
 * AZ_AUTOCOMPLETE_SUCCESS and fill a drop-down popup under the search box. Picking a suggestion,
 * or pressing the keyboard's search action, stores the query in searchCode, switches to key 1 and
 * passes the query to the result fragment. The popup click handler and the text observer share
 * editMode, so text written from a suggestion does not start another suggestion request.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lorsalix.apollo.core.annotations.Receive;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.AutoCompleteAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.CustomerHistoryBean;
import smec.com.inst_one_stop_app_android.mvp.bean.CustomerHistoryBean_Table;
import smec.com.inst_one_stop_app_android.mvp.fragment.EvaluationFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.EvaluationHistoryFragment;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.InputUtils;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SPutil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class CustomerReviewActivity extends BaseActivity<WorkbenchPresenter> {

    ImageView imgFanhui;
    TextView tv;
    LinearLayout editBox;
    EditText editView;
    ImageView ivClear;
    FrameLayout fragment;

    /**
     * Maps key 0 to the history fragment and key 1 to the result fragment. After recreation,
     * initCustomView replaces these entries with the restored fragments, so code must go through
     * this map or the two fields re-read from it.
     */
    private SparseArray<Fragment> map;// 存储的Fragment
    /**
     * Key of the visible fragment. It starts at 0, and toggleFragment compares against it to skip
     * a transaction that would change nothing.
     */
    private int mCurFragmentKey;// 当前Fragment的key
    private FragmentManager mFragmentManager;
    private EvaluationHistoryFragment evaluationHistoryFragment;
    private EvaluationFragment evaluationFragment;
    /**
     * Trimmed when set from typing or the search action, but stored as the suggestion text
     * unchanged when set from the popup.
     */
    private String searchCode;//词条
    /**
     * Replaced on each successful suggestion result. The popup click handler indexes it by the
     * clicked position, so it has to hold the same items the adapter shows.
     */
    List<String> autoCompleteList = new ArrayList<>();
    PopupWindow popupWindow;
    private AutoCompleteAdapter popupWindowAdapter;
    /**
     * Kept so onDestroy can stop the text-change subscription.
     */
    private Disposable textChangesDisposable;

    String INPUT_MODE = "input";
    String CLICK_MODE = "click";
    /**
     * CLICK_MODE is set just before a suggestion is written into the box. The next debounced text
     * event then only hides the keyboard and falls back to INPUT_MODE, instead of requesting
     * suggestions for the chosen text.
     */
    String editMode = INPUT_MODE;

    @Override
    public void initData(Bundle savedInstanceState) {
        // In this class the loading view is dismissed only by the suggestion error handler.
        progressHUD = LoadingUtil.createLoadingView(this);
        // debounce delivers a click only after DEBOUNCE_TIME ms pass with no further click, so a
        // burst of taps finishes once. Its timer runs off the main thread, which is why observeOn
        // is needed before finish().
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> finish());
        // The mode is reset before clearing, so the empty-text event that follows takes the normal
        // path and brings back the history fragment.
        RxView.clicks(ivClear)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    editMode = INPUT_MODE;
                    searchCode = "";
                    editView.setText("");
                });
        tv.setText("客户信用评价");
        // Runs before the editor listener and the text observer are attached, so the map and both
        // fragment fields exist before anything can switch or update them.
        initCustomView();
        editView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Other actions return false so the default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The box is read directly, so the query matches the current text even when
                    // the debounced change has not been delivered yet.
                    searchCode = editView.getText().toString().trim();
                    // toggleFragment runs its transaction at once, so the result fragment is
                    // already shown when updateView is called.
                    toggleFragment(1);
                    evaluationFragment.updateView(searchCode);
                    return true;
                }
                return false;
            }
        });
        // textChanges emits the current content as soon as it is subscribed. skip(1) drops that
        // value so the initial text is not treated as an edit.
        RxTextView.textChanges(editView)
                .skip(1)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence charSequence) throws Exception {
                        return charSequence.toString().trim().length() >= 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Captured here because subscribeWith is used only for its side effect.
                        textChangesDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull CharSequence charSequence) {
                        String text = charSequence.toString().trim();
                        searchCode = text;
                        // The clear icon follows the trimmed text, so a box holding only spaces
                        // hides it.
                        if (text.isEmpty()) {
                            ivClear.setVisibility(View.GONE);
                        }else {
                            ivClear.setVisibility(View.VISIBLE);
                        }
                        // Text written from a suggestion lands here. The search was already run by
                        // the click handler, so only the keyboard is hidden and the mode is reset.
                        if (CLICK_MODE.equals(editMode)) {
                            if(!text.isEmpty())
                                InputUtils.hideInput(CustomerReviewActivity.this);
                            editMode = INPUT_MODE;
                            return;
                        }
                        // Empty text goes back to the history fragment and refreshes it. Otherwise
                        // the presenter is asked for suggestions, and its answer comes back
                        // through AZ_AUTOCOMPLETE_SUCCESS or AZ_AUTOCOMPLETE_ONERROR.
                        if (text.isEmpty()) {
                            toggleFragment(0);
                            evaluationHistoryFragment.updateView();
                        } else {
                            mPresenter.azContractNoAutocomplete(text);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Both fragments are created and added to R.id.fragment once; fragments restored after
     * recreation are reused. Later switches only show and hide them, so each keeps its views and
     * state.
     */
    private void initCustomView() {
        map = new SparseArray<>();
        evaluationHistoryFragment = new EvaluationHistoryFragment();
        evaluationFragment = new EvaluationFragment();
        map.put(0, evaluationHistoryFragment);
        map.put(1, evaluationFragment);
        // An empty string is used when no employee code is stored.
        String userId = SPutil.getString(this, "EmployeeCode", "");
        SQLite.selectCountOf(CustomerHistoryBean_Table.id)
                .from(CustomerHistoryBean.class)
                .where(CustomerHistoryBean_Table.userId.eq(userId))
                .count();
        // The history fragment is the one shown first.
        mCurFragmentKey = 0;
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (int m = 0; m < map.size(); m++) {
            Fragment fragment = map.valueAt(m);
            // Fragments are tagged with their key as a string ("0" or "1"). This is how an
            // instance the fragment manager kept across recreation is found again.
            Fragment restored = mFragmentManager.findFragmentByTag(String.valueOf(map.keyAt(m)));
            if (restored != null) {
                fragment = restored;
                // The restored instance replaces the new one in the map, so later show and hide
                // calls act on the fragment that is actually attached.
                map.setValueAt(m, fragment);
            } else {
                ft.add(R.id.fragment, fragment, String.valueOf(map.keyAt(m)));
            }
            if (mCurFragmentKey == map.keyAt(m)) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        ft.commit();
        // Re-read from the map so the fields point to the restored instances when there were any.
        evaluationHistoryFragment = (EvaluationHistoryFragment) map.get(0);
        evaluationFragment = (EvaluationFragment) map.get(1);
    }
    /**
     * Shows the fragment under key and hides every other fragment in the map. It does nothing if
     * key is already current. A key with no entry, such as 2, hides both fragments.
     */
    private void toggleFragment(int key) {
        if (mCurFragmentKey == key) return;
        mCurFragmentKey = key;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int n = 0; n < map.size(); n++) {
            Fragment fg = map.valueAt(n);
            if (mCurFragmentKey == map.keyAt(n)) {
                transaction.show(fg);
            } else {
                transaction.hide(fg);
            }
        }
        transaction.commit();
        // Applies the transaction now instead of later, so callers can update the newly shown
        // fragment straight after this returns.
        mFragmentManager.executePendingTransactions();
    }

    /**
     * A non-empty list is shown under editBox. An empty list closes a popup that is already open,
     * and the stored list is replaced either way.
     */
    @Receive("AZ_AUTOCOMPLETE_SUCCESS")
    public void AZ_AUTOCOMPLETE_SUCCESS(List<String> strings) {
        autoCompleteList = strings;
        if (!autoCompleteList.isEmpty()) {
            showPopupWindow(editBox, autoCompleteList);
        } else if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * The first call builds the popup, list and adapter using spLists. Later calls reuse them,
     * swapping only the adapter's data and showing the popup again.
     */
    private void showPopupWindow(View parent, List<String> spLists) {
        View v = LayoutInflater.from(this).inflate(R.layout.pop_window_white, null);
        // 参数分别是contentView,宽度,高度,是否允许获取焦点
        if (popupWindow == null) {
            // Built as focusable and then set to non-focusable, so the search box keeps focus and
            // the keyboard while suggestions are shown.
            popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);// 设置touch事件
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);// 设置可以点击
            RecyclerView rv = (RecyclerView) v.findViewById(R.id.rv);
            popupWindowAdapter = new AutoCompleteAdapter(this, spLists);
            rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rv.setAdapter(popupWindowAdapter);
            popupWindowAdapter.setOnClickListener(v1 -> {
                // The position is read from the clicked view's tag. It is checked against the
                // current list so a position past its end does nothing.
                int position = (int) v1.getTag();
                Log.d("CustomerReview", "postion: " + position);
                if (position < autoCompleteList.size()) {
                    // Set before setText, so the text event this causes is treated as a selection
                    // rather than typing.
                    editMode = CLICK_MODE;
                    editView.setText(autoCompleteList.get(position));
                    // Puts the cursor at the end of the chosen text.
                    editView.setSelection(editView.getText().length());
                    popupWindow.dismiss();
                    Log.d("CustomerReview", "search: " + editView.getText().toString());
                    searchCode = editView.getText().toString();
                    toggleFragment(1);
                    evaluationFragment.updateView(searchCode);
                }
            });
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.et_bg_white));
            // Width is taken from the search box once, when the popup is built. At that point the
            // box must already be laid out, or the width is 0.
            popupWindow.setWidth(parent.getWidth());
            // Fixed at 200dp however many suggestions there are.
            popupWindow.setHeight(LoadingUtil.dip2px(this, 200));
        } else {
            // Closed first so the showAsDropDown call below shows it again with the new data, 5dp
            // below the box.
            popupWindow.dismiss();
            popupWindowAdapter.setSpLists2(spLists);
            popupWindowAdapter.notifyDataSetChanged();
        }
        // 设置好参数之后再show
        popupWindow.showAsDropDown(parent, 0, LoadingUtil.dip2px(this, 5));
    }

    /**
     * Only the loading view is hidden. An open suggestion popup stays as it is.
     */
    @Receive("AZ_AUTOCOMPLETE_ONERROR")
    public void AZ_AUTOCOMPLETE_ONERROR() {
        progressHUD.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Stopping the subscription first means no debounced text event reaches views or the
        // presenter after destruction.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        // An open popup is closed so it does not outlive the activity's window.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        // The presenter is built from the application-wide component that ArtUtils obtains from
        // this context.
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout that the generated view binding looks up its six views in.
        return R.layout.activity_customer_review;
    }
}
