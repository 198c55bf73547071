/*
 * Collects an approval submission for a set of items: a control-measure text, a date and one
 * picture. The item ids and their numbers come from the launching intent, and the numbers are
 * shown in a three-column grid. The picture comes from the gallery or the camera under request
 * code 188. onActivityResult turns it into a multipart part and shows a preview. The submit button
 * checks the inputs and sends everything through one of two presenter calls, chosen by the "type"
 * extra. Events marked with @Receive then close the screen on success or hide the loading
 * indicator on failure.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import me.jessyan.art.utils.ArtUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.InstallationAdapter;
import smec.com.inst_one_stop_app_android.mvp.presenter.CreateTransferOrderPresenter;
import smec.com.inst_one_stop_app_android.util.AndroidFileUtil;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.StringUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class InstallationActivity extends BaseActivity<CreateTransferOrderPresenter> {
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_wenjian)
    LinearLayout llWen;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.but_tijiao)
    Button but;

    private KProgressHUD progressHUD;
    //列表id
    List<String> listId = new ArrayList<>();
    /**
     * Replaced by the "listNo" extra and handed to the grid adapter for display only.
     */
    List<String> listNo = new ArrayList<>();
    //选择图片
    private List<LocalMedia> selectList = new ArrayList<>();
    //图片上传
    private MultipartBody.Part imagePart;
    /**
     * The picked file's name, URL-encoded in UTF-8; for example "a b.jpg" becomes "a+b.jpg".
     */
    private String encodedFileName;

    private InstallationAdapter installationAdapter;

    //时间选择器
    private TimePickerView pvTime1;

    //来源
    private String type;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);

        listId = getIntent().getStringArrayListExtra("listId");
        listNo = getIntent().getStringArrayListExtra("listNo");
        type = getIntent().getStringExtra("type");

        tv.setText("安装款审批");

        // Three columns, so every third item number starts a new row.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        installationAdapter = new InstallationAdapter(this, listNo);
        rv.setAdapter(installationAdapter);

        initCustomView();

        // Runs after the views are set up, so the permission prompt appears over a working screen.
        checkPermissions();
    }

    private void checkPermissions() {
        // Asks again only while write access to external storage is not granted. The prompt also
        // includes WRITE_SETTINGS under request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_SETTINGS}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Reacts only to request code 1 with a non-empty result. When the first permission was
        // granted it calls checkPermissions again, which shows a prompt only if write access is
        // still missing.
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermissions();
            }
        }
    }

    public void chosePhotoDialog() {
        // Builds a chooser with gallery, camera and cancel entries, each of which closes the
        // dialog after it is used.
        final Dialog dialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_abroad_choosephoto_dialog, null);
        TextView abroadChoosePhoto = contentView.findViewById(R.id.abroad_choosephoto);
        TextView abroadTakePhoto = contentView.findViewById(R.id.abroad_takephoto);
        TextView abroadChooseCancel = contentView.findViewById(R.id.abroad_choose_cancel);
        abroadChoosePhoto.setOnClickListener(v -> {
            // The gallery allows one image with no crop or compression. The camera uses the same
            // request code 188, so both results go through the same branch of onActivityResult.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .enableCrop(false)
                    .compress(false)
                    .forResult(188);
            dialog.dismiss();
        });

        abroadTakePhoto.setOnClickListener(v -> {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .forResult(188);
            dialog.dismiss();
        });

        abroadChooseCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(contentView);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Removing the decor padding and setting bottom gravity with wrap-content size makes
            // the chooser sit flush against the bottom of the screen.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (lp != null) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(lp);
            }
        }
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and any request code other than 188 are ignored, so the previous picture
        // and part stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    // Clearing first keeps only the newest pick; the later code reads only index
                    // 0.
                    selectList.clear();
                    selectList.addAll(localMedias);
                    Log.d("onActivityResult: ", selectList.get(0).getPath() + "");
                    String string = selectList.get(0).getPath();
                    File file = new File(string);
                    // The body is always labeled image/jpeg, whatever the real format of the
                    // picked file.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    try {
                        encodedFileName = URLEncoder.encode(file.getName(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    this.imagePart = MultipartBody.Part.createFormData("pic", encodedFileName, requestBody);
                    // The upload hint is swapped for the preview before the file is opened; the
                    // catch below switches it back if opening fails.
                    img1.setVisibility(View.GONE);
                    tv1.setVisibility(View.GONE);
                    img.setVisibility(View.VISIBLE);
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(new File(string));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // Emptying the list makes the submit check report that no picture is
                        // chosen, and break skips the preview decoding.
                        selectList.clear();
                        img1.setVisibility(View.VISIBLE);
                        tv1.setVisibility(View.VISIBLE);
                        img.setVisibility(View.GONE);
                        break;
                    }
                    Bitmap bitmap = AndroidFileUtil.decodePreview(getResources(), string, fis);
                    try {
                        // The stream is closed only after the preview has been decoded from it.
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    img.setImageBitmap(bitmap);
                    break;
            }
        }
    }

    private void initCustomView() {
        // Every button goes through the same debounce and main-thread hop, so quick repeat taps
        // cause one action.
        RxView.clicks(imgFanhui).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> finish());

        RxView.clicks(tvTime).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    initTimePicker1(tvTime);
                });

        RxView.clicks(llWen).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    chosePhotoDialog();
                });

        RxView.clicks(but).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // Checks run in order: text first, then date, then picture. Only the first
                    // missing input is reported, and nothing is sent until all three are present.
                    if (!et.getText().toString().equals("")) {
                        if (!tvTime.getText().toString().equals("")) {
                            if (selectList.size() > 0) {
                                if (type.equals("task")) {
                                    // Both branches build the same three text parts in the same
                                    // order: ids, text and date. They differ only in which
                                    // presenter method receives them.
                                    String s = StringUtil.listToString(listId, ",");
                                    RequestBody builder = RequestBody.create(MediaType.parse("multipart/form-data"), s);
                                    RequestBody s1 = RequestBody.create(MediaType.parse("multipart/form-data"), et.getText().toString());
                                    RequestBody s2 = RequestBody.create(MediaType.parse("multipart/form-data"), tvTime.getText().toString());
                                    mPresenter.HANDOVER(imagePart, builder, s1, s2);
                                    // The indicator is shown after the request is handed off; only
                                    // the two error handlers below hide it.
                                    progressHUD.show();
                                } else {
                                    String s = StringUtil.listToString(listId, ",");
                                    RequestBody builder = RequestBody.create(MediaType.parse("multipart/form-data"), s);
                                    RequestBody s1 = RequestBody.create(MediaType.parse("multipart/form-data"), et.getText().toString());
                                    RequestBody s2 = RequestBody.create(MediaType.parse("multipart/form-data"), tvTime.getText().toString());
                                    mPresenter.WORKBENCH_UPLOAD_LIST(imagePart, builder, s1, s2);
                                    progressHUD.show();
                                }
                            } else {
                                ToastUtils.showToast("请选择一张图片");
                            }
                        } else {
                            ToastUtils.showToast("请选择时间");
                        }
                    } else {
                        ToastUtils.showToast("请输入管控措施");
                    }
                });
    }

    //上传
    @Receive("TASK_SHEBEI_SUCCESS")
    public void TASK_SHEBEI_SUCCESS() {
        ToastUtils.showToast("上传成功");
        finish();
    }

    /**
     * Failure only hides the indicator, leaving the inputs in place so the user can submit again.
     */
    @Receive("TASK_SHEBEI_ONERROR")
    public void TASK_SHEBEI_ONERROR() {
        progressHUD.dismiss();
    }

    //上传
    @Receive("WORKBENCH_UPLOAD_LIST_SUCCESS")
    public void WORKBENCH_UPLOAD_LIST_SUCCESS() {
        ToastUtils.showToast("上传成功");
        finish();
    }

    @Receive("WORKBENCH_UPLOAD_LIST_ONERROR")
    public void WORKBENCH_UPLOAD_LIST_ONERROR() {
        progressHUD.dismiss();
    }

    private void initTimePicker1(TextView textView) {
        // The picker allows dates from now on. endDate's month argument 1 is the second month,
        // because Calendar months count from zero.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 1, 1);
        // A new picker is built on every tap; the chosen date is written into the TextView that
        // was passed in.
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .setTextColorCenter(Color.RED)
                .setTextColorOut(Color.BLUE)
                .setLineSpacingMultiplier(1.7f)
                .setRangDate(startDate, endDate)
                .setTextXOffset(-5, 0, 5, 0, 0, 0)
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime1.show();
    }

    private String getTime(Date date) {
        // Produces a four-digit year, two-digit month and two-digit day joined by hyphens, and
        // that text is what the submit step sends.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public CreateTransferOrderPresenter obtainPresenter() {
        // Builds the presenter that handles both upload calls from the app component.
        return new CreateTransferOrderPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_installation;
    }
}
