/*
 * Shows the tracking task list for one project and lets the user attach one photo to the selected
 * tasks. The project id and status come from intent extras: status decides whether the selection
 * controls are shown, and both are passed to EarlyTrackingPresenter.qianQiTask. Each of two
 * debounced buttons checks that at least one row is selected, records in type which upload to use,
 * and opens a gallery-or-camera dialog. The picked image returns to onActivityResult under request
 * code 188 and is sent as a multipart part together with the comma-joined task ids of the selected
 * rows. Results arrive as Apollo events, and a successful upload fetches the list again.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import me.jessyan.art.utils.ArtUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.EarlytrackingAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.QianQiTaskBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.EarlyTrackingPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.StringUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

/**
 * <前期跟踪>
 */
public class EarlyTrackingActivity extends BaseActivity<EarlyTrackingPresenter> {


    @BindView(R.id.tv_xuanze)
    TextView tvXuanze;
    @BindView(R.id.img_fanhui)
    ImageView mImgFanhui;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_kcb)
    LinearLayout mTvKcb;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv_quanxuan)
    TextView tvQuanxuan;
    @BindView(R.id.tv_noquanxuan)
    TextView tvNoquanxuan;
    @BindView(R.id.tv_lxd)
    LinearLayout mTvLxd;
    @BindView(R.id.tv_a3)
    LinearLayout mTvA3;

    EarlytrackingAdapter earlytrackingAdapter;
    private KProgressHUD progressHUD;
    /**
     * Refilled on every picker result; only its first entry is uploaded.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private String projectId;
    private String status;
    /**
     * Replaced on each list success; the row click handler reads contact details from it by
     * position.
     */
    private List<QianQiTaskBean> qianQiTaskBeans=new ArrayList<>();
    /**
     * "1" sends the next picked image to engineering and "2" to productinstcontactlist; the button
     * tapped just before the dialog opens sets it.
     */
    private String type="1";

    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        mTv.setText("前期跟踪");
        projectId=getIntent().getStringExtra("projectId");
        status=getIntent().getStringExtra("status");
        // Finished or in-progress tasks cannot take new uploads here, so the selection bar and its
        // label are hidden.
        if (status.equals("COMPLETED")||status.equals("PROCESSING")){
            ll1.setVisibility(View.GONE);
            tvXuanze.setVisibility(View.GONE);
        }else {
            ll1.setVisibility(View.VISIBLE);
            tvXuanze.setVisibility(View.VISIBLE);
        }
        mRv.setLayoutManager(new LinearLayoutManager(EarlyTrackingActivity.this, LinearLayoutManager.VERTICAL, false));
        // Created here but attached to mRv only when the first list arrives.
        earlytrackingAdapter=new EarlytrackingAdapter(EarlyTrackingActivity.this);
        // initCustomView sends the first request, so the overlay and adapter must already exist.
        initCustomView();
    }

    @Override
    public EarlyTrackingPresenter obtainPresenter() {
        return new EarlyTrackingPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * The overlay shown for the upload stays up: the refetch below ends in a list event, and that
     * event dismisses it. TASK_SHUAXIN tells other receivers to refresh.
     */
    @Receive("TASK_TUJIAN_SUCCESS")
    public void TASK_TUJIAN_SUCCESS(){
        ToastUtils.showToast("上传成功");
        Apollo.emit("TASK_SHUAXIN");
        //前期任务列表
        mPresenter.qianQiTask(projectId,status);
    }

    @Receive("TASK_TUJIAN_ONERROR")
    public void TASK_TUJIAN_ONERROR(){
        progressHUD.dismiss();
    }

    @Receive("TASK_QIANQILIST_SUCCESS")
    public void TASK_QIANQILIST_SUCCESS(List<QianQiTaskBean>qianQiTaskBeans){
        progressHUD.dismiss();
        // An empty list closes the screen; the statements below still run for the finishing
        // activity.
        if (qianQiTaskBeans.size()==0){
            finish();
        }
        if (this.qianQiTaskBeans.size()>0){
            this.qianQiTaskBeans.clear();
        }
        this.qianQiTaskBeans.clear();
        // The field now refers to the received list itself, so row clicks index into the same data
        // the adapter shows.
        this.qianQiTaskBeans = qianQiTaskBeans;
        earlytrackingAdapter.clear();
        earlytrackingAdapter.setQianQiTaskBean(qianQiTaskBeans);
        mRv.setAdapter(earlytrackingAdapter);
        earlytrackingAdapter.notifyDataSetChanged();

    }

    @Receive("TASK_QIANQILIST_ONERROR")
    public void TASK_QIANQILIST_ONERROR(){
        progressHUD.dismiss();
    }

    private String encode;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        List<String> list = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK) {
            // 188 matches the forResult(188) code used by both the gallery and the camera; other
            // codes and cancelled results do nothing.
            switch (requestCode) {
                case 188:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> localMedia1 = PictureSelector.obtainMultipleResult(data);
                    selectList.clear();
                    selectList.addAll(localMedia1);
                    Log.d("onActivityResult: ", "" + selectList.toString());
                    // Only the first item is used; the gallery is limited to one image, and the
                    // camera returns one.
                    String path = selectList.get(0).getPath();
                    //上传图片
                    File file = new File(path);
                    // The file is declared as image/jpeg whatever its actual format.
                    RequestBody requestFiel = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    try {
                        // URL-encodes the file name for the part header, for example "a b.jpg"
                        // becomes "a+b.jpg".
                        encode = URLEncoder.encode(file.getName(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // The image goes in a form field named "file", with the encoded name as its
                    // file name.
                    MultipartBody.Part body =
                            MultipartBody.Part.createFormData("file", encode, requestFiel);
                    list.clear();
                    // Collects the task id of each selected row, in the adapter's order.
                    for (int i = 0; i <earlytrackingAdapter.getSelectImages().size() ; i++) {
                        list.add(earlytrackingAdapter.getSelectImages().get(i).getTaskId());
                    }

                    // Joins the ids with the "," separator into the single text body sent with the
                    // image.
                    String s = StringUtil.listToString(list,",");
                    RequestBody taskId = RequestBody.create(MediaType.parse("multipart/form-data"), s);
                    Log.d("onActivityResult: ", ""+s.toString());
                    progressHUD.show();
                    // type, set by the button that opened the dialog, decides the endpoint; the
                    // overlay stays up until an event receiver dismisses it.
                    if (type.equals("1")){
                        progressHUD.show();
                        mPresenter.engineering(body,taskId);
                    }else {
                        progressHUD.show();
                        mPresenter.productinstcontactlist(body,taskId);
                    }
                    break;

            }
        }
    }
    //相册的弹框
    public void chosePhotoDialog() {
        // A bottom sheet offering gallery, camera or cancel; both picking options report back to
        // onActivityResult with code 188.
        final Dialog dialog = new Dialog(EarlyTrackingActivity.this, R.style.dialog);
        View view = LayoutInflater.from(EarlyTrackingActivity.this).inflate(R.layout.view_abroad_choosephoto_dialog, null);
        TextView tv_choosedPhoto = view.findViewById(R.id.abroad_choosephoto);//选择照片
        TextView tv_takePhoto = view.findViewById(R.id.abroad_takephoto);//拍照
        TextView tv_cancel = view.findViewById(R.id.abroad_choose_cancel);//取消

        tv_choosedPhoto.setOnClickListener(v -> {
            // Gallery of images only, one at most, uncropped and uncompressed.
            PictureSelector.create(EarlyTrackingActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .enableCrop(false)// 是否裁剪 true or false
                    .compress(false)// 是否压缩 true or false
                    .forResult(188);//结果回调onActivityResult code

            dialog.dismiss();

        });
        //相机拍照
        tv_takePhoto.setOnClickListener(v -> {
            // The camera uses the same request code, so a photo taken here goes through the same
            // upload path as a gallery pick.
            PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).forResult(188);
            dialog.dismiss();
        });
        tv_cancel.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // The window can be null; when it exists, zero padding, wrap-content size and bottom
        // gravity pin the dialog to the bottom edge.
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
            }
        }
        dialog.show();
    }


    /**
     * Puts the three strings into the funcCode, funcName and funcDesc views of a centered,
     * cancelable dialog; the row click passes customer name, contact mobile number and contact
     * duty code, in that order.
     */
    public void showDialog(String name,String sex,String job) {
        final Dialog dialog = new Dialog(EarlyTrackingActivity.this,
                R.style.dialog);
        LayoutInflater inflater = LayoutInflater.from(EarlyTrackingActivity.this);
        View view = inflater.inflate(R.layout.chakan_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        TextView tv1 = view.findViewById(R.id.funcCode);
        TextView tv2 = view.findViewById(R.id.funcName);
        TextView tv3 = view.findViewById(R.id.funcDesc);
        lp.gravity = Gravity.CENTER;
        tv1.setText(name);
        tv2.setText(sex);
        tv3.setText(job);
        window.setAttributes(lp);
        dialog.dismiss();
        dialog.show();
    }

    //控件以及点击事件在这里边做
    private void initCustomView() {
        // The first list request; its events hide this overlay.
        progressHUD.show();
        //前期任务列表
        mPresenter.qianQiTask(projectId,status);

        earlytrackingAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view's tag is cast to an int and used as the row position in
                // qianQiTaskBeans.
                int position=((int)view.getTag());
                showDialog(qianQiTaskBeans.get(position).getCustomerName(),qianQiTaskBeans.get(position).getContactMobileNumber(),qianQiTaskBeans.get(position).getContactDutyCode());
            }
        });



        if (status.equals("TODO")){
            tvQuanxuan.setVisibility(View.VISIBLE);
        }
        //全选
        tvQuanxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select-all swaps itself for the cancel control, which unSelectAll swaps back.
                earlytrackingAdapter.clear();
                earlytrackingAdapter.selectAll(0);
                tvQuanxuan.setVisibility(View.GONE);
                tvNoquanxuan.setVisibility(View.VISIBLE);
            }
        });

        //取消
        tvNoquanxuan.setOnClickListener(view -> {
            earlytrackingAdapter.unSelectAll(0);
            tvNoquanxuan.setVisibility(View.GONE);
            tvQuanxuan.setVisibility(View.VISIBLE);
        });

        //返回
        RxView.clicks(mImgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> finish());
        //选择图片后通过 engineering 上传
        RxView.clicks(mTvKcb)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    //请至少选择一台电梯
                    if (earlytrackingAdapter.getSelectImages().size()<=0){
                        // Selection is checked when the debounced click arrives; with nothing
                        // selected, no dialog opens and type is unchanged.
                        ToastUtils.showToast("请至少选择一台电梯");
                    }else {
                        // Set before the dialog opens so that onActivityResult sends the image to
                        // engineering.
                        type="1";
                        chosePhotoDialog();
                    }
                });
        //选择图片后通过 productinstcontactlist 上传
        RxView.clicks(mTvLxd)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    //请至少选择一台电梯
                    if (earlytrackingAdapter.getSelectImages().size()<=0){
                        ToastUtils.showToast("请至少选择一台电梯");
                    }else {
                        // Set before the dialog opens so that onActivityResult sends the image to
                        // productinstcontactlist.
                        type="2";
                        chosePhotoDialog();
                    }
                });

    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_earlytracking;
    }
}
