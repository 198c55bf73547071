/*
 * Shows installation arrears-approval rows in pages of 50 fetched through ArrearsPresenter,
 * filtered by a status chosen from a popup. The user checks rows and starts either a debt-approval
 * request or a delay request in ArrearsProcessActivity. Query results arrive as Apollo events: the
 * success handler replaces the list when page is 0, appends otherwise, then advances page and
 * emits the row count. The fields page, selectStatus and the parallel statusLabels/statusCode pair
 * are shared by the listeners, the popup and the receivers. Row statuses come back as display
 * labels and are turned back into codes by label position.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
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

public class TransferArrearsFragment extends BaseFragment<ArrearsPresenter> {
    AppCompatCheckBox checkAll;
    RelativeLayout emptyView;
    RecyclerView recyclerView;
    LinearLayout llSpanner;
    TextView status;
    LinearLayout llRequestProcess;
    LinearLayout llRequestDelay;
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * Zero-based page index sent with every query; refresh and filter changes reset it to 0, and
     * each success response increments it so the next load-more asks for the following page.
     */
    private int page = 0;
    private WorkArrearsAdapter workArrearsAdapter;
    private KProgressHUD progressHUD;
    List<String> statusLabels=new ArrayList<>();
    private ArrayList<String> listID=new ArrayList<>();
    private ArrayList<String> listNo=new ArrayList<>();
    private String projectId;
    /**
     * Parallel to statusLabels: the label at index i corresponds to statusCode[i], so both lists
     * must keep the same order and length.
     */
    private String[] statusCode={"","NOT","NEW","CANCEL","COMPLETED","ENGINEER_MGR","GENERAL_MGR"};
    /**
     * Filter code sent with every query; starts as statusCode[0], the value paired with the first
     * label.
     */
    private String selectStatus="";

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return View.inflate(getActivity(), R.layout.workarrears_fragment , null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD= LoadingUtil.createLoadingView(getActivity());
        // Labels are added in the order of statusCode; mean2Code and the popup both depend on
        // these positions.
        statusLabels.add("全部");
        statusLabels.add("未发起");
        statusLabels.add("新增");
        statusLabels.add("已拒绝");
        statusLabels.add("审批完成");
        statusLabels.add("工程经理审批");
        statusLabels.add("总经理审批");
        // The listeners registered here dereference workArrearsAdapter, which is only assigned
        // below; this works because they run only when fired, after initData returns.
        initCustomView();
        progressHUD.show();
        // First load asks for page 0 with 50 rows; the progress HUD is dismissed by the success or
        // error receiver.
        mPresenter.instDebtApprovalQuery(page,50,"APPLY_TYPE_INST",selectStatus);
        workArrearsAdapter=new WorkArrearsAdapter(getActivity(),"APPLY_TYPE_INST",statusLabels);
        // Tapping a row sets every row with the same azContractNo to the opposite of the tapped
        // row's state, so a contract's rows are selected together. Example: rows A1 and A2 on
        // contract X, both unchecked; tapping A1 checks both.
        workArrearsAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position= (int) v.getTag();
                String azContractNo=workArrearsAdapter.getArrearsProcessBeans().get(position).getAzContractNo();
                boolean isChecked=workArrearsAdapter.getArrearsProcessBeans().get(position).isChecked();
                for (ArrearsProcessBean bean:workArrearsAdapter.getArrearsProcessBeans()){
                    if (azContractNo.equals(bean.getAzContractNo())) {
                        bean.setChecked(!isChecked);
                    }
                }
                // The refresh is posted to the RecyclerView's queue, so it runs after the click
                // callback has returned instead of inside it.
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
                // Only rows from getEnableList are changed, so rows outside that list keep their
                // checked state.
                for (ArrearsProcessBean bean : workArrearsAdapter.getEnableList()) {
                    bean.setChecked(isChecked);
                }
                workArrearsAdapter.notifyDataSetChanged();
            }
        });

        llSpanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(llSpanner,statusLabels);
            }
        });
        llRequestProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ArrearsProcessBean> selectList=getCheckedList();
                if (selectList.isEmpty()){
                    ToastUtils.showToast("请选择至少一条数据！");
                    return;
                }
                // Every checked row is checked against the status rules, and the first blocked
                // row's message is shown. The first row's govExamDate and delayDate are passed on.
                String tip=checkStatusAll(selectList,"request");
                if (tip.isEmpty()){
                    Intent intent=new Intent(getActivity(), ArrearsProcessActivity.class);
                    intent.putExtra("action","APPLY_TYPE_INST");
                    intent.putExtra("type","request");
                    intent.putExtra("govExamDate",selectList.get(0).getGovExamDate());
                    // delayDate is added only when the first selected row's delay status maps to
                    // COMPLETED.
                    if ("COMPLETED".equals(mean2Code(selectList.get(0).getDelayProcessStatusMeaning()))){
                        intent.putExtra("delayDate",selectList.get(0).getDelayDate());
                    }
                    intent.putStringArrayListExtra("matnrList", getMatnrList(selectList));
                    startActivity(intent);
                }else {
                    ToastUtils.showToast(tip);
                }
            }
        });

        llRequestDelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ArrearsProcessBean> selectList=getCheckedList();
                if (selectList.isEmpty()){
                    ToastUtils.showToast("请选择至少一条数据！");
                    return;
                }
                // The delay request passes only the type and the matnr list, with no dates.
                String tip=checkStatusAll(selectList,"delay");
                if (tip.isEmpty()){
                    Intent intent=new Intent(getActivity(), ArrearsProcessActivity.class);
                    intent.putExtra("action","APPLY_TYPE_INST");
                    intent.putExtra("type","delay");
                    intent.putStringArrayListExtra("matnrList", getMatnrList(selectList));
                    startActivity(intent);
                }else {
                    ToastUtils.showToast(tip);
                }
            }
        });
        swipeRefreshLayout.setEnableRefresh(true);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes the success handler clear and replace the list rather than
                // append.
                page=0;
                mPresenter.instDebtApprovalQuery(page,50,"APPLY_TYPE_INST",selectStatus);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is not changed here; it already points at the next page because the
                // previous success incremented it.
                mPresenter.instDebtApprovalQuery(page,50,"APPLY_TYPE_INST",selectStatus);
            }
        });
    }
    /**
     * Returns the first non-empty message in list order, or an empty string when every row passes.
     */
    private String checkStatusAll(List<ArrearsProcessBean> list,String statusType){
        for (ArrearsProcessBean bean:list){
            String tip=checkStatus(bean,statusType);
            if (!tip.isEmpty()){
                return tip;
            }
        }
        return "";
    }

    /**
     * One entry per bean, in selection order; duplicates are kept.
     */
    private ArrayList<String> getMatnrList(List<ArrearsProcessBean> list ){
        ArrayList<String> matnrList=new ArrayList<>();
        for (ArrearsProcessBean bean:list){
            matnrList.add(bean.getMatnr());
        }
        return matnrList;
    }

    /**
     * Scans all adapter rows, not only the enabled ones, so a checked row outside getEnableList is
     * included.
     */
    private List<ArrearsProcessBean> getCheckedList(){
        List<ArrearsProcessBean> selectList=new ArrayList<>();
        for (ArrearsProcessBean bean:workArrearsAdapter.getArrearsProcessBeans()){
            if (bean.isChecked()){
                selectList.add(bean);
            }
        }
        return selectList;
    }

    /**
     * Request: arrears status must be NOT or CANCEL, and delay status NOT, CANCEL or COMPLETED.
     * Delay: delay status must be NOT or CANCEL (COMPLETED has its own message), then arrears must
     * be NOT or CANCEL. Example: arrears meaning at label index 3 maps to CANCEL and delay maps to
     * COMPLETED, so a request passes but a delay is blocked. An unknown meaning maps to an empty
     * code and fails both.
     */
    private String checkStatus(ArrearsProcessBean arrearsProcessBean,String statusType){
        String tip="";
        String arrearsStatus=mean2Code(arrearsProcessBean.getProcessStatusMeaning());
        String delayProcessStatus=mean2Code(arrearsProcessBean.getDelayProcessStatusMeaning());
        if ("request".equals(statusType)){
            if (!("NOT".equals(arrearsStatus)||"CANCEL".equals(arrearsStatus))){
                return "当前电梯正在走欠款审批！";
            }
            if (!("NOT".equals(delayProcessStatus)||"CANCEL".equals(delayProcessStatus)||"COMPLETED".equals(delayProcessStatus))){
                return "当前电梯正在走申请延期审批！";
            }
        }else {
            if (!("NOT".equals(delayProcessStatus)||"CANCEL".equals(delayProcessStatus))){
                if ("COMPLETED".equals(delayProcessStatus)){
                    return "当前电梯欠款延期流程已审批通过，无法再次发起";
                }
                return "当前电梯正在走申请延期审批！";
            }
            if (!("NOT".equals(arrearsStatus)||"CANCEL".equals(arrearsStatus))){
                return "当前电梯正在走欠款审批！";
            }
        }
        return tip;
    }


    /**
     * Linear search over statusLabels; returns an empty string when nothing matches, including for
     * a null meaning, since equals(null) is false.
     */
    private String mean2Code(String meaning){
        String code="";
        for (int i = 0; i <statusLabels.size() ; i++) {
            if (statusLabels.get(i).equals(meaning)){
                code=statusCode[i];
                break;
            }
        }
        return code;
    }

    @Receive("ARREARS_INST_SHUAXIN")
    public void ARREARS_INST_SHUAXIN(){
        // autoRefresh triggers the onRefresh listener, which resets page to 0 and reloads with the
        // current filter.
        swipeRefreshLayout.autoRefresh();
    }

    @Receive("INST_DEBT_APPROVAL_QUERY_ONERROR")
    public void RECEIPT_INBOUND_LIST_ONERROR(){
        if(progressHUD.isShowing()){
            progressHUD.dismiss();
        }
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Receive("INST_DEBT_APPROVAL_QUERY_SUCCESS2")
    public void instDebtApprovalQuerySuccess(List<ArrearsProcessBean> list) {
        if(progressHUD.isShowing()){
            progressHUD.dismiss();
        }
        // Unchecking checkAll runs its listener when it was checked, which unchecks the enabled
        // rows before the list is cleared.
        if (page==0){
            checkAll.setChecked(false);
            workArrearsAdapter.clear();
            if (list.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }else {
                emptyView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                workArrearsAdapter.appList(list);
            }
            recyclerView.setAdapter(workArrearsAdapter);
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }else {
            // On later pages an empty or null result only stops the spinners and leaves the list
            // as it is.
            if (list!=null&&!list.isEmpty()) {
                workArrearsAdapter.appList(list);
                workArrearsAdapter.notifyDataSetChanged();
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
            }else {
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
            }
        }
        // page advances after every success, even when a later page came back empty.
        page++;
        // Sends the total number of rows now held by the adapter to the updateNavBarTransfer
        // listener.
        Apollo.emit("updateNavBarTransfer",workArrearsAdapter.getArrearsProcessBeans().size());
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public ArrearsPresenter obtainPresenter() {
        return new ArrearsPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    /**
     * Builds a dropdown of status labels under the given view; picking one shows that label, maps
     * its position to the filter code, resets page and reloads from the first page.
     */
    private void showPopupWindow(View view,List<String> statusList) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_window, null);

        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        RecyclerView rv=(RecyclerView) contentView.findViewById(R.id.rv);
        PopupWindowAdapter adapter=new PopupWindowAdapter(getActivity(),statusList);
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setOnClickListener(v -> {
            // The tag position indexes both statusList and statusCode, which match here only
            // because the list passed in is statusLabels.
            int position= (int) v.getTag();
            status.setText(statusList.get(position));
            selectStatus=statusCode[position];
            popupWindow.dismiss();
            progressHUD.show();
            page=0;
            mPresenter.instDebtApprovalQuery(page,50,"APPLY_TYPE_INST",selectStatus);
        });
        // Returning false lets every touch reach the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popuwindow));

        // 设置好参数之后再show
        popupWindow.showAsDropDown(view);

    }
}
