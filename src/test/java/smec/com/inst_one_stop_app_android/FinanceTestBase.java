package smec.com.inst_one_stop_app_android;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import com.luck.picture.lib.config.PictureConfig;

import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.WorkbenchFragment;
import smec.com.inst_one_stop_app_android.util.SPutil;
import stubserver.FinanceData;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the finance screens' tests share: the workbench grid, list rows, popups, the date picker, a picked photo. */
abstract class FinanceTestBase extends AppTestBase {

    /** The finance part of the stand-in server's state. */
    protected FinanceData finance() {
        return FinanceData.of(server.state());
    }

    /** Signs in and taps the workbench grid entry with that label; returns the screen it opened. */
    protected <T extends Activity> T openFromWorkbench(String label, Class<T> screen) {
        HomeActivity home = signIn();
        // the main screen has loaded the user's profile (the lists keep history under their code)
        waitUntil("profile", () -> !SPutil.getString(home, "EmployeeCode", "").isEmpty());
        RecyclerView grid = fragment(home, WorkbenchFragment.class).getView().findViewById(R.id.rv);
        click(row(grid, label));
        return follow(screen);
    }

    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (F) f;
            }
        }
        fail("no " + cls.getSimpleName());
        return null;
    }

    /** Lays a list out tall enough for all its rows. */
    protected static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
    }

    /** The shown row of a list that contains the text. */
    protected static View row(RecyclerView rv, String text) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (texts(child).contains(text)) {
                return child;
            }
        }
        fail("no row with " + text + " in:\n" + texts(rv));
        return null;
    }

    /** Taps the view; returns the toast that the tap showed, or null. */
    protected static String toastOf(View v) {
        ShadowToast.reset();
        click(v);
        return toast();
    }

    /** Asserts that the view shows the text (lines joined by '\n'). */
    protected static void assertShows(View v, String text) {
        String shown = texts(v);
        assertTrue("\"" + text + "\" not in:\n" + shown, shown.contains(text));
    }

    protected static void assertShows(Activity a, String text) {
        assertShows(a.getWindow().getDecorView(), text);
    }

    /** The number of rows a list shows. */
    protected static int rows(RecyclerView rv) {
        layout(rv);
        return rv.getChildCount();
    }

    /** The popup window that a screen showed last, or null. */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the entry of the popup list that the screen showed last. */
    protected static void choosePopup(String text) {
        PopupWindow popup = popup();
        assertNotNull("no popup", popup);
        click(row((RecyclerView) popup.getContentView().findViewById(R.id.rv), text));
    }

    /** Picks a date in the picker dialog that the screen showed last and confirms it; a user can pick only within its range. */
    protected static void pickDate(Calendar day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String range = pickerRange();
        assertTrue(text(day) + " outside " + range, text(day).compareTo(range.substring(0, 10)) >= 0
                && text(day).compareTo(range.substring(12)) <= 0);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The dates the picker dialog shown last offers, as "first..last". */
    protected static String pickerRange() {
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(picker.getMinDate());
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(picker.getMaxDate());
        return text(min) + ".." + text(max);
    }

    /** Today plus some days. */
    protected static Calendar day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return c;
    }

    protected static String text(Calendar day) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    /**
     * Taps "从相册选择" in the photo dialog that the screen showed last and hands back a small
     * picture, as the gallery would.
     */
    protected static void pickPhoto(Activity screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.abroad_choosephoto).performClick();
        idle();
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, paths));
        idle();
    }
}
