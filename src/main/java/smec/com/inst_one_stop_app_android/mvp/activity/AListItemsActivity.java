/*
 * Screen titled with project information that shows a list of elevator entries for the id passed
 * in the intent. initData asks WorkbenchPresenter for ELE_LIST and shows a HUD; the result arrives
 * as the ELE_LIST_SUCCESS Apollo event, which fills EleAdapter and attaches it to the
 * RecyclerView, while ELE_LIST_ONERROR only hides the HUD.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.EleAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.EleListBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;

public class AListItemsActivity extends BaseActivity<WorkbenchPresenter> {

    ImageView imgFanhui;
    TextView tv;
    RecyclerView rv;

    EleAdapter eleAdapter;

    /**
     * This screen's own HUD, separate from the one BaseActivity creates.
     */
    private KProgressHUD progressHUD;

    List<EleListBean> arrayList = new ArrayList<>();


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alistitems;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        imgFanhui.setOnClickListener(view -> finish());

        String id = getIntent().getStringExtra("id");
        tv.setText("项目信息");
        rv.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // The adapter is not set on the RecyclerView here; it is attached only once data arrives,
        // so the list stays empty until then.
        eleAdapter = new EleAdapter(AListItemsActivity.this);
        mPresenter.ELE_LIST(id);
        progressHUD.show();
    }

    @Receive("ELE_LIST_SUCCESS")
    public void ELE_LIST_SUCCESS(List<EleListBean> arrayLists) {
        Log.d("ELE_LIST_SUCCESS: ", arrayLists + "");
        progressHUD.dismiss();
        // The received list replaces the field rather than being merged, e.g. a reply of 3 items
        // after one of 5 leaves 3.
        arrayList = arrayLists;
        eleAdapter.setArrayList(arrayList);
        rv.setAdapter(eleAdapter);
    }

    @Receive("ELE_LIST_ONERROR")
    public void ELE_LIST_ONERROR() {
        progressHUD.dismiss();
    }


    @Override
    public WorkbenchPresenter obtainPresenter() {
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(AListItemsActivity.this));
    }

}
