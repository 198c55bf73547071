/*
 * Collects the data for one of two approval requests on a set of material numbers passed in the
 * Intent, sends it through ArrearsPresenter, and waits for event-bus replies. The "type" extra
 * picks the mode. With "request", the screen shows a control-measure text field, a promised date
 * and a photo picker whose result becomes a multipart part. With any other value, it shows a
 * delay-reason dropdown and a date, and sends an UpdateInstDelayBean. initData reads every extra
 * before initCustomView wires the debounced click streams, so the mode checks inside those streams
 * see the final values. Apollo receivers hide the loading overlay on error, or emit a list-refresh
 * event and close the screen on success.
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
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import butterknife.BindView;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.AzContractAdapter;
import smec.com.inst_one_stop_app_android.mvp.adapter.PopupWindowAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.UpdateInstDelayBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.ArrearsPresenter;
import smec.com.inst_one_stop_app_android.util.AndroidFileUtil;
import smec.com.inst_one_stop_app_android.util.InputUtils;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.StringUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class ArrearsProcessActivity extends BaseActivity<ArrearsPresenter> {


    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.ll_wenjian)
    LinearLayout llWen;
    @BindView(R.id.but_tijiao)
    Button but;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_wenjian_box)
    LinearLayout llWenjianBox;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_delay)
    LinearLayout llDelay;
    @BindView(R.id.ll_delay_box)
    LinearLayout llDelayBox;
    @BindView(R.id.tv_reason)
    TextView tvReason;


    /**
     * Holds the latest gallery or camera pick, and onActivityResult replaces its contents. The
     * submit handler only checks that it is non-empty, because the upload itself sends bode.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private TimePickerView pvTime1;
    private AzContractAdapter installationAdapter;
    /**
     * After initData this holds the "matnrList" extra, which is null if the Intent lacks it. It
     * feeds the grid, is joined with commas for the request upload, and is passed as a list in the
     * delay bean.
     */
    List<String> listNo = new ArrayList<>();
    private KProgressHUD progressHUD;
    private String type;
    /**
     * A pre-set delay date from the Intent; when non-empty it fills tvTime and locks it, so the
     * picker cannot be opened.
     */
    private String delayDate = "";
    private String action;
    /**
     * The multipart part built from the chosen image in onActivityResult, sent as the first
     * argument of updateInstDebtApproved.
     */
    private MultipartBody.Part bode;
    /**
     * The URL-encoded file name used as the part's file name, so non-ASCII characters become
     * percent escapes in the part header.
     */
    private String encode;
    /**
     * For an "APPLY_TYPE_INST" request, this becomes the start of the allowed date range once
     * getDate reads it as yyyy-MM-dd.
     */
    private String govExamDate;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_arrears_process;
    }

    /**
     * The delay-reason dropdown labels. getCodeFromMeaning compares against index 0 and index 1 of
     * this list, so the order of the entries decides which code each label sends.
     */
    List<String> popupWindowList = new ArrayList<>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        popupWindowList.add("T/Z类电梯");
        popupWindowList.add("收取承兑汇票");
        progressHUD = LoadingUtil.createLoadingView(ArrearsProcessActivity.this);
        listNo = getIntent().getStringArrayListExtra("matnrList");
        action = getIntent().getStringExtra("action");
        type = getIntent().getStringExtra("type");
        delayDate = getIntent().getStringExtra("delayDate");
        govExamDate = getIntent().getStringExtra("govExamDate");
        // The title follows the same type check that initCustomView uses to show or hide the
        // sections.
        if ("request".equals(type)) {
            tv.setText("发起审批");
        } else {
            tv.setText("申请延期");
        }
        // A three-column grid with one cell per material number.
        rv.setLayoutManager(new GridLayoutManager(ArrearsProcessActivity.this, 3));

        installationAdapter = new AzContractAdapter(ArrearsProcessActivity.this, listNo);
        rv.setAdapter(installationAdapter);
        // This must come after the extra reads, because initCustomView branches on type and
        // delayDate.
        initCustomView();
        checkPermissions();
    }

    /**
     * Asks for storage write and settings write under request code 1, but only while storage write
     * is not yet granted; nothing here blocks the screen if the user refuses.
     */
    private void checkPermissions() {
        if (ContextCompat.checkSelfPermission(ArrearsProcessActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ArrearsProcessActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // When the first permission is granted, the check runs again and requests again only
            // if storage write is still missing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermissions();
            }
        }
    }


    /**
     * Shows a bottom-anchored dialog offering gallery, camera or cancel. Both picker paths report
     * back to onActivityResult with PictureConfig.CHOOSE_REQUEST.
     */
    public void chosePhotoDialog() {

        final Dialog dialog = new Dialog(this, R.style.dialog);

        View inflate = LayoutInflater.from(this).inflate(R.layout.view_abroad_choosephoto_dialog, null);

        TextView choosePhoto = inflate.findViewById(R.id.abroad_choosephoto);

        TextView takePhoto = inflate.findViewById(R.id.abroad_takephoto);

        TextView choose_cancel = inflate.findViewById(R.id.abroad_choose_cancel);

        choosePhoto.setOnClickListener(v -> {
            // Allows at most one image with no crop and no compression, so the upload sends the
            // file as picked.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .enableCrop(false)
                    .compress(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
            dialog.dismiss();
        });

        takePhoto.setOnClickListener(v -> {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
            dialog.dismiss();

        });

        choose_cancel.setOnClickListener(view -> {

            dialog.dismiss();

        });


        dialog.setContentView(inflate);

        Window window = dialog.getWindow();

        if (window != null) {

            // Removing the decor padding and using wrap-content size lets the sheet sit flush
            // against the bottom edge.
            window.getDecorView().setPadding(0, 0, 0, 0);
            //获得window窗口的属性
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {

                //设置窗口宽度为包裹内容
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                //设置窗口高度为包裹内容
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

                //将属性设置给窗体
                attributes.gravity = Gravity.BOTTOM;
                window.setAttributes(attributes);

            }


        }

        dialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so a cancelled pick leaves the earlier photo, preview and bode
        // as they were.
        if (resultCode == -1) {

            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // The list is replaced rather than appended to, so only the newest pick counts.
                // Index 0 is read next because the gallery allows one image and the camera returns
                // one.
                selectList.clear();
                selectList.addAll(list);
                Log.d("onActivityResult: ", selectList.get(0).getPath() + "");
                String path = selectList.get(0).getPath();


                File file = new File(path);
                // The body type is fixed as image/jpeg whatever the format of the picked file.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                try {
                    encode = URLEncoder.encode(file.getName(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Builds the form part keyed "pic" with the encoded name; it stays in bode until
                // the submit handler sends it.
                bode = MultipartBody.Part.createFormData("pic", encode, requestBody);
                // Hides the placeholder icon and hint and shows the preview in their place.
                img1.setVisibility(View.GONE);
                tv1.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(new File(path));
                    // AndroidFileUtil decodes the preview from the open stream. The finally block
                    // closes the stream whenever it was opened, even if decoding fails.
                    Bitmap bitmap = AndroidFileUtil.decodePreview(getResources(), path, fis);
                    img.setImageBitmap(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (fis != null)   //关闭资源
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                }
            }
        }

    }

    private void initCustomView() {

        // Each click stream is debounced by SystemConstant.RxConstant.DEBOUNCE_TIME milliseconds,
        // so a burst of taps fires once after the taps stop. debounce emits on RxJava's
        // computation scheduler, which is why every stream hops back to the main thread before
        // touching views.
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    finish();
                });

        RxView.clicks(tvTime).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o ->

                {
                    InputUtils.hideInput(ArrearsProcessActivity.this);
                    // The picker is rebuilt on each tap, so its range always reflects the current
                    // type and action.
                    initTimePicker1(tvTime);
                });


        RxView.clicks(llWen).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> chosePhotoDialog());
        RxView.clicks(but).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o ->
                {

                    // Validation runs in order: the date first, then for "request" the
                    // control-measure text and a photo, otherwise the delay reason. The first
                    // failing check shows its toast and nothing is sent.
                    if (!tvTime.getText().toString().equals("")) {
                        if ("request".equals(type)) {
                            if (!et.getText().toString().equals("")) {
                                if (selectList.size() > 0) {
                                    // Every part except bode is a plain text part; listToString
                                    // with "," turns ["A","B"] into "A,B".
                                    String query = StringUtil.listToString(listNo, ",");
                                    RequestBody matnrList = RequestBody.create(MediaType.parse("multipart/form-data"), query);
                                    RequestBody controlMeasure = RequestBody.create(MediaType.parse("multipart/form-data"), et.getText().toString());
                                    RequestBody promiseDate = RequestBody.create(MediaType.parse("multipart/form-data"), tvTime.getText().toString());
                                    RequestBody applyType = RequestBody.create(MediaType.parse("multipart/form-data"), action);
                                    mPresenter.updateInstDebtApproved(bode, matnrList, controlMeasure, promiseDate, applyType);
                                    // The overlay stays up until an ONERROR receiver dismisses it
                                    // or a SUCCESS receiver finishes the screen.
                                    progressHUD.show();

                                } else {
                                    ToastUtils.showToast("请选择一张图片");
                                }

                            } else {

                                ToastUtils.showToast("请输入管控措施");
                            }
                        } else {
                            if (!tvReason.getText().toString().isEmpty()) {
                                UpdateInstDelayBean updateInstDelayBean = new UpdateInstDelayBean();
                                updateInstDelayBean.setMatnrList(listNo);
                                // The visible label is turned back into a code; a label that
                                // matches neither dropdown entry yields "".
                                updateInstDelayBean.setDelayReason(getCodeFromMeaning(tvReason.getText().toString()));
                                updateInstDelayBean.setDelayDate(tvTime.getText().toString());
                                updateInstDelayBean.setApplyType(action);
                                mPresenter.updateInstDelayApproved(updateInstDelayBean);
                                progressHUD.show();
                            } else {
                                ToastUtils.showToast("请选择延期原因");
                            }

                        }

                    } else {

                        ToastUtils.showToast("请选择承诺收款日期");
                    }


                });

        // Request mode shows the type row and the photo box; delay mode shows only the reason box.
        if ("request".equals(type)) {
            llType.setVisibility(View.VISIBLE);
            llDelayBox.setVisibility(View.GONE);
            llWenjianBox.setVisibility(View.VISIBLE);
        } else {
            llType.setVisibility(View.GONE);
            llDelayBox.setVisibility(View.VISIBLE);
            llWenjianBox.setVisibility(View.GONE);
        }
        RxView.clicks(llDelay).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o ->
                {
                    showPopupWindow(llDelay, popupWindowList);
                });
        // A pre-set date is shown and tvTime is disabled, and Android does not deliver clicks from
        // a disabled view, so the date picker stays closed.
        if (delayDate != null && !delayDate.isEmpty()) {
            tvTime.setText(delayDate);
            tvTime.setEnabled(false);
        }
    }

    /**
     * On a successful photo request, this confirms with a toast, signals the list screen that
     * matches the action to refresh, and closes the screen.
     */
    @Receive("UPDATE_INST_DEBT_APPROVED_SUCCESS")
    public void UPDATE_INST_DEBT_APPROVED_SUCCESS() {
        ToastUtils.showToast("上传成功");
        // An action of "APPLY_TYPE_INST" emits ARREARS_INST_SHUAXIN; any other action, including
        // null, emits ARREARS_STARTS_SHUAXIN.
        if ("APPLY_TYPE_INST".equals(action)) {
            Apollo.emit("ARREARS_INST_SHUAXIN");

        } else {
            Apollo.emit("ARREARS_STARTS_SHUAXIN");
        }

        finish();
    }

    /**
     * An error only hides the overlay; the entered text, date and photo stay, so the user can
     * submit again.
     */
    @Receive("UPDATE_INST_DEBT_APPROVED_ONERROR")
    public void UPDATE_INST_DEBT_APPROVED_ONERROR() {

        progressHUD.dismiss();
    }

    /**
     * Handles a successful delay request with the same toast, refresh-event choice and finish as
     * the photo request.
     */
    @Receive("UPDATE_INST_DELAY_APPROVED_SUCCESS")
    public void UPDATE_INST_DELAY_APPROVED_SUCCESS() {
        ToastUtils.showToast("上传成功");
        if ("APPLY_TYPE_INST".equals(action)) {
            Apollo.emit("ARREARS_INST_SHUAXIN");

        } else {
            Apollo.emit("ARREARS_STARTS_SHUAXIN");
        }

        finish();
    }

    /**
     * Hides the overlay and leaves the chosen reason and date in place.
     */
    @Receive("UPDATE_INST_DELAY_APPROVED_ONERROR")
    public void UPDATE_INST_DELAY_APPROVED_ONERROR() {

        progressHUD.dismiss();
    }

    /**
     * Builds and shows a date-only picker that writes the chosen day into textView as yyyy-MM-dd,
     * with a range chosen by mode.
     */
    private void initTimePicker1(TextView textView) {
        Calendar startDate = Calendar.getInstance();//系统当前时间
        Calendar endDate = Calendar.getInstance();
        // In request mode the start is today, or govExamDate when the action is "APPLY_TYPE_INST".
        // The end is the start plus 90 days, counted across month ends by Calendar.add.
        if ("request".equals(type)) {
            if ("APPLY_TYPE_INST".equals(action)) {
                if (govExamDate != null && !govExamDate.isEmpty()) {
                    startDate.setTime(getDate(govExamDate));
                }
            }
            endDate.setTime(startDate.getTime());
            endDate.add(Calendar.DAY_OF_MONTH, 90);
        } else {
            // Delay mode keeps the start at today and moves only the end. Calendar counts months
            // from 0, so the month argument 1 means February.
            endDate.set(2099, 1, 1);
        }

        //时间选择器
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //不需要再次判断时间
                textView.setText(getTime(date));

            }
        })

                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .setTextColorCenter(Color.RED)
                .setTextColorOut(Color.BLUE)
                .setLineSpacingMultiplier(1.7f)
                .setRangDate(startDate, endDate)
                .setTextXOffset(-5,0, 5, 0, 0, 0)
                .isDialog(false)
                .build();

        pvTime1.show();

    }

    /**
     * Each call creates a new SimpleDateFormat in the default locale and time zone.
     */
    private String getTime(Date date) {
        String format = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * Returns null when the text does not begin with a yyyy-MM-dd date; the ParseException is only
     * printed. SimpleDateFormat.parse reads from the start of the string and ignores any trailing
     * text.
     */
    private Date getDate(String time) {
        String format = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    @Override
    public ArrearsPresenter obtainPresenter() {

        // The presenter is built from the app component obtained from this activity's context.
        return new ArrearsPresenter(ArtUtils.obtainAppComponentFromContext(ArrearsProcessActivity.this));

    }

    /**
     * Shows a dropdown below v at v's width; tapping an entry writes its text into tvReason and
     * closes the dropdown.
     */
    private void showPopupWindow(View v, List<String> mList) {

        //设置弹出窗体的布局
        View view = LayoutInflater.from(ArrearsProcessActivity.this).inflate(R.layout.pop_window, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置弹出窗体可点击
        popupWindow.setTouchable(true);
        RecyclerView rv = view.findViewById(R.id.rv);
        PopupWindowAdapter popupWindowAdapter = new PopupWindowAdapter(this, mList);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(popupWindowAdapter);
        popupWindowAdapter.setOnClickListener(v1 -> {

                    // The adapter keeps each item's position in its view tag, so the cast needs
                    // that tag to be an Integer.
                    int childAdapterPosition = (Integer) v1.getTag();

                    tvReason.setText(mList.get(childAdapterPosition));
                    popupWindow.dismiss();
                }
        );

        // Returning false leaves every touch to the popup's normal dispatch.
        popupWindow.setTouchInterceptor((v1, event) -> {
            //不拦截触摸事件
            return false;
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popuwindow));
        popupWindow.setWidth(v.getWidth());
        popupWindow.showAsDropDown(v);
    }

    /**
     * Closes the screen directly, the same way the back icon does.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Maps a dropdown label to its request code by comparing it with the list entries at index 0
     * and index 1. Any other text, including an empty label, returns "".
     */
    private String getCodeFromMeaning(String meaning) {
        if (meaning.equals(popupWindowList.get(0))) {
            return "TZ_TYPE_ELE";
        } else if (meaning.equals(popupWindowList.get(1))) {
            return "ACCEPTANCE_BILL_COLLECTION";
        } else {
            return "";
        }
    }
}
