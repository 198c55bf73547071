/*
 * Shows the installation contract list for one receivable record. initData wires the back button,
 * the title and the list, then shows a loading dialog and asks the presenter to run a query with
 * the "data" intent extra. The result arrives later through the Apollo receivers. On success a
 * receiver fills the header text and the adapter; on error it only hides the dialog. The view
 * fields must be bound by the companion binding class before initData runs.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.ReceivableDetailsAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.AccountsReceivableBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;

public class  ReceivableDetailsActivity extends BaseActivity<WorkbenchPresenter> {



    /**
     * Package-private so the binding class in the same package can assign them; they are null
     * until bound.
     */
    ImageView imgFanhui;
    TextView tv;
    RecyclerView rv;
    TextView deliveryNo;
    private ReceivableDetailsAdapter receivableDetailsAdapter;
    private int p=0;
    private String searchCode = "";
    private  KProgressHUD progressHUD;

    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        Intent intent= getIntent();
        imgFanhui.setOnClickListener(v -> finish());
        tv.setText("安装合同清单");
        rv.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        receivableDetailsAdapter = new ReceivableDetailsAdapter(this);
        rv.setAdapter(receivableDetailsAdapter);
        // The dialog stays up until one of the two receivers below dismisses it.
        progressHUD.show();
        // The extra is passed on unchanged; getStringExtra gives null when the intent carries no
        // "data" extra.
        mPresenter.accountsReceivableQuery(intent.getStringExtra("data"),2);

    }

    /**
     * Keeps the last successful result; only the success receiver assigns it.
     */
    AccountsReceivableBean accountsReceivableBean;
    @Receive("ACCOUNT_RECEIVABLE_DETAILS_QUERY_SUCCESS")
    public void ACCOUNT_RECEIVABLE_DETAILS_QUERY_SUCCESS(AccountsReceivableBean accountsReceivableBean){
        progressHUD.dismiss();
        this.accountsReceivableBean = accountsReceivableBean;
        deliveryNo.setText(accountsReceivableBean.getZbhth());
        receivableDetailsAdapter.setListBeans(accountsReceivableBean.getList());
        // Setting the adapter again makes the RecyclerView drop its current item views and rebuild
        // them from the new list.
        rv.setAdapter(receivableDetailsAdapter);
    }
    @Receive("ACCOUNT_RECEIVABLE_QUERY_ONERROR")
    public void ACCOUNT_RECEIVABLE_QUERY_ONERROR(){
        progressHUD.dismiss();
    }


    @Override
    public WorkbenchPresenter obtainPresenter() {
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // This layout must contain every id the binding class looks up, or binding fails.
        return R.layout.activity_receivable_details;
    }



}
