/*
 * Shows the tasks of one project, lets the user select some, and submits them with a contact name,
 * phone and date. initData reads projectId and status from the launching Intent and asks
 * ReportPresenter for the list. Results come back through Apollo receivers keyed by event tags:
 * TASK_A5_* for the list load and TASK_A5F_* for the submit. A successful submit emits
 * TASK_SHUAXIN and reloads the list with the same projectId and status. Selection lives in
 * ReportTaskAdapter; the submit card copies the selected task ids into a shared list before
 * opening the confirm dialog.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.ReportTaskAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ReportBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.ReportPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

/**
 * 发起报调任务
 */
public class ReportTaskActivity extends BaseActivity<ReportPresenter> {
    /**
     * These unannotated view fields are filled by ReportTaskActivity_ViewBinding and set back to
     * null by its unbind.
     */
    ImageView mImgFanhui;
    TextView mTv;
    TextView tvXuanze;
    LinearLayout mLl;
    RecyclerView mRv;
    CardView mTvBaotiao;
    TextView baotiao;
    TextView tvQuanxuan;
    TextView tvNoquanxuan;
    private View mRootView;
    private TimePickerView pvTime1;

    ReportTaskAdapter reportTaskAdapter;
    private KProgressHUD progressHUD;
    private String projectId;
    /**
     * Must be present in the Intent, because initData and initCustomView call equals on it
     * directly.
     */
    private String status;//是否可以选择
    /**
     * Replaced as a whole by each successful load rather than merged.
     */
    private List<ReportBean> reportBeans = new ArrayList<>();
    /**
     * Set by the one automatic retry after a failed list load and cleared by any successful load,
     * so consecutive failures retry at most once.
     */
    private boolean reportRetried;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before any request is sent, so every receiver below can dismiss it.
        progressHUD = LoadingUtil.createLoadingView(this);
        mTv.setText("发起报调任务");
        projectId = getIntent().getStringExtra("projectId");
        status =getIntent().getStringExtra("status");
        if (status.equals("COMPLETED")||status.equals("PROCESSING")){
            mTvBaotiao.setVisibility(View.GONE);
            tvXuanze.setVisibility(View.GONE);
        }
        // The answer arrives in TASK_QIANQILIST_SUCCESS or TASK_BaoTiao_ONERROR.
        mPresenter.ReportTask(projectId,status);
        progressHUD.show();
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is attached to mRv only when a list arrives, not here.
        reportTaskAdapter = new ReportTaskAdapter(ReportTaskActivity.this);

        // Reads status, so it must run after status is assigned above.
        initCustomView();
    }


    @Receive("TASK_A5F_SUCCESS")
    public void TASK_BaoTiaoF_SUCCESS(){
        progressHUD.dismiss();
        Apollo.emit("TASK_SHUAXIN");
        mPresenter.ReportTask(projectId,status);
    }
    @Receive("TASK_A5F_ONERROR")
    public void TASK_BaoTiaoF_ONERROR(){
        progressHUD.dismiss();
    }
