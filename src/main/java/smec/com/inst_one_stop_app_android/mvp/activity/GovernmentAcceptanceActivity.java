/*
 * Screen for attaching a government acceptance report image and an acceptance date to the selected
 * elevator rows of one project, then uploading them. initData reads projectId and status from the
 * launching Intent, and initCustomView asks the presenter for the rows, which come back through
 * the TASK_ZHENGFU receivers and fill GovernmentAdapter. Picking an image writes its path into
 * every selected row. Confirming the date dialog groups the selected rows by that path and queues
 * one request per distinct path. uploadCount holds the number of requests still pending, and the
 * TASK_ZHENGFUS receivers count it down, refreshing the list once it reaches zero.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.alibaba.fastjson.JSON;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.GovernmentAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.GovernmentAcceptanceBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.GovernmentAcceptancePresenter;
import smec.com.inst_one_stop_app_android.util.AndroidFileUtil;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.StringUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ThreadPoolExecutorUtil;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

//政府验收核对界面
public class GovernmentAcceptanceActivity extends BaseActivity<GovernmentAcceptancePresenter> {
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rv)
    RecyclerView rv;
    GovernmentAdapter governmentAdapter;
    @BindView(R.id.tv_zhengfu)
    LinearLayout tvZhengfu;
    @BindView(R.id.tv_date)
    LinearLayout tvDate;
    @BindView(R.id.tv_xuanze)
    TextView tvXuanze;
    @BindView(R.id.yanshou)
    TextView yanshou;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_quanxuan)
    TextView tvQuanxuan;
    @BindView(R.id.tv_noquanxuan)
    TextView tvNoquanxuan;
    /**
     * URL-encoded file name of the image currently being sent; written inside the upload task just
     * before its multipart part is built.
     */
    private String encode;
    private KProgressHUD progressHUD;
    /**
     * Acceptance date chosen in the upload dialog, formatted yyyy-MM-dd by getTime; read by every
     * upload task of the round.
     */
    private String time;
    private String projectId;
    /**
     * Both come from the launching Intent. status decides which controls are shown and whether a
     * tapped row's image is treated as a local file or a remote URL.
     */
    private String status;
    /**
     * Shared by both dialog builders, so opening one replaces the reference to the other;
     * onActivityResult dismisses whichever is still showing.
     */
    private Dialog dialog;
    private TimePickerView pvTime1;
    /**
     * Rows last delivered by the presenter; the row click listener indexes into it by position, so
     * it must hold the same list the adapter shows.
     */
    private List<GovernmentAcceptanceBean> governmentAcceptanceBean = new ArrayList<GovernmentAcceptanceBean>();
    /**
     * Every image returned by the picker since the last finished upload round; used to find the
     * LocalMedia object that belongs to a local path when previewing.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    List<String> strings = new ArrayList<>();
    /**
     * Number of upload requests still waiting for a success or error event; set to the number of
     * distinct image paths in uploadData.
     */
    private int uploadCount = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_governmentacceptance;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        tv.setText("上传政府验收报告");
        projectId = getIntent().getStringExtra("projectId");
        status = getIntent().getStringExtra("status");
        if (status.equals("COMPLETED") || status.equals("PROCESSING")) {
            ll_bottom.setVisibility(View.GONE);
            tvXuanze.setVisibility(View.GONE);
        }
        if (status.equals("TODO")) {
            yanshou.setVisibility(View.GONE);
        }
        rv.setLayoutManager(new LinearLayoutManager(GovernmentAcceptanceActivity.this, LinearLayoutManager.VERTICAL, false));
        governmentAdapter = new GovernmentAdapter(GovernmentAcceptanceActivity.this);
        // The clicked view's tag is read as the row position and used to look up that row's report
        // path.
        governmentAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取点击的位置
                int position = (int) view.getTag();
                String govExamReportUrl = governmentAcceptanceBean.get(position).getGovExamReportUrl();
                //判断状态
                if (status.equals("TODO")) {
                    //不是http开头的就是本地图片
                    if (govExamReportUrl != null && !govExamReportUrl.startsWith("http")) {
                        List<LocalMedia> localMedia = new ArrayList<>();
                        for (LocalMedia media : selectList) {
                            if (media.getPath().equals(govExamReportUrl)) {
                                localMedia.add(media);
                                break;
                            }


                        }
                        if (localMedia.size() > 0) {
                            PictureSelector.create(GovernmentAcceptanceActivity.this).externalPicturePreview(0, localMedia);

                        }
                    } else {
                        // Remote URLs open in largerImageActivity after every backslash is
                        // stripped from them; a null or empty URL does nothing.
                        if (govExamReportUrl != null && !govExamReportUrl.isEmpty()) {
                            String replace = govExamReportUrl.replace("\\", "");
                            Intent intent = new Intent(GovernmentAcceptanceActivity.this, largerImageActivity.class).putExtra("replace", replace);
                            startActivity(intent);
                        }
                    }

                } else {
                    if (govExamReportUrl != null && !govExamReportUrl.isEmpty()) {
                        String replace = govExamReportUrl.replace("\\", "");
                        Intent intent = new Intent(GovernmentAcceptanceActivity.this, largerImageActivity.class).putExtra("replace", replace);
                        startActivity(intent);
                    }
                }

            }
        });
        // Sets up the select-all controls and click handlers, then starts the first list load.
        initCustomView();
    }

    //上传数据弹框
    public void ZhengFuDialog() {
        // Date-and-confirm dialog shown before uploading. Confirm is refused with a toast while
        // the date field is empty; otherwise the text is stored in time, uploadData starts and the
        // dialog closes.
        dialog = new Dialog(this, R.style.dialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.zhengfu_dialog, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(true);//可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(true);//点击外部可取消
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        TextView tv_quxiao = inflate.findViewById(R.id.tv_quxiao);

        TextView tv_queren = inflate.findViewById(R.id.tv_queren);
        TextView tv_time = inflate.findViewById(R.id.tv_time);
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker writes its formatted date straight into this dialog's tv_time.
                initTimePicker1(tv_time);
            }
        });
        tv_queren.setOnClickListener(v -> {
            if (tv_time.getText().toString().equals("")) {
                ToastUtils.showToast("选择日期");
            } else {
                // time has to be set before uploadData, because the queued tasks read it when they
                // build their requests.
                time = tv_time.getText().toString();
                uploadData();
                dialog.dismiss();
            }
        });
        tv_quxiao.setOnClickListener(v -> {
            dialog.dismiss();
        });
        //设置居中
        wl.gravity = Gravity.CENTER;
        //设置显示位置
        window.setAttributes(wl);
        dialog.dismiss();
        dialog.show();
    }

    //选择完成返回的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful picker results for CHOOSE_REQUEST are handled; a cancelled pick leaves
        // the rows unchanged.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:

                    // This local list shadows the field. The field accumulates every picked item
                    // so local previews can find them later.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    if (!selectList.isEmpty()) {
                        this.selectList.addAll(selectList);

                        Log.d("onActivityResult: ", "" + this.selectList.get(0).getPath());
                        //替换界面上的图片
                        String path = selectList.get(0).getPath();
                        //选择的图片list
                        if (governmentAdapter.getSelectImages().size() > 0) {
                            //全选图片
                            for (int i = 0; i < governmentAdapter.getSelectImages().size(); i++) {
                                // Only the first picked item's path is used (the picker allows
                                // one), and it is written into every selected row. For example,
                                // three selected rows all get the same path and later form a
                                // single upload group.
                                governmentAdapter.getSelectImages().get(i).setGovExamReportUrl(path);
                            }
                            //通知适配器更新
                            governmentAdapter.notifyDataSetChanged();
                        }
                        //判断弹框是否关闭
                        if (dialog != null && dialog.isShowing()) {
                            // Closes the preview dialog if the pick was started from it.
                            dialog.dismiss();

                        }

                    }
                    break;
            }
        }
    }

    //图片预览弹框
    public void ZhengFudialog(String filepath) {
        // Preview dialog for one local image. With a non-empty path it decodes and shows the file,
        // and a tap opens PictureSelector's preview over all picked items. With an empty path a
        // tap opens the single-image picker and closes the dialog, and the result arrives in
        // onActivityResult. filepath must not be null.
        dialog = new Dialog(this, R.style.dialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.zhengfufile_dialog, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(true);//可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(true);//点击外部可取消
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        TextView tv_quxiao = inflate.findViewById(R.id.tv_quxiao);
        TextView tv_queren = inflate.findViewById(R.id.tv_queren);
        // The confirm button is hidden, so only cancel, back or an outside tap closes this dialog.
        tv_queren.setVisibility(View.GONE);
        //显示的图片
        ImageView img = inflate.findViewById(R.id.img);
        //路径为空时点击直接选择图片
        //加载图片
        FileInputStream fis = null;
        if (!filepath.equals("")) {
            try {
                // If the file is missing, the exception is logged and fis is passed on as null.
                fis = new FileInputStream(new File(filepath));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Bitmap bitmap = AndroidFileUtil.decodePreview(getResources(), filepath, fis);
            img.setImageBitmap(bitmap);
            // The stream opened above is closed once decoding has returned.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!filepath.equals("")) {
                    // Previews the whole selectList starting at its first item, not only filepath.
                    PictureSelector.create(GovernmentAcceptanceActivity.this).externalPicturePreview(0, selectList);
                } else {
                    //list集合存放的是图片、视频等
                    PictureSelector.create(GovernmentAcceptanceActivity.this)
                            //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .openGallery(PictureMimeType.ofImage())
                            //最大图片选择数量
                            .maxSelectNum(1)
                            //裁剪功能，需要显示拍照按钮=true  开启图片裁剪功能
                            .enableCrop(false)
                            //是否压缩
                            .compress(false)
                            //结果回调onActivityResult code
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    dialog.dismiss();
                }

            }
        });

        tv_queren.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tv_quxiao.setOnClickListener(v -> {
            dialog.dismiss();
        });
        //设置居中
        wl.gravity = Gravity.CENTER;
        //设置显示位置
        window.setAttributes(wl);
        dialog.dismiss();
        dialog.show();
    }


    //网络上传数据
    private void uploadData() {
        //上传

        progressHUD.show();
        //按图片分组
        Map<String, List<GovernmentAcceptanceBean>> governmentAcceptanceMap = new HashMap<>();
        // Selected rows are grouped by report path so that each distinct image is sent once
        // together with all of its row ids. For example, rows A and B with a local file and row C
        // with an http URL give two groups, [A, B] and [C]. checkImageSelected has already
        // required a non-empty path on each selected row before the dialog that leads here.
        for (int i = 0; i < governmentAdapter.getSelectImages().size(); i++) {
            GovernmentAcceptanceBean governmentAcceptanceBean = governmentAdapter.getSelectImages().get(i);
            List<GovernmentAcceptanceBean> governmentAcceptanceBeans = governmentAcceptanceMap.get(governmentAcceptanceBean.getGovExamReportUrl());
            if (governmentAcceptanceBeans == null) {
                governmentAcceptanceBeans = new ArrayList<>();
                governmentAcceptanceBeans.add(governmentAcceptanceBean);
                governmentAcceptanceMap.put(governmentAcceptanceBean.getGovExamReportUrl(), governmentAcceptanceBeans);
            } else {
                governmentAcceptanceBeans.add(governmentAcceptanceBean);
            }
        }
        // Set before any task is queued, so the receivers count down from the full number of
        // groups and only the last answer triggers the refresh.
        uploadCount = governmentAcceptanceMap.size();
        for (String key : governmentAcceptanceMap.keySet()) {
            // Each group is queued as its own task on ThreadPoolExecutorUtil's executor, so the
            // file reads and requests run off the main thread.
            ThreadPoolExecutorUtil.getSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    List<GovernmentAcceptanceBean> governmentAcceptanceBeans1 = governmentAcceptanceMap.get(key);
                    List<String> ids = new ArrayList<>();
                    for (GovernmentAcceptanceBean governmentAcceptanceBean1 : governmentAcceptanceBeans1) {
                        ids.add(governmentAcceptanceBean1.getId());
                    }

                    // A path without an http or https scheme is a local file. It is sent as a JPEG
                    // part named file, and its name is URL-encoded so that spaces or non-ASCII
                    // characters survive the part header.
                    if (!key.startsWith("https://") && !key.startsWith("http://")) {
                        File file1 = new File(key);
                        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file1);
                        Log.d("uploadData: ", JSON.toJSONString(ids) + "," + time);
                        try {
                            encode = URLEncoder.encode(file1.getName(), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // okhttp创建form对象
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", encode, body);
                        // 执行请求操作
                        gov_xams(part, ids, time);

                    } else {
                        // Already-remote images send a part that wraps an empty form body in place
                        // of a file, together with the same ids and date.
                        MultipartBody.Part part = MultipartBody.Part.create(new FormBody.Builder().build());
                        gov_xams(part, ids, time);
                    }
                }
            });

        }

    }

    //网络请求上传图片
    private void gov_xams(MultipartBody.Part part, List<String> ids, String time) {
        // Row ids are joined with commas, and they are sent with the date as two multipart text
        // fields next to the image part.
        String s = StringUtil.listToString(ids, ",");
        RequestBody body1 = RequestBody.create(MediaType.parse("multipart/form-data"), s);
        RequestBody time1 = RequestBody.create(MediaType.parse("multipart/form-data"), time);
        mPresenter.gov_xams(part, body1, time1);
        progressHUD.show();
    }

    //选择时间弹框
    private void initTimePicker1(TextView tv_time) {
        // Date picker limited to year, month and day, opening on today. Calendar months count from
        // zero, so the month arguments in both set calls are one below the calendar month they
        // stand for.
        Calendar start = Calendar.getInstance();
        start.set(1949, 10, 1);
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 1, 1);
        // On selection the date is formatted by getTime and written into the dialog's date field.
        // pvTime1 keeps only the most recently built picker.
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_time.setText(getTime(date));

            }
        }).setType(new boolean[]{true, true, true, false, false, false})//( true, true, true, false, false, false 默认年月日，自定义：（年月日时分秒、年月、月日、时分.................）)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .setTextColorCenter(Color.RED)
                .setTextColorOut(Color.BLUE)
                .setLineSpacingMultiplier(1.7f)
                .setDate(selectedDate)
                .setRangDate(start, endDate)
                .setTextXOffset(-5, 0, 5, 0, 0, 0)
                .isDialog(true)//是否为dialog模式
                .build();

        pvTime1.show();
    }

    //时间格式化
    private String getTime(Date date) {//可根据需要自行截取数据显示
        // yyyy-MM-dd pads month and day to two digits, so day 5 of month 3 ends in -03-05.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onBackPressed() {
        // Back simply closes the screen without calling the superclass handler.
        finish();
    }

    //上传完成
    @Receive("TASK_ZHENGFUS_SUCCESS")
    public void TASK_ZHENGFUS_SUCCESS() {
        // Each finished request decrements uploadCount. When the last one arrives, the
        // picked-image list is cleared, the HUD is hidden, TASK_SHUAXIN is broadcast through
        // Apollo and the list is reloaded. With two groups, the first event leaves 1 and does
        // nothing; the second reaches 0 and refreshes.
        uploadCount--;
        if (uploadCount == 0) {
            selectList.clear();
            progressHUD.dismiss();
            Apollo.emit("TASK_SHUAXIN");
            //刷新界面
            mPresenter.gov_xam(projectId, status);
        }

    }

    //上传失败
    @Receive("TASK_ZHENGFUS_ONERROR")
    public void TASK_ZHENGFUS_ONERROR() {
        // Failure follows the same countdown as success, so a round with mixed outcomes still
        // refreshes once, after every request has answered.
        uploadCount--;
        if (uploadCount == 0) {
            progressHUD.dismiss();
            selectList.clear();
            Apollo.emit("TASK_SHUAXIN");
            //刷新界面
            mPresenter.gov_xam(projectId, status);
        }
    }

    //列表刷新
    @Receive("TASK_ZHENGFU_SUCCESS")
    public void TASK_ZHENGFU_SUCCESS(List<GovernmentAcceptanceBean> governmentAcceptanceBeans) {
        // Fresh rows from the presenter. An empty result finishes the screen, yet the adapter
        // below is still filled. The field is replaced together with the adapter's data so that
        // row-click positions index the same list, and the adapter is attached to the RecyclerView
        // again.
        progressHUD.dismiss();
        if (governmentAcceptanceBeans.size() == 0) {
            finish();
        }
        governmentAdapter.clear();
        governmentAcceptanceBean = governmentAcceptanceBeans;
        governmentAdapter.setGovernmentAcceptanceBean(governmentAcceptanceBeans);
        rv.setAdapter(governmentAdapter);
        governmentAdapter.notifyDataSetChanged();
    }

    //列表刷新失败
    @Receive("TASK_ZHENGFU_ONERROR")
    public void TASK_ZHENGFU_ONERROR() {
        // On a failed list load only the HUD is hidden, and the rows already shown stay.
        progressHUD.dismiss();
    }

    @Override
    public GovernmentAcceptancePresenter obtainPresenter() {
        // The presenter is built with the app component obtained from this context.
        return new GovernmentAcceptancePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    private void initCustomView() {
        if (status.equals("TODO")) {
            tvQuanxuan.setVisibility(View.VISIBLE);
        }
        tvQuanxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                governmentAdapter.clear();
                //全选
                governmentAdapter.selectAll(0);
                tvQuanxuan.setVisibility(View.GONE);
                tvNoquanxuan.setVisibility(View.VISIBLE);

            }
        });
        tvNoquanxuan.setOnClickListener(view -> {
            //取消全选
            governmentAdapter.unSelectAll(0);

            tvNoquanxuan.setVisibility(View.GONE);
            tvQuanxuan.setVisibility(View.VISIBLE);
        });
        //刷新
        mPresenter.gov_xam(projectId, status);
        progressHUD.show();
        //返回
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    finish();
                });
        //选择验收报告图片
        RxView.clicks(tvZhengfu)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    strings.clear();
                    // Opening the picker needs at least one selected row, because onActivityResult
                    // writes the picked path onto the selected rows.
                    if (governmentAdapter.getSelectImages().size() > 0) {
                        //list集合存放的是图片、视频等
                        PictureSelector.create(GovernmentAcceptanceActivity.this)
                                //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .openGallery(PictureMimeType.ofImage())
                                //最大图片选择数量
                                .maxSelectNum(1)
                                //裁剪功能，需要显示拍照按钮=true  开启图片裁剪功能
                                .enableCrop(false)
                                //是否压缩
                                .compress(false)
                                //结果回调onActivityResult code
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        ToastUtils.showToast("请选择至少一台电梯");

                    }

                });
        //上传弹框
        RxView.clicks(tvDate)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Uploading needs at least one selected row and a report path on every
                    // selected row; otherwise a toast names what is missing.
                    if (governmentAdapter.getSelectImages().size() > 0) {
                        if (checkImageSelected()) {
                            ZhengFuDialog();
                        } else {
                            ToastUtils.showToast("政府验收报告未选择，请选择后上传");
                        }
                    } else {
                        ToastUtils.showToast("请选择至少一台电梯");
                    }

                });
    }

    /**
     * Returns false as soon as a selected row has a null or empty path. With no selected rows it
     * returns true, so callers check the count first.
     */
    private boolean checkImageSelected() {
        if (governmentAdapter.getSelectImages().size() > 0) {
            for (int i = 0; i < governmentAdapter.getSelectImages().size(); i++) {
                String govExamReportUrl = governmentAdapter.getSelectImages().get(i).getGovExamReportUrl();
                if (govExamReportUrl == null || govExamReportUrl.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }
}
