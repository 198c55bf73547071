/*
 * Lists entries the presenter fetches for installation-payment debt approval, lets the user pick
 * some, and opens InstallationActivity with the picked entries. initData wires the views, requests
 * the list and shows a progress HUD. The WORKBENCH_APPROVED_LIST_SUCCESS handler then gives the
 * list to installerAdapter and attaches the adapter to rv, and the error handlers only dismiss the
 * HUD. An upload-success event asks for the list again, so the screen is refreshed after each
 * upload. Select-all and unselect-all are two text views that swap visibility, so only one of them
 * shows at a time.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.InstallerAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchdebtApprovedListBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class InstallerActivity extends BaseActivity<WorkbenchPresenter> {
    ImageView imgFanhui;
    TextView tv;
    LinearLayout ll;
    RecyclerView rv;
    LinearLayout tvCjxm;
    CardView tvA2;
    LinearLayout ll1;
    TextView tvQuanxuan;
    TextView tvNoquanxuan;
    private KProgressHUD progressHUD;
    private String projectId;
    /**
     * Holds the latest list delivered by the success handler; each load replaces the whole list
     * rather than appending to it.
     */
    private List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans = new ArrayList<>();
    InstallerAdapter installerAdapter;
    /**
     * listID and listNo are parallel lists rebuilt on every tvA2 click, so index i in both refers
     * to the same selected entry.
     */
    private ArrayList<String> listID = new ArrayList<>();
    private ArrayList<String> listNo = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> finish());
        tv.setText("报验欠款审批");
        projectId = getIntent().getStringExtra("projectId");
        mPresenter.WORKBENCH_APPROVED_LIST();
        // The HUD shown here is dismissed by the success handler, the list error handler or
        // TASK_SHEBEI_ONERROR.
        progressHUD.show();
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created here but only attached to rv once a list has loaded successfully.
        installerAdapter = new InstallerAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tvA2.setOnClickListener(view -> {
            // Both lists are cleared first, so an earlier aborted click leaves no leftover ids.
            listID.clear();
            listNo.clear();
            if (installerAdapter.getSelectImages().size() > 0) {
                for (int i = 0; i < installerAdapter.getSelectImages().size(); i++) {
                    // Every selected entry's isAllPaid must be "否" or "已作废"; the first entry with
                    // any other value shows a toast and returns, so nothing is started. For
                    // example, with selections [否, 是] the first id is added, the second aborts,
                    // and the next click clears the partial lists.
                    if (!installerAdapter.getSelectImages().get(i).getIsAllPaid().equals("否") && !installerAdapter.getSelectImages().get(i).getIsAllPaid().equals("已作废")) {
                        ToastUtils.showToast("已发起安装款欠款审批的电梯无法再次发起审批，请检查后重试！");
                        return;
                    } else {
                        // Concatenating with "" turns the id and contract number into their string
                        // form.
                        listID.add("" + installerAdapter.getSelectImages().get(i).getAcptDclrId());
                        listNo.add("" + installerAdapter.getSelectImages().get(i).getEleContractNo());
                    }
                }
                // The ids travel under "listId" and the contract numbers under "listNo", together
                // with type "workbench".
                startActivity(new Intent(this, InstallationActivity.class).putStringArrayListExtra("listId", listID).putExtra("type", "workbench").putStringArrayListExtra("listNo", listNo));
            } else {
                ToastUtils.showToast("请选择一台电梯");

            }

        });
        // Select-all starts out visible; the two click handlers below swap it with tvNoquanxuan.
        tvQuanxuan.setVisibility(View.VISIBLE);
        //全选
        tvQuanxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current selection is cleared before selectAll(0), so the result does not
                // depend on what was picked before.
                installerAdapter.clear();
                installerAdapter.selectAll(0);
                tvQuanxuan.setVisibility(View.GONE);
                tvNoquanxuan.setVisibility(View.VISIBLE);
            }
        });
        //不全选
        tvNoquanxuan.setOnClickListener(view -> {
            installerAdapter.unSelectAll(0);
            tvNoquanxuan.setVisibility(View.GONE);
            tvQuanxuan.setVisibility(View.VISIBLE);

        });


    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_installer;
    }

    /**
     * This error tag also dismisses the HUD, so the spinner does not stay up when that request
     * fails.
     */
    @Receive("TASK_SHEBEI_ONERROR")
    public void TASK_SHEBEI_ONERROR() {
        progressHUD.dismiss();
    }

    /**
     * 上传成功回调
     */
    @Receive("WORKBENCH_UPLOAD_LIST_SUCCESS")
    public void WORKBENCH_UPLOAD_LIST_SUCCESS() {
        // After an upload succeeds, the list is fetched again and the HUD is shown until the new
        // result or an error arrives.
        mPresenter.WORKBENCH_APPROVED_LIST();
        progressHUD.show();
    }

    @Receive("WORKBENCH_APPROVED_LIST_SUCCESS")
    public void WORKBENCH_APPROVED_LIST_SUCCESS(List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBean) {
        progressHUD.dismiss();
        workbenchdebtApprovedListBeans = workbenchdebtApprovedListBean;
        installerAdapter.setworkbenchdebtApprovedListBeans(workbenchdebtApprovedListBean);
        // Setting the adapter on each success also covers the first load, when it was not yet
        // attached.
        rv.setAdapter(installerAdapter);
    }

    @Receive("WORKBENCH_APPROVED_LIST_ONERROR")
    public void WORKBENCH_APPROVED_LIST_ONERROR() {
        progressHUD.dismiss();

    }



}
