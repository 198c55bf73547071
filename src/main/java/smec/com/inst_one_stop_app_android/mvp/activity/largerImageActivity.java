/*
 * Full-screen viewer that loads one image URL with Glide into a ZoomMoveImageView and has no
 * presenter.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.view.ZoomMoveImageView;

/**
 * Shows the image at the URL passed as extra "replace" full screen; pinch to zoom, drag to move.
 */
public class largerImageActivity extends BaseActivity {

    ImageView imgFanhui;
    ZoomMoveImageView img;

    @Override
    public void initData(Bundle savedInstanceState) {
        imgFanhui = findViewById(R.id.img_fanhui);
        img = findViewById(R.id.img);
        imgFanhui.setOnClickListener(view -> finish());
        String url = getIntent().getStringExtra("replace");
        // A missing or empty extra skips the load and leaves the view blank instead of passing
        // null to Glide.
        if (url != null && !url.isEmpty()) {
            Glide.with(this).load(url).into(img);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_largerimage;
    }

    @Override
    public IPresenter obtainPresenter() {
        // No presenter is created for this screen, and it issues no requests.
        return null;
    }
}
