/*
 * Collects a transport rating for one received delivery and uploads it as a multipart request.
 * initData reads the delivery number, receipt id and contract list from the intent, and sets up a
 * three-column photo grid. Its add button opens the gallery picker, and its delete button removes
 * a photo from selectList. submit turns each chosen photo into a "files" part and each rating and
 * the remarks into text parts, then calls the presenter and shows a progress dialog. The Apollo
 * success or error event from the presenter dismisses the dialog, and success also closes the
 * screen.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.Apollo;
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
import smec.com.inst_one_stop_app_android.mvp.adapter.GridImageAdapter;
import smec.com.inst_one_stop_app_android.mvp.presenter.ReceiptPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.StringUtil;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

/**
 * Rates the transport of a just-received delivery (extras "deliveryNo", "id" of the receipt and
 * "stringList" of its contract numbers): five 1-5 star scores, remarks and optional photos, sent to
 * goods/evaluate-traffic. On success the receipt lists are told to reload and the screen closes.
 */
public class ConfirmReceiptActivity extends BaseActivity<ReceiptPresenter> {

    ImageView imgFanhui;
    TextView tv;
    TextView tvDeliveryNo;
    TextView tvContract;
    RatingBar rbService;
    RatingBar rbTimely;
    RatingBar rbRain;
    RatingBar rbAppearance;
    RatingBar rbSafe;
    EditText etOthers;
    RecyclerView rv;
    TextView tvTijiao;

    private String deliveryNo;
    private String id;
    private KProgressHUD progressHUD;
    private GridImageAdapter adapter;
    /**
     * Cap on the total number of photos, shared by the picker limit and the adapter's add button.
     */
    private int maxSelectNum = 9;
    /**
     * The same list object is given to the adapter, so removals and additions here change what the
     * grid shows.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        imgFanhui = findViewById(R.id.img_fanhui);
        tv = findViewById(R.id.tv);
        tvDeliveryNo = findViewById(R.id.tv_deliveryNo);
        tvContract = findViewById(R.id.tv_contract);
        rbService = findViewById(R.id.rb_service);
        rbTimely = findViewById(R.id.rb_timely);
        rbRain = findViewById(R.id.rb_rain);
        rbAppearance = findViewById(R.id.rb_appearance);
        rbSafe = findViewById(R.id.rb_safe);
        etOthers = findViewById(R.id.et_others);
        rv = findViewById(R.id.rv);
        tvTijiao = findViewById(R.id.tv_tijiao);

        // Either extra may be missing; text() then sends an empty string in its place.
        deliveryNo = getIntent().getStringExtra("deliveryNo");
        id = getIntent().getStringExtra("id");
        ArrayList<String> contracts = getIntent().getStringArrayListExtra("stringList");

        tv.setText("运输评价");
        imgFanhui.setOnClickListener(view -> finish());
        tvDeliveryNo.setText(deliveryNo);
        if (contracts != null) {
            tvContract.setText(StringUtil.listToString(contracts, ","));
        }

        rv.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // The picker is only allowed the remaining slots. For example, with 4 photos already
        // chosen it accepts at most 9 - 4 = 5 more.
        adapter = new GridImageAdapter(this, () -> PictureSelector.create(ConfirmReceiptActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum - selectList.size())
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST));
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        // The view's tag holds the adapter position of the photo to delete; a tag of -1 means no
        // photo and is ignored.
        adapter.setOnClickListener(v -> {
            int position = (int) v.getTag();
            if (position != -1) {
                selectList.remove(position);
                adapter.notifyItemRemoved(position);
                // Rebinds the rows after the removed one so their position tags move down by one
                // and later deletes hit the right photo.
                adapter.notifyItemRangeChanged(position, selectList.size());
            }
        });
        rv.setAdapter(adapter);

        tvTijiao.setOnClickListener(view -> submit());
    }

    /**
     * Photos are sent in the order they were chosen; with no photos the parts list is empty and
     * only the text fields are sent.
     */
    private void submit() {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (LocalMedia media : selectList) {
            File file = new File(media.getPath());
            // Every file is sent with an image/jpg media type, whatever its actual format.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            String name = file.getName();
            try {
                // The file name is URL-encoded as UTF-8 for the multipart header; if encoding
                // fails, the raw name set just above is kept.
                name = URLEncoder.encode(file.getName(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            parts.add(MultipartBody.Part.createFormData("files", name, requestBody));
        }
        // The order of arguments must match the presenter method's parameter order: receipt id,
        // delivery number, the five scores, then remarks.
        mPresenter.RECEIPT_EVALUATE_TRAFFIC(parts, text(id), text(deliveryNo),
                score(rbService), score(rbTimely), score(rbRain), score(rbAppearance), score(rbSafe),
                text(etOthers.getText().toString().trim()));
        // The dialog stays up until one of the two @Receive handlers below dismisses it.
        progressHUD.show();
    }

    /**
     * Null is sent as an empty string, because RequestBody.create needs non-null content.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value == null ? "" : value);
    }

    private static RequestBody score(RatingBar ratingBar) {
        // The float rating is truncated, so 3.5 stars is sent as "3" and an untouched bar as "0".
        return text(String.valueOf((int) ratingBar.getRating()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // New picks are appended to the photos already chosen rather than replacing them.
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The receipt lists (ReceiptFragment, CompletedFragment, bill fragments) reload on
     * RECEIPT_EVALUATE_TRAFFICONERROR.
     */
    @Receive("RECEIPT_EVALUATE_TRAFFICONERROR_SUCCESS")
    public void RECEIPT_EVALUATE_TRAFFICONERROR_SUCCESS() {
        progressHUD.dismiss();
        ToastUtils.showToast("评价成功");
        // Must be emitted before finish so the receipt lists reload while this screen closes.
        Apollo.emit("RECEIPT_EVALUATE_TRAFFICONERROR");
        finish();
    }

    @Receive("RECEIPT_EVALUATE_TRAFFICONERROR_ONERROR")
    public void RECEIPT_EVALUATE_TRAFFICONERROR_ONERROR() {
        // Only hides the dialog; the screen and its input stay so the user can submit again.
        progressHUD.dismiss();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_confirmreceipt;
    }

    @Override
    public ReceiptPresenter obtainPresenter() {
        return new ReceiptPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }
}
