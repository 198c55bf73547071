/*
 * Screen with a title, a vertical list and three clickable views whose clicks arrive as debounced
 * Rx streams; the back icon closes the activity.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class UploadHandoverInformationActivity extends BaseActivity {


    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_yijiaoxinxi)
    TextView tvYijiaoxinxi;
    @BindView(R.id.tv_fanzhuan)
    TextView tvFanzhuan;

    @Override
    public void initData(Bundle savedInstanceState) {
        tv.setText("创建移交单编号");
        // rv gets a vertical layout manager here, but no adapter is set in this class.
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        initCustomView();
    }

    private void initCustomView() {
        // debounce emits a click only after DEBOUNCE_TIME ms pass with no further click, so a
        // burst of taps gives one finish, delayed by that time. debounce delivers on a background
        // scheduler, so observeOn moves finish back to the main thread.
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> finish());

        RxView.clicks(tvYijiaoxinxi)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                });

        RxView.clicks(tvFanzhuan)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_uploadhandoverinformation;
    }

    /**
     * Returns null, so this screen has no presenter and makes no presenter calls.
     */
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }
}
