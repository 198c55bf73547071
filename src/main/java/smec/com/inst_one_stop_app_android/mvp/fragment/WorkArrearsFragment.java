/*
 * Shows a paged list of arrears-approval rows for the APPLY_TYPE_STARTS action, lets the user
 * filter them by status and select rows, and then starts either a process request or a delay
 * request in ArrearsProcessActivity. initData fills the status labels in sp1, whose indexes line
 * up with statusCode, and asks the presenter for page 0. Results arrive through Apollo receivers,
 * where the success receiver replaces or appends adapter rows and advances page. The shared page
 * and selectStatus fields feed every query, so a refresh or a filter change resets page to 0
 * before it queries. Before either activity launch, the checked rows go through checkStatus, which
 * turns display labels back into codes with mean2Code.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.ArrearsProcessActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.PopupWindowAdapter;
import smec.com.inst_one_stop_app_android.mvp.adapter.WorkArrearsAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ArrearsProcessBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.ArrearsPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class WorkArrearsFragment extends BaseFragment<ArrearsPresenter> {


    /**
     * Display labels for the status filter, where position i matches statusCode[i]. mean2Code and
     * the popup both depend on this alignment, so the two arrays must be edited together.
     */
    List<String> sp1 = new ArrayList<>();
    @BindView(R.id.check_all)
    AppCompatCheckBox checkAll;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.ll_spanner)
    LinearLayout llSpanner;

    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.ll_request_process)
    LinearLayout llRequestProcess;
    @BindView(R.id.ll_request_delay)
    LinearLayout llRequestDelay;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    /**
     * Index of the next page for the presenter query. It is reset to 0 on refresh or on a filter
     * change, and incremented after every successful response, including empty ones.
     */
    private int page = 0;
    private WorkArrearsAdapter workArrearsAdapter;
    private KProgressHUD progressHUD;
    private String projectId;
    private ArrayList<String> listID = new ArrayList<>();
    private ArrayList<String> listNo = new ArrayList<>();
    /**
     * Status codes indexed in step with sp1. Index 0 is the empty code sent for the unfiltered
     * query, and it is also what mean2Code returns for an unknown label.
     */
    public static String[] statusCode = {"", "NOT", "NEW", "CANCEL", "COMPLETED", "ENGINEER_MGR", "GENERAL_MGR"};
    /**
     * Status code sent with every query. It starts as the empty code and is replaced by the popup
     * selection.
     */
    private String selectStatus = "";

    @Override
    public void setData(@Nullable Object data) {



    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return View.inflate(getActivity(), R.layout.workarrears_fragment, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(getActivity());
        sp1.add("全部");
        sp1.add("未发起");
        sp1.add("新增");
        sp1.add("已拒绝");
        sp1.add("审批完成");
        sp1.add("工程经理审批");
        sp1.add("总经理审批");



        // The listeners are wired here, but the adapter is assigned only further down, so the
        // check-all listener relies on workArrearsAdapter being set before it first fires.
        initCustomView();
        progressHUD.show();
        // Requests the first page of 50 rows. The HUD shown just before is dismissed by the
        // success receiver or the error receiver.
        mPresenter.instDebtApprovalQuery(page, 50, "APPLY_TYPE_STARTS", selectStatus);

        workArrearsAdapter = new WorkArrearsAdapter(getActivity(), "APPLY_TYPE_STARTS", sp1);
        workArrearsAdapter.setOnClickListener(new View.OnClickListener() {
            @Override//选中
            public void onClick(View v) {
                // The row position is carried in the clicked view's tag. A tap toggles every row
                // that shares the tapped row's contract number, so with rows A1 and A2 on one
                // contract, tapping an unchecked A1 checks both.
                int position_c = (Integer) v.getTag();
                String azContractNo = workArrearsAdapter.getArrearsProcessBeans().get(position_c).getAzContractNo();
                boolean checked = workArrearsAdapter.getArrearsProcessBeans().get(position_c).isChecked();
                if (checked == false) {
                    for (ArrearsProcessBean bean : workArrearsAdapter.getArrearsProcessBeans()) {
                        if (azContractNo.equals(bean.getAzContractNo())) {
                            bean.setChecked(true);
                        }
                    }

                } else {//取消
                    for (ArrearsProcessBean bean : workArrearsAdapter.getArrearsProcessBeans()) {
                        if (azContractNo.equals(bean.getAzContractNo())) {
                            bean.setChecked(false);
                        }
                    }
                }
                // Posting to the RecyclerView runs notifyDataSetChanged after the current click
                // dispatch instead of inside it.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        workArrearsAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(workArrearsAdapter);


    }

    private void initCustomView() {
        checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the rows the adapter reports as enabled are toggled, so disabled rows keep
                // their checked state.
                List<ArrearsProcessBean> arrearsProcessBeans = workArrearsAdapter.getEnableList();
                for (ArrearsProcessBean bean : arrearsProcessBeans) {
                    bean.setChecked(isChecked);
                }
                workArrearsAdapter.notifyDataSetChanged();
            }
        });
        llSpanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(llSpanner, sp1);
            }
        });
        llRequestProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ArrearsProcessBean> list = getCheckedList();
                if (list.isEmpty()) {
                    ToastUtils.showToast("请选择至少一条数据！");
                    return;
                }
                // Every checked row's statuses are validated. The first blocked row's message is
                // shown.
                String checkMsg = checkStatusAll(list, "request");
                if (checkMsg.isEmpty()) {
                    Intent intent = new Intent(getActivity(), ArrearsProcessActivity.class);
                    intent.putExtra("action", "APPLY_TYPE_STARTS");
                    intent.putExtra("type", "request");
                    // Only the first checked row is consulted here. If its delay process maps to
                    // COMPLETED, its delayDate travels with the intent, whatever the other rows
                    // hold.
                    if ("COMPLETED".equals(mean2Code(list.get(0).getDelayProcessStatusMeaning())))
                        intent.putExtra("delayDate", list.get(0).getDelayDate());
                    // The selected rows reach the activity as their matnr values, in adapter
                    // order.
                    intent.putStringArrayListExtra("matnrList", getMatnrList(list));
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(checkMsg);
                }
            }
        });

        llRequestDelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ArrearsProcessBean> list = getCheckedList();
                if (list.isEmpty()) {
                    ToastUtils.showToast("请选择至少一条数据！");
                    return;
                }
                // Applies the same per-row validation, using the delay rules in checkStatus.
                String checkMsg = checkStatusAll(list, "delay");
                if (checkMsg.isEmpty()) {

                    Intent intent = new Intent(getActivity(), ArrearsProcessActivity.class);
                    intent.putExtra("action", "APPLY_TYPE_STARTS");
                    intent.putExtra("type", "delay");
                    intent.putStringArrayListExtra("matnrList", getMatnrList(list));
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(checkMsg);
                }
            }
        });
        swipeRefreshLayout.setEnableRefresh(true);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                page = 0;
                // Pull-to-refresh resets page, so the success receiver clears the list and
                // rebuilds it from the first page.
                mPresenter.instDebtApprovalQuery(page, 50, "APPLY_TYPE_STARTS", selectStatus);
            }
        });
        // 上拉加载
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Load-more queries the current page, which the last successful response has already
            // advanced.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                mPresenter.instDebtApprovalQuery(page, 50, "APPLY_TYPE_STARTS", selectStatus);

            }
        });
    }

    /**
     * Returns the first non-empty message from checkStatus in list order, or an empty string when
     * every row passes, so an empty list also passes.
     */
    private String checkStatusAll(List<ArrearsProcessBean> list, String type) {
        for (ArrearsProcessBean bean : list) {
            String msg = checkStatus(bean, type);
            if (!msg.isEmpty()) {
                return msg;
            }
        }
        return "";
    }

    /**
     * Collects matnr values in the same order as the given list, keeping any duplicates.
     */
    private ArrayList<String> getMatnrList(List<ArrearsProcessBean> list) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (ArrearsProcessBean bean : list) {
            arrayList.add(bean.getMatnr());
        }
        return arrayList;
    }

    /**
     * Scans the whole adapter list, disabled rows included, and keeps the checked rows in list
     * order.
     */
    private List<ArrearsProcessBean> getCheckedList() {
        List<ArrearsProcessBean> list = new ArrayList<>();
        List<ArrearsProcessBean> listData = workArrearsAdapter.getArrearsProcessBeans();

        for (ArrearsProcessBean bean : listData) {
            if (bean.isChecked()) {
                list.add(bean);
            }

        }
        return list;
    }

    /**
     * Both labels are mapped to codes first. A label that is not in sp1 maps to the empty code,
     * which is neither NOT nor CANCEL, so that row is blocked. A request needs the arrears status
     * to be NOT or CANCEL and the delay status to be NOT, CANCEL or COMPLETED. A delay needs the
     * delay status to be NOT or CANCEL (COMPLETED gets its own message), and then the arrears
     * status to be NOT or CANCEL. For example, arrears NOT with delay COMPLETED passes a request
     * but fails a delay.
     */
    private String checkStatus(ArrearsProcessBean beans, String type) {

        String mean = mean2Code(beans.getProcessStatusMeaning());
        String delaymean = mean2Code(beans.getDelayProcessStatusMeaning());

        if ("request".equals(type)) {
            if (!"NOT".equals(mean) && !"CANCEL".equals(mean))
                return "当前电梯正在走欠款审批！";
            if (!"NOT".equals(delaymean) && !"CANCEL".equals(delaymean)&& !"COMPLETED".equals(delaymean))
                return "当前电梯正在走申请延期审批！";
        }else {
            if (!"NOT".equals(delaymean) && !"CANCEL".equals(delaymean)) {
                if("COMPLETED".equals(delaymean)) {
                    return "当前电梯欠款延期流程已审批通过，无法再次发起";
                }
                return "当前电梯正在走申请延期审批！";
            }
            if ((!"NOT".equals(mean) && !"CANCEL".equals(mean))) {
                return "合同号-梯号: "+beans.getMatnr()+",当前正在走欠款审批！";
            }
        }
        return "";
    }

    /**
     * Searches sp1 in order for an exact label and returns the code at the same index. A null or
     * unmatched label yields the empty string, which is the same result as the first label. For
     * example, the label at index 4 yields COMPLETED.
     */
    public String mean2Code(String mean) {
        for (int i = 0; i < sp1.size(); i++) {
            if (sp1.get(i).equals(mean)) {
                return statusCode[i];
            }
        }
        return "";
    }

    /**
     * Lets other screens ask for a reload. autoRefresh fires the refresh listener, which resets
     * page to 0.
     */
    @Receive("ARREARS_STARTS_SHUAXIN")
    public void ARREARS_STARTS_SHUAXIN() {
        swipeRefreshLayout.autoRefresh();
    }

    /**
     * Stops the HUD and both refresh animations. page is left unchanged, so the next load-more
     * asks for the same page again.
     */
    @Receive("INST_DEBT_APPROVAL_QUERY_ONERROR")
    public void INST_DEBT_APPROVAL_QUERY_ONERROR() {
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    /**
     * Page 0 is a fresh load. Unchecking the check-all box may fire its listener on the old rows,
     * then the adapter is emptied and either the empty view or the list is shown. Later pages
     * append, and an empty or null later page marks that there is no more data. page is
     * incremented in every branch, and the total row count is then sent as updateNavBarWork.
     */
    @Receive("INST_DEBT_APPROVAL_QUERY_SUCCESS1")
    public void instDebtApprovalQuerySuccess(List<ArrearsProcessBean> list) {


        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        if (page == 0) {
            checkAll.setChecked(false);
            workArrearsAdapter.clear();
            if (list.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                workArrearsAdapter.appList(list);
            }
            recyclerView.setAdapter(workArrearsAdapter);
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        } else {
            if (list == null || list.isEmpty()) {
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                workArrearsAdapter.appList(list);
                workArrearsAdapter.notifyDataSetChanged();
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
            }
        }
        page++;
        Apollo.emit("updateNavBarWork", workArrearsAdapter.getArrearsProcessBeans().size());
    }

    @Override
    public ArrearsPresenter obtainPresenter() {
        return new ArrearsPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }


    /**
     * Builds a new dropdown on each call, listing the given labels. Picking a label shows it, sets
     * selectStatus to the statusCode at the same position, and reloads from page 0 under the HUD,
     * so the list must line up with statusCode by index.
     */
    private void showPopupWindow(View view, List<String> list) {

        LayoutInflater factory = LayoutInflater.from(getActivity());
        View popView = factory.inflate(R.layout.pop_window, null);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        RecyclerView recyclerView1 = (RecyclerView) popView.findViewById(R.id.rv);
        final PopupWindowAdapter popupWindowAdapter = new PopupWindowAdapter(getActivity(), list);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView1.setAdapter(popupWindowAdapter);
        popupWindowAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();
                status.setText(list.get(position));
                selectStatus = statusCode[position];
                popupWindow.dismiss();
                progressHUD.show();
                page = 0;
                mPresenter.instDebtApprovalQuery(page, 50, "APPLY_TYPE_STARTS", selectStatus);
            }
        });
        // Returning false leaves every touch to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popuwindow));
        // The popup is anchored directly below the given view.
        popupWindow.showAsDropDown(view);
    }


}
