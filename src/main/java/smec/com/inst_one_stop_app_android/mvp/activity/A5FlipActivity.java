/*
 * Screen that lists the elevators of one project for the A5 status flip and lets the user flip the
 * selected ones. initData reads projectId and status from the intent, asks A5Presenter for the
 * list and shows a HUD; results come back as Apollo events handled by the @Receive methods.
 * Picking elevators and pressing the flip card opens a confirm dialog; confirming sends their task
 * ids through a5FTask, and both success and error of that call start a reload of the list, whose
 * handlers hide the HUD again.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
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
import smec.com.inst_one_stop_app_android.mvp.adapter.A5FlipAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.A5Bean;
import smec.com.inst_one_stop_app_android.mvp.presenter.A5Presenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class A5FlipActivity extends BaseActivity<A5Presenter> {

    ImageView mImgFanhui;
    TextView mTv;
    RecyclerView mRv;
    CardView mTvA5fanzhuan;
    TextView tvXuanze;
    TextView tvQuanxuan;
    TextView tvNoquanxuan;
    private String projectId;
    private String status;

    private A5FlipAdapter a5FlipAdapter;

    private List<A5Bean> a5Beans = new ArrayList<>();

    /**
     * This screen keeps its own HUD in this field, separate from the one BaseActivity creates;
     * every show and dismiss in this class uses this one.
     */
    private KProgressHUD progressHUD;

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_a5flip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        mTv.setText("A5状态翻转");
        projectId = getIntent().getStringExtra("projectId");
        status = getIntent().getStringExtra("status");
        mRv.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        a5FlipAdapter = new A5FlipAdapter(A5FlipActivity.this);
        mRv.setAdapter(a5FlipAdapter);
        mPresenter.a5Task(projectId, status);
        progressHUD.show();
        // COMPLETED or PROCESSING projects get a read-only list: the flip card and the selection
        // hint are hidden. status must be non-null here, since equals is called on it.
        if (status.equals("COMPLETED") || status.equals("PROCESSING")) {
            mTvA5fanzhuan.setVisibility(View.GONE);
            tvXuanze.setVisibility(View.GONE);
        }
        initCustomView();
    }

    private void initCustomView() {

        if (status.equals("TODO")) {
            tvQuanxuan.setVisibility(View.VISIBLE);
        }
        tvQuanxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter is cleared before selecting all, then the toggle swaps to the
                // unselect-all button.
                a5FlipAdapter.clear();
                a5FlipAdapter.selectAll(0);
                tvQuanxuan.setVisibility(View.GONE);
                tvNoquanxuan.setVisibility(View.VISIBLE);
            }
        });

        tvNoquanxuan.setOnClickListener(view -> {
            a5FlipAdapter.unSelectAll(0);
            tvNoquanxuan.setVisibility(View.GONE);
            tvQuanxuan.setVisibility(View.VISIBLE);
        });


        // Reused for every flip press: it is cleared and refilled with the current selection's
        // task ids each time. Both click streams are debounced by DEBOUNCE_TIME milliseconds, so a
        // burst of taps yields one action; observeOn brings the result back to the main thread
        // because debounce emits on RxJava's computation scheduler.
        List<String> list = new ArrayList<>();

        //返回
        RxView.clicks(mImgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> finish());


        // 箭头翻转
        RxView.clicks(mTvA5fanzhuan)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    // With nothing selected only a toast is shown; otherwise each selected A5Bean
                    // is mapped to its task id, e.g. two picked rows yield two ids handed to the
                    // confirm dialog.
                    if (a5FlipAdapter.getSelectImages().size() > 0) {

                        list.clear();
                        for (int i = 0; i < a5FlipAdapter.getSelectImages().size(); i++) {
                            list.add(((A5Bean) a5FlipAdapter.getSelectImages().get(i)).getTaskId());
                        }
                        A3FanZhuan(list);
                    } else {
                        ToastUtils.showToast("请至少选择一台电梯");
                    }
                });

    }

    @Receive("TASK_A5_SUCCESS")
    public void TASK_A5_SUCCESS(List<A5Bean> list) {
        // An empty list closes the screen; finish() does not return early, so the HUD is still
        // dismissed and the adapter updated below.
        if (list.size() == 0) {
            finish();
        }
        progressHUD.dismiss();
        a5FlipAdapter.clear();
        a5FlipAdapter.setA5Beans(list);
        mRv.setAdapter(a5FlipAdapter);
        a5FlipAdapter.notifyDataSetChanged();

    }

    /**
     * Handles the list-load error event: it only hides the HUD and keeps the rows already shown.
     */
    @Receive("TASK_A5_ONERROR")
    public void TASK_A5_SUCCESS() {
        progressHUD.dismiss();
    }

    /**
     * After a successful flip, TASK_SHUAXIN is broadcast for other listeners and the list is
     * reloaded; the HUD shown in a5FTask stays up until that reload's success or error handler
     * dismisses it.
     */
    @Receive("TASK_A5F_SUCCESS")
    public void TASK_A5F_SUCCESS() {
        ToastUtils.showToast("请求成功");
        Apollo.emit("TASK_SHUAXIN");
        mPresenter.a5Task(projectId, status);
    }

    /**
     * A failed flip reloads the list too, and that reload's handlers dismiss the HUD.
     */
    @Receive("TASK_A5F_ONERROR")
    public void TASK_A5F_ONERROR() {
        mPresenter.a5Task(projectId, status);
    }

    @Override
    public A5Presenter obtainPresenter() {
        return new A5Presenter(ArtUtils.obtainAppComponentFromContext(A5FlipActivity.this));
    }

    /**
     * Builds a centred confirm dialog from a5_dialog; only the confirm button sends the flip,
     * while cancel, Back or a tap outside just close it.
     */
    public void A3FanZhuan(List<String> list) {
        final Dialog dialog = new Dialog(A5FlipActivity.this, R.style.dialog);
        View view = LayoutInflater.from(A5FlipActivity.this).inflate(R.layout.a5_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);// 可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(true);// 可以点击外部取消
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        TextView tv_quxiao = view.findViewById(R.id.tv_quxiao);
        TextView tv_queren = view.findViewById(R.id.tv_queren);

        tv_queren.setOnClickListener(view1 -> {
            a5FTask(list);
            dialog.dismiss();

        });

        tv_quxiao.setOnClickListener(view1 -> dialog.dismiss());

        lp.gravity = Gravity.CENTER;// 居中
        dialogWindow.setAttributes(lp);
        dialog.dismiss();
        dialog.show();
    }

    /**
     * The HUD shown here is dismissed only by the list reload that TASK_A5F_SUCCESS or
     * TASK_A5F_ONERROR starts.
     */
    private void a5FTask(List<String> list) {
        progressHUD.show();
        mPresenter.a5FTask(list);
    }
}
