/*
 * Shows the current user's profile from the InfoBean that MinePresenter.info() delivers, and opens
 * the homepage, settings and about screens on tap. initView must run before initData, because
 * initData looks up every child view from the stored root. The presenter's result does not come
 * back as a return value: it arrives as the "INFO_SUCCESS" event, whose handler fills the text and
 * image views, caches four values in SPutil and replaces infoBean. The "GengXinZiLiao" event
 * re-runs info() so the same path refreshes the screen, and "INFO_ONERROR" only closes the loading
 * view.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.AboutActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.HomepageActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.SettingsActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.InfoBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.MinePresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SPutil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class MineFragment extends BaseFragment<MinePresenter>{
       private View view;
       private KProgressHUD progressHUD;
       /**
        * Starts as a fresh bean so a homepage tap before any INFO_SUCCESS still reads from an
        * object rather than a null reference.
        */
       private InfoBean infoBean = new InfoBean();
    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without a parent, and the root is kept because initData finds all
        // children through it.
        view = View.inflate(getActivity(), R.layout.mine_fragment, null);
        return view;
    }

    private LinearLayout ll3;
    private LinearLayout linearLayout;
    private TextView tv_name;
    private TextView tv_bumen;
    private TextView tv_phomeNum;
    private ImageView img_setting;
    private ImageView profile_image;


    @Override
    public void initData(Bundle bundle) {
        // Created here and closed by INFO_ONERROR, so this must run before any error event can
        // arrive.
        progressHUD = LoadingUtil.createLoadingView(getActivity());
        linearLayout = view.findViewById(R.id.ll_homepage);
        img_setting = view.findViewById(R.id.img_setting);
        profile_image = view.findViewById(R.id.profile_image);
        tv_name = view.findViewById(R.id.tv_name);
        tv_bumen = view.findViewById(R.id.tv_bumen);
        tv_phomeNum = view.findViewById(R.id.tv_phomeNum);

        // The views that INFO_SUCCESS writes to (name, department, phone, profile image) are
        // looked up above this call, so they are ready when the result comes back.
        mPresenter.info();


        ll3 = view.findViewById(R.id.ll3);

        // infoBean is read at tap time, not when the listener is set, so the five extras carry
        // whatever the latest INFO_SUCCESS stored.
        linearLayout.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(),HomepageActivity.class)
           .putExtra("name",infoBean.getEmployeeName())
                    .putExtra("bumen",infoBean.getDepartmentName())
                    .putExtra("zhiwei",infoBean.getPositionName())
                    .putExtra("gonghao",infoBean.getEmployeeCode())
                    .putExtra("phone",infoBean.getMobileNumber())
            );
        });

        // debounce emits only after DEBOUNCE_TIME ms pass with no further tap, so a burst of taps
        // opens one activity; it runs on a background scheduler, hence observeOn the main thread
        // before startActivity.
        RxView.clicks(img_setting)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    startActivity(new Intent(getActivity(),SettingsActivity.class));
                });
        RxView.clicks(ll3)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    startActivity(new Intent(getActivity(),AboutActivity.class));
                });


    }

    @Override
    public void setData(Object o) {

    }

    /**
     * Refreshes the profile by requesting it again; the reply comes back through INFO_SUCCESS like
     * the first load.
     */
    @Receive("GengXinZiLiao")
    public void GengXinZiLiao(){
        mPresenter.info();
    }

    @Receive("INFO_SUCCESS")
    public void INFO_SUCCESS(InfoBean infoBean){
          // Replacing the field is what later homepage taps read; department and position exist
          // only here, since just four fields are written to SPutil below.
          this.infoBean = infoBean;
        Log.d("INFO_SUCCESS: ", "" + String.valueOf(infoBean));
          ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                  ImageConfigImpl.builder()
                          .url(infoBean.getHeadUrl())                  //图片地址
                          .placeholder(R.mipmap.logo)                   //占位图
                          .imageView(profile_image)
                          .build());
          SPutil.setString(getActivity() ,"headUrl",infoBean.getHeadUrl());
          SPutil.setString(getActivity() ,"EmployeeName",infoBean.getEmployeeName());
          SPutil.setString(getActivity() ,"EmployeeCode",infoBean.getEmployeeCode());
          SPutil.setString(getActivity() ,"MobileNumber",infoBean.getMobileNumber());
          tv_name.setText(infoBean.getEmployeeName());
          tv_bumen.setText(infoBean.getDepartmentName());
          tv_phomeNum.setText(infoBean.getMobileNumber());

    }

    @Receive("INFO_ONERROR")
    public void INFO_ONERROR(){
        progressHUD.dismiss();
    }

    @Override
    public MinePresenter obtainPresenter() {
        // The presenter is built from the app component reached through the hosting activity's
        // context.
        return new MinePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }
}
