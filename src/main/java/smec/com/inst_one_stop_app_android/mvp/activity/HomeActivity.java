package smec.com.inst_one_stop_app_android.mvp.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.util.SparseArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorsalix.apollo.core.annotations.Receive;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.GengXinBean;
import smec.com.inst_one_stop_app_android.mvp.bean.unreadNumBean;
import smec.com.inst_one_stop_app_android.mvp.fragment.InquireFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.MineFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.NoticeFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.TaskFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.WorkbenchFragment;
import smec.com.inst_one_stop_app_android.mvp.presenter.NoticePresenter;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

/**
 * Main screen: five tabs (notice, task, workbench, query, me; keys from SystemConstant.RxConstant)
 * shown and hidden inside R.id.fragment, the workbench first. The notice tab carries the unread
 * count from notice/unread-num, refreshed on every resume and on a push. On start the app version
 * is checked against common/get-app-version and a newer one is announced. The workbench counters
 * (SHITIAN / CHAOSANSHITIAN, filtered by TaskFragment itself) switch to the task tab; SignOut closes
 * the screen.
 */
public class HomeActivity extends BaseActivity<NoticePresenter> {

    RadioGroup radioGroup;
    TextView tvBadge;

    private SparseArray<Fragment> map;
    private int mCurFragmentKey;
    private FragmentManager mFragmentManager;

    @Override
    public void initData(Bundle savedInstanceState) {
        radioGroup = findViewById(R.id.radio_group);
        tvBadge = findViewById(R.id.tv_badge);

        initCustomView();
        radioGroup.check(R.id.rb_gongzuotai);
        radioGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            switch (checkedId) {
                case R.id.rb_tongzhi:
                    toggleFragment(SystemConstant.RxConstant.tongzhi);
                    break;
                case R.id.rb_renwu:
                    toggleFragment(SystemConstant.RxConstant.renwu);
                    break;
                case R.id.rb_gongzuotai:
                    toggleFragment(SystemConstant.RxConstant.gongzuotai);
                    break;
                case R.id.rb_chaxun:
                    toggleFragment(SystemConstant.RxConstant.chaxun);
                    break;
                case R.id.rb_wode:
                    toggleFragment(SystemConstant.RxConstant.wode);
                    break;
                default:
                    break;
            }
        });

        mPresenter.GENGXIN(getVersionName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.noticeUnreadNum();
    }

    /**
     * All five fragments are added once and afterwards only shown or hidden, so each keeps its
     * state and its Apollo handlers.
     */
    private void initCustomView() {
        map = new SparseArray<>();
        map.put(SystemConstant.RxConstant.tongzhi, new NoticeFragment());
        map.put(SystemConstant.RxConstant.renwu, new TaskFragment());
        map.put(SystemConstant.RxConstant.gongzuotai, new WorkbenchFragment());
        map.put(SystemConstant.RxConstant.chaxun, new InquireFragment());
        map.put(SystemConstant.RxConstant.wode, new MineFragment());
        mCurFragmentKey = SystemConstant.RxConstant.gongzuotai;
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < map.size(); i++) {
            Fragment fragment = map.valueAt(i);
            Fragment restored = mFragmentManager.findFragmentByTag(String.valueOf(map.keyAt(i)));
            if (restored != null) {
                transaction.remove(restored);
            }
            transaction.add(R.id.fragment, fragment, String.valueOf(map.keyAt(i)));
            if (mCurFragmentKey == map.keyAt(i)) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    private void toggleFragment(int key) {
        if (mCurFragmentKey == key) return;
        mCurFragmentKey = key;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < map.size(); i++) {
            Fragment fragment = map.valueAt(i);
            if (mCurFragmentKey == map.keyAt(i)) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Compares dotted version strings number by number, e.g. "1.10" is newer than "1.9".
     */
    static boolean isNewer(String server, String app) {
        if (server == null || server.trim().isEmpty()) {
            return false;
        }
        if (app == null || app.trim().isEmpty()) {
            return true;
        }
        String[] s = server.replaceAll("[^0-9.]", "").split("\\.");
        String[] a = app.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(s.length, a.length); i++) {
            long sv = i < s.length && !s[i].isEmpty() ? Long.parseLong(s[i]) : 0;
            long av = i < a.length && !a[i].isEmpty() ? Long.parseLong(a[i]) : 0;
            if (sv != av) {
                return sv > av;
            }
        }
        return false;
    }

    /**
     * Announces a server version newer than the installed one; "update" opens its download URL.
     */
    @Receive("NOTIXCE_DETAIL_SUCCESS")
    public void GENGXIN_SUCCESS(GengXinBean bean) {
        if (bean == null || !isNewer(bean.getVersionNo(), getVersionName())) {
            return;
        }
        String url = bean.getDownloadUrl();
        new AlertDialog.Builder(this)
                .setTitle("发现新版本 V" + bean.getVersionNo())
                .setMessage(bean.getBody() == null ? "" : bean.getBody())
                .setPositiveButton("立即更新", (dialog, which) -> {
                    if (url != null && !url.isEmpty()) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    @Receive("NOTIXCE_DETAIL_SUCCESS")
    public void NOTIXCE_UNREADNUM_SUCCESS(unreadNumBean bean) {
        int num = bean == null ? 0 : bean.getUnreadNum();
        if (num > 0) {
            tvBadge.setText(num > 99 ? "99+" : String.valueOf(num));
            tvBadge.setVisibility(View.VISIBLE);
        } else {
            tvBadge.setVisibility(View.GONE);
        }
    }

    @Receive("ACTION_NOTIFICATION_RECEIVED")
    public void ACTION_NOTIFICATION_RECEIVED() {
        mPresenter.noticeUnreadNum();
    }

    @Receive("SignOut")
    public void SignOut() {
        finish();
    }

    @Receive("SHITIAN")
    public void SHITIAN() {
        radioGroup.check(R.id.rb_renwu);
    }

    @Receive("CHAOSANSHITIAN")
    public void CHAOSANSHITIAN() {
        radioGroup.check(R.id.rb_renwu);
    }

    @Override
    public NoticePresenter obtainPresenter() {
        return new NoticePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }
}
