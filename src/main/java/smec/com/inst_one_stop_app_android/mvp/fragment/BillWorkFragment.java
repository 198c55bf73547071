/*
 * Runs a search box above four child fragments, under keys 0, 1, 3 and 4, that radio buttons
 * switch between, and opens a dialog that starts a shipping-details screen for a typed number.
 * Typed text is debounced and passed to the presenter's azContractNoAutocomplete, except right
 * after a change made with editMode set to CLICK_MODE. Clearing the text hides the keyboard and
 * returns to key 0. A keyboard search action shows a progress HUD, which the DELIVERY_LIST_SUCCESS
 * and RECEIPT_EVALUATE_TRAFFICONERROR handlers dismiss.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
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
import smec.com.inst_one_stop_app_android.mvp.activity.ShippingListDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.AutoCompleteAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean;
import smec.com.inst_one_stop_app_android.mvp.fragment.bill.BillCompletedFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.bill.BillIncompatibleFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.bill.BillPendingFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.bill.BillReplyFragment;
import smec.com.inst_one_stop_app_android.mvp.presenter.BillPresenter;
import smec.com.inst_one_stop_app_android.util.InputUtils;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class BillWorkFragment extends BaseFragment<BillPresenter> {

    /**
     * View fields are filled by BillWorkFragment_ViewBinding, and mFragment1 is bound to
     * R.id.fragment1, the container for the children.
     */
    LinearLayout editBox;
    EditText editView;
    ImageView ivClear;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioButton rb4;
    FrameLayout mFragment1;

    //当前Fragment的key
    private int mCurFragmentKey;
    //所有Fragment的集合
    private SparseArray<Fragment> map;
    /**
     * This is the child fragment manager, so the four children belong to this fragment.
     */
    private FragmentManager mFragmentManager;
    private BillCompletedFragment completedFragment;
    private BillIncompatibleFragment incompatibleFragment;
    private BillPendingFragment pendingFragment;
    private BillReplyFragment replyFragment;
    /**
     * Holds the last trimmed text seen by the text-change handler, and is reset to "" by the clear
     * button.
     */
    private String searchCode;
    PopupWindow popupWindow;
    List<String> autoCompleteList = new ArrayList<>();
    private AutoCompleteAdapter popupWindowAdapter;
    String INPUT_MODE = "input"; //手动输入状态
    String CLICK_MODE = "click"; //选择记录状态
    /**
     * CLICK_MODE makes the next debounced text change skip autocomplete. onNext resets it to
     * INPUT_MODE.
     */
    String editMode = INPUT_MODE;
    private KProgressHUD progressHUD;
    /**
     * Captured in onSubscribe so onDestroy can stop the text-change pipeline.
     */
    private Disposable textChangesDisposable;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = View.inflate(getActivity(), R.layout.bill_work_fragment, null);

        return rootView;//if this fragment needed no View,here return null
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Shown by the keyboard search action and dismissed by the DELIVERY_LIST_SUCCESS and
        // RECEIPT_EVALUATE_TRAFFICONERROR handlers.
        progressHUD = LoadingUtil.createLoadingView(getContext());
        // Debounce emits a click only after DEBOUNCE_TIME ms pass with no further click, so rapid
        // taps clear the box once.
        Observable<Object> clearImageViewObservable = RxView.clicks(ivClear)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)//一段时间内不能重复点击两次，大于了触发时间才相应点击事件
                .observeOn(AndroidSchedulers.mainThread());

        // Returning to INPUT_MODE first lets the empty-text event hide the keyboard and show key
        // 0.
        clearImageViewObservable.subscribe(o -> {
            editMode = INPUT_MODE;
            searchCode = "";
            editView.setText("");
        });

        editView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action shows the HUD, and returning false lets the keyboard's
                // default handling run too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    progressHUD.show();

                }
                return false;
            }
        });
        // skip(1) drops the current text that textChanges emits on subscribe. Debounce passes text
        // only after it stays unchanged for DEBOUNCE_TIME ms.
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
                if (typeName.isEmpty()) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
                // In CLICK_MODE the change only hides the keyboard (if text is present) and clears
                // the flag, with no request.
                if (CLICK_MODE.equals(editMode)) {
                    if (!typeName.isEmpty()) {
                        InputUtils.hideInput(getActivity());
                    }
                    editMode = INPUT_MODE;
                    return;
                }
                // Empty text hides the keyboard and shows the completed list under key 0. Any
                // other text requests suggestions from the presenter.
                if (typeName.isEmpty()) {

                    InputUtils.hideInput(getActivity());
                    toggleFragment(0);

                } else {

                    mPresenter.azContractNoAutocomplete(typeName);

                }
            }

            // Stream errors are ignored, and the subscription ends after an error, so later typing
            // would get no requests.
            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

        // Each radio button maps to a fixed key. rb3 and rb4 use keys 3 and 4, matching the map
        // below, which has no key 2.
        rb1.setOnClickListener(v -> {
            toggleFragment(0);
        });
        rb2.setOnClickListener(v -> {
            toggleFragment(1);
        });
        rb3.setOnClickListener(v -> {
            toggleFragment(3);
        });
        rb4.setOnClickListener(v -> {
            toggleFragment(4);
        });
        // Keys: 0 completed, 1 pending, 3 incompatible, 4 reply.
        map = new SparseArray<>();
        completedFragment = new BillCompletedFragment();
        pendingFragment = new BillPendingFragment();
        incompatibleFragment = new BillIncompatibleFragment();
        replyFragment = new BillReplyFragment();
        map.put(0, completedFragment);
        map.put(1, pendingFragment);
        map.put(3, incompatibleFragment);
        map.put(4, replyFragment);
        mCurFragmentKey = 0;
        mFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Each child is tagged with its key as a string, for example "3". A fragment restored
        // under that tag is removed first, so re-creation does not leave duplicate fragments in
        // R.id.fragment1.
        for (int i = 0; i < map.size(); i++) {
            Fragment f = map.valueAt(i);
            Fragment restored = mFragmentManager.findFragmentByTag(String.valueOf(map.keyAt(i)));
            if (restored != null) {
                transaction.remove(restored);
            }
            transaction.add(R.id.fragment1, f, String.valueOf(map.keyAt(i)));
            if (mCurFragmentKey == map.keyAt(i)) {
                transaction.show(f);
            } else {
                transaction.hide(f);
            }
        }
        // commit is asynchronous, and the children attach when the manager runs the transaction.
        transaction.commit();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Shows only the child whose key matches and hides the others. The current key is a no-op, and
     * an unmapped key such as 2 would hide all four.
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
     * The received list is not used here. Only the HUD is dismissed.
     */
    @Receive("DELIVERY_LIST_SUCCESS")
    public void DELIVERY_LIST_SUCCESS(List<ReceiptBean> receiptBeans) {
        progressHUD.dismiss();

    }



    @Receive("RECEIPT_EVALUATE_TRAFFICONERROR")
    public void RECEIPT_EVALUATE_TRAFFICONERROR() {
        progressHUD.dismiss();

    }

    @Receive("RECEIPT_LIST")
    public void RECEIPT_LIST(String s) {

    }

    @Receive("RECEIPT_LIST_ONERROR")
    public void RECEIPT_LIST_ONERROR() {

    }

    @Receive("RECEIPT_GOODES_SUCCESS")
    public void RECEIPT_GOODES_SUCCESS(ReceiptGoodsBean receiptGoodsBean) {

    }


    public void ShouHuo() {

        // The dialog uses the R.style.dialog theme and the shouhuo layout, and is centred through
        // its window attributes before show().
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.shouhuo, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // This overrides the setCancelable(true) above, so the back key does not cancel the dialog
        // and the buttons close it.
        dialog.setCancelable(false);
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();

        (view.findViewById(R.id.tv_quxiao)).setOnClickListener(v -> dialog.dismiss());
        (view.findViewById(R.id.tv_queren)).setOnClickListener(v -> {

            // 获取EditText的文本
            EditText name = (EditText) view.findViewById(R.id.et_name);

            // Only an exactly empty field is rejected with a toast. Spaces are not trimmed, so " "
            // would be sent on.
            if (name.getText().toString().equals("")) {
                ToastUtils.showToast("请输入单号");
            } else {

                // ShippingListDetailsActivity receives the raw typed text as "deliveryNo" and the
                // fixed string "2" as "type". The dialog closes only after the activity is
                // started.
                startActivity(new Intent(getActivity(), ShippingListDetailsActivity.class).putExtra("deliveryNo", name.getText().
                        toString()).putExtra("type", "2"));

                dialog.dismiss();
            }

        });

        localLayoutParams.gravity = Gravity.CENTER;
        window.setAttributes(localLayoutParams);

        dialog.show();

    }

    @Override
    public BillPresenter obtainPresenter() {
        return new BillPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void onDestroy() {
        // Disposing stops pending debounced text events from reaching views after destruction.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        super.onDestroy();
    }
}
