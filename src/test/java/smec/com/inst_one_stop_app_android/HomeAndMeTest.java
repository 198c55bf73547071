/*
 * Checks the main screen (tab switching, the notice badge, the update announcement) and the Me
 * screens (profile, avatar upload, About and the version list). Every test signs in as E10001
 * against the stub server; tests that need different data edit server.state() before signing in,
 * under that object's monitor. Results are read from views, from the current dialog or toast, and
 * from the server state.
 */
package smec.com.inst_one_stop_app_android;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import smec.com.inst_one_stop_app_android.mvp.activity.AboutActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.HomepageActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.PersonalProfileActivity;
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
        // Seven notices minus the two seeded as read and the two marked above leaves 3.
        assertEquals("3", badge.getText().toString());
    }

    /** The app is 1.0.0, the server's newest release 1.2.0: it is announced, "update" opens its download. */
    @Test
    public void newerVersionIsAnnouncedAndOpensItsDownload() {
        signIn();
        // The update dialog appears only after the version check answers, so the test polls until
        // the current dialog is an AlertDialog.
        waitUntil("the update dialog", () -> dialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) dialog();
        String shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("发现新版本 V1.2.0"));
        assertTrue(shown, shown.contains("新增信用评价、承诺到期电梯；修复已知问题。"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button starts a viewer on the server's download address for the 1.2.0
        // package.
        assertEquals(server.baseUrl() + "files/s-apk-120/inst-one-stop-1.2.0.apk", viewer().getDataString());
    }

    @Test
    public void noAnnouncementWhenTheAppIsCurrent() {
        synchronized (server.state()) {
            // Keeping only the 1.0.0 entry makes the newest release the same as the app's version.
            server.state().versions.removeIf(v -> !v.version.equals("1.0.0"));
        }
        signIn();
        // The absence of a dialog cannot be waited for, so a fixed pause gives the version check
        // time to answer first.
        pause(1000);
        assertFalse(dialog() instanceof AlertDialog);
    }

    // ---------------------------------------------------------------- job 16: Me

    /** The Me tab and the profile card show the signed-in user from user/info. */
    @Test
    public void meTabAndProfileCardShowTheUser() {
        HomeActivity home = signIn();
        tab(home, R.id.rb_wode);
        View me = fragment(home, MineFragment.class).getView();
        // Waiting on the name makes sure user/info has been applied before the other fields are
        // read.
        waitUntil("user/info", () -> "张伟".equals(text(me, R.id.tv_name)));
        assertEquals("上海安装分公司", text(me, R.id.tv_bumen));
        assertEquals("13800138000", text(me, R.id.tv_phomeNum));

        click(me.findViewById(R.id.ll_homepage));
        HomepageActivity card = follow(HomepageActivity.class);
        String shown = texts(card);
        // Each expected field is checked with the card's whole text as the failure message.
        for (String s : Arrays.asList("个人主页", "张伟", "上海安装分公司", "项目经理", "E10001", "13800138000")) {
            assertTrue(shown, shown.contains(s));
        }
    }

    /** A picture picked in the profile screen is uploaded as the avatar and loaded from the server. */
    @Test
    public void newAvatarIsUploadedAndShown() {
        allow(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = signIn();
        click(openSettings(home).findViewById(R.id.ll_gerenziliao));
        PersonalProfileActivity profile = follow(PersonalProfileActivity.class);
        waitUntil("user/info", () -> "张伟".equals(text(profile, R.id.tv_name)));
        // The old head URL is kept so the test can show that the upload replaced it.
        String oldHead = server.state().user("E10001").headUrl;

        click(profile.findViewById(R.id.ll_homepage));
        pickPhoto(profile, "my photo.png", PHOTO);

        waitUntil("the upload", () -> "上传成功".equals(toast()));
        State.User user = server.state().user("E10001");
        assertNotEquals(oldHead, user.headUrl);
        // The server stores exactly the uploaded bytes under the new head path.
        assertTrue(Arrays.equals(PHOTO, server.state().fileByPath(user.headUrl).data));
        ImageView avatar = profile.findViewById(R.id.profile_image);
        waitUntil("the new avatar", () -> isPicked(avatar.getDrawable()));
        // The avatar in the Me tab must also reload, not just the one on the profile screen.
        ImageView meAvatar = view(home, MineFragment.class, R.id.profile_image);
        waitUntil("the Me tab's new avatar", () -> isPicked(meAvatar.getDrawable()));
    }

    /** About shows "V" + the version name; its list shows user/versions, newest first. */
    @Test
    public void aboutShowsTheVersionAndTheUpdateList() {
        HomeActivity home = signIn();
        tab(home, R.id.rb_wode);
        click(view(home, MineFragment.class, R.id.ll3));
        AboutActivity about = follow(AboutActivity.class);
        assertEquals("V1.0.0", text(about, R.id.version));

        click(about.findViewById(R.id.ll3));
        UpdatesActivity updates = follow(UpdatesActivity.class);
        RecyclerView rv = updates.findViewById(R.id.rv);
        waitUntil("user/versions", () -> rows(rv).size() == 3);
        String shown = texts(rv);
        assertTrue(shown, shown.indexOf("1.2.0") < shown.indexOf("1.1.0") && shown.indexOf("1.1.0") < shown.indexOf("1.0.0"));
        assertTrue(shown, shown.contains("2024-01-15"));
        assertTrue(shown, shown.contains("新增发货确认、收货确认；优化任务筛选。"));
    }

    // ---------------------------------------------------------------- helpers

    private static boolean isPicked(Drawable d) {
        // Any drawable other than a BitmapDrawable counts as not loaded yet, so waitUntil keeps
        // polling.
        if (!(d instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        // The centre pixel is compared with the opaque ARGB value 0xFFC81E1E; any other drawable
        // content fails.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == 0xFFC81E1E;
    }

    private static void markRead(int... ids) {
        synchronized (server.state()) {
            // Each notice whose id is in ids gets E10001 added to readBy; ids with no matching
            // notice are ignored.
            for (State.Notice n : server.state().notices) {
                for (int id : ids) {
                    if (n.id == id) {
                        n.readBy.add("E10001");
                    }
                }
            }
        }
    }

    private static void assertShown(HomeActivity home, Class<? extends Fragment> cls) {
        for (Class<? extends Fragment> tab : Arrays.asList(NoticeFragment.class, TaskFragment.class,
                WorkbenchFragment.class, InquireFragment.class, MineFragment.class)) {
            // Only cls should be visible: for every other tab isHidden() must be true, and the
            // message names the fragment that fails.
            assertEquals(tab.getSimpleName(), tab != cls, fragment(home, tab).isHidden());
        }
    }
}
