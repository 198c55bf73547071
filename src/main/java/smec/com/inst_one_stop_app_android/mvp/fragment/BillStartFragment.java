/*
 * Runs a search box over two child fragments, a history view under key 0 and a process view under
 * key 1, and switches between them from what the user types or picks. Typed text is debounced and
 * sent to the presenter's azContractNoAutocomplete, and the suggestions return through the
 * @Receive handlers, which fill a dropdown PopupWindow. Picking a suggestion sets editMode to
 * CLICK_MODE, writes the text and shows key 1. The text-change handler then consumes that flag and
 * requests no new suggestions. initData reads the bound views such as ivClear and editView, so the
 * views must be bound before it runs.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.content.Context;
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
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.adapter.AutoCompleteAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.BillModeBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.BillPresenter;
import smec.com.inst_one_stop_app_android.util.InputUtils;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class BillStartFragment extends BaseFragment<BillPresenter> {
    /**
     * View fields are filled by BillStartFragment_ViewBinding, and mFragment1 is bound to
     * R.id.fragment2, the container the child fragments are added to.
     */
    LinearLayout editBox;
    EditText editView;
    ImageView ivClear;
    FrameLayout mFragment1;
    PopupWindow popupWindow;

    //当前Fragment的key
    private int mCurFragmentKey;
    //所有Fragment的集合
    private SparseArray<Fragment> map;
    /**
     * This is the child fragment manager, so the history and process fragments belong to this
     * fragment, not to the host activity.
     */
    private FragmentManager mFragmentManager;
    private BillProcessFragment processFragment;
    private BillHistoryFragment historyFragment;
    /**
     * Holds the trimmed text from the last debounced change or the text of the picked suggestion,
     * and is reset to "" by the clear button.
     */
    private String searchCode;
    /**
     * Replaced whole by each AZ_AUTOCOMPLETE_SUCCESS result, and the popup click handler resolves
     * item positions against this current list.
     */
    List<String> autoCompleteList = new ArrayList<>();
    private AutoCompleteAdapter popupWindowAdapter;
    boolean isHistory;
    String INPUT_MODE = "input"; //手动输入状态
    String CLICK_MODE = "click"; //选择记录状态
    /**
     * CLICK_MODE marks the next text change as set by code, not typed. onNext resets it to
     * INPUT_MODE after skipping one autocomplete request.
     */
    String editMode = INPUT_MODE;
    private KProgressHUD progressHUD;
    /**
     * Captured in onSubscribe so onDestroy can stop the text-change pipeline.
     */
    private Disposable textChangesDisposable;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root layout params are not applied from the
        // container.
        View rootView = View.inflate(getActivity(), R.layout.bill_start_fragment, null);

        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Shown on the keyboard search action and dismissed only by the receive handlers below.
        progressHUD = LoadingUtil.createLoadingView(getContext());
        // Debounce emits a click only after DEBOUNCE_TIME ms pass with no further click, so a
        // burst of taps clears the box once.
        Observable<Object> clearImageViewObservable = RxView.clicks(ivClear)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)//一段时间内不能重复点击两次，大于了触发时间才相应点击事件
                .observeOn(AndroidSchedulers.mainThread());

        // The mode goes back to INPUT_MODE before clearing, so the resulting empty-text event
        // takes the normal path: show history and refresh it.
        clearImageViewObservable.subscribe(o -> {
            editMode = INPUT_MODE;
            searchCode = "";
            editView.setText("");
        });
        editView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // This HUD is dismissed by the BILL_MODE_CHANGE, AZ_AUTOCOMPLETE_SUCCESS and
                    // AZ_AUTOCOMPLETE_ONERROR handlers. Returning false keeps the keyboard's
                    // default action handling.
                    String code = v.getText().toString().trim();
                    // Blank or all-space input shows no HUD and sends no request.
                    if (!code.isEmpty()) {
                        progressHUD.show();
                        mPresenter.azContractNoAutocomplete(code);
                    }

                }
                return false;
            }
        });

        // textChanges emits the current text as soon as it subscribes, so skip(1) avoids an
        // autocomplete call at startup. Debounce then passes only text that stays unchanged for
        // DEBOUNCE_TIME ms.
        RxTextView.textChanges(editView) //获取editText:事件
                .skip(1)//跳过第一次
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)//延时操作ms内不操作执行操作
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(@NonNull CharSequence charSequence) throws Exception {
                        return charSequence.toString().trim().length() >= 0;//过滤作用，条件才能通过
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                textChangesDisposable = d;
            }

            @Override
            public void onNext(@NonNull CharSequence charSequence) {
                //每次editText有变化的时候，则会调用该方法
                String typeName = charSequence.toString().trim();//获取搜索框的值
                searchCode = typeName;

                // The clear icon is visible only while the trimmed text is non-empty.
                if (typeName.isEmpty()) {
                    ivClear.setVisibility(View.GONE);

                } else {
                    ivClear.setVisibility(View.VISIBLE);


                }
                // A change made by the popup or other code in CLICK_MODE only hides the keyboard
                // (if text is present) and clears the flag. BILL_MODE_CHANGE does not set this
                // flag, so its text does trigger a request.
                if (CLICK_MODE.equals(editMode)) {
                    if (!typeName.isEmpty()) {
                        InputUtils.hideInput(getActivity());
                    }
                    editMode = INPUT_MODE;

                    return;
                }
                // Empty text returns to the history fragment and asks it to refresh. Any other
                // text asks the presenter for suggestions, which arrive in AZ_AUTOCOMPLETE_SUCCESS
                // without a HUD having been shown on this path.
                if (typeName.isEmpty()) {
                    toggleFragment(0);
                    historyFragment.updateView();
                } else {
                    mPresenter.azContractNoAutocomplete(typeName);
                }
            }

            // Errors from the text-change stream are ignored, and the stream ends after an error,
            // so later typing would get no suggestions.
            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        // Keys are the values toggleFragment and BillModeBean.getMode() use: 0 for history, 1 for
        // process.
        map = new SparseArray<>();
        historyFragment = new BillHistoryFragment();
        processFragment = new BillProcessFragment();
        map.put(0, historyFragment);
        map.put(1, processFragment);
        mCurFragmentKey = 0;
        mFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Each child is tagged with its key as a string, for example "0". A fragment the manager
        // restored under that tag is removed before the fresh instance is added, so two copies do
        // not stack in the container.
        for (int i = 0; i < map.size(); i++) {
            Fragment f = map.valueAt(i);
            Fragment restored = mFragmentManager.findFragmentByTag(String.valueOf(map.keyAt(i)));
            if (restored != null) {
                transaction.remove(restored);
            }
            transaction.add(R.id.fragment2, f, String.valueOf(map.keyAt(i)));
            if (mCurFragmentKey == map.keyAt(i)) {
                transaction.show(f);
            } else {
                transaction.hide(f);
            }
        }
        // commit is asynchronous, and the children are attached when the manager runs the
        // transaction.
        transaction.commit();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Shows only the fragment whose key matches and hides the rest. Asking for the current key
     * does nothing, and a key not in map, such as 2, would hide every child.
     */
    private void toggleFragment(int key) {
        if (mCurFragmentKey == key) {

            return;
        }
        mCurFragmentKey = key;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < map.size(); i++) {
            Fragment f = map.valueAt(i);
            if (mCurFragmentKey == map.keyAt(i)) {
                transaction.show(f);
            } else {
                transaction.hide(f);
            }
        }
        transaction.commit();
    }

    /**
     * The bean's mode is used directly as a fragment key. The new text then passes through the
     * text-change pipeline, and because editMode is normally INPUT_MODE, non-empty data starts
     * another autocomplete request after the debounce.
     */
    @Receive("BILL_MODE_CHANGE")
    public void billModeChange(BillModeBean billModeBean) {
        progressHUD.dismiss();
        toggleFragment(billModeBean.getMode());
        editView.setText(billModeBean.getData());
    }

    /**
     * A non-empty list opens or refreshes the dropdown under editBox, and an empty list closes a
     * popup that is already open.
     */
    @Receive("AZ_AUTOCOMPLETE_SUCCESS")
    public void AZ_AUTOCOMPLETE_SUCCESS(List<String> list) {
        progressHUD.dismiss();

        autoCompleteList = list;
        if (!autoCompleteList.isEmpty()) {
            showPopupWindow(getActivity(), editBox, autoCompleteList);
        } else if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }

    /**
     * The popup and its adapter are built once, on the first non-empty result. Later calls close
     * it, give the adapter the new list and reopen it. Its width is taken from parent once, when
     * it is created.
     */
    private void showPopupWindow(Context context, View parent, List<String> lists) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_window_white, null);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            // A non-focusable popup leaves focus and the keyboard with editView, so typing
            // continues while suggestions show.
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);


            popupWindowAdapter = new AutoCompleteAdapter(context, lists);
            rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rv.setAdapter(popupWindowAdapter);
            popupWindowAdapter.setOnClickListener(v -> {
                // The item view's tag is cast to Integer, so the adapter must tag each item view
                // with its position.
                int position = (Integer) v.getTag();
                Log.d("devtrace", "postion: " + position);
                // The position is checked against the current list because the list may have been
                // replaced since the item was drawn.
                if (position < autoCompleteList.size()) {
                    // CLICK_MODE is set before setText so the text event it causes hides the
                    // keyboard and does not request suggestions again.
                    editMode = CLICK_MODE;
                    editView.setText(autoCompleteList.get(position));
                    editView.setSelection(editView.getText().length());
                    popupWindow.dismiss();
                    Log.d("devtrace", "search: " + editView.getText().toString());
                    searchCode = editView.getText().toString();
                    toggleFragment(1);
                }
            });
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.et_bg_white));
            popupWindow.setWidth(parent.getWidth());
            // Height is fixed at 200dp and converted with dip2px, so longer lists scroll inside
            // the RecyclerView.
            popupWindow.setHeight(LoadingUtil.dip2px(context, 200));
        } else {
            popupWindow.dismiss();
            popupWindowAdapter.setSpLists2(lists);
            popupWindowAdapter.notifyDataSetChanged();
        }

        // Shown every time, 5dp below the search box.
        popupWindow.showAsDropDown(parent, 0, LoadingUtil.dip2px(context, 5));
    }

    /**
     * A failed autocomplete only hides the HUD and leaves any open popup as it is.
     */
    @Receive("AZ_AUTOCOMPLETE_ONERROR")
    public void AZ_AUTOCOMPLETE_ONERROR() {
        progressHUD.dismiss();
    }

    @Override
    public BillPresenter obtainPresenter() {
        return new BillPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void onDestroy() {
        // Disposing ends the debounced text subscription, so no pending emission reaches views of
        // a destroyed fragment.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        super.onDestroy();
    }
}
