/*
 * Collects three inputs before one multipart upload: elevators checked in the adapter, a data type
 * from the spinner and one image from the gallery picker. initData sends two requests, the type
 * lookup and the elevator list, and shows one HUD, which only the list handlers and the upload
 * error handler dismiss. submit checks the inputs in order, builds a file part plus two text parts
 * and shows the HUD again. After a successful upload the chosen path is cleared and the list is
 * reloaded, and that reload's handlers end the HUD. lookupBeans and path are the state shared
 * between the handlers and submit.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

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
import smec.com.inst_one_stop_app_android.mvp.adapter.UploadLetterPhotoAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ProcessProjectDataListBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.StringUtil;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

/**
 * 上传过程资料: lists the elevators of a project (extra "ProjectId"), the user selects elevators,
 * picks a data type (lookup) and a file, and the file is uploaded once for all selected elevators
 * (their eleIds joined with ","). A row's name opens that elevator's files.
 */
public class UploadLetterPhotoActivity extends BaseActivity<WorkbenchPresenter> {

    /** Lookup type of the process data types offered in the spinner. */
    public static final String PROCESS_DATA_TYPE = "INST_PROCESS_DATA_TYPE";

    ImageView imgFanhui;
    TextView tv;
    Spinner spType;
    TextView tvFile;
    TextView tvQuanxuan;
    TextView tvNoquanxuan;
    RecyclerView rv;
    TextView tvTijiao;

    /**
     * Read once from the "ProjectId" extra and reused by the reload after each successful upload;
     * null if the extra is missing, and then passed on as is.
     */
    private String projectId;
    private KProgressHUD progressHUD;
    private UploadLetterPhotoAdapter uploadLetterPhotoAdapter;
    /**
     * Starts empty and is replaced by LOOKUP3; its indices match the spinner's items, which is
     * what lets submit index it with the spinner position.
     */
    private List<LookupBean> lookupBeans = new ArrayList<>();
    /**
     * Local path of the chosen image; the empty string marks that no file is chosen, which submit
     * refuses and which a successful upload sets again.
     */
    private String path = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        imgFanhui = findViewById(R.id.img_fanhui);
        tv = findViewById(R.id.tv);
        spType = findViewById(R.id.sp_type);
        tvFile = findViewById(R.id.tv_file);
        tvQuanxuan = findViewById(R.id.tv_quanxuan);
        tvNoquanxuan = findViewById(R.id.tv_noquanxuan);
        rv = findViewById(R.id.rv);
        tvTijiao = findViewById(R.id.tv_tijiao);

        projectId = getIntent().getStringExtra("ProjectId");
        tv.setText("上传过程资料");
        imgFanhui.setOnClickListener(view -> finish());

        uploadLetterPhotoAdapter = new UploadLetterPhotoAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(uploadLetterPhotoAdapter);

        // tvQuanxuan and tvNoquanxuan act as one toggle: each handler hides its own view and shows
        // the other, so exactly one of them is visible at a time.
        tvQuanxuan.setOnClickListener(view -> {
            uploadLetterPhotoAdapter.clear();
            uploadLetterPhotoAdapter.selectAll(0);
            tvQuanxuan.setVisibility(View.GONE);
            tvNoquanxuan.setVisibility(View.VISIBLE);
        });
        tvNoquanxuan.setOnClickListener(view -> {
            uploadLetterPhotoAdapter.unSelectAll(0);
            tvNoquanxuan.setVisibility(View.GONE);
            tvQuanxuan.setVisibility(View.VISIBLE);
        });
        // Single image only, kept uncropped and uncompressed; the result comes back through
        // onActivityResult with CHOOSE_REQUEST.
        tvFile.setOnClickListener(view -> PictureSelector.create(UploadLetterPhotoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .enableCrop(false)
                .compress(false)
                .forResult(PictureConfig.CHOOSE_REQUEST));
        tvTijiao.setOnClickListener(view -> submit());

        // Both requests share the single HUD shown below; LOOKUP3 does not dismiss it, the list
        // handlers do.
        mPresenter.lookup1(PROCESS_DATA_TYPE);
        mPresenter.WORKBENCH_PROCESS_DARTA_LIST(projectId);
        progressHUD.show();
    }

