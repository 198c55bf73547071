/*
 * Lets the user view their profile and change the avatar. initData asks the presenter for the
 * profile info, hooks up debounced clicks and requests storage permission, and the INFO_SUCCESS
 * event later fills the avatar and text fields. Tapping the homepage row opens a bottom dialog
 * that starts the picture selector for the gallery or the camera. The chosen file returns in
 * onActivityResult, is wrapped as a multipart part and uploaded through the presenter, and
 * HEAD_SUCCESS or HEAD_ONERROR reports the outcome.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.HeadBean;
import smec.com.inst_one_stop_app_android.mvp.bean.InfoBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.MinePresenter;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

/**
 * 描述：编辑个人资料
 */
public class PersonalProfileActivity extends BaseActivity<MinePresenter> {
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gonghao)
    TextView tvGonghao;
    @BindView(R.id.tv_bumen)
    TextView tvBumen;
    @BindView(R.id.tv_gangwei)
    TextView tvGangwei;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_homepage)
    LinearLayout llHomepage;
    /**
     * Holds the last picker result; it is cleared and refilled on each result, and only its first
     * entry is uploaded.
     */
    private List<LocalMedia> selectList = new ArrayList<>();




    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personalprofile;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tv.setText("编辑个人资料");

        // Asynchronous; the fields are filled later by INFO_SUCCESS, not by this call.
        mPresenter.info();

        initCustomView();

        checkPermissions();

    }

    /**
     * Sets up the click handlers
     */
    private void initCustomView() {
        // debounce passes a click on only after no further click arrives for DEBOUNCE_TIME
        // milliseconds, so a burst of taps runs one action. It emits on a background scheduler,
        // which is why observeOn switches to the main thread before the UI is touched.
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> PersonalProfileActivity.this.finish());

        RxView.clicks(llHomepage)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    chosePhotoDialog();
                });

        RxView.clicks(llPhone)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Intent intent=new Intent(this, BindPhoneNumberActivity.class);
                    intent.putExtra("type","更改手机号");
                    startActivity(intent);
                });

    }

    /**
     * Kept as a field so the try block can assign it; if encoding threw, the value from an earlier
     * call, or null on the first, would be sent.
     */
    private String encode;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // Clearing first keeps only this pick; get(0) below assumes the selector returned
                // at least one item and throws IndexOutOfBoundsException on an empty list.
                selectList.clear();
                selectList.addAll(list);
                Log.d("onActivityResult: ", "" + selectList.get(0).getPath());
                String path = selectList.get(0).getPath();
                File file = new File(path);
                //这里就只尝试了一张的情况，数组处理是一样的
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);


                try {
                     // URLEncoder turns spaces into plus signs and escapes non-ASCII bytes, so "my
                     // photo.jpg" is sent as "my+photo.jpg". Every JVM must support UTF-8, so the
                     // catch is not expected to run.
                     encode = URLEncoder.encode(file.getName(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // The form field "file" and the encoded name go into the part header; the body is
                // labelled image/jpeg whatever the picked file's real format.
                MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("file", encode, requestBody);
                Log.d("onActivityResult: ", file.getName());
                Log.d("onActivityResult: ", path);
                Log.d("onActivityResult: ", "" + selectList);
                Log.d("onActivityResult: ", "" + imageBodyPart);


                // The upload result arrives later as HEAD_SUCCESS or HEAD_ONERROR.
                mPresenter.heab(imageBodyPart);


            }
        }
    }

    @Receive("HEAD_SUCCESS")
    public void HEAD_SUCCESS(HeadBean bean) {

        ToastUtils.showToast("上传成功");

        // Strips every backslash from the returned address before loading it, e.g. "a\/b.jpg"
        // becomes "a/b.jpg".
        String replace = bean.getDIdDownloadUrl().replace("\\", "");
        Log.d("HEAD_SUCCESS: ",replace );

        ArtUtils.obtainAppComponentFromContext(PersonalProfileActivity.this).imageLoader().loadImage(PersonalProfileActivity.this,
                ImageConfigImpl.builder()
                        .url(replace)
                        .placeholder(R.mipmap.logo)
                        .imageView(profileImage)
                        .build());

        // Broadcasts a payload-free "GengXinZiLiao" event to any other Apollo receivers registered
        // for that tag.
        Apollo.emit("GengXinZiLiao");

    }

    @Receive("HEAD_ONERROR")
    public void HEAD_ONERROR() {

        ToastUtils.showToast("上传失败");

    }

    @Receive("INFO_SUCCESS")
    public void INFO_SUCCESS(InfoBean infoBean) {
        Log.d("INFO_SUCCESS: ","" + infoBean);

        // The logo placeholder shows while the avatar loads.
        ArtUtils.obtainAppComponentFromContext(PersonalProfileActivity.this).imageLoader().loadImage(PersonalProfileActivity.this,
                ImageConfigImpl.builder()
                        .url(infoBean.getHeadUrl())
                        .placeholder(R.mipmap.logo)
                        .imageView(profileImage)
                        .build());

        tvName.setText(infoBean.getEmployeeName());

        tvBumen.setText(infoBean.getDepartmentName());

        tvPhone.setText(infoBean.getMobileNumber());

        tvGangwei.setText(infoBean.getPositionName());

        tvGonghao.setText(infoBean.getEmployeeCode());

    }

    /**
     * Both choices use PictureConfig.CHOOSE_REQUEST, so gallery and camera results take the same
     * path through onActivityResult. The gallery allows one image, without crop or compression,
     * and each choice dismisses the dialog after starting the selector.
     */
    public void chosePhotoDialog() {
        final Dialog dialog = new Dialog(this, R.style.dialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_abroad_choosephoto_dialog, null);
        TextView abroadChoosephoto = (TextView) inflate.findViewById(R.id.abroad_choosephoto);
        TextView abroadTakephoto = (TextView) inflate.findViewById(R.id.abroad_takephoto);
        TextView abroadChooseCancel = (TextView) inflate.findViewById(R.id.abroad_choose_cancel);
        abroadChoosephoto.setOnClickListener(v -> {

            PictureSelector.create(PersonalProfileActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .enableCrop(false)
                    .compress(false)

                    .forResult(PictureConfig.CHOOSE_REQUEST);
            dialog.dismiss();
        });
        abroadTakephoto.setOnClickListener(v -> {

            PictureSelector.create(PersonalProfileActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
            dialog.dismiss();
        });
        abroadChooseCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        if (window != null) {
            // Removes the decor view's default padding so the wrap-content dialog sits against the
            // bottom edge.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM; // 设置重力
                window.setAttributes(lp);
            }
        }
        dialog.show();
    }


    @Override
    public MinePresenter obtainPresenter() {
        return new MinePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Requests storage write, together with settings write, under request code 1 only while
     * storage write is not granted.
     */
    private void checkPermissions() {
        int sdCardWritePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (sdCardWritePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_SETTINGS}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // Only the first result, storage write, is checked; the repeated checkPermissions call
            // then requests nothing if that permission is now granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermissions();
            }
        }
    }


}
