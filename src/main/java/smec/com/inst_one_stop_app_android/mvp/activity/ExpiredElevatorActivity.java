/*
 * Shows two paged lists of elevator items, one for the "NOT_COLLECT" tab and one for the "COLLECT"
 * tab. The tabs share one searchBean, whose type field marks the active tab, while each tab keeps
 * its own list, page counter and saved scroll position. Every request goes through
 * mPresenter.commitmentExpireQuery, and its answer comes back through one of the @Receive
 * handlers. A success handler replaces its tab's list when that tab's page counter is 0 and
 * appends otherwise, then increments the counter. loadCount counts open requests so the progress
 * HUD stays up until they are answered. A right-side filter dialog edits the search fields and
 * restarts the active tab from page 0, and tapping a row opens InstContractDetailsActivity with
 * that item's eleId.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.ExpiredElevatorAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ExpireEleSearchBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ExpireItemBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class ExpiredElevatorActivity extends BaseActivity<WorkbenchPresenter> implements View.OnClickListener {

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_quanxuan)
    TextView tvQuanxuan;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    private KProgressHUD progressHUD;
    private LinearLayoutManager linearLayoutManager;
    private ExpiredElevatorAdapter expiredElevatorAdapter;
    /**
     * The first tab's list starts empty and non-null so it can be cleared and shown before any
     * response. The second tab's list stays null until rb_2 is first clicked, and onClick reads
     * that null as "never queried".
     */
    List<ExpireItemBean> noCollectExpirList = new ArrayList<>();
    List<ExpireItemBean> collectExpirList;
    private String type = "";
    /**
     * Each counter is the next page to request for its tab. Refresh and filter set it to 0, and
     * every success response adds one. For example, the response to page 0 leaves the counter at
     * 1, so the next load-more asks for page 1.
     */
    int pageNoCollect = 0;
    int pageCollected = 0;
    /**
     * First visible item of each tab, saved when the user leaves that tab and scrolled back to
     * when the user returns.
     */
    int postionNoCollect = 0;
    int postionCollected = 0;
    /**
     * Both tabs use this one object. Before each query its page is overwritten from the active
     * tab's counter, and its type is also passed as the query's second argument.
     */
    private ExpireEleSearchBean searchBean = new ExpireEleSearchBean(0, 50, "", "", "", "", "");
    // number of queries still waiting for a response
    private int loadCount = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_expire_ele;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before the first query, because every response handler calls
        // progressHUD.isShowing().
        progressHUD = LoadingUtil.createLoadingView(this);

        // debounce emits only after the click stream has been quiet for DEBOUNCE_TIME ms, and it
        // emits off the main thread, so observeOn moves finish() back to the UI thread.
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    finish();
                });

        linearLayoutManager = new LinearLayoutManager(ExpiredElevatorActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        expiredElevatorAdapter = new ExpiredElevatorAdapter(this);
        recyclerView.setAdapter(expiredElevatorAdapter);
        tv.setText("承诺到期电梯");
        tvQuanxuan.setText("筛选");
        tvQuanxuan.setVisibility(View.VISIBLE);
        // The first tab starts checked and searchBean's type is set to match, so the initial query
        // at the end of initData fills the first tab.
        rb1.setChecked(true);
        rb1.setOnClickListener(this);
        rb2.setOnClickListener(this);
        type = "NOT_COLLECT";
        searchBean.setType("NOT_COLLECT");
        tvQuanxuan.setOnClickListener(this);
        swipeRefreshLayout.setEnableRefresh(true);
        // Pull-to-refresh sets the active tab's counter to 0, so the response handler replaces
        // that tab's list instead of appending to it.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if ("NOT_COLLECT".equals(searchBean.getType())) {
                    pageNoCollect = 0;
                    searchBean.setPage(pageNoCollect);
                } else {
                    pageCollected = 0;
                    searchBean.setPage(pageCollected);
                }
                loadCount++;
                mPresenter.commitmentExpireQuery(searchBean, searchBean.getType());

            }
        });
        // Load-more sends the counter as it stands, because the last success has already moved it
        // to the next page.
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                if ("NOT_COLLECT".equals(searchBean.getType())) {
                    searchBean.setPage(pageNoCollect);
                } else {
                    searchBean.setPage(pageCollected);
                }
                loadCount++;
                mPresenter.commitmentExpireQuery(searchBean, searchBean.getType());

            }
        });



        expiredElevatorAdapter.setOnClickListener(view -> {
            // Expects the clicked view's tag to hold an Integer list position; any other tag makes
            // this cast throw.
            int position = (int) view.getTag();
            long eleId = expiredElevatorAdapter.getList().get(position).getEleId();

            startActivity(new Intent(ExpiredElevatorActivity.this, InstContractDetailsActivity.class).putExtra("eleId", eleId));
        });
        // Initial query for the "NOT_COLLECT" tab, with the HUD shown until loadCount returns to
        // 0.
        loadCount++;
        progressHUD.show();
        mPresenter.commitmentExpireQuery(searchBean, searchBean.getType());

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quanxuan:
                shaixuanShow();
                break;
            case R.id.rb_1:
                // Saves the scroll position only when leaving the other tab. Clicking the already
                // active rb_1 therefore skips the save and scrolls to the stored postionNoCollect.
                if ("COLLECT".equals(searchBean.getType())) {
                    postionCollected = linearLayoutManager.findFirstVisibleItemPosition();
                }
                // Restores this tab's page before switching the type, so a later load-more
                // continues where this tab left off.
                searchBean.setPage(pageNoCollect);
                searchBean.setType("NOT_COLLECT");

                linearLayoutManager.scrollToPositionWithOffset(postionNoCollect, 0);
                updateView(noCollectExpirList);

                // Clears any "no more data" state left by the other tab's last page, so load-more
                // works again here.
                swipeRefreshLayout.setNoMoreData(false);
                expiredElevatorAdapter.setList(noCollectExpirList);
                expiredElevatorAdapter.notifyDataSetChanged();

                break;
            case R.id.rb_2:
                if ("NOT_COLLECT".equals(searchBean.getType())) {
                    postionNoCollect = linearLayoutManager.findFirstVisibleItemPosition();
                }
                searchBean.setPage(pageCollected);
                searchBean.setType("COLLECT");
                linearLayoutManager.scrollToPositionWithOffset(postionCollected, 0);

                // The empty list is created before the first "COLLECT" query on purpose, because
                // the COLLECT handler calls collectExpirList.clear() on a page-0 response.
                if (collectExpirList == null) {
                    collectExpirList = new ArrayList<>();
                    loadCount++;
                    progressHUD.show();
                    mPresenter.commitmentExpireQuery(searchBean, searchBean.getType());

                } else {
                    updateView(collectExpirList);

                    swipeRefreshLayout.setNoMoreData(false);
                    expiredElevatorAdapter.setList(collectExpirList);
                    expiredElevatorAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Used for either tab's list despite the parameter name. A null or empty list hides the
     * refresh layout and shows emptyView.
     */
    private void updateView(List<ExpireItemBean> noCollectExpirList) {
        if (noCollectExpirList == null || noCollectExpirList.isEmpty()) {
            swipeRefreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Whether to replace or append is decided by this tab's page counter at the time the response
     * arrives, which a tab switch does not change.
     */
    @Receive("COMMITMENT_EXPIRE_QUERY_NOT_COLLECT_SUCCESS")
    public void COMMITMENT_EXPIRE_QUERY_NOT_COLLECT_SUCCESS(List<ExpireItemBean> bean) {
        loadCount--;
        Log.d("zhangsan", "COMMITMENT_EXPIRE_QUERY_NOT_COLLECT_SUCCESS: " + searchBean.getType());
        // Only the last outstanding response dismisses the HUD. For example, with the initial
        // query and a refresh both pending, the first answer leaves loadCount at 1 and the HUD
        // stays up.
        if (loadCount == 0) {
            if (progressHUD.isShowing()) {
                progressHUD.dismiss();
            }
        }
        if (pageNoCollect == 0) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
            // When the response is empty, the cleared list stays in place and updateView shows the
            // empty view. Otherwise the field switches to the response list itself, and later
            // pages are appended to that object.
            noCollectExpirList.clear();

            if (bean != null && !bean.isEmpty()) {
                noCollectExpirList = bean;
            }

            // If the user has switched tabs, only the stored list changes; the adapter is filled
            // from it on the next switch back.
            if ("NOT_COLLECT".equals(searchBean.getType())) {
                expiredElevatorAdapter.setList(noCollectExpirList);
                expiredElevatorAdapter.notifyDataSetChanged();
                updateView(noCollectExpirList);

            }

        } else {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();

            if (bean != null && !bean.isEmpty()) {
                // The size is read before addAll so the insert range starts at the old end. For
                // example, 50 existing items plus 20 new ones notifies an insertion of 20 at index
                // 50.
                int oldSize = noCollectExpirList.size();
                noCollectExpirList.addAll(bean);
                if ("NOT_COLLECT".equals(searchBean.getType())) {
                    expiredElevatorAdapter.notifyItemRangeInserted(oldSize, bean.size());
                }

            } else {
                swipeRefreshLayout.finishRefresh();
                // An empty non-first page means the end of the data, so load-more is disabled
                // until setNoMoreData(false) is called on a tab switch.
                swipeRefreshLayout.finishLoadMoreWithNoMoreData();

            }
        }
        // Advances even after an empty page, so the counter always points one past the last
        // answered page.
        pageNoCollect++;
    }

    @Receive("COMMITMENT_EXPIRE_QUERY_COLLECT_SUCCESS")
    public void COMMITMENT_EXPIRE_QUERY_COLLECT_SUCCESS(List<ExpireItemBean> bean) {
        loadCount--;
        Log.d("zhangsan", "COMMITMENT_EXPIRE_QUERY_COLLECT_SUCCESS: " + searchBean.getType());

        if (loadCount == 0) {

            if (progressHUD.isShowing()) {
                progressHUD.dismiss();
            }
        }


        if (pageCollected == 0) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
            // Depends on onClick having created collectExpirList before the first "COLLECT" query
            // was sent.
            collectExpirList.clear();

            if (bean != null && !bean.isEmpty()) {
                collectExpirList = bean;
            }

            if ("COLLECT".equals(searchBean.getType())) {
                expiredElevatorAdapter.setList(collectExpirList);
                expiredElevatorAdapter.notifyDataSetChanged();
                updateView(collectExpirList);

            }


        } else {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();

            if (bean != null && !bean.isEmpty()) {
                int oldSize = collectExpirList.size();
                collectExpirList.addAll(bean);
                if ("COLLECT".equals(searchBean.getType())) {
                    expiredElevatorAdapter.notifyItemRangeInserted(oldSize, bean.size());
                }

            } else {
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMoreWithNoMoreData();

            }
        }
        // Same bookkeeping as pageNoCollect, applied to the "COLLECT" tab.
        pageCollected++;
    }


    @Receive("COMMITMENT_EXPIRE_QUERY_ONERROR")
    public void COMMITMENT_EXPIRE_QUERY_ONERROR() {
        // Unlike the success handlers, this dismisses the HUD without checking loadCount, and it
        // stops both the refresh and load-more indicators. The page counters are left unchanged,
        // so a retry asks for the same page again.
        loadCount--;
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();

    }

    /**
     * The presenter built here becomes mPresenter, which every query in this class goes through.
     */
    @Override
    public WorkbenchPresenter obtainPresenter() {
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }


    /**
     * The filter fields are prefilled from searchBean, so the dialog shows the filter currently in
     * effect.
     */
    private void shaixuanShow() {
        View wheelview = LayoutInflater.from(this).inflate(R.layout.expired_shaixuan, null);
        final Dialog rm_dialog = new Dialog(this, R.style.DialogRight);
        rm_dialog.setCanceledOnTouchOutside(true);
        rm_dialog.setContentView(wheelview);
        Window dialogWindow = rm_dialog.getWindow();

        TextView title = wheelview.findViewById(R.id.title);
        ImageView quxiao = wheelview.findViewById(R.id.iv_close);

        EditText et_no = wheelview.findViewById(R.id.et_no);
        EditText et_ele_name = wheelview.findViewById(R.id.et_name);
        EditText et_branch = wheelview.findViewById(R.id.et_branch);
        EditText et_branch_mgr = wheelview.findViewById(R.id.et_branch_mgr);

        et_no.setText(searchBean.getAzContractNo());
        et_ele_name.setText(searchBean.getAztem());
        et_branch.setText(searchBean.getInstBranch());
        et_branch_mgr.setText(searchBean.getProjectMgrName());

        Button rest = wheelview.findViewById(R.id.reset);
        Button ok = wheelview.findViewById(R.id.ok);
        // Reset writes empty strings into searchBean immediately. Closing the dialog without
        // pressing OK still leaves the filter cleared for the next refresh or load-more.
        rest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBean.setAzContractNo("");
                searchBean.setAztem("");
                searchBean.setInstBranch("");
                searchBean.setProjectMgrName("");

                et_no.setText(searchBean.getAzContractNo());
                et_ele_name.setText(searchBean.getAztem());
                et_branch.setText(searchBean.getInstBranch());
                et_branch_mgr.setText(searchBean.getProjectMgrName());
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rm_dialog.dismiss();

                // OK restarts the active tab at page 0 so its response replaces the list, then
                // copies the four fields into searchBean before querying.
                if ("NOT_COLLECT".equals(searchBean.getType())) {
                    pageNoCollect = 0;
                    searchBean.setPage(pageNoCollect);
                } else {
                    pageCollected = 0;
                    searchBean.setPage(pageCollected);
                }

                searchBean.setAzContractNo(et_no.getText().toString());
                searchBean.setAztem(et_ele_name.getText().toString());
                searchBean.setInstBranch(et_branch.getText().toString());
                searchBean.setProjectMgrName(et_branch_mgr.getText().toString());
                loadCount++;
                progressHUD.show();
                mPresenter.commitmentExpireQuery(searchBean, searchBean.getType());

            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rm_dialog.dismiss();
            }
        });
        // Places the dialog at the right edge, 250 dp wide and full height, and applies these
        // attributes before show().
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.RIGHT;
        lp.width = LoadingUtil.dip2px(this, 250f);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        rm_dialog.show();
    }
}
