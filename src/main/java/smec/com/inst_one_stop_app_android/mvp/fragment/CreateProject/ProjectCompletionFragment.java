/*
 * Shows a paged list of project location records and lets the user edit one through a chain of
 * dialogs that ends in MapActivity. Pages of 50 are requested through the presenter, and results
 * come back through @Receive events that either replace the list or append to it, depending on
 * page. Tapping a row's edit icon stores that row in bean and opens a name dialog. The flow then
 * goes to a nature dialog, either directly or after the WORKBENCH_REPETITION_NAME_EDIT_SUCCESS
 * event. Nature options come from the LOOKUP2_EDIT event, and a chosen customer comes from the
 * NATURE_CUSTOMER event.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment.CreateProject;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.kaopiz.kprogresshud.KProgressHUD;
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
import smec.com.inst_one_stop_app_android.mvp.activity.BigCustomerListActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.Map1Activity;
import smec.com.inst_one_stop_app_android.mvp.activity.MapActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.ProjectCompletionAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.BigCustomerListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;
import smec.com.inst_one_stop_app_android.mvp.bean.latitudelistBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SPutil;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class ProjectCompletionFragment extends BaseFragment<WorkbenchPresenter> {

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    private KProgressHUD progressHUD;

    /**
     * Row chosen for editing, set just before ZhengFuDialog opens; the name dialog, the nature
     * dialog and the name-check success handler all read it, so it must be non-null by then.
     */
    latitudelistBean bean;

    /**
     * Once the first page arrives, this field holds the same list object that was handed to the
     * adapter; later pages are appended to that shared list.
     */
    List<latitudelistBean> latitudelistBeans = new ArrayList<>();

    private ProjectCompletionAdapter projectCompletionAdapter;
    /**
     * Zero-based page index: 0 makes the success handler replace the list, and any higher value
     * makes it append.
     */
    public int page = 0;
    /**
     * Sent with every list request; empty unless updateSearchCode sets it.
     */
    String searchCode = "";
    private String projectName;
    /**
     * Kept parallel with sp1 (sp1[i] is the description of lookupBeans1[i]), so a spinner position
     * indexes straight into this list.
     */
    private List<LookupBean> lookupBeans1 = new ArrayList<>();
    List<String> sp1 = new ArrayList<>();
    /**
     * Lookup code of the current spinner choice, sent to MapActivity as "nature".
     */
    private String lookupCode;
    private Dialog dialog;
    /**
     * Customer text view of the most recently opened nature dialog; NATURE_CUSTOMER writes into
     * it, so it is null until that dialog has been shown once.
     */
    private TextView spinner1;
    private Dialog dialog1;

    /**
     * Last customer delivered by NATURE_CUSTOMER; its code is only forwarded when the big-customer
     * option is confirmed.
     */
    BigCustomerListBean bigCustomerListBean = new BigCustomerListBean();

    @Receive("WORKBENCH_EDIT_SUCCESS")
    public void WORKBENCH_EDIT_SUCCESS() {
        Log.d("appdebug", "WORKBENCH_EDIT_SUCCESS");
        // autoRefresh fires the OnRefreshListener set in initData, which resets page to 0 and
        // reloads.
        swipeRefreshLayout.autoRefresh();
    }

    @Receive("WORKBENCH_REPETITION_NAME_ONERROR")
    public void WORKBENCH_REPETITION_NAME_ONERROR() { }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.projectcompletion_fragment, null);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(getActivity());
        // The list success and error handlers dismiss this HUD.
        progressHUD.show();
        mPresenter.lookup("INST_PROJECT_MAINTAIN_V_CODE", "edit");
        projectCompletionAdapter = new ProjectCompletionAdapter(getActivity());
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // First request uses page 0, so its result replaces the list.
        mPresenter.WORKBENCH_LATITUDE_LIST(page, 50, searchCode);
        swipeRefreshLayout.setEnableRefresh(true);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so the success handler takes the replace branch.
                page = 0;
                mPresenter.WORKBENCH_LATITUDE_LIST(page, 50, searchCode);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; on error the handler steps it back so the next
                // load-more asks for the same page again.
                page++;
                mPresenter.WORKBENCH_LATITUDE_LIST(page, 50, searchCode);
            }
        });

    }


    /**
     * Restarts paging for a new filter, e.g. after loading pages 0–3 it requests page 0 so the
     * result replaces the list. It uses progressHUD, so it only works after initData has run.
     */
    public void updateSearchCode(String code) {
        this.searchCode = code;
        page = 0;
        progressHUD.show();
        mPresenter.WORKBENCH_LATITUDE_LIST(page, 50, searchCode);
    }

    public void refresh() {
        Log.d("appdebug", "refresh");
        swipeRefreshLayout.autoRefresh();
    }

    @Receive("WORKBENCH_LATITUDE_LIST_SUCCESS")
    public void WORKBENCH_PROJECT_LIST_SUCCESS(List<latitudelistBean> latitudelistBeans) {
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        // page == 0 covers the first load, refreshes and searches; the received list becomes the
        // fragment's list and the adapter's.
        if (page == 0) {
            this.latitudelistBeans.clear();
            this.latitudelistBeans = latitudelistBeans;
            projectCompletionAdapter.setLatitudelistBeans(this.latitudelistBeans);
            rv.setAdapter(projectCompletionAdapter);
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        } else {
            // An empty later page stops the footer with "no more data"; page keeps its incremented
            // value.
            if (latitudelistBeans.size() <= 0) {
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                this.latitudelistBeans.addAll(latitudelistBeans);
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore(true);
            }
        }
        // Set again on each response. The view's tag carries the row index into
        // this.latitudelistBeans, so the map and edit actions act on the row at that position.
        projectCompletionAdapter.setOnClickListener((View view) -> {
            int pos = (int) view.getTag();
            if (view.getId() == R.id.img_sty) {
                startActivity(new Intent(getActivity(), Map1Activity.class)
                        .putExtra("lat", this.latitudelistBeans.get(pos).getLatitude())
                        .putExtra("lot", this.latitudelistBeans.get(pos).getLongitude()));
            } else if (view.getId() == R.id.img_edit){
                bean = this.latitudelistBeans.get(pos);
                ZhengFuDialog();
            }
        });
    }

    @Receive("WORKBENCH_LATITUDE_LIST_ONERROR")
    public void WORKBENCH_PROJECT_LIST_ONERROR() {
        progressHUD.dismiss();
        swipeRefreshLayout.finishRefresh(false);
        swipeRefreshLayout.finishLoadMore(false);
        // Page 0 stays 0; e.g. a failed load of page 2 returns page to 1.
        if (page > 0) {
            page--;
        }
    }


    //重名弹窗
    public void ZhengFuDialog() {
        // Name-edit dialog, prefilled from bean. An empty name only shows a toast. An unchanged
        // name skips the duplicate check and moves on to the nature dialog. A changed name goes to
        // the presenter and this dialog stays open until the success event closes it.
        dialog1 = new Dialog(getActivity(), R.style.dialog);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.createproject1_dialog, null);
        dialog1.setContentView(inflate);
        dialog1.setCancelable(true);  //设置按返回键是否应该取消对话框。若为true，表示可以取消，反之，表示不可取消。默认为true
        dialog1.setCanceledOnTouchOutside(true); //设置当触摸对话框外是否应取消对话框。若为true，表示可以取消，反之，不可取消。默认为true

        Window dialogWindow = dialog1.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        TextView tv_quxiao = (TextView) inflate.findViewById(R.id.tv_quxiao);
        TextView tv = (TextView) inflate.findViewById(R.id.tv);
        TextView tv_queren = (TextView) inflate.findViewById(R.id.tv_queren);
        EditText et_name = (EditText) inflate.findViewById(R.id.et_name);
        et_name.setText(bean.getProjectName());
        tv_queren.setOnClickListener((View v) -> {
            if (!et_name.getText().toString().equals("")) {
                // Stored before the check so that projectName already holds the new name when the
                // success event opens the nature dialog.
                projectName = et_name.getText().toString();
                if (projectName.equals(bean.getProjectName())) {
                    dialog1.dismiss();
                    // A nature code missing from the lookup list gives -1, which is clamped to 0
                    // so the spinner starts on the first option.
                    int selectIndex = getSelectPostion(bean.getNature());
                    projectNatureDialog(selectIndex < 0 ? 0 : selectIndex, "");
                } else {
                    mPresenter.WORKBENCH_REPETITION_NAME(et_name.getText().toString(), "edit");
                }
            }else {
                ToastUtils.showToast("请输入项目名称");
            }
        });
        tv_quxiao.setOnClickListener((View v) -> {
            dialog1.dismiss();
        });

        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog1.dismiss();
        dialog1.show();
    }

    @Receive("WORKBENCH_REPETITION_NAME_EDIT_SUCCESS")
    public void WORKBENCH_REPETITION_NAME_EDIT_SUCCESS() {
        Log.i("appdebug", "WORKBENCH_REPETITION_NAME_EDIT_SUCCESS");
        // Closes the name dialog and continues the same way as the unchanged-name path.
        dialog1.dismiss();
        int selectIndex = getSelectPostion(bean.getNature());
        projectNatureDialog(selectIndex < 0 ? 0 : selectIndex, "");
    }

    @Receive("NATURE_CUSTOMER")
    public void NATURE_CUSTOMER(BigCustomerListBean bigCustomerListBean) {
        // Assumes a nature dialog has already been opened, since spinner1 is written here.
        this.bigCustomerListBean = bigCustomerListBean;
        Log.d("NATURER_SUCCESS: ", bigCustomerListBean+"");
        spinner1.setText(bigCustomerListBean.getCustomerName());
    }

    @Receive("LOOKUP2_EDIT")
    public void LOOKUP2(List<LookupBean> lookupBeans1) {
        this.lookupBeans1 = lookupBeans1;
        Log.d("LOOKUP2: ", lookupBeans1+"");
        // Cleared and rebuilt in lookupBeans1 order so spinner positions and lookup entries stay
        // aligned.
        sp1.clear();
        for (int i = 0; i < lookupBeans1.size(); i++) {
            sp1.add(lookupBeans1.get(i).getDescription()+"");
        }
    }

    /**
     * Linear search for the first lookup entry whose code equals nature, e.g. codes [A, B, C] with
     * nature "B" give 1; returns -1 when none match. Calling nature.equals means nature must be
     * non-null.
     */
    int getSelectPostion(String nature) {
        for (int i = 0; i < lookupBeans1.size(); i++) {
            if (nature.equals(lookupBeans1.get(i).getLookupCode())) {
                return i;
            }
        }
        return -1;
    }

    private List<String> azContractNoList = new ArrayList<>();

    /*****项目性质*******/
    public void projectNatureDialog(int index, String proname) {
        // Nature-selection dialog; index preselects the spinner, and proname is only logged.
        dialog = new Dialog(getActivity(), R.style.dialog);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.projectnature_dialog, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(true);  //设置按返回键是否应该取消对话框。若为true，表示可以取消，反之，表示不可取消。默认为true
        dialog.setCanceledOnTouchOutside(true); //设置当触摸对话框外是否应取消对话框。若为true，表示可以取消，反之，不可取消。默认为true
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        TextView tv_quxiao = (TextView) inflate.findViewById(R.id.tv_quxiao);
        TextView tv_queren = (TextView) inflate.findViewById(R.id.tv_queren);
        LinearLayout ll = (LinearLayout) inflate.findViewById(R.id.ll);
        // The customer row stays hidden until the big-customer option is selected.
        ll.setVisibility(View.GONE);
        Spinner spinner = (Spinner) inflate.findViewById(R.id.spinner);
        spinner1 = (TextView) inflate.findViewById(R.id.spinner1);
        Log.d("projectNatureDialog: ", proname+"   "+index);
        spinner.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, sp1));
        spinner.setSelection(index);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is saved to shared preferences under "p", and lookupCode is taken
                // from the same position in lookupBeans1, relying on the alignment with sp1.
                SPutil.setString(getActivity(), "p", position + "");
                lookupCode = lookupBeans1.get(position).getLookupCode();
                Log.d("onItemSelected: ", position+"");
                // Matches on the displayed description text, not on the lookup code.
                if (spinner.getSelectedItem().toString().equals("大客户项目")) {
                    ll.setVisibility(View.VISIBLE);
                } else {
                    ll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner1.setOnClickListener((View v) ->{
            // The chosen customer comes back through the NATURE_CUSTOMER event, which fills
            // spinner1.
            startActivity(new Intent(getActivity(), BigCustomerListActivity.class));
        });
        tv_queren.setOnClickListener((View v) -> {
            // With the big-customer option selected, confirming requires a customer to have been
            // chosen first.
            if (spinner.getSelectedItem().toString().equals("大客户项目") && spinner1.getText().toString().equals("")) {
                ToastUtils.showToast("请选择大客户项目选项");
            } else {
                dialog.dismiss();
                // Cleared first so the list always holds exactly this row's contract number,
                // however many times the user confirms.
                azContractNoList.clear();
                azContractNoList.add(bean.getAzContractNo());
                // customerCode is sent only when the special option is selected and a customer name
                // is set. Otherwise it is sent as an empty string.
                if (spinner.getSelectedItem().toString().equals("大客户项目") && !spinner1.getText().toString().equals("")) {
                    startActivity(new Intent(getActivity(), MapActivity.class)
                            .putExtra("projectName", projectName)
                            .putExtra("nature", lookupCode)
                            .putExtra("customerCode", bigCustomerListBean.getCustomerCode())
                            .putExtra("latitude", bean.getLatitude())
                            .putExtra("longitude", bean.getLongitude())
                            .putExtra("projectId", bean.getProjectId())
                            .putExtra("action", "edit")
                            .putStringArrayListExtra("azContractNoList", (ArrayList<String>) azContractNoList));
                } else {
                    // The same extras as above, with an empty customerCode.
                    startActivity(new Intent(getActivity(), MapActivity.class)
                            .putExtra("projectName", projectName)
                            .putExtra("nature", lookupCode)
                            .putExtra("customerCode", "")
                            .putExtra("latitude", bean.getLatitude())
                            .putExtra("longitude", bean.getLongitude())
                            .putExtra("projectId", bean.getProjectId())
                            .putExtra("action", "edit")
                            .putStringArrayListExtra("azContractNoList", (ArrayList<String>) azContractNoList));
                }
            }
        });
        tv_quxiao.setOnClickListener((View v) -> {
            dialog.dismiss();
        });

        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        // The presenter is built from the app-level component reached through the activity's
        // context.
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }
}
