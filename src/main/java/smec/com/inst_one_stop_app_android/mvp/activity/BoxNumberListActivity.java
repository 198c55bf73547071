/*
 * Lists the boxes for one contract. initData reads the "ContractNo" and "instanceNum" extras, asks
 * ReceiptPresenter.RECEIPT_BOX_LIST for them and shows a progress HUD. The reply comes back as an
 * Apollo event. The success receiver hands the list to BoxNumberAdapter and attaches the adapter
 * to the RecyclerView. Both the success and the error receiver dismiss the HUD.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.BoxNumberAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.BoxListBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.ReceiptPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;

public class BoxNumberListActivity extends BaseActivity<ReceiptPresenter> {
    ImageView imgFanhui;
    TextView tv;
    RecyclerView rv;
    private BoxNumberAdapter boxNumberAdapter;
    private KProgressHUD progressHUD;
    private String contractNo;
    /**
     * Starts as an empty list and is replaced by whatever list the success event delivers.
     */
    List<BoxListBean> boxListBeans = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // The HUD is created before the request so both receivers can dismiss the same instance.
        progressHUD = LoadingUtil.createLoadingView(this);
        contractNo = getIntent().getStringExtra("ContractNo");
        String instanceNum = getIntent().getStringExtra("instanceNum");
        tv.setText("箱号清单");
        boxNumberAdapter = new BoxNumberAdapter(this);
        imgFanhui.setOnClickListener(view->finish());
        rv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mPresenter.RECEIPT_BOX_LIST(contractNo,instanceNum);
        progressHUD.show();
    }



    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_boxnumberlist;
    }

    @Override
    public ReceiptPresenter obtainPresenter() {
        return new ReceiptPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Receive("RECEIPT_BOX_LIST_SUCCESS")
    public void RECEIPT_BOX_LIST_SUCCESS(List<BoxListBean> boxListBeans){
        this.boxListBeans = boxListBeans;
        boxNumberAdapter.setBoxListBeans(boxListBeans);
        // The adapter is attached only once data arrives, so the list stays blank until the first
        // success. Each later success replaces the data and attaches the adapter again.
        rv.setAdapter(boxNumberAdapter);
        progressHUD.dismiss();
    }
    @Receive("RECEIPT_BOX_LIST_ONERROR")
    public void RECEIPT_BOX_LIST_ONERROR(){
        // On error the HUD closes and the list keeps whatever it showed before, which is empty if
        // no success has arrived.
        progressHUD.dismiss();
    }
}
