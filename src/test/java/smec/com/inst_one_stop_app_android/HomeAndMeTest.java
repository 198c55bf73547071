package smec.com.inst_one_stop_app_android;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import com.luck.picture.lib.config.PictureConfig;

import smec.com.inst_one_stop_app_android.mvp.activity.AboutActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.HomepageActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.LoginActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.PersonalProfileActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.SettingsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.UpdatesActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.InquireFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.MineFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.NoticeFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.TaskFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.WorkbenchFragment;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 4 (the main screen) and 16 (Me: profile card, avatar, About and its version list).
 * Native graphics, so the avatar that Glide loads has real pixels to check.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAndMeTest extends AppTestBase {

    // ---------------------------------------------------------------- job 4: main screen

    /** Each tab shows its own fragment and hides the other four; the workbench comes first. */
    @Test
    public void fiveTabsSwitch() {
        HomeActivity home = signIn();
        assertShown(home, WorkbenchFragment.class);
        tab(home, R.id.rb_tongzhi);
        assertShown(home, NoticeFragment.class);
        tab(home, R.id.rb_renwu);
        assertShown(home, TaskFragment.class);
        tab(home, R.id.rb_chaxun);
        assertShown(home, InquireFragment.class);
        tab(home, R.id.rb_wode);
        assertShown(home, MineFragment.class);
        tab(home, R.id.rb_gongzuotai);
        assertShown(home, WorkbenchFragment.class);
    }

    /** Seeded for E10001: seven notices, two read; two more are read on the server before sign-in. */
    @Test
    public void noticeTabShowsTheServersUnreadCount() {
        markRead(2, 3);
        HomeActivity home = signIn();
        TextView badge = home.findViewById(R.id.tv_badge);
        waitUntil("the badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void noBadgeWhenEverythingIsRead() {
        markRead(2, 3, 4, 11, 13);
        HomeActivity home = signIn();
        pause(500);
        assertEquals(View.GONE, home.findViewById(R.id.tv_badge).getVisibility());
    }

    /** The app is 1.0.0, the server's newest release 1.2.0: it is announced, "update" opens its download. */
    @Test
    public void newerVersionIsAnnouncedAndOpensItsDownload() {
        signIn();
        waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("发现新版本 V1.2.0"));
        assertTrue(shown, shown.contains("新增信用评价、承诺到期电梯；修复已知问题。"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.baseUrl() + "files/s-apk-120/inst-one-stop-1.2.0.apk", download.getDataString());
    }

    @Test
    public void noAnnouncementWhenTheAppIsCurrent() {
        synchronized (server.state()) {
            server.state().versions.removeIf(v -> !v.version.equals("1.0.0"));
        }
        signIn();
        pause(1000);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    /** The 10-day and the over-30-day counters of the workbench both switch to the task tab. */
    @Test
    public void workbenchCountersSwitchToTheTaskTab() {
        HomeActivity home = signIn();
        RadioGroup tabs = (RadioGroup) home.findViewById(R.id.rb_renwu).getParent(); // the task tab has a radio_group too
        fragment(home, WorkbenchFragment.class).getView().findViewById(R.id.ll).performClick();
        waitUntil("the task tab", () -> tabs.getCheckedRadioButtonId() == R.id.rb_renwu);
        assertShown(home, TaskFragment.class);

        tab(home, R.id.rb_gongzuotai);
        fragment(home, WorkbenchFragment.class).getView().findViewById(R.id.ll1).performClick();
        waitUntil("the task tab", () -> tabs.getCheckedRadioButtonId() == R.id.rb_renwu);
        assertShown(home, TaskFragment.class);
    }

    @Test
    public void signOutFromSettingsReturnsToLogin() {
        HomeActivity home = signIn();
        SettingsActivity settings = openSettings(home);
        click(settings.findViewById(R.id.but_tuichu));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_queren).performClick();
        idle();
        assertTrue(home.isFinishing());
        assertTrue(settings.isFinishing());
        LoginActivity login = follow(LoginActivity.class);
        assertEquals("你好,张伟", ((TextView) login.findViewById(R.id.tv1)).getText().toString());
    }

    // ---------------------------------------------------------------- job 16: Me

    /** The Me tab and the profile card show the signed-in user from user/info. */
    @Test
    public void meTabAndProfileCardShowTheUser() {
        HomeActivity home = signIn();
        tab(home, R.id.rb_wode);
        View me = fragment(home, MineFragment.class).getView();
        waitUntil("user/info", () -> "张伟".equals(text(me, R.id.tv_name)));
        assertEquals("上海安装分公司", text(me, R.id.tv_bumen));
        assertEquals("13800138000", text(me, R.id.tv_phomeNum));

        click(me.findViewById(R.id.ll_homepage));
        HomepageActivity card = follow(HomepageActivity.class);
        String shown = texts(card);
        for (String s : Arrays.asList("个人主页", "张伟", "上海安装分公司", "项目经理", "E10001", "13800138000")) {
            assertTrue(shown, shown.contains(s));
        }
    }

    /** A picture picked in the profile screen is uploaded as the avatar and loaded from the server. */
    @Test
    public void newAvatarIsUploadedAndShown() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = signIn();
        click(openSettings(home).findViewById(R.id.ll_gerenziliao));
        PersonalProfileActivity profile = follow(PersonalProfileActivity.class);
        waitUntil("user/info", () -> "张伟".equals(text(profile.getWindow().getDecorView(), R.id.tv_name)));
        String oldHead = server.state().user("E10001").headUrl;

        click(profile.findViewById(R.id.ll_homepage));
        ShadowDialog.getLatestDialog().findViewById(R.id.abroad_choosephoto).performClick();
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        byte[] png = Base64.decode(PNG_3X2, Base64.DEFAULT);
        File picked = new File(profile.getCacheDir(), "my photo.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(png);
        }
        Intent result = new Intent().putStringArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION,
                new ArrayList<>(Arrays.asList(picked.getPath())));
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, result);

        waitUntil("the upload", () -> "上传成功".equals(toast()));
        State.User user = server.state().user("E10001");
        assertNotEquals(oldHead, user.headUrl);
        assertTrue(Arrays.equals(png, server.state().fileByPath(user.headUrl).data));
        ImageView avatar = profile.findViewById(R.id.profile_image);
        waitUntil("the new avatar", () -> isPicked(avatar.getDrawable()));
        ImageView meAvatar = fragment(home, MineFragment.class).getView().findViewById(R.id.profile_image);
        waitUntil("the Me tab's new avatar", () -> isPicked(meAvatar.getDrawable()));
    }

    /** About shows "V" + the version name; its list shows user/versions, newest first. */
    @Test
    public void aboutShowsTheVersionAndTheUpdateList() {
        HomeActivity home = signIn();
        tab(home, R.id.rb_wode);
        click(fragment(home, MineFragment.class).getView().findViewById(R.id.ll3));
        AboutActivity about = follow(AboutActivity.class);
        assertEquals("V1.0.0", ((TextView) about.findViewById(R.id.version)).getText().toString());

        click(about.findViewById(R.id.ll3));
        UpdatesActivity updates = follow(UpdatesActivity.class);
        RecyclerView rv = updates.findViewById(R.id.rv);
        waitUntil("user/versions", () -> rv.getAdapter().getItemCount() == 3);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        String shown = texts(rv);
        assertTrue(shown, shown.indexOf("1.2.0") < shown.indexOf("1.1.0") && shown.indexOf("1.1.0") < shown.indexOf("1.0.0"));
        assertTrue(shown, shown.contains("2024-01-15"));
        assertTrue(shown, shown.contains("新增发货确认、收货确认；优化任务筛选。"));
    }

    // ---------------------------------------------------------------- helpers

    /** A 3x2 PNG in one colour (#C81E1E), so the loaded avatar is told apart from the old one and the logo. */
    private static final String PNG_3X2 =
            "iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR4nGM4IScHQQxwFgBBAAYZPEVBlgAAAABJRU5ErkJggg==";

    private static boolean isPicked(Drawable d) {
        if (!(d instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == 0xFFC81E1E;
    }

    private SettingsActivity openSettings(HomeActivity home) {
        tab(home, R.id.rb_wode);
        click(fragment(home, MineFragment.class).getView().findViewById(R.id.img_setting));
        return follow(SettingsActivity.class);
    }

    private static void markRead(int... ids) {
        synchronized (server.state()) {
            for (State.Notice n : server.state().notices) {
                for (int id : ids) {
                    if (n.id == id) {
                        n.readBy.add("E10001");
                    }
                }
            }
        }
    }

    /** Taps a tab of the main screen (a RadioButton: it checks itself, no click listener). */
    private static void tab(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        idle();
    }

    private static Fragment fragment(HomeActivity home, Class<? extends Fragment> cls) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static void assertShown(HomeActivity home, Class<? extends Fragment> cls) {
        for (Class<? extends Fragment> tab : Arrays.asList(NoticeFragment.class, TaskFragment.class,
                WorkbenchFragment.class, InquireFragment.class, MineFragment.class)) {
            assertEquals(tab.getSimpleName(), tab != cls, fragment(home, tab).isHidden());
        }
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
