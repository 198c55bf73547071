/*
 * Lets the user pick a settlement type from a drop-down and attach one image, from the gallery or
 * the camera, which is turned into a multipart form part and shown as a preview. initData reads
 * the intent extras, fills the two drop-down choices, creates the loading HUD, wires the debounced
 * click streams in initCustomView and then asks for storage permission. The picked image comes
 * back through onActivityResult under request code 188. The event-bus handlers at the end close
 * the screen on a success tag or dismiss the HUD on an error tag.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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

import me.jessyan.art.utils.ArtUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.InstallationAdapter;
import smec.com.inst_one_stop_app_android.mvp.adapter.PopupWindowAdapter;
import smec.com.inst_one_stop_app_android.mvp.presenter.BillPresenter;
import smec.com.inst_one_stop_app_android.util.AndroidFileUtil;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_SETTINGS;

/**
 * The presenter and the layout come from obtainPresenter and initView, which this activity
 * overrides from BaseActivity.
 */
public class BillProcessActivity extends BaseActivity<BillPresenter> {

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.ll_wenjian)
    LinearLayout llWen;
    @BindView(R.id.but_tijiao)
    Button but;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_spanner_box)
    LinearLayout llSpannerBox;
    @BindView(R.id.ll_spanner)
    LinearLayout llSpanner;
    @BindView(R.id.spanner_title)
    TextView spannerTitle;
    @BindView(R.id.img_1)
    ImageView img1;
    /**
     * Holds the latest picker result; onActivityResult replaces its contents on each pick and
     * reads only the first entry.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private KProgressHUD progressHUD;
    private String type;
    /**
     * URL-encoded file name of the picked image, used as the filename of the multipart part; if
     * encoding throws, the previous value stays.
     */
    private String encode;
    /**
     * Multipart form part named "pic" built from the last picked image; it is rebuilt on each
     * successful pick.
     */
    private MultipartBody.Part bode;
    private TimePickerView pvTime1;
    /**
     * Position passed in the intent under the key "postion", or -1 when that extra is absent.
     */
    private int postion;
    /**
     * Replaced in initData by the intent's array-list extras, so these empty lists last only until
     * then; a missing extra leaves the field null.
     */
    List<String> listId = new ArrayList<>();
    List<String> listNo = new ArrayList<>();
    /**
     * The settlement types offered by the drop-down: filled with two entries in initData and shown
     * by showPopupWindow.
     */
    List<String> popupWindowList = new ArrayList<>();

    private InstallationAdapter installationAdapter;

    @Override
    public BillPresenter obtainPresenter() {
        return new BillPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bill_process;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        postion = getIntent().getIntExtra("postion", -1);

        // Added before initCustomView wires the drop-down, so pop-up rows 0 and 1 map to these two
        // labels.
        popupWindowList.add("预结算（分包）");
        popupWindowList.add("正式结算（分包）");


        // Created here so that the error handlers below have a HUD to dismiss.
        progressHUD = LoadingUtil.createLoadingView(this);
        listId = getIntent().getStringArrayListExtra("listId");
        listNo = getIntent().getStringArrayListExtra("listNo");
        type = getIntent().getStringExtra("type");
        tv.setText("选择结算类型");
        initCustomView();
        checkPermissions();
    }

    private void checkPermissions() {
        //判断读写权限
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Only WRITE_EXTERNAL_STORAGE is checked, but both it and WRITE_SETTINGS are requested
            // together under request code 1, which onRequestPermissionsResult matches.
            String permissions[] = {WRITE_EXTERNAL_STORAGE, WRITE_SETTINGS};
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    //授权成功
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is inspected, which is WRITE_EXTERNAL_STORAGE given the order of
        // the request array; on a grant the check runs again and asks nothing more once access is
        // held.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkPermissions();
        }

    }


    /**
     * Shows a dialog at the bottom of the screen with gallery, camera and cancel choices; both
     * picker choices use request code 188, so onActivityResult handles their results the same way.
     */
    public void chosePhotoDialog() {
        final Dialog dialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.view_abroad_choosephoto_dialog, null);
        // These locals shadow the tv1 field and refer to the dialog's own views, not the
        // activity's.
        TextView tv1 = (TextView) view.findViewById(R.id.abroad_choosephoto);
        TextView tv2 = (TextView) view.findViewById(R.id.abroad_takephoto);
        TextView tv3 = (TextView) view.findViewById(R.id.abroad_choose_cancel);

        tv1.setOnClickListener(v -> {
            // Gallery mode allows one image and asks for no cropped or compressed copy.
            PictureSelector.create(BillProcessActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .enableCrop(false) // 是否裁剪
                    .compress(false) // 是否压缩
                    .forResult(188);//结果回调onActivityResult code
            // The dialog closes right after the picker is launched; the result arrives later in
            // onActivityResult.
            dialog.dismiss();
        });
        tv2.setOnClickListener(v -> {
            PictureSelector.create(BillProcessActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .forResult(188);
            dialog.dismiss();
        });

        tv3.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(view);

        Window window = dialog.getWindow();
        //设置除背景之外的padding
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                // Zeroed padding plus WRAP_CONTENT size lets the content layout set the dialog's
                // size instead of the default dialog insets.
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
            }
        }
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, so the previous image and part stay in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // Returns the media chosen in the picker; the gallery is limited to one image
                    // and the camera returns the photo taken, and the first entry is the one used
                    // below.
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    selectList.clear();
                    selectList.addAll(list);
                    Log.d("onActivityResult: ", "" + selectList.get(0).getPath());

                    String path = selectList.get(0).getPath();
                    File file = new File(path);

                    // The media type is always image/jpeg, whatever the picked file's real format.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    try {
                        // URL-encodes the name for the multipart filename; for example "a b.jpg"
                        // becomes "a+b.jpg", since URLEncoder turns spaces into plus signs.
                        encode = URLEncoder.encode(file.getName(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // The form field name is "pic"; the part is kept in bode rather than sent
                    // here.
                    bode = MultipartBody.Part.createFormData("pic", encode, requestBody);
                    // Hides the placeholder text and shows the preview image in its place.
                    tv1.setVisibility(View.GONE);
                    img.setVisibility(View.VISIBLE);
                    // If the file cannot be opened, fis stays null and decodePreview receives null
                    // alongside the path.
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(new File(path));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    Bitmap bit = AndroidFileUtil.decodePreview(getResources(), path, fis);
                    // The stream is closed after decoding; the null check covers the failed open
                    // above.
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    img.setImageBitmap(bit);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Each click stream is debounced by DEBOUNCE_TIME milliseconds, so only the last click of a
     * burst fires; debounce emits on a background scheduler, so observeOn moves back to the main
     * thread before finish or any view work.
     */
    private void initCustomView() {
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> finish());

        RxView.clicks(but)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                });

        // Opens the settlement-type drop-down below llSpanner, listing popupWindowList.
        RxView.clicks(llSpanner)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> showPopupWindow(llSpanner, popupWindowList));

    }

    //上传成功后回调
    @Receive("TASK_SHEBEI_SUCCESS")
    public void TASK_SHEBEI_SUCCESS() {
        // Runs when the event bus delivers the TASK_SHEBEI_SUCCESS tag: shows a success toast and
        // closes the screen.
        ToastUtils.showToast("上传成功");
        finish();
    }

    /**
     * Error tags only hide the loading HUD and leave the screen open.
     */
    @Receive("TASK_SHEBEI_ONERROR")
    public void TASK_SHEBEI_ONERROR() {
        progressHUD.dismiss();
    }

    /**
     * Same handling as TASK_SHEBEI_SUCCESS, for the WORKBENCH_UPLOAD_LIST_SUCCESS tag.
     */
    @Receive("WORKBENCH_UPLOAD_LIST_SUCCESS")
    public void WORKBENCH_UPLOAD_LIST_SUCCESS() {
        ToastUtils.showToast("上传成功");
        finish();
    }

    @Receive("WORKBENCH_UPLOAD_LIST_ONERROR")
    public void WORKBENCH_UPLOAD_LIST_ONERROR() {
        progressHUD.dismiss();
    }

    /**
     * 日期选择器，选中后把日期写入控件
     *
     * @param textView 显示日期的控件
     */
    private void initTimePicker1(TextView textView) {
        // The selectable range runs from the current moment to the end date below, both in the
        // default time zone.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 1 means the second month of that
        // year.
        endDate.set(2099, 1, 1);
        // The listener writes the chosen date, formatted by getTime, into the given TextView;
        // setType below shows only the year, month and day wheels.
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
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
        // A new picker is built and shown on every call; pvTime1 keeps only the latest one.
        pvTime1.show();
    }

    private String getTime(Date date) {
        // Formats a four-digit year, two-digit month and two-digit day joined by hyphens, in the
        // default locale and time zone; a new formatter per call means no SimpleDateFormat
        // instance is shared, and that class is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 弹出Window
     *
     * @param mAllocationIdView 控件
     */
    private void showPopupWindow(View mAllocationIdView, List<String> popupWindowList) {
        // 加载popupWindow的布局文件
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_window, null);
        // 设置宽度和高度
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //可触摸
        popupWindow.setTouchable(true);
        RecyclerView rv = contentView.findViewById(R.id.rv);//列表
        // Rows come from popupWindowList; the pop-up itself is created focusable and is later
        // resized to the anchor view's width, so the list lines up under it.
        PopupWindowAdapter popupWindowAdapter = new PopupWindowAdapter(this, popupWindowList);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(popupWindowAdapter);
        // The row view's tag carries its index in popupWindowList, which picks the label written
        // into spannerTitle before the pop-up closes; a tag that is not an Integer would throw on
        // the cast.
        popupWindowAdapter.setOnClickListener(v -> {
            int postion1 = (int) v.getTag();
            spannerTitle.setText(popupWindowList.get(postion1));
            popupWindow.dismiss();

        });


        // Returning false passes every touch on to the pop-up's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                return false;
            }
        });
        // 设置背景
        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.popuwindow));
        //设置宽度
        popupWindow.setWidth(mAllocationIdView.getWidth());
        // 设置好参数之后再show
        popupWindow.showAsDropDown(mAllocationIdView);

    }

}
