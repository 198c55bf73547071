/*
 * Shows the handover list for one project and, for the rows the user selects, uploads a handover
 * photo together with a date. initData reads projectId and status from the launching Intent, and
 * initCustomView asks the presenter for the list; the @Receive methods take the results and fill
 * the adapter. Submitting runs a chain of dialogs. The date dialog stores the chosen day in time,
 * the photo dialog opens the gallery under request code 188, and onActivityResult reopens that
 * dialog with the picked path. Its confirm posts the photo, the joined item numbers and the date,
 * and a successful upload requests the list again.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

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

import butterknife.BindView;
import me.jessyan.art.utils.ArtUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.UploadHandedOverToSingleAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.HandoverBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.AndroidFileUtil;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.StringUtil;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class UploadHandedOverToSingleActivity extends BaseActivity<WorkbenchPresenter> {


    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_a2)
    CardView tvA2;
    @BindView(R.id.tv_xuanze)
    TextView tvXuanze;
    @BindView(R.id.tv_quanxuan)
    TextView tvQuanxuan;
    @BindView(R.id.tv_noquanxuan)
    TextView tvNoquanxuan;

    /**
     * Read from Intent extras in initData and reused for every list request, including the refresh
     * after an upload.
     */
    private String projectId, status;
    UploadHandedOverToSingleAdapter uploadHandedOverToSingleAdapter;
    /**
     * Replaced by each list result; the adapter is given the same list reference.
     */
    List<HandoverBean> handoverBean = new ArrayList<>();
    private TimePickerView pvTime1;
    /**
     * Set by the date dialog's confirm and read by the photo dialog when posting, so the date must
     * be chosen before any upload.
     */
    private String time;
    /**
     * Gallery result copied in onActivityResult, kept so tapping the preview in the photo dialog
     * can show it full screen.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * getMatnr values of the selected rows; rebuilt on each tap of tvA2 and joined in gov_xams.
     */
    List<String> strings = new ArrayList<>();
    private KProgressHUD progressHUD;
    /**
     * URL-encoded name of the picked file, used as the filename of the "pic" part.
     */
    private String encode;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Created first because initCustomView shows it right after requesting the list.
        progressHUD = LoadingUtil.createLoadingView(this);
        projectId = getIntent().getStringExtra("projectId");
        status = getIntent().getStringExtra("status");

        // For these two states tvXuanze and tvA2 are hidden, so the upload flow cannot be started
        // and the list is view-only.
        if (status.equals("COMPLETED") || status.equals("PROCESSING")) {
            tvXuanze.setVisibility(View.GONE);
            tvA2.setVisibility(View.GONE);
        }

        imgFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Created here so the click handlers below can use it, but attached to rv only when a list
        // arrives in HANDOVER_LIST_SUCCESS.
        uploadHandedOverToSingleAdapter = new UploadHandedOverToSingleAdapter(this);
        tv.setText("上传移交信息");
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        initCustomView();
    }

    private void initCustomView() {
        if (status.equals("TODO")) {
            tvQuanxuan.setVisibility(View.VISIBLE);
        }
        // tvQuanxuan and tvNoquanxuan swap visibility on every tap, so after any tap exactly one
        // of the pair is shown.
        tvQuanxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadHandedOverToSingleAdapter.clear();
                uploadHandedOverToSingleAdapter.selectAll(0);
                tvQuanxuan.setVisibility(View.GONE);
                tvNoquanxuan.setVisibility(View.VISIBLE);

            }

        });
        tvNoquanxuan.setOnClickListener(view -> {
            uploadHandedOverToSingleAdapter.unSelectAll(0);
            tvNoquanxuan.setVisibility(View.GONE);
            tvQuanxuan.setVisibility(View.VISIBLE);
        });

        // The spinner shown here stays until HANDOVER_LIST_SUCCESS or HANDOVER_LIST_onError
        // dismisses it.
        mPresenter.HANDOVER_LIST(projectId, status);
        progressHUD.show();

        tvA2.setOnClickListener(view -> {
            // Cleared first so each tap submits only the current selection, e.g. two selected rows
            // give two entries; the + "" turns each value into text.
            strings.clear();
            if (uploadHandedOverToSingleAdapter.getSelectImages().size() > 0) {
                for (int i = 0; i < uploadHandedOverToSingleAdapter.getSelectImages().size(); i++) {
                    strings.add(uploadHandedOverToSingleAdapter.getSelectImages().get(i).getMatnr() + "");
                }

                // With nothing selected a toast is shown and no dialog opens.
                ZhengFuDialog();
            } else {
                ToastUtils.showToast("请选择一台电梯");
            }
        });
    }

    /**
     * First step of the upload: the date is chosen here, and confirming opens the photo dialog.
     */
    public void ZhengFuDialog() {
        final Dialog dialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.zhengfu_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        TextView tvQuxiao = view.findViewById(R.id.tv_quxiao);
        TextView tvQueren = view.findViewById(R.id.tv_queren);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tvv = view.findViewById(R.id.tv);
        tvv.setText("请选择移交用户日期");
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTimePicker1(tv_time);
            }
        });

        tvQueren.setOnClickListener(view1 -> {
            // tv_time gets text only from the picker callback, so an empty text means no date was
            // picked yet.
            if (tv_time.getText().toString().equals("")) {
                ToastUtils.showToast("选择日期");
            } else {
                time = tv_time.getText().toString();
                // An empty path opens the photo dialog in its pick-a-picture state.
                ZhengFuFileDialog("");
                dialog.dismiss();
            }
        });
        tvQuxiao.setOnClickListener(view12 -> dialog.dismiss());

        //附加的属性是将dialog显示在中间
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.dismiss();
        dialog.show();
    }

    /**
     * An empty path shows the prompt to pick a picture; a real path shows its preview and allows
     * the upload. onActivityResult calls this again after each pick, so every pick gets a new
     * dialog.
     */
    public void ZhengFuFileDialog(String path) {
        final Dialog dialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.zhengfufile_dialog, null);

        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        TextView tvQuxiao = view.findViewById(R.id.tv_quxiao);
        TextView tvQueren = view.findViewById(R.id.tv_queren);

        TextView tv = view.findViewById(R.id.tv);
        tv.setText("请选择上传移交单任务图片");
        ImageView img = view.findViewById(R.id.img);
        // The preview is decoded from a stream that stays null if the file cannot be opened; the
        // stream is closed after decoding.
        if (!path.equals("")) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(new File(path));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = AndroidFileUtil.decodePreview(getResources(), path, fis);
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            img.setImageBitmap(bitmap);
        }

        // With a picture, a tap shows selectList full screen from index 0. Without one, it opens a
        // single-image gallery with no crop or compression under code 188 and closes this dialog,
        // since onActivityResult opens a fresh one.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!path.equals("")) {
                    PictureSelector.create(UploadHandedOverToSingleActivity.this).externalPicturePreview(0, selectList);
                } else {
                    PictureSelector.create(UploadHandedOverToSingleActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1).enableCrop(false)
                            .compress(false)
                            .forResult(188);
                    dialog.dismiss();
                }
            }
        });

        tvQueren.setOnClickListener(view6 -> {
            if (path.equals("")) {
                ToastUtils.showToast("请选择一张图片");
            } else {

                File file = new File(path);

                // The file is sent with a fixed image/jpeg media type.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                Log.d("ZhengFuFileDialog: ", strings + time);
                try {
                    // URL-encoding keeps non-ASCII names usable in the part header; URLEncoder
                    // turns a space into "+".
                    encode = URLEncoder.encode(file.getName(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                MultipartBody.Part body = MultipartBody.Part.createFormData("pic", encode, requestFile);
                gov_xams(body, strings, time);
                dialog.dismiss();

            }
        });
        tvQuxiao.setOnClickListener(view61 -> dialog.dismiss());

        //附加的属性是将dialog显示在中间
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.dismiss();
        dialog.show();
    }

    /**
     * Joins the item numbers with StringUtil.listToString and a comma separator, and wraps them
     * and the date as form text parts. The spinner shown after HANDOVER_IN stays up through the
     * list refresh that success triggers.
     */
    private void gov_xams(MultipartBody.Part body, List<String> strings, String time) {

        String s = StringUtil.listToString(strings, ",");

        RequestBody builtNo = RequestBody.create(MediaType.parse("multipart/form-data"), s);
        RequestBody date = RequestBody.create(MediaType.parse("multipart/form-data"), time);

        Log.d("gov_xams: ", "" + strings);
        Log.d("gov_xams: ", "" + time);
        mPresenter.HANDOVER_IN(body, builtNo, date);
        progressHUD.show();

    }

    /**
     * Builds a new year-month-day picker on every tap, starting at today. Calendar months are
     * zero-based, so month 10 in the start bound is the eleventh month and month 1 in the end
     * bound is the second.
     */
    private void initTimePicker1(TextView tv_time) {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1949, 10, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 1, 1);
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_time.setText(getTime(date));

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //设置是否显示标签
                .setDividerColor(Color.RED)
                .setTextColorCenter(Color.RED) //设置选中项的颜色
                .setTextColorOut(Color.BLUE) //设置没有被选中项的颜色
                .setLineSpacingMultiplier(1.7f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setTextXOffset(-5, 0, 5, 0, 0, 0)
                .isDialog(true)
                .build();
        pvTime1.show();
    }

    /**
     * Produces a four-digit year, two-digit month and two-digit day joined by hyphens, using the
     * default locale.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful picks continue; a cancelled gallery leaves no photo dialog open, because
        // the dialog closed itself when the gallery opened.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The local selectList shadows the field; the field's contents are replaced,
                    // and maxSelectNum(1) means index 0 is the only pick.
                    this.selectList.clear();
                    this.selectList.addAll(selectList);

                    Log.d("onActivityResult: ", "" + this.selectList.get(0).getPath());

                    ZhengFuFileDialog(this.selectList.get(0).getPath());

                    break;

            }
        }
    }

    @Receive("HANDOVER_LIST_SUCCESS")
    public void HANDOVER_LIST_SUCCESS(List<HandoverBean> list) {
        progressHUD.dismiss();
        // An empty result, such as a refresh after the last rows were handed over, closes the
        // screen.
        if (list.size() == 0) {
            finish();
        }
        handoverBean = list;
        uploadHandedOverToSingleAdapter.setHandoverBean(handoverBean);
        rv.setAdapter(uploadHandedOverToSingleAdapter);
    }

    @Receive("HANDOVER_LIST_onError")
    public void HANDOVER_LIST_onError() {
        progressHUD.dismiss();
    }

    @Receive("HANDOVER_IN_SUCCESS")
    public void HANDOVER_IN_SUCCESS() {
        // The spinner is not dismissed here; the list callbacks that follow this refresh dismiss
        // it.
        mPresenter.HANDOVER_LIST(projectId, status);
    }

    @Receive("HANDOVER_IN_onError")
    public void HANDOVER_IN_onError() {
        progressHUD.dismiss();
    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        // The presenter is built from the app component held by this context.
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_uploadhandedovertosingle;
    }
}
