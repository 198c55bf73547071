/*
 * Shows a paged, pull-to-refresh list of projects and, after the user picks rows, leads them
 * through two dialogs before starting MapActivity. The first dialog asks for a project name, which
 * the presenter checks for duplicates, and the second asks for a project nature and, optionally, a
 * big customer. Requests go out through the WorkbenchPresenter, and the results come back into the
 * @Receive methods, matched by event tag. Because of this, fields such as page, searchCode,
 * lookupBeans1, sp1, projectName, lookupCode and bigCustomerListBean carry state from a request to
 * its callback. The nature lookup must have arrived before the nature spinner is used, since a
 * selection indexes lookupBeans1.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment.CreateProject;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.BigCustomerListActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.MapActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.CreateProjeAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.BigCustomerListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenProjectListBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SPutil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class CreateProjectFragment extends BaseFragment<WorkbenchPresenter> {
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_chuangjian)
    LinearLayout llChuangjian;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    private CreateProjeAdapter createProjeAdapter;
    /**
     * Contract numbers of the selected rows, rebuilt on each create tap; the cast to ArrayList
     * when starting MapActivity relies on this field keeping its ArrayList type.
     */
    private List<String> azContractNoList = new ArrayList<>();
    /**
     * Rows currently shown; a page-0 result replaces this reference and hands it to the adapter,
     * so later pages can append to it in place.
     */
    private List<WorkbenProjectListBean> workbenProjectListBeans = new ArrayList<>();
    private Dialog dialog;
    private String projectName;
    private String lookupCode;
    /**
     * Nature lookup entries whose positions match the labels in sp1, so a spinner position maps
     * straight to a lookup code.
     */
    private List<LookupBean> lookupBeans1;
    private String p;
    /**
     * Spinner labels, one description per LookupBean, appended by LOOKUP2_NEW in list order.
     */
    List<String> sp1 = new ArrayList<>();
    private TextView spinner1;
    BigCustomerListBean bigCustomerListBean = new BigCustomerListBean();
    /**
     * Zero-based page index: 0 means the next result replaces the list, above 0 means it is
     * appended.
     */
    public int page = 0;
    private Dialog dialog1;
    private KProgressHUD progressHUD;
    /**
     * Search term sent with every list request; it starts empty and is replaced by
     * updateSearchCode.
     */
    String searchCode = "";


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return View.inflate(getActivity(), R.layout.createproject_fragment, null);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The HUD stays up until the list success or error callback dismisses it.
        progressHUD = LoadingUtil.createLoadingView(getActivity());
        mPresenter.WORKBENCH_PROJECT_LIST(page, 50, searchCode);
        progressHUD.show();
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is only attached to the RecyclerView when the first page-0 result arrives.
        createProjeAdapter = new CreateProjeAdapter(getActivity());
        //项目性质
        mPresenter.lookup("INST_PROJECT_MAINTAIN_V_CODE", "new");
        // Debounce emits only after taps stop for DEBOUNCE_TIME ms, so a burst of taps opens one
        // name dialog.
        RxView.clicks(llChuangjian)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    List<WorkbenProjectListBean> selectImages = createProjeAdapter.getSelectImages();
                    if (selectImages.size() > 0) {
                        azContractNoList.clear();
                        for (int i = 0; i < selectImages.size(); i++) {
                            // String concatenation turns a null contract number into the text
                            // "null" instead of failing.
                            azContractNoList.add(createProjeAdapter.getSelectImages().get(i).getAzContractNo() + "");
                        }
                        ZhengFuDialog();
                    } else {
                        ToastUtils.showToast("请先选择一台电梯");
                    }

                });

        swipeRefreshLayout.setEnableRefresh(true);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 0 makes the success callback replace the list instead of
                // appending to it.
                page = 0;
                mPresenter.WORKBENCH_PROJECT_LIST(page, 50, searchCode);
            }
        });
        //列表加载更多
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, and WORKBENCH_PROJECT_LIST_ONERROR
                // steps it back if the request fails.
                page++;
                mPresenter.WORKBENCH_PROJECT_LIST(page, 50, searchCode);
            }
        });
    }

    /**
     * 根据搜索词搜索
     *
     * @param searchCode
     */
    public void updateSearchCode(String searchCode) {
        this.searchCode = searchCode;
        // Page 0 makes the filtered results replace the current list.
        page = 0;
        progressHUD.show();
        mPresenter.WORKBENCH_PROJECT_LIST(page, 50, this.searchCode);
    }

    /**
     * Name dialog: confirm sends the name for the duplicate check, and only
     * WORKBENCH_REPETITION_NAME_NEW_SUCCESS closes it and moves on; the error callback leaves it
     * open.
     */
    public void ZhengFuDialog() {
        //1、使用Dialog、设置style
        dialog1 = new Dialog(getActivity(), R.style.dialog);
        //2、设置布局
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.createproject1_dialog, null);
        dialog1.setContentView(view);
        dialog1.setCancelable(true);
        dialog1.setCanceledOnTouchOutside(true);
        Window window = dialog1.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        TextView tv_quxiao = (TextView) view.findViewById(R.id.tv_quxiao);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        TextView tv_queren = (TextView) view.findViewById(R.id.tv_queren);
        EditText et_name = (EditText) view.findViewById(R.id.et_name);
        tv_queren.setOnClickListener(v -> {
            if (!et_name.getText().toString().equals("")) {
                // Kept in a field because it is only read later, when the nature dialog starts
                // MapActivity.
                projectName = et_name.getText().toString();
                mPresenter.WORKBENCH_REPETITION_NAME(et_name.getText().toString(), "new");
            } else {
                ToastUtils.showToast("请输入项目名称");
            }


        });


        tv_quxiao.setOnClickListener(v -> {
            dialog1.dismiss();
        });
        //设置弹出在中间
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog1.dismiss();
        dialog1.show();
    }

    @Receive("LOOKUP2_NEW")
    public void LOOKUP2_NEW(List<LookupBean> list) {
        lookupBeans1 = list;
        Log.d("LOOKUP2: ", list + "," + getUserVisibleHint());
        for (int i = 0; i < list.size(); i++) {
            sp1.add(list.get(i).getDescription() + "");
        }
    }

    /**
     * Nature dialog: i is passed to setSelection, s is only logged; confirm starts MapActivity
     * with projectName, lookupCode, customer code and azContractNoList.
     */
    public void projectNatureDialog(int i, String s) {
        //1、使用Dialog、设置style
        dialog = new Dialog(getActivity(), R.style.dialog);
        //2、设置布局
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.projectnature_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        TextView tv_quxiao = (TextView) view.findViewById(R.id.tv_quxiao);
        TextView tv_queren = (TextView) view.findViewById(R.id.tv_queren);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        // The customer row stays hidden until the big-customer nature is selected.
        ll.setVisibility(View.GONE);
        Spinner spinner = (Spinner) view.findViewById(R.id.spinner);
        spinner.setSelection(i);
        spinner1 = view.findViewById(R.id.spinner1);
        Log.d("projectNatureDialog: ", s + "   " + i);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, sp1);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen position is saved in shared preferences under "p", which
                // NATURE_CUSTOMER reads back.
                SPutil.setString(getActivity(), "p", "" + position);
                // lookupCode follows the latest selection and is the "nature" extra sent at
                // confirm.
                lookupCode = lookupBeans1.get(position).getLookupCode();
                Log.d("onItemSelected: ", position + "");
                // The nature is recognised by its label text, not its lookup code.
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
        // The chosen customer comes back through the NATURE_CUSTOMER event, which writes its name
        // into spinner1.
        spinner1.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), BigCustomerListActivity.class));
        });

        tv_queren.setOnClickListener(v -> {
            // Confirm is blocked only when the big-customer nature is chosen and no customer has
            // been picked yet.
            if (spinner.getSelectedItem().toString().equals("大客户项目") && spinner1.getText().toString().equals("")) {
                ToastUtils.showToast("请选择大客户项目选项");
            } else {
                // The choice of branch depends on spinner1's text alone. If a customer was picked
                // and the nature was then changed, its code is still sent; if no customer was
                // picked, an empty code is sent.
                if (!spinner1.getText().toString().equals("")) {
                    startActivity(new Intent(getActivity(), MapActivity.class).putExtra("projectName", projectName).putExtra("nature", lookupCode).putExtra("customerCode", bigCustomerListBean.getCustomerCode()).putStringArrayListExtra("azContractNoList", (ArrayList<String>) azContractNoList));
                } else {
                    startActivity(new Intent(getActivity(), MapActivity.class).putExtra("projectName", projectName).putExtra("nature", lookupCode).putExtra("customerCode", "").putStringArrayListExtra("azContractNoList", (ArrayList<String>) azContractNoList));
                }
                dialog.dismiss();
            }
        });

        tv_quxiao.setOnClickListener(v -> {
            dialog.dismiss();
        });
        //设置弹出在中间
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    @Override
    public void setData(Object data) {

    }

    @Receive("NATURE_CUSTOMER")
    public void NATURE_CUSTOMER(BigCustomerListBean bigCustomerListBean) {
        // Stored so that the customer code can be read when the nature dialog is confirmed.
        this.bigCustomerListBean = bigCustomerListBean;
        p = SPutil.getString(getActivity(), "p", p + "");
        Log.d("NATURER_SUCCESS: ", bigCustomerListBean + "");
        // spinner1 is only assigned inside projectNatureDialog, so this relies on that dialog
        // having been opened first.
        spinner1.setText(bigCustomerListBean.getCustomerName());
    }

    @Receive("WORKBENCH_REPETITION_NAME_ONERROR")
    public void WORKBENCH_REPETITION_NAME_ONERROR() {
    }

    //名字重复校验
    @Receive("WORKBENCH_REPETITION_NAME_NEW_SUCCESS")
    public void WORKBENCH_REPETITION_NAME_NEW_SUCCESS() {
        Log.i("devtag", "WORKBENCH_REPETITION_NAME_NEW_SUCCESS");
        // The name was accepted, so the name dialog closes and the nature dialog opens with
        // position 0.
        dialog1.dismiss();
        projectNatureDialog(0, "");
    }

    @Receive("WORKBENCH_PROJECT_LIST_SUCCESS")
    public void WORKBENCH_PROJECT_LIST_SUCCESS(List<WorkbenProjectListBean> workbenProjectListBeanList) {
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        // Example: a refresh sets page to 0, so the result replaces the list; page 3 would append
        // instead.
        if (page == 0) {
            // This clears the old list that the adapter still holds, before the reference is
            // swapped for the new result.
            workbenProjectListBeans.clear();
            workbenProjectListBeans = workbenProjectListBeanList;
            createProjeAdapter.setWorkbenProjectListBeans(workbenProjectListBeans);
            rv.setAdapter(createProjeAdapter);
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        } else {
            // An empty later page marks the end of the data, and SmartRefreshLayout stops offering
            // further load-more.
            if (workbenProjectListBeanList.size() <= 0) {
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // The adapter holds this same list reference, so appending and notifying is enough
                // to show the new rows.
                workbenProjectListBeans.addAll(workbenProjectListBeanList);
                createProjeAdapter.notifyDataSetChanged();
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore(true);
            }
        }
    }

    @Receive("WORKBENCH_PROJECT_LIST_ONERROR")
    public void WORKBENCH_PROJECT_LIST_ONERROR() {
        // On failure the HUD and any refresh or load-more animation are closed, and a failed
        // load-more page is rolled back so it is requested again.
        progressHUD.dismiss();
        swipeRefreshLayout.finishRefresh(false);
        swipeRefreshLayout.finishLoadMore(false);
        if (page > 0) {
            page--;
        }
    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        // The presenter is built from the app component taken from the hosting activity.
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }
}
