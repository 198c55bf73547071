package smec.com.inst_one_stop_app_android;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;


import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.LoginActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.SettingsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.SplashActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.MineFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.WorkbenchFragment;
import smec.com.inst_one_stop_app_android.util.SPutil;
import stubserver.State;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android does under Robolectric (MainApplication from the manifest), against the
 * backend stand-in, which starts once on 127.0.0.1 and gets fresh seed data before every test.
 * Also what the tests share: the ways into the screens, lists and dialogs, and what the user
 * supplies (a date from the picker, a photo from the gallery).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** A 3x2 PNG in one colour (#C81E1E): the picture the user picks in the gallery. */
    protected static final byte[] PHOTO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR4nGM4IScHQQxwFgBBAAYZPEVBlgAAAABJRU5ErkJggg==");
    protected static StubServer server;
    /** The screens this test started (static so that idle() can destroy the finished ones). */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = new StubServer().start();
            System.setProperty("api.base.url", server.baseUrl());
        }
    }

    @Before
    public void freshServerState() {
        server.reset();
    }

    @After
    public void closeScreens() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isDestroyed()) {
                started.get(i).pause().stop().destroy();
            }
        }
        started.clear();
        idle();
    }

    /** Starts an activity with its full life cycle up to resumed. */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        started.add(c);
        c.setup();
        idle();
        return c.get();
    }

    /** Starts the screen that the app last asked for, as Android would. */
    protected <T extends Activity> T follow(Class<T> expected) {
        Intent next = nextStarted();
        assertTrue("no screen was started", next != null);
        assertTrue("started " + next.getComponent(), next.getComponent().getClassName().equals(expected.getName()));
        return start(expected, next);
    }

    /** The screen the app asked for last (null when none), taken off the list. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The launcher, as a user taps the app's icon. */
    protected Activity launch() {
        return start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    /** From the launcher to the login screen: types account and password and taps "登录". */
    protected LoginActivity logIn(String user, String password) {
        allow(Manifest.permission.READ_PHONE_STATE); // asked for by sign-in
        launch();
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.et_user, user);
        pause(800); // as a user does, the password goes in after the account's check has run
        type(login, R.id.ey_pwd, password);
        click(login.findViewById(R.id.but_log));
        return login;
    }

    /** Signs in through the login screen from the launcher, as a user does; returns the main screen. */
    protected HomeActivity signIn(String user, String password) {
        LoginActivity login = logIn(user, password);
        waitUntil("sign-in", login::isFinishing);
        return follow(HomeActivity.class);
    }

    /** Signs in as the seeded project manager E10001. */
    protected HomeActivity signIn() {
        return signIn("E10001", "123456");
    }

    /** Signs in and taps the workbench grid entry with that label; returns the screen it opens. */
    protected <T extends Activity> T openFromWorkbench(String label, Class<T> screen) {
        HomeActivity home = signIn();
        // the main screen has loaded the user's profile (some lists keep history under the user's code)
        waitUntil("profile", () -> !SPutil.getString(home, "EmployeeCode", "").isEmpty());
        click(row(view(home, WorkbenchFragment.class, R.id.rv), label));
        return follow(screen);
    }

    /** Me → settings. */
    protected SettingsActivity openSettings(HomeActivity home) {
        tab(home, R.id.rb_wode);
        click(view(home, MineFragment.class, R.id.img_setting)); // the id recurs in the workbench tab
        return follow(SettingsActivity.class);
    }

    /** The user allows what the screen asks for. */
    protected static void allow(String permission) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    /** Taps a tab of the main screen (a radio button: it checks itself, it has no click listener). */
    protected static void tab(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        idle();
    }

    /** The fragment of that class that the screen holds, or that one of its fragments holds. */
    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        F found = fragment(a.getSupportFragmentManager(), cls);
        if (found == null) {
            throw new AssertionError("no " + cls.getSimpleName() + " in " + a);
        }
        return found;
    }

    private static <F extends Fragment> F fragment(FragmentManager manager, Class<F> cls) {
        for (Fragment f : manager.getFragments()) {
            F found = cls.isInstance(f) ? cls.cast(f) : fragment(f.getChildFragmentManager(), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A view of the screen's fragment of that class. */
    protected static <V extends View> V view(FragmentActivity a, Class<? extends Fragment> cls, int id) {
        return fragment(a, cls).getView().findViewById(id);
    }

    /** The user leaves the screen for another one and comes back to it (stop, restart, resume). */
    protected static void comeBack(Activity a) {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.runOnMainSync(() -> {
            in.callActivityOnPause(a);
            in.callActivityOnStop(a);
            in.callActivityOnRestart(a);
            in.callActivityOnStart(a);
            in.callActivityOnResume(a);
        });
        idle();
    }

    /** Runs what the main looper holds; then, as Android does, destroys the screens that have finished. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : new ArrayList<>(started)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            nap();
        }
        fail("timed out waiting for " + what);
    }

    /** Clicks a view and lets the click's debounce pass. */
    protected static void click(View v) {
        assertTrue("not clickable: " + v, v.performClick());
        pause(800);
    }

    protected static void pause(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            idle();
            nap();
        }
        idle();
    }

    private static void nap() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view; returns the toast that the tap showed, or null. */
    protected static String toastOf(View v) {
        ShadowToast.reset();
        click(v);
        return toast();
    }

    /** The dialog that a screen showed last. */
    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The popup window that a screen showed last, or null. */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The viewer that the app asks for (after a download), once it has asked. */
    protected static Intent viewer() {
        Intent[] view = new Intent[1];
        waitUntil("a viewer", () -> (view[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertNotNull(view[0].getData());
        return view[0];
    }

    // ------------------------------------------------------------------ lists

    /** The rows of a list, laid out on a screen tall enough for all of them (none while the list is hidden). */
    protected static List<View> rows(RecyclerView rv) {
        layout(rv, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; rv.getVisibility() == View.VISIBLE && i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    /** The row of the list that shows the text, once the list shows it. */
    protected static View row(RecyclerView rv, String text) {
        View[] found = new View[1];
        waitUntil("a row with " + text, () -> {
            for (View row : rows(rv)) {
                if (texts(row).contains(text)) {
                    found[0] = row;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The user swipes the list, laid out on a phone's screen, up to its end. */
    protected static void scrollToEnd(RecyclerView rv) {
        layout(rv, 1920);
        rv.scrollBy(0, 1_000_000);
        idle();
    }

    /** The user drags the list by dy px (down to refresh, up at its end for more) and lets go. */
    protected static void pull(SmartRefreshLayout layout, int dy) {
        long t = SystemClock.uptimeMillis();
        int from = dy > 0 ? 100 : 700;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, from, 0));
        for (int i = 1; i <= 12; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, 500, from + dy * i / 12, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 500, from + dy, 0));
        idle();
    }

    private static void layout(View v, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, height);
    }

    // ------------------------------------------------------------------ what the user supplies

    /** The user sets a date (month 0-based) in the date picker that the screen showed last and confirms it. */
    protected static void pickDate(int year, int month, int day) {
        pickDate(new GregorianCalendar(year, month, day));
    }

    /** The user sets a day in the date picker that the screen showed last and confirms it; only a day it offers. */
    protected static void pickDate(Calendar day) {
        DatePickerDialog picker = (DatePickerDialog) dialog();
        String range = pickerRange();
        assertTrue(date(day) + " outside " + range, date(day).compareTo(range.substring(0, 10)) >= 0
                && date(day).compareTo(range.substring(12)) <= 0);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        assertTrue(picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        idle();
    }

    /** The days the date picker shown last offers, as "first..last". */
    protected static String pickerRange() {
        DatePicker picker = ((DatePickerDialog) dialog()).getDatePicker();
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(picker.getMinDate());
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(picker.getMaxDate());
        return date(min) + ".." + date(max);
    }

    protected static String date(Calendar day) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    /** The user taps "从相册选择" in the photo dialog that the screen showed last and picks PHOTO. */
    protected static void pickPhoto(Activity screen) {
        pickPhoto(screen, "photo.png", PHOTO);
    }

    /** The user taps "从相册选择" in the photo dialog that the screen showed last and picks that file. */
    protected static void pickPhoto(Activity screen, String name, byte[] content) {
        Dialog chooser = dialog();
        assertTrue("no photo dialog", chooser != null && chooser.isShowing());
        chooser.findViewById(R.id.abroad_choosephoto).performClick();
        idle();
        returnPhoto(screen, name, content);
    }

    /** The gallery that the screen has just started comes back with that file (made in the app's cache). */
    protected static void returnPhoto(Activity screen, String name, byte[] content) {
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Intent gallery = nextStarted();
        assertTrue("no gallery started", gallery != null);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    // ------------------------------------------------------------------ what screens show

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Asserts that the view shows the text (lines joined by '\n'). */
    protected static void assertShows(View v, String text) {
        String shown = texts(v);
        assertTrue("\"" + text + "\" not in:\n" + shown, shown.contains(text));
    }

    protected static void assertShows(Activity a, String text) {
        assertShows(a.getWindow().getDecorView(), text);
    }

    /** Every visible text of the screen, one per line. */
    public static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            if (t != null && t.length() > 0) {
                out.append(t).append('\n');
            } else if (v instanceof EditText && hint != null && hint.length() > 0) {
                out.append('[').append(hint).append("]\n");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    public static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The stand-in server's notice of that id. */
    protected static State.Notice notice(int id) {
        for (State.Notice n : server.state().notices) {
            if (n.id == id) {
                return n;
            }
        }
        throw new AssertionError("no notice " + id);
    }
}
