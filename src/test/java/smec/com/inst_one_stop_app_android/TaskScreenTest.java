package smec.com.inst_one_stop_app_android;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.luck.picture.lib.config.PictureConfig;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.MyTaskFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.CompletedFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.PendingFragment;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the task-screen tests share: reaching a task screen from a row of my tasks, the rows of a
 * screen's list, and what the user supplies (a photo from the picker, a date from the picker).
 */
public abstract class TaskScreenTest extends AppTestBase {

    /** The user sets a date in the date picker that the screen opened and confirms it. */
    protected static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** signIn() → task tab → the pending row of that node and project → the screen it opens. */
    protected <T extends Activity> T openTodo(String nodeName, String projectName, Class<T> screen) {
        return openRow(signIn(), PendingFragment.class, nodeName, projectName, screen);
    }

    /** On the main screen: task tab → a status list of my tasks → the row of that node and project → its screen. */
    protected <T extends Activity> T openRow(HomeActivity home, Class<? extends Fragment> statusList,
                                           String nodeName, String projectName, Class<T> screen) {
        home.findViewById(R.id.rb_renwu).performClick(); // the task tab (a radio button: no click listener)
        idle();
        if (statusList == CompletedFragment.class) {
            click(fragment(home, MyTaskFragment.class).getView().findViewById(R.id.rb_3));
        }
        Fragment list = fragment(home, statusList);
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        waitUntil("task rows", () -> count(rv) > 0);
        View row = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            String t = texts(rv.getChildAt(i));
            if (t.contains(nodeName + "\n") && t.contains(projectName)) {
                row = rv.getChildAt(i);
            }
        }
        assertTrue("no row " + nodeName + " / " + projectName + " in\n" + texts(rv), row != null);
        row.performClick();
        return follow(screen);
    }

    protected static Fragment fragment(HomeActivity home, Class<? extends Fragment> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        fail("no " + type.getSimpleName());
        return null;
    }

    /** The adapter's row count, after laying the list out so that every row has its view. */
    protected static int count(RecyclerView rv) {
        if (rv.getAdapter() == null) {
            return -1;
        }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv.getAdapter().getItemCount();
    }

    /** The laid-out row showing that text. */
    protected static View row(RecyclerView rv, String text) {
        count(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        fail("no row " + text + " in\n" + texts(rv));
        return null;
    }

    /**
     * The user taps "选择照片" in the screen's photo dialog and picks a file: the picker the
     * PictureSelector stand-in started returns the file's path.
     */
    protected static void pickPhoto(Activity screen, String name, byte[] content) throws IOException {
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue("no photo dialog", chooser != null && chooser.isShowing());
        chooser.findViewById(R.id.abroad_choosephoto).performClick();
        returnPhoto(screen, name, content);
    }

    /** The picker that the screen started comes back with one file. */
    protected static void returnPhoto(Activity screen, String name, byte[] content) throws IOException {
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertTrue("no picker started", picker != null);
        Intent result = new Intent().putStringArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION,
                new ArrayList<>(Arrays.asList(file.getAbsolutePath())));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, result);
        idle();
    }

    /** The bytes that the stand-in server serves at that URL. */
    protected static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
