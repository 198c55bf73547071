/*
 * Lists a project's elevator tasks for one state flip (A2, A3 or A6), lets the user select tasks
 * and submits the chosen task ids for flipping after a confirmation dialog. Intent extras
 * "projectId", "type" and "status" pick the title, the presenter's load call and whether selection
 * controls show. Presenter results come back as Apollo events: TASK_FLIP_* answer the list load
 * and TASK_FFLIP_* answer the flip submit. A successful submit emits TASK_SHUAXIN and reloads the
 * list, so the screen always shows the tasks still left.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.FlipTaskAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.FlipTaskBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.FlipTaskPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class FlipTaskActivity extends BaseActivity<FlipTaskPresenter> {


    /**
     * These view fields are package-private because FlipTaskActivity_ViewBinding assigns them
     * directly.
     */
    ImageView imgFanhui;
    TextView tv;
    RecyclerView rv;
    CardView tvA5fanzhuan;
    TextView tvXuanze;
    TextView tvQuanxuan;
    TextView tvNoquanxuan;

    private FlipTaskAdapter flipTaskAdapter;
    /**
     * Holds "a2", "a3" or "a6" once initData reads the intent; each branch below compares against
     * these, so any other value sends no request.
     */
    private String type = "";
    private String status;
    private String projectId;
    private KProgressHUD progressHUD;


    @Override
    public FlipTaskPresenter obtainPresenter() {
        return new FlipTaskPresenter(ArtUtils.obtainAppComponentFromContext(this));

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fliptask;

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        progressHUD = LoadingUtil.createLoadingView(this);

        List<String> list = new ArrayList<>();
        projectId = getIntent().getStringExtra("projectId");
        type = getIntent().getStringExtra("type");
        status = getIntent().getStringExtra("status");
        // Tasks already COMPLETED or PROCESSING cannot be flipped here, so the flip button and the
        // selection hint are hidden, leaving a read-only list.
        if (status.equals("COMPLETED") || status.equals("PROCESSING")){
            tvA5fanzhuan.setVisibility(View.GONE);
            tvXuanze.setVisibility(View.GONE);
        }
        // The type picks the title and the load request; its result arrives in TASK_FLIP_SUCCESS
        // or TASK_FLIP_ONERROR, and both of them dismiss the loading view shown below.
        if (type.equals("a3")) {
            tv.setText("A3状态翻转");
            mPresenter.a3flipTask(projectId, status);
        } else if (type.equals("a6")) {
            tv.setText("A6状态翻转");
            mPresenter.a6flipTask(projectId, status);
        } else if (type.equals("a2")) {
            tv.setText("A2状态翻转");
            mPresenter.a2flipTask(projectId, status);
        }

        progressHUD.show();

        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here but attached to the RecyclerView only when the list arrives
        // in TASK_FLIP_SUCCESS.
        flipTaskAdapter = new FlipTaskAdapter(this);

        // Debounce passes a click only after DEBOUNCE_TIME ms without another, so a burst of taps
        // closes the screen once; debounce emits on a background scheduler, hence observeOn the
        // main thread before finish().
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> finish());

        RxView.clicks(tvA5fanzhuan)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The same list is reused for every click, so it is emptied first; with two
                    // tasks selected it ends holding their two task ids, which go to the
                    // confirmation dialog.
                    list.clear();
                    if (flipTaskAdapter.getSelectImages().size() > 0) {
                        for (int i = 0; i < flipTaskAdapter.getSelectImages().size(); i++) {
                            FlipTaskBean flipTaskBean = (FlipTaskBean) flipTaskAdapter.getSelectImages().get(i);
                            list.add(flipTaskBean.getTaskId());
                        }
                        A3FanZhuan(list);

                    } else {
                        ToastUtils.showToast("请至少选择一台电梯");
                    }
                });

        if (status.equals("TODO"))
        {
            tvQuanxuan.setVisibility(View.VISIBLE);
        }


        tvQuanxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flipTaskAdapter.clear();
                flipTaskAdapter.selectAll(0);
                tvQuanxuan.setVisibility(View.GONE);
                tvNoquanxuan.setVisibility(View.VISIBLE);
            }
        });

        tvNoquanxuan.setOnClickListener(view -> {
            flipTaskAdapter.unSelectAll(0);
            tvNoquanxuan.setVisibility(View.GONE);
            tvQuanxuan.setVisibility(View.VISIBLE);
        });

    }

    /**
     * Receives the task list loaded for this type and status; an empty list, such as after the
     * last tasks have been flipped, closes the screen.
     */
    @SuppressLint("CheckResult")
    @Receive("TASK_FLIP_SUCCESS")
    public void TASK_FLIP_SUCCESS(List<FlipTaskBean> list) {
        progressHUD.dismiss();
        if (list.size() == 0) {
            finish();
        }
        Log.d("TASK_FLIP_SUCCESS: ", list + "");

        // The adapter is cleared before the new beans are set, so a reload after a flip replaces
        // the old rows instead of adding to them.
        flipTaskAdapter.clear();


        flipTaskAdapter.setA5Beans(list);
        rv.setAdapter(flipTaskAdapter);
        flipTaskAdapter.notifyDataSetChanged();

    }

    @Receive("TASK_FLIP_ONERROR")
    public void TASK_FLIP_ONERROR() {
        progressHUD.dismiss();
    }

    /**
     * Fires after a flip submit succeeds: TASK_SHUAXIN tells other screens to refresh, and the
     * list is reloaded with the same type and status, so flipped tasks drop out through
     * TASK_FLIP_SUCCESS.
     */
    @Receive("TASK_FFLIP_SUCCESS")
    public void TASK_FFLIP_SUCCESS() {
        Apollo.emit("TASK_SHUAXIN");
        ToastUtils.showToast("请求成功");
        if (type.equals("a3")) {
            tv.setText("A3状态翻转");
            mPresenter.a3flipTask(projectId, status);
        } else if (type.equals("a6")) {
            tv.setText("A6状态翻转");
            mPresenter.a6flipTask(projectId, status);
        } else if (type.equals("a2")) {
            tv.setText("A2状态翻转");
            mPresenter.a2flipTask(projectId, status);
        }
    }

    @Receive("TASK_FFLIP_ONERROR")
    public void TASK_FFLIP_ONERROR() {
        progressHUD.dismiss();
    }


    /**
     * Shows a confirmation dialog naming the state change for the current type; confirming passes
     * the collected task ids to flipFTask, while cancel, back or an outside touch just closes it.
     */
    public void A3FanZhuan(final List<String> list) {
        final Dialog dialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(
                R.layout.a5_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();

        TextView tvZong = (TextView) view.findViewById(R.id.tv_zong);
        TextView tvFen = (TextView) view.findViewById(R.id.tv_fen);
        TextView tvQuxiao = (TextView) view.findViewById(R.id.tv_quxiao);
        TextView tvQueren = (TextView) view.findViewById(R.id.tv_queren);
        // Only a6 also changes the branch state, so only then is the second line shown; a2 and a3
        // hide it.
        if (type.equals("a2")) {
            tvZong.setText("总公司状态:A1→A2");
            tvFen.setVisibility(View.GONE);
        } else if (type.equals("a3")) {
            tvZong.setText("总公司状态:A2→A3");
            tvFen.setVisibility(View.GONE);
        } else if (type.equals("a6")) {
            tvZong.setText("总公司状态:A4->A4");
            tvFen.setText("分公司状态:A5->A6");
            tvFen.setVisibility(View.VISIBLE);
        }
        tvQueren.setOnClickListener(v -> {
            flipFTask(list);
            dialog.dismiss();
        });
        tvQuxiao.setOnClickListener(v -> dialog.dismiss());
        // The gravity change takes effect only once the modified attributes are written back to
        // the window, which is done before show().
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        dialog.dismiss();
        dialog.show();
    }

    /**
     * Sends the ids to the presenter's submit call for the type; its result returns through
     * TASK_FFLIP_SUCCESS or TASK_FFLIP_ONERROR.
     */
    private void flipFTask(List<String> list) {
        if (type.equals("a3")) {
            mPresenter.a3FlipFTask(list);
        } else if (type.equals("a6")) {
            mPresenter.a6FlipFTask(list);
        } else if (type.equals("a2")) {
            mPresenter.a2FlipFTask(list);
        }

    }
}
