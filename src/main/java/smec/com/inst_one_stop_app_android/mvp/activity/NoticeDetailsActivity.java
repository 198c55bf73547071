/*
 * Shows the body of one notice and marks it read. The notice id comes from the intent, and the
 * matching cached notice row is read from the local SQLite table. Two presenter calls follow: one
 * marks the id read as a "system" notice and one fetches the detail. Results come back as Apollo
 * events matched by string tag. A successful read sets the cached row's read flag to "Y" and saves
 * it, so that row must be loaded in initData first.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeListBean_Table;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeReadBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NotixceDetailBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.NoticePresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;

/**
 * 描述：公告详情
 */
public class NoticeDetailsActivity extends BaseActivity<NoticePresenter> {
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;

    /**
     * Cached row for the notice id; the read-success handler updates it.
     */
    NoticeListBean bean;

    private KProgressHUD progressHUD;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_noticedetails;
    }

    /**
     * Ids sent in the read request; here it holds only the id from the intent.
     */
    ArrayList<Integer> arrayList = new ArrayList<Integer>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

         progressHUD = LoadingUtil.createLoadingView(this);

        // The id must be a decimal integer string, because it is also passed to Integer.valueOf
        // below, which throws otherwise.
        String id = getIntent().getStringExtra("id");

         bean = SQLite.select().from(NoticeListBean.class)
                .where(NoticeListBean_Table.id.eq(id))
                .querySingle();

        tv.setText("公告详情");
        // This local request object shadows the field bean only inside initData; the field still
        // holds the cached row.
        NoticeReadBean bean = new NoticeReadBean();
        arrayList.add(Integer.valueOf(id));
        if (!arrayList.isEmpty()) {
            bean.setIds(arrayList);
            // The loader stays up until one of the two read-result handlers dismisses it.
            progressHUD.show();//加载框
            mPresenter.readNotice(bean, "system");
        }

        mPresenter.noticeDetailClass(id);

        imgFanhui.setOnClickListener(v -> {
            NoticeDetailsActivity.this.finish();
        });

    }

    @Receive("NOTIXCE_DETAIL_SUCCESS")
    public void NOTIXCE_DETAIL_SUCCESS(NotixceDetailBean bean) {
        text.setText(bean.getBody());
    }


    @Receive("NOTIXCE_DETAIL_ONERROR")
    public void NOTIXCE_DETAIL_ONERROR() {

    }


    @Receive("NOTIXCE_READ_SYS_SUCCESS")
    public void NOTIXCE_READ_SYS_SUCCESS() {
        Log.d("tester: ","NOTIXCE_READ_SYS_SUCCESS"  );
        progressHUD.dismiss();
        bean.setIsRead("Y");
        bean.update();
    }


    @Receive("NOTIXCE_READ_ONERROR")
    public void NOTIXCE_READ_ONERROR() {
        progressHUD.dismiss();;
    }



    @Override
    public NoticePresenter obtainPresenter() {
        return new NoticePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

}