    private void submit() {
        List<ProcessProjectDataListBean> selected = uploadLetterPhotoAdapter.getSelectImages();
        // Checks run in this order and stop at the first failure, each with its own toast, so
        // nothing is sent without elevators, a type and a file.
        if (selected.isEmpty()) {
            ToastUtils.showToast("请选择一台电梯");
            return;
        }
        // The spinner reports -1 while it has no selection, and lookupBeans is empty until LOOKUP3
        // arrives, so both cases fail this range check instead of throwing on get.
        int typePosition = spType.getSelectedItemPosition();
        if (typePosition < 0 || typePosition >= lookupBeans.size()) {
            ToastUtils.showToast("请选择资料类型");
            return;
        }
        if (path.equals("")) {
            ToastUtils.showToast("请选择文件");
            return;
        }
        // Ids keep the adapter's order; with selected elevators whose ids are A and B, the eleId
        // part carries "A,B", so one upload covers both.
        List<String> eleIds = new ArrayList<>();
        for (ProcessProjectDataListBean bean : selected) {
            eleIds.add(bean.getEleId());
        }
        File file = new File(path);
        String name = file.getName();
        // The name is URL-encoded as UTF-8, so "a b.jpg" goes out as "a+b.jpg"; if encoding
        // throws, the raw name set just above is sent instead.
        try {
            name = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Form field "file" holds the image bytes; the data type and the elevator ids go as two
        // separate text parts.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", name,
                RequestBody.create(MediaType.parse("image/jpg"), file));
        // The lookup code is sent, not the meaning that the spinner displays.
        RequestBody dataType = RequestBody.create(MediaType.parse("multipart/form-data"),
                lookupBeans.get(typePosition).getLookupCode());
        RequestBody eleId = RequestBody.create(MediaType.parse("multipart/form-data"),
                StringUtil.listToString(eleIds, ","));
        mPresenter.WORKBENCH_UPLOAD_PROCESS_DATA(body, dataType, eleId);
        progressHUD.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code leaves path and the label as they were.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && !list.isEmpty()) {
                // Only the first entry is taken, matching maxSelectNum(1).
                path = list.get(0).getPath();
                tvFile.setText(new File(path).getName());
            }
        }
    }

    @Receive("LOOKUP3")
    public void LOOKUP3(List<LookupBean> list) {
        // Keeps the same list the names are built from, so spinner position n and
        // lookupBeans.get(n) refer to one entry.
        lookupBeans = list;
        List<String> names = new ArrayList<>();
        for (LookupBean bean : list) {
            names.add(bean.getMeaning());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spType.setAdapter(adapter);
    }

    @Receive("WORKBENCH_PROCESS_DARTA_LIST1_SUCCESS")
    public void WORKBENCH_PROCESS_DARTA_LIST_SUCCESS(List<ProcessProjectDataListBean> list) {
        progressHUD.dismiss();
        // clear runs before the new list goes in; afterwards the toggle pair returns to its first
        // state, with tvQuanxuan showing.
        uploadLetterPhotoAdapter.clear();
        uploadLetterPhotoAdapter.setProcessProjectListBeans(list);
        uploadLetterPhotoAdapter.notifyDataSetChanged();
        tvNoquanxuan.setVisibility(View.GONE);
        tvQuanxuan.setVisibility(View.VISIBLE);
    }

    @Receive("WORKBENCH_PROCESS_DARTA_LIST1_ONERROR")
    public void WORKBENCH_PROCESS_DARTA_LIST_ONERROR() {
        progressHUD.dismiss();
    }

    /**
     * Reloads the elevators, whose latest upload has changed; the selection and file start over.
     */
    @Receive("WORKBENCH_UPLOAD_PROCESS_DATA_SUCCESS")
    public void WORKBENCH_UPLOAD_PROCESS_DATA_SUCCESS() {
        // No dismiss here: the HUD shown by submit stays up until the reload below reaches its
        // success or error handler.
        ToastUtils.showToast("上传成功");
        path = "";
        tvFile.setText("");
        mPresenter.WORKBENCH_PROCESS_DARTA_LIST(projectId);
    }

    @Receive("WORKBENCH_UPLOAD_PROCESS_DATA_ONERROR")
    public void WORKBENCH_UPLOAD_PROCESS_DATA_ONERROR() {
        // Path, type and selection are kept, so tapping submit again resends the same file.
        progressHUD.dismiss();
    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_uploadletterphoto;
    }
}
