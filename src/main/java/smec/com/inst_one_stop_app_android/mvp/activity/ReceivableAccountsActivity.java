/*
 * Looks up accounts receivable by contract number and keeps a per-employee history of opened
 * results in the local DBFlow table. Typing runs a debounced autocomplete through the presenter
 * and shows suggestions in a drop-down popup. Picking a suggestion or pressing the keyboard's
 * search key runs `accountsReceivableQuery`, whose result replaces the list with a single row.
 * `isHistory` records whether the list shows saved history or a fresh result; only a fresh result
 * is saved when tapped. `editMode` marks text set from a suggestion, so the text stream skips the
 * autocomplete it would otherwise start.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.AutoCompleteAdapter;
import smec.com.inst_one_stop_app_android.mvp.adapter.ReceivableAccountsAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.AccountAmountBean;
import smec.com.inst_one_stop_app_android.mvp.bean.AccountAmountBean_Table;
import smec.com.inst_one_stop_app_android.mvp.bean.AccountsReceivableBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.InputUtils;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SPutil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class ReceivableAccountsActivity extends BaseActivity<WorkbenchPresenter> {
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.edit_box)
    LinearLayout editBox;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.editView)
    EditText editView;
    @BindView(R.id.tv_history_info)
    TextView tvHistoryInfo;

    private KProgressHUD progressHUD;
    private AutoCompleteAdapter popupWindowAdapter;
    private ReceivableAccountsAdapter receivableAccountsAdapter;
    /**
     * Read from SharedPreferences (empty string when absent); it scopes every history query and is
     * stored on every saved row.
     */
    String employeeCode;
    //是否带有历史记录
    boolean isHistory = true;

    /**
     * Created on first use by `showPopupWindow` and reused afterwards.
     */
    PopupWindow popupWindow;

    //判断输入内容源 区分用户输入还是点击选择
    String INPUT_MODE = "input";
    /**
     * `editMode` is set to this just before a suggestion is written into the field, so the
     * resulting text-change emission is swallowed and then resets the mode to input.
     */
    String CLICK_MODE = "click";
    String editMode = INPUT_MODE;
    private Disposable textChangesDisposable;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_receivable_accounts;
    }

    /**
     * Replaced wholesale by each autocomplete response; the popup's click handler indexes into it.
     */
    List<String> autoCompleteList = new ArrayList<>();
    List<AccountAmountBean> accountAmountBeans = new ArrayList<>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        employeeCode = SPutil.getString(this, "EmployeeCode", "");
        // Gaining focus reopens the popup with the last suggestions, or closes it if there are
        // none.
        editView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!autoCompleteList.isEmpty()) {
                        showPopupWindow(editBox, autoCompleteList);
                    } else {
                        if (popupWindow != null)
                            popupWindow.dismiss();
                    }
                }
            }
        });
        // 设置输入或选择结束后 启动查询动作
        editView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search key starts a query, with 1 as the second argument; returning
                // false leaves the event to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (popupWindow != null)
                        popupWindow.dismiss();
                    progressHUD.show();
                    Log.d("appdebug", "search: " + editView.getText().toString());
                    mPresenter.accountsReceivableQuery(editView.getText().toString(), 1);
                }
                return false;
            }
        });

        //默认应收账款查询
        switchMode(true);
        // The startup history is the current employee's saved rows, highest id first, at most ten,
        // grouped by contract number.
        accountAmountBeans = SQLite.select().from(AccountAmountBean.class)
                .where(AccountAmountBean_Table.userId.eq(employeeCode))
                .orderBy(OrderBy.fromNameAlias(NameAlias.of("id")).descending())
                .limit(10)
                .groupBy(AccountAmountBean_Table.azContractNo)
                .queryList();
        // Back clicks are debounced, so finish runs only after DEBOUNCE_TIME passes with no
        // further click.
        RxView.clicks(imgFanhui).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    finish();
                });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        receivableAccountsAdapter = new ReceivableAccountsAdapter(this);
        receivableAccountsAdapter.setListBeans(accountAmountBeans);
        recyclerView.setAdapter(receivableAccountsAdapter);
        tv.setText("应收账款");
        // `skip(1)` drops the current-text value the stream emits on subscription, so nothing is
        // queried when the screen opens.
        RxTextView.textChanges(editView)
                .skip(1)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit
                        .MILLISECONDS)
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence charSequence) throws Exception {
                        return charSequence.toString().trim().length() >= 0;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        textChangesDisposable = d;
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        //点击模式下不执行查询
                        if (CLICK_MODE.equals(editMode)) {
                            InputUtils.hideInput(ReceivableAccountsActivity.this);
                            editMode = INPUT_MODE;
                            return;
                        }
                        String input = charSequence.toString().trim();
                        // Non-empty text requests suggestions. Clearing the field returns to
                        // history mode and reloads the same ten-row history, this time without
                        // grouping.
                        if (!input.isEmpty()) {
                            mPresenter.azContractNoAutocomplete(input);
                        } else {
                            switchMode(true);
                            accountAmountBeans = SQLite.select().from(AccountAmountBean.class)
                                    .where(AccountAmountBean_Table.userId.eq(employeeCode))
                                    .orderBy(OrderBy.fromNameAlias(NameAlias.of("id")).descending())
                                    .limit(10)
                                    .queryList();

                            receivableAccountsAdapter.setListBeans(accountAmountBeans);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // The tag is an index into the list the adapter currently holds, whether history or a
        // fresh result.
        receivableAccountsAdapter.setOnClickListener(view -> {
            int index = (int) view.getTag();
            AccountAmountBean accountAmountBean = receivableAccountsAdapter.getListBeans().get(index);

            //历史记录无需判断最新数据
            if (!isHistory) {
                // A row is saved only in result mode and only if this employee has no row for the
                // contract yet; `currrentCount` is their total saved rows. With ten stored, the
                // lowest id is deleted first, e.g. 10 saved plus a new contract gives 10 again.
                long currrentCount = SQLite.selectCountOf(AccountAmountBean_Table.azContractNo)
                        .from(AccountAmountBean.class)
                        .where(AccountAmountBean_Table.userId.eq(employeeCode))
                        .count();
                long temp = SQLite.selectCountOf(AccountAmountBean_Table.azContractNo)
                        .from(AccountAmountBean.class)
                        .where(AccountAmountBean_Table.azContractNo.eq(accountAmountBean.getAzContractNo()))
                        .and(AccountAmountBean_Table.userId.eq(employeeCode))
                        .count();
                if (temp <= 0) {
                    //数据中存储的记录达到10条，删除最古老的记录
                    if (currrentCount >= 10) {
                        AccountAmountBean accountAmountBean1 = SQLite.select().from(AccountAmountBean.class)
                                .where(AccountAmountBean_Table.userId.eq(employeeCode))
                                .orderBy(OrderBy.fromNameAlias(NameAlias.of("id")).ascending())
                                .querySingle();
                        accountAmountBean1.delete();
                    }

                    // The saved row carries the contract text stored with the query result, and
                    // that text is what the detail screen receives.
                    accountAmountBean.save();

                }
            }
            Intent it = new Intent(this, ReceivableDetailsActivity.class);
            // Passes the text that was searched, not the contract number in the result, together
            // with the current mode.
            it.putExtra("data", accountAmountBean.getSearchAzContractNo());
            it.putExtra("isHistory", isHistory);
            startActivity(it);
        });
    }

    @Receive("AZ_AUTOCOMPLETE_SUCCESS")
    public void AZ_AUTOCOMPLETE_SUCCESS(List<String> list) {
        // Suggestions replace the previous list; an empty response closes any open popup.
        this.autoCompleteList = list;
        if (!autoCompleteList.isEmpty()) {
            showPopupWindow(editBox, autoCompleteList);
        } else if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Receive("AZ_AUTOCOMPLETE_ONERROR")
    public void AZ_AUTOCOMPLETE_ONERROR() {
        // Only hides the HUD; suggestions and popup stay as they were.
        progressHUD.dismiss();
    }

    @Receive("ACCOUNT_RECEIVABLE_QUERY_SUCCESS")
    public void ACCOUNT_RECEIVABLE_QUERY_SUCCESS(AccountsReceivableBean bean) {
        Log.d("appdebug", "ACCOUNT_RECEIVABLE_QUERY_SUCCESS: " + bean.getZbhth());
        progressHUD.dismiss();
        //不带历史数据
        switchMode(false);
        AccountAmountBean accountAmountBean = new AccountAmountBean();
        accountAmountBean.setAzContractNo(bean.getAzContractNo());
        accountAmountBean.setReceivedAmount(bean.getReceivedAmount());
        accountAmountBean.setPaidInAmount(bean.getPaidInAmount());
        accountAmountBean.setTotalAmount(bean.getTotalAmount());
        accountAmountBean.setZbhth(bean.getZbhth());
        // The stored search text is the field's content when the response arrives.
        accountAmountBean.setSearchAzContractNo(editView.getText().toString());
        accountAmountBean.setUserId(employeeCode);
        List<AccountAmountBean> list = new ArrayList<>();
        list.add(accountAmountBean);
        receivableAccountsAdapter.setListBeans(list);
        recyclerView.setAdapter(receivableAccountsAdapter);

    }

    @Receive("ACCOUNT_RECEIVABLE_QUERY_ONERROR")
    public void ACCOUNT_RECEIVABLE_QUERY_ONERROR() {
        progressHUD.dismiss();
    }


    @Override
    public WorkbenchPresenter obtainPresenter() {
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }


    /**
     * Keeps the `isHistory` flag and the history label's visibility in step.
     */
    private void switchMode(boolean setHistory) {
        isHistory = setHistory;
        if (setHistory) {
            tvHistoryInfo.setVisibility(View.VISIBLE);
        } else {
            tvHistoryInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 弹出自动完成窗口
     */
    private void showPopupWindow(View v, List<String> list) {


        View popView = LayoutInflater.from(this).inflate(R.layout.pop_window_white, null);

        // The popup, its adapter and the row click handler are built only once; later calls
        // refresh the existing adapter.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            // Non-focusable, so focus and the keyboard stay with the edit field and typing
            // continues while suggestions show.
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            RecyclerView recyclerView = popView.findViewById(R.id.rv);
            popupWindowAdapter = new AutoCompleteAdapter(ReceivableAccountsActivity.this, list);
            recyclerView.setLayoutManager(new LinearLayoutManager(ReceivableAccountsActivity.this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(popupWindowAdapter);
            popupWindowAdapter.setOnClickListener(v1 -> {
                //点击模式
                int postion = (int) v1.getTag();

                Log.d("appdebug", "postion: " + postion);
                // The position is checked against the current suggestion list, which a newer
                // response may have replaced since these rows were drawn.
                if (postion < autoCompleteList.size()) {
                    // Set before `setText` so the debounced emission it causes skips the
                    // autocomplete.
                    editMode = CLICK_MODE;
                    editView.setText(autoCompleteList.get(postion));
                    editView.setSelection(editView.getText().length());
                    popupWindow.dismiss();
                    progressHUD.show();
                    Log.d("appdebug", "search: " + editView.getText().toString());
                    mPresenter.accountsReceivableQuery(editView.getText().toString(), 1);
                }
            });
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.et_bg_white));
            // Width is matched to the anchor at creation only; height is fixed at 200dp.
            popupWindow.setWidth(v.getWidth());
            popupWindow.setHeight(LoadingUtil.dip2px(this, 200f));

        } else {
            // Dismissed, refreshed and then shown again below, so the drop-down is placed fresh
            // under the anchor.
            popupWindow.dismiss();

            popupWindowAdapter.setSpLists2(list);
            popupWindowAdapter.notifyDataSetChanged();

        }

        // Shown 5dp below the anchor's bottom edge.
        popupWindow.showAsDropDown(v, 0, LoadingUtil.dip2px(this, 5F));

    }

    @Override
    protected void onDestroy() {
        // Ends the text-change subscription so its observer no longer runs once the screen is
        // destroyed.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        super.onDestroy();
    }
}
