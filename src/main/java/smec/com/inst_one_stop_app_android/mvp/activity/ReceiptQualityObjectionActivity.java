/*
 * Collects a text description and up to nine images, then submits them as a multipart
 * quality-problem report for the delivery number passed in the launching intent. The list
 * `selectList` is shared state: picker results append to it, the grid's delete callback removes
 * from it, and the submit button reads it to build one "files" part per image. Adding an image
 * first requests the storage permission and then shows a bottom popup where the user picks the
 * album or the camera. Both routes return through `onActivityResult`. The submit call goes to the
 * presenter, and the two `@Receive` handlers dismiss the loading HUD when it answers; on success
 * the screen also closes.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.GridImageAdapter;
import smec.com.inst_one_stop_app_android.mvp.presenter.ReceiptPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class ReceiptQualityObjectionActivity extends BaseActivity<ReceiptPresenter>{

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * URL-encoded name of the file currently being packaged, overwritten on each pass of the
     * submit loop; UTF-8 is always supported by Java, so the catch around its assignment does not
     * run in practice.
     */
    private String encode;

    private KProgressHUD progressHUD;
    private PopupWindow pop;
    /**
     * Used as the adapter's grid limit and, less the images already picked, as the gallery
     * picker's maximum per pick.
     */
    private int maxSelectNum = 9;
    private GridImageAdapter adapter;
    /**
     * Images picked so far, in display order; the delete callback's tag positions index into this
     * list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_receiptqualityobjection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);

        // Read once here and captured by the submit listener, so every submission from this screen
        // uses the same delivery number.
        String deliveryNo = getIntent().getStringExtra("deliveryNo");

        imgFanhui.setOnClickListener(view -> finish());
        tvTijiao.setOnClickListener(view -> {
            // Checks the description before the images, so empty text reports the missing
            // description even when no image is chosen; the text is not trimmed, so whitespace
            // alone passes.
            if(!et.getText().toString().equals("")){
                if(selectList.size()>0){
                    List<MultipartBody.Part> parts = new ArrayList<>();
                    for (int i = 0; i <selectList.size() ; i++) {
                        File file = new File(String.valueOf(selectList.get(i).getPath()));
                        // Every file is sent with the image/jpeg type, whatever its real format.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        try {
                            // The name is form-URL-encoded for the part's filename, e.g. "a b.jpg"
                            // becomes "a+b.jpg" and non-ASCII characters become %XX escapes.
                            encode = URLEncoder.encode(file.getName(), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        MultipartBody.Part file1 = MultipartBody.Part
                                .createFormData("files", encode, requestBody);
                        parts.add(file1);
                    }
                    RequestBody deliveryNoR =  RequestBody.create(MediaType.parse("multipart/form-data"), deliveryNo);
                    RequestBody problemDesc =  RequestBody.create(MediaType.parse("multipart/form-data"), et.getText().toString());
                    mPresenter.RECEIPT_QUALITY_PROBLEM(parts,deliveryNoR,problemDesc);
                    // The HUD is shown after the request is handed to the presenter and is
                    // dismissed only by the success or error receiver.
                    progressHUD.show();
                }else {
                    ToastUtils.showToast("请选择一张图片");
                }
            }else {
                ToastUtils.showToast("请输入描述");
            }
        });

        //设置RecyclerView的布局管理器
        rv.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // The add-picture listener is a field initialised at construction, so it is already set
        // when this runs.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        // Gives the adapter the same limit of nine that the album picker uses below.
        adapter.setSelectMax(maxSelectNum);
        rv.setAdapter(adapter);
        adapter.setOnClickListener(new GridImageAdapter.onClickListener() {
            @Override
            public void onListener(View v) {
                // The tag holds the tapped item's adapter position; -1 is ignored, so no removal
                // happens for it.
                int position = (int) v.getTag();
                if (position != -1) {//删除图片
                    selectList.remove(position);
                    // The removal is announced, then the range after it is rebound so the later
                    // items refresh their shifted positions in their tags.
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, selectList.size());
                    Log.i("delete position:", position + "--->remove after:" + selectList.size());
                }
            }
        });
    }

    /**
     * Runs when the presenter posts this exact tag after a successful upload; it closes the
     * screen, dropping the entered data.
     */
    @Receive("RECEIPT_QUALITY_PROBLEM_SUCCESS")
    public void RECEIPT_QUALITY_PROBLEM_SUCCESS(){
        progressHUD.dismiss();
        ToastUtils.showToast("提交成功");
        finish();
    }
    @Receive("RECEIPT_QUALITY_PROBLEM_ONERROR")
    public void RECEIPT_QUALITY_PROBLEM_ONERROR(){
        // On failure only the HUD is hidden, so the description and images stay in place for
        // another attempt.
        progressHUD.dismiss();
    }
    @Override
    public ReceiptPresenter obtainPresenter() {
        return new ReceiptPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }
    /**
     * Runs each time the grid's add cell is tapped. It asks for storage write permission first;
     * `requestEach` emits one result per permission, here just one.
     */
    GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(ReceiptQualityObjectionActivity.this);
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new
                                                                                                   Consumer<Permission>() {
                                                                                                       @Override
                                                                                                       public void accept(Permission permission) {
                                                                                                           if (permission.granted) {// 用户已经同意该权限
                                                                                                               //选择照片的事件
                                                                                                               showPop();
                                                                                                           } else {
                                                                                                               ToastUtils.showToast("拒绝");
                                                                                                           }
                                                                                                       }
                                                                                                   });
        }
    };

    /**
     * Builds a new bottom popup on every call and dims the activity window to half opacity; the
     * dismiss listener restores full opacity however the popup closes.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        pop = new PopupWindow(bottomView, -1, -2);
        // A background drawable is set so that touches outside the popup can dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.dialog);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // The album cap is the room left in the grid, e.g. with 3 images chosen the
                    // user may pick up to 6 more.
                    case R.id.tv_album:
                        //相册
                        PictureSelector.create(ReceiptQualityObjectionActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum - selectList.size())
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    // The camera uses the same request code, so its single photo is appended by
                    // the same result handler.
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(ReceiptQualityObjectionActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                // Any of the three buttons, cancel included, closes the popup after its action.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(clickListener);
        mCamera.setOnClickListener(clickListener);
        mCancel.setOnClickListener(clickListener);
    }
    /**
     * Dismissing triggers the listener that restores the window opacity; the reference is then
     * cleared so a later call does nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handled; a cancelled picker leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // New picks are appended after the existing ones, and the whole grid is then
                    // redrawn.
                    selectList.addAll(images);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }

    }
}