//    报调任务列表
    @Receive("TASK_A5_SUCCESS")
    public void TASK_QIANQILIST_SUCCESS(List<ReportBean> rifts){
        progressHUD.dismiss();
        reportRetried = false;
        // An empty list closes the screen; finish only schedules the close, so the rest of the
        // method still runs with the empty list.
        if (rifts.size()==0){
            finish();
        }
        // Clears the adapter's previous state before the new list is handed over.
        reportTaskAdapter.clear();
        this.reportBeans = rifts;
        reportTaskAdapter.setReportBeans(reportBeans);
        // The adapter is set again on every load; the first load is what attaches it.
        mRv.setAdapter(reportTaskAdapter);
        reportTaskAdapter.notifyDataSetChanged();
    }

    /**
     * A failed load sends the same request again once until a load succeeds; the spinner is not
     * shown again for it.
     */
    @Receive("TASK_A5_ONERROR")
    public void TASK_BaoTiao_ONERROR(){
        if (!reportRetried){
            reportRetried = true;
            mPresenter.ReportTask(projectId,status);
        }
        progressHUD.dismiss();
    }

    /**
     * Opens the confirm dialog for the given task ids. The list is the same instance the submit
     * card refills on each click, and it is read only when confirm passes validation.
     */
    public void  BaoTiao(List<String> taskIds){
        final Dialog dialog = new Dialog(this,R.style.dialog);
        mRootView = LayoutInflater.from(this).inflate(R.layout.baotiao_dialog, null);
        dialog.setContentView(mRootView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // This later call leaves the dialog not cancelable, overriding the earlier
        // setCancelable(true).
        dialog.setCancelable(false);
        WindowManager.LayoutParams wl = window.getAttributes();

        TextView quxioa = (TextView) mRootView.findViewById(R.id.tv_quxiao);
        TextView queren = (TextView) mRootView.findViewById(R.id.tv_queren);
        TextView tv_time = (TextView) mRootView.findViewById(R.id.tv_time);
        EditText et_name = (EditText) mRootView.findViewById(R.id.et_name);
        EditText et_phone = (EditText) mRootView.findViewById(R.id.et_phone);
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker1(tv_time);
            }
        });
        // Checks run in order: empty name, empty phone, phone not matching R.string.phone_regex,
        // empty date. The first failure shows its toast and leaves the dialog open. For example, a
        // filled name with phone "123" that fails the pattern shows "请输入正确的电话".
        queren.setOnClickListener(v -> {
            if (et_name.getText().toString().equals("")){
                ToastUtils.showToast("请输入姓名");
            }else if (et_phone.getText().toString().equals("")){
                ToastUtils.showToast("请输入电话");
            }else if (!et_phone.getText().toString().matches(getString(R.string.phone_regex))){
                ToastUtils.showToast("请输入正确的电话");
            }else if (tv_time.getText().toString().equals("")){
                ToastUtils.showToast("选择日期");
            } else {
                // The spinner stays up until TASK_A5F_SUCCESS or TASK_A5F_ONERROR dismisses it.
                mPresenter.scReportTask(et_name.getText().toString(),et_phone.getText().toString(),tv_time.getText().toString(),taskIds);
                progressHUD.show();
                dialog.dismiss();
            }

        });
        quxioa.setOnClickListener(v -> dialog.dismiss());
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        dialog.show();
    }
    /**
     * The selectable range starts at the current moment, so past dates cannot be picked. The
     * chosen day is written into tv_time, which the confirm check requires to be non-empty.
     */
    private void initTimePicker1(TextView tv_time) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 1, 1);

        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                    tv_time.setText(getTime(date));

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false}) //只显示年月日
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.RED)
                .setTextColorCenter(Color.RED)
                .setTextColorOut(Color.BLUE)
                .setLineSpacingMultiplier(1.7f)
                .setRangDate(selectedDate,endDate)
                .setTextXOffset(-5, 0, 5, 0, 0, 0)
                .isDialog(true)
                .build();
        pvTime1.show();
    }
    /**
     * Formats as four-digit year, then month and day, both zero-padded, joined by hyphens. This is
     * the text sent as the date to scReportTask.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    @Override
    public ReportPresenter obtainPresenter() {
        return new ReportPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }
    /**
     * Wires select-all and unselect-all, the back button and the submit card.
     */
    private void initCustomView() {
        if (status.equals("TODO")){
            tvQuanxuan.setVisibility(View.VISIBLE);
        }
        tvQuanxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the adapter, then selects all from index 0. The two labels are swapped so
                // that only one is visible at a time.
                reportTaskAdapter.clear();
                reportTaskAdapter.selectAll(0);
                tvQuanxuan.setVisibility(View.GONE);
                tvNoquanxuan.setVisibility(View.VISIBLE);
            }
        });
        tvNoquanxuan.setOnClickListener(v -> {
            reportTaskAdapter.unSelectAll(0);
            tvNoquanxuan.setVisibility(View.GONE);
            tvQuanxuan.setVisibility(View.VISIBLE);
        });
        // Shared with BaoTiao through the submit handler below; it is final so the lambda can
        // capture it.
        final List<String> taskIds = new ArrayList<>();
        //点击事件绑定,防抖后在主线程观察者执行订阅事件
        RxView.clicks(mImgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)    //防止连续点击按钮
                .observeOn(AndroidSchedulers.mainThread())  //观察者在主线程中执行订阅事件
                .subscribe(obj -> {
                    finish();
                });
        //点击事件绑定,防抖后在主线程观察者执行订阅事件
        RxView.clicks(mTvBaotiao)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)    //防止连续点击按钮
                .observeOn(AndroidSchedulers.mainThread())  //观察者在主线程中执行订阅事件
                .subscribe(obj -> {
                    // Emptied on every click so ids from an earlier selection do not pile up.
                    taskIds.clear();
                    // With nothing selected, a toast is shown and no dialog opens.
                    if (reportTaskAdapter.getSelectImages().size()>0){
                        for (int i = 0; i < reportTaskAdapter.getSelectImages().size(); i++) {
                            taskIds.add(reportTaskAdapter.getSelectImages().get(i).getTaskId());
                        }
                        BaoTiao(taskIds);
                    }else {
                        ToastUtils.showToast("请选择至少一台电梯");
                    }
                });

    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reporttask;
    }
}
