/*
 * Collects an enterprise appraisal form and sends it as a multipart request. The business status
 * comes from a dropdown popup and is stored as a code. Eight text fields are typed in, and one
 * screenshot comes from the gallery or the camera, which onActivityResult turns into the "pic"
 * part. submit runs checkData, asks for confirmation, shows a progress HUD and hands every part to
 * the presenter. Apollo bus events then dismiss the HUD, and on success the evaluateResult field
 * of the JSON response is re-emitted as SUBMITE_EVALUATE_RESULT.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.adapter.InstallationAdapter;
import smec.com.inst_one_stop_app_android.mvp.adapter.PopupWindowAdapter;
import smec.com.inst_one_stop_app_android.mvp.presenter.EvaluatePresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class SubmitAppraisaFragment extends BaseFragment<EvaluatePresenter> {


    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ll_wen)
    LinearLayout llWen;
    @BindView(R.id.ll_wenjian_box)
    LinearLayout llWenjianBox;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.ll_description)
    LinearLayout llDescription;
    @BindView(R.id.et_limit_num)
    EditText etLimitNum;
    @BindView(R.id.et_executions_num)
    EditText etExecutionsNum;
    @BindView(R.id.et_dishonesty_num)
    EditText etDishonestyNum;
    @BindView(R.id.et_executions_amount)
    EditText etExecutionsAmount;
    @BindView(R.id.et_abnormal_num)
    EditText etAbnormalNum;
    @BindView(R.id.et_search_dishonesty)
    EditText etSearchDishonesty;

    private String type;
    /**
     * URL-encoded name of the picked file, used as the multipart filename; it stays null if no
     * image has been picked.
     */
    private String encode;
    /**
     * Image part named "pic", rebuilt on each successful pick and passed last to addEvaluate.
     */
    private MultipartBody.Part bode;
    /**
     * Created in initData, shown when a submit is confirmed and dismissed by either result event.
     */
    private KProgressHUD progressHUD;
    private InstallationAdapter installationAdapter;
    /**
     * Holds only the latest picker result; checkData treats an empty list as a missing screenshot.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    List<String> listId = new ArrayList<>();
    List<String> listNo = new ArrayList<>();

    /**
     * Display labels for the status popup; index i matches index i of popupWindowCodeList, and
     * index 2 is the entry that needs a description.
     */
    List<String> popupWindowList = new ArrayList<>();
    /**
     * Codes sent to the server, parallel to popupWindowList.
     */
    List<String> popupWindowCodeList = new ArrayList<>();

    //企业经营状态：SURVIVAL(存续) REVOKED(吊销) OTHER(其他)
    private String selectBusinessStatus = "";

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return View.inflate(getActivity(), R.layout.fragment_submit_appraisa, null);
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * The label list must hold three entries before checkData runs, because it reads index 2.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(getContext());
        popupWindowList.add("存续（在营，开业，在册）");
        popupWindowList.add("吊销，注销");
        popupWindowList.add("其他");

        popupWindowCodeList.add("SURVIVAL");
        popupWindowCodeList.add("REVOKED");
        popupWindowCodeList.add("OTHER");


        initCustomView();
        checkPermissions();
    }

    /**
     * Asks for storage permission with request code 1 only when it is not yet granted.
     */
    private void checkPermissions() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS},
                    1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // After a grant this calls checkPermissions again, which then finds the permission granted
        // and does nothing.
        if (requestCode == 1
                && (grantResults.length > 0)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //权限被授予
            checkPermissions();
        }
    }


    /**
     * Builds a bottom dialog offering gallery, camera or cancel. Both picker routes use
     * CHOOSE_REQUEST, so onActivityResult handles their results the same way.
     */
    public void chosePhotoDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        @SuppressLint("InflateParams")
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.view_abroad_choosephoto_dialog, null);
        TextView abroad_choosephoto = inflate.findViewById(R.id.abroad_choosephoto);
        TextView abroad_takephoto = inflate.findViewById(R.id.abroad_takephoto);
        TextView abroad_choose_cancel = inflate.findViewById(R.id.abroad_choose_cancel);

        abroad_choosephoto.setOnClickListener(view -> {
            // At most one image may be chosen, with no cropping or compression, so the original
            // file is what gets uploaded.
            PictureSelector.create(getActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)// 最大图片选择数量
                    .enableCrop(false)
                    .compress(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
            dialog.dismiss();
        });
        abroad_takephoto.setOnClickListener(view -> {
            PictureSelector.create(getActivity())
                    .openCamera(PictureMimeType.ofImage())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
            dialog.dismiss();

        });

        abroad_choose_cancel.setOnClickListener(view -> dialog.dismiss());

        dialog.setContentView(inflate);
        Window dig_window = dialog.getWindow();
        // The window is null-checked before it is made full width, wrapped to its content and
        // pinned to the bottom of the screen.
        if (null != dig_window) {
            dig_window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = dig_window.getAttributes();
            if (null != layoutParams) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.gravity = Gravity.BOTTOM;
                dig_window.setAttributes(layoutParams);
            }
        }


        dialog.show();
    }


    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored, so the previous image and part stay
        // in place.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
            // Clearing first keeps only the newest selection; get(0) below assumes the picker
            // returned at least one item.
            selectList.clear();
            selectList.addAll(mSelectList);
            Log.d("onActivityResult: ", "" + selectList.get(0).getPath());
            final String imgPath = selectList.get(0).getPath();
            File file = new File(imgPath);
            // The part is labelled image/jpeg whatever the file's real format.
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
            try {
                // UTF-8 is always supported, so the catch does not fire in practice.
                encode = URLEncoder.encode(file.getName(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            bode = MultipartBody.Part.createFormData("pic", encode, body);

            // Hides the upload placeholder icon and text and shows the preview view instead.
            img1.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);

            FileInputStream inStream = null;
            try {
                // Decodes the full-size bitmap for the preview; the stream is closed in finally
                // even when decoding fails.
                inStream = new FileInputStream(new File(imgPath));
                Bitmap bitmap = BitmapFactory.decodeStream(inStream);
                img.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (inStream != null) {
                        inStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }


    private void initCustomView() {
        // Clicks are debounced by DEBOUNCE_TIME ms. Debounce emits on a background scheduler, so
        // observeOn brings the dialog and popup calls back to the main thread.
        RxView.clicks(llWen).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> chosePhotoDialog());
        RxView.clicks(llStatus).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    showPopupWindow(llStatus, popupWindowList);
                });
    }

    /**
     * code and name come from the caller and are sent as the first two text parts. If validation
     * fails, its message is toasted and nothing is sent.
     */
    public void submit(String code, String name) {
        String msg = checkData();
        if (msg.isEmpty()) {
            showConfirmDialog("是否确认提交？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // Each value becomes a plain text part; the argument order to addEvaluate must
                    // match the presenter's parameter order.
                    RequestBody creditNo = RequestBody.create(
                            MediaType.parse("multipart/form-data"), code);
                    RequestBody name1 = RequestBody.create(
                            MediaType.parse("multipart/form-data"), name);
                    RequestBody businessStatus = RequestBody.create(
                            MediaType.parse("multipart/form-data"), selectBusinessStatus);
                    RequestBody description = RequestBody.create(
                            MediaType.parse("multipart/form-data"), etDescription.getText().toString());
                    RequestBody amount = RequestBody.create(
                            MediaType.parse("multipart/form-data"), etAmount.getText().toString());
                    RequestBody limitNum = RequestBody.create(
                            MediaType.parse("multipart/form-data"), etLimitNum.getText().toString());
                    RequestBody executionsNum = RequestBody.create(
                            MediaType.parse("multipart/form-data"), etExecutionsNum.getText().toString());
                    RequestBody dishonestyNum = RequestBody.create(
                            MediaType.parse("multipart/form-data"), etDishonestyNum.getText().toString());
                    RequestBody executionsAmount = RequestBody.create(
                            MediaType.parse("multipart/form-data"), etExecutionsAmount.getText().toString());
                    RequestBody abnormalNum = RequestBody.create(
                            MediaType.parse("multipart/form-data"), etAbnormalNum.getText().toString());
                    RequestBody searchDishonesty = RequestBody.create(
                            MediaType.parse("multipart/form-data"), etSearchDishonesty.getText().toString());

                    Log.d("evaluate", "code: " + code + "，businessStatus：" + selectBusinessStatus);
                    // The HUD stays up until ADD_EVALUATE_ONERROR or ADD_EVALUATE_SUCCESS arrives.
                    progressHUD.show();
                    mPresenter.addEvaluate(creditNo, name1, businessStatus, description, amount, limitNum,
                            executionsNum, dishonestyNum, executionsAmount, abnormalNum, searchDishonesty, bode);

                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
        } else {
            ToastUtils.showToast(msg);
        }


    }

    /**
     * Returns the message for the first failing check, in field order, or "" when all pass. For
     * example, status "其他" with an empty description returns the description message before
     * amounts are checked. Only emptiness is checked, not numeric format.
     */
    private String checkData() {

        if (tvStatus.getText().toString().isEmpty()) {
            return "请选择企业经营状态";
        }
        // The description is required only when the shown label equals the third popup entry.
        if (tvStatus.getText().toString().equals(popupWindowList.get(2)) && etDescription.getText().toString().isEmpty()) {
            return "请输入情况说明";
        }
        if (etAmount.getText().toString().isEmpty()) {
            return "请输入实缴金额";
        }
        if (etLimitNum.getText().toString().isEmpty()) {
            return "请输入限制消费人数量";
        }
        if (etExecutionsNum.getText().toString().isEmpty()) {
            return "请输入被执行人数量";
        }
        if (etDishonestyNum.getText().toString().isEmpty()) {
            return "请输入失信信息数量";
        }
        if (etExecutionsAmount.getText().toString().isEmpty()) {
            return "请输入被执行金额";
        }
        if (etAbnormalNum.getText().toString().isEmpty()) {
            return "请输入异常信息数量";
        }
        if (etSearchDishonesty.getText().toString().isEmpty()) {
            return "请输入历史失信查询数量";
        }
        if (selectList.isEmpty()) {
            return "请上传企查查截图";
        }
        return "";
    }

    private TimePickerView pvTime1;

    private void initTimePicker1(TextView tv) {
        Calendar startDate = Calendar.getInstance();//起始日期
        Calendar endDate = Calendar.getInstance();//终止日期
        endDate.set(2099, 1, 1);
        pvTime1 = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv.setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .setTextColorCenter(Color.RED)
                .setTextColorOut(Color.BLUE)
                .setLineSpacingMultiplier(1.7f)
                .setRangDate(startDate, endDate)
                .setTextXOffset(-5, 0, 5, 0, 0, 0)
                .isDialog(false)
                .build();
        pvTime1.show();


    }


    /**
     * Formats as year-month-day, so a date of 5 March 2024 becomes "2024-03-05".
     */
    private String getTime(Date date) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        return format1.format(date);
    }


    /**
     * 展示PopupWindow
     */
    private void showPopupWindow(View anchor, List<String> list) {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_window, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);

        RecyclerView recyclerView = popupView.findViewById(R.id.rv);
        PopupWindowAdapter adapter = new PopupWindowAdapter(getActivity(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(view -> {
            // The row's tag is read as its index into both the label list and the code list.
            int index = (int) view.getTag();
            selectBusinessStatus = popupWindowCodeList.get(index);
            tvStatus.setText(list.get(index));
            // Choosing "other" reveals the description field. Any other choice clears it and hides
            // it, so stale text is not submitted.
            if (index == 2) {
                llDescription.setVisibility(View.VISIBLE);
            } else {
                etDescription.setText("");
                llDescription.setVisibility(View.GONE);

            }

            popupWindow.dismiss();
        });
        // Returning false lets every touch go through the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // A background drawable is set before showing. The anchor has already been laid out, since
        // it was clicked, so getWidth returns its real width.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popuwindow));
        popupWindow.setWidth(anchor.getWidth());
        // 设置好参数之后再show
        popupWindow.showAsDropDown(anchor);

    }

    @Receive("ADD_EVALUATE_ONERROR")
    public void ADD_EVALUATE_ONERROR() {
        progressHUD.dismiss();
    }

    @Receive("ADD_EVALUATE_SUCCESS")
    public void ADD_EVALUATE_SUCCESS(ResponseBody message) {
        progressHUD.dismiss();
        try {
            String string = message.string();
            JSONObject jsonObject = new JSONObject(string);
            String evaluateResult = jsonObject.getString("evaluateResult");
            Log.d("evaluate", evaluateResult);
            Apollo.emit("SUBMITE_EVALUATE_RESULT", evaluateResult);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a centered confirm dialog. The positive view calls onPite with which = 0 and the
     * negative view calls onNegative with which = 1. Neither closes the dialog itself, so the
     * callbacks must dismiss it. Back or an outside touch closes it without calling either one.
     */
    public void showConfirmDialog(String msg,
                                  DialogInterface.OnClickListener onPite, DialogInterface.OnClickListener onNegative) {
        final Dialog dialog = new Dialog(getContext(), R.style.dialog);
        View inflate = LayoutInflater.from(getContext()).inflate(
                R.layout.create_project_confirm, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams wl = window.getAttributes();
        TextView neutralbtn = (TextView) inflate.findViewById(R.id.tv_quxiao);
        TextView message = (TextView) inflate.findViewById(R.id.message);
        TextView positivebtn = (TextView) inflate.findViewById(R.id.tv_queren);
        message.setText(msg);
        positivebtn.setOnClickListener(view -> onPite.onClick(dialog, 0));
        neutralbtn.setOnClickListener(view -> onNegative.onClick(dialog, 1));
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        dialog.show();
    }


    @Override
    public EvaluatePresenter obtainPresenter() {
        return new EvaluatePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }
}
