/*
 * Lists the appraisal records for one customer: initData shows the customer code and name from the
 * intent, shows a loading dialog and asks EvaluatePresenter to query by customer code. The answer
 * comes back as an event. On success the list fills the adapter, or the empty view replaces the
 * list box when nothing came back; on error the dialog is only dismissed. Tapping a row opens
 * AppraisaPreviewActivity for that record in preview mode.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.AppraisaLogAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.EvaluationLogBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.EvaluatePresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;

public class AppraisaLogActivity extends BaseActivity<EvaluatePresenter> {
    ImageView imgFanhui;
    TextView tv;
    TextView tvNo;
    TextView tvName;
    RecyclerView rv;
    LinearLayout llBox;
    RelativeLayout emptyView;

    private KProgressHUD progressHUD;
    private AppraisaLogAdapter appraisaLogAdapter;

    private String customerCode;
    private String customerName;

    List<EvaluationLogBean> evaluationLogBeans = new ArrayList<>();
    // 当前选择页码
    private int pageIndex = 0;
    private String searchCode = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        customerCode = getIntent().getStringExtra("customerCode");
        customerName = getIntent().getStringExtra("customerName");
        progressHUD = LoadingUtil.createLoadingView(AppraisaLogActivity.this);
        imgFanhui.setOnClickListener(view -> {
            finish();
        });
        tv.setText("评价记录");
        tvNo.setText(customerCode);
        tvName.setText(customerName);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        appraisaLogAdapter = new AppraisaLogAdapter(this);
        rv.setAdapter(appraisaLogAdapter);
        appraisaLogAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is expected to put the row position in each clicked view's tag; that
                // position indexes the adapter's current list to pick the record id.
                int pos = (int) (v.getTag());
                Intent intent = new Intent(AppraisaLogActivity.this, AppraisaPreviewActivity.class);
                intent.putExtra("id", appraisaLogAdapter.getList().get(pos).getId());
                intent.putExtra("isPreviewMode", true);
                startActivity(intent);
            }
        });
        // The dialog stays up until one of the two query events below dismisses it.
        progressHUD.show();
        mPresenter.evaluateQuery(customerCode);
    }

    @Receive("EVALUATE_QUERY_SUCCESS")
    public void EVALUATE_QUERY_SUCCESS(List<EvaluationLogBean> list) {
        progressHUD.dismiss();
        // Only one of the empty view and the list box is made visible; on an empty result the
        // adapter keeps whatever list it already had.
        if (list.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            llBox.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            llBox.setVisibility(View.VISIBLE);
            appraisaLogAdapter.setList(list);
            appraisaLogAdapter.notifyDataSetChanged();
        }
    }

    @Receive("EVALUATE_QUERY_ONERROR")
    public void EVALUATE_QUERY_ONERROR() {
        progressHUD.dismiss();
    }

    @Override
    public EvaluatePresenter obtainPresenter() {
        // Builds the presenter from the application component obtained from this context.
        return new EvaluatePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_appraisa_log;
    }

}
