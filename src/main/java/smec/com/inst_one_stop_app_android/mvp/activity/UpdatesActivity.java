/*
 * Shows a read-only list of app versions in a vertical RecyclerView backed by UpdatesAdapter.
 * initData wires the views, sends one request through MinePresenter and shows a loading HUD. The
 * two @Receive handlers, keyed by event name, end that wait. On success the adapter receives the
 * whole list and redraws. On error only the HUD is hidden, and the list is left unchanged.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.UpdatesAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.VersionsBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.MinePresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;

/**
 * Version history: loads user/versions and lists version, release date and notes.
 */
public class UpdatesActivity extends BaseActivity<MinePresenter> {

    ImageView imgFanhui;
    TextView tv;
    RecyclerView rv;
    private UpdatesAdapter updatesAdapter;
    /**
     * Created first in initData, before the request goes out, so it exists by the time either
     * handler dismisses it.
     */
    private KProgressHUD progressHUD;

    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        imgFanhui = findViewById(R.id.img_fanhui);
        tv = findViewById(R.id.tv);
        rv = findViewById(R.id.rv);

        tv.setText("版本更新记录");
        imgFanhui.setOnClickListener(view -> finish());
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        updatesAdapter = new UpdatesAdapter(this);
        rv.setAdapter(updatesAdapter);

        // Sent only here, once per initData, and neither handler retries it, so after an error the
        // list stays as it was until the screen runs initData again.
        mPresenter.USER_VERSIONS();
        progressHUD.show();
    }

    @Receive("USER_VERSIONS_SUCCESS")
    public void USER_VERSIONS_SUCCESS(List<VersionsBean> list) {
        progressHUD.dismiss();
        // setName hands over the new list, and the notify call after it is what makes the
        // RecyclerView redraw with the new rows.
        updatesAdapter.setName(list);
        updatesAdapter.notifyDataSetChanged();
    }

    @Receive("USER_VERSIONS_ONERROR")
    public void USER_VERSIONS_ONERROR() {
        // Only the HUD goes away; the adapter keeps whatever data it already had.
        progressHUD.dismiss();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_updates;
    }

    @Override
    public MinePresenter obtainPresenter() {
        return new MinePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }
}
