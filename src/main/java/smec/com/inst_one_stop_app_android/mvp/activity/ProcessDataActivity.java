/*
 * Shows a searchable list of projects and opens a photo-upload screen for the tapped one. initData
 * wires the back button, sends the first list request with an empty keyword and shows the loading
 * HUD, then builds the adapter and subscribes to the search box. The presenter answers through the
 * two @Receive methods: success stores the list, hands it to the adapter and dismisses the HUD,
 * while error only dismisses it. The row click listener reads the stored list at click time, so it
 * indexes whatever list the last success delivered, and the search subscription is kept so
 * onDestroy can dispose it.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.ProcessDataAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ProcessProjectListBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class ProcessDataActivity extends BaseActivity<WorkbenchPresenter> {

    /**
     * Starts empty and is replaced, not merged, by each successful response; row positions from
     * the adapter index into it.
     */
    List<ProcessProjectListBean> processProjectListBeans = new ArrayList<>();
    /**
     * Package-private so ProcessDataActivity_ViewBinding can assign the views directly.
     */
    ImageView imgFanhui;
    TextView tv;
    private ProcessDataAdapter processDataAdapter;
    EditText etViewSend;
    RecyclerView rv;
    private KProgressHUD progressHUD;
    /**
     * Held only so onDestroy can dispose the search-box subscription.
     */
    private Disposable textChangesDisposable;

    @Override
    public void initData(Bundle savedInstanceState) {
        //加载进度框
        progressHUD = LoadingUtil.createLoadingView(ProcessDataActivity.this);
        //返回键
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> ProcessDataActivity.this.finish());
        //设置标题
        tv.setText("过程资料");
        //请求项目列表
        mPresenter.WORKBENCH_PROCESS_DARTA_PROJECT_LIST("");
        // Shown once here; later keyword searches do not show it again, but their responses still
        // call dismiss.
        progressHUD.show();
        //准备展示
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        processDataAdapter = new ProcessDataAdapter(this);
        processDataAdapter.setOnClickListener(view -> {
            // The clicked view's tag must hold an Integer row position; another type throws
            // ClassCastException, and a position at or past the current list size throws
            // IndexOutOfBoundsException.
            int position = (int) view.getTag();
            // The project id is turned into a string by appending "" and sent under the
            // "ProjectId" extra key.
            ProcessDataActivity.this.startActivity(new Intent(ProcessDataActivity.this,UploadLetterPhotoActivity.class)
                    .putExtra("ProjectId",processProjectListBeans.get(position).getProjectId()+""));
        });
        //按输入内容搜索项目
        RxTextView.textChanges(etViewSend)
                .skip(1)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence charSequence) throws Exception {
                        return charSequence.toString().trim().length() >= 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs as soon as subscribeWith is called, before any text
                        // arrives, so the disposable is available to onDestroy from the start.
                        textChangesDisposable = d;
                    }

                    // RxTextView.textChanges emits the box's current text on subscription; skip(1)
                    // drops it so the empty-keyword request made above is not sent twice. debounce
                    // then waits DEBOUNCE_TIME ms with no typing before passing on the latest
                    // text, so typing three letters quickly yields one request, and observeOn
                    // returns delivery to the main thread because debounce emits on a background
                    // scheduler.
                    @Override
                    public void onNext(CharSequence charSequence) {
                        // Trimmed, so clearing the box or leaving only spaces sends "" and asks
                        // for the same unfiltered list as the first call.
                        String content = charSequence.toString().trim();
                        mPresenter.WORKBENCH_PROCESS_DARTA_PROJECT_LIST(content);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Receive("WORKBENCH_PROCESS_DARTA_LIST_SUCCESS")
    public void WORKBENCH_PROCESS_DARTA_LIST_SUCCESS(List<ProcessProjectListBean> processProjectListBeans) {
        // Replacing the field keeps the click listener and the adapter working on the same list.
        this.processProjectListBeans = processProjectListBeans;
        processDataAdapter.setProcessProjectListBeans(this.processProjectListBeans);
        // The same adapter is set again on every success, which makes the RecyclerView rebind all
        // rows for the new list.
        rv.setAdapter(processDataAdapter);
        progressHUD.dismiss();
    }

    @Receive("WORKBENCH_PROCESS_DARTA_LIST_ONERROR")
    public void WORKBENCH_PROCESS_DARTA_LIST_ONERROR() {
        // Only hides the HUD; the rows on screen stay as the last success left them.
        progressHUD.dismiss();
    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_processdata;
    }

    @Override
    protected void onDestroy() {
        if (textChangesDisposable != null) {
            // Stops search events from reaching the presenter once the activity is being
            // destroyed.
            textChangesDisposable.dispose();
        }
        super.onDestroy();
    }
}
