package smec.com.inst_one_stop_app_android;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;

import static org.robolectric.Shadows.shadowOf;

/** The way into the task screens: the main screen's task tab, its status lists and their rows. */
public abstract class TaskTestBase extends AppTestBase {

    /** Signs in as E10001 and opens the task tab. */
    protected HomeActivity openTaskTab() {
        HomeActivity home = signIn();
        home.findViewById(R.id.rb_renwu).performClick(); // a tab: checks itself, no click listener
        idle();
        return home;
    }

    /** Taps the status tab, then the row of that node, and starts the screen the row asks for. */
    protected <T extends Activity> T openRow(HomeActivity home, int tab, Class<? extends Fragment> list,
                                             String node, Class<T> screen) {
        click(home.findViewById(tab));
        rows(home, list);
        for (View row : rowViews(list(home, list))) {
            if (text(row, R.id.name).equals(node)) {
                row.performClick();
                return follow(screen);
            }
        }
        throw new AssertionError("no row " + node + " in " + rowsNow(home, list));
    }

    protected static <F extends Fragment> F list(HomeActivity home, Class<F> cls) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The rows of a status list once it has loaded, as "name project count". */
    protected static List<String> rows(HomeActivity home, Class<? extends Fragment> cls) {
        waitUntil(cls.getSimpleName() + " rows", () -> !rowsNow(home, cls).isEmpty());
        return rowsNow(home, cls);
    }

    protected static List<String> rowsNow(HomeActivity home, Class<? extends Fragment> cls) {
        List<String> out = new ArrayList<>();
        for (View row : rowViews(list(home, cls))) {
            out.add(text(row, R.id.name) + " " + text(row, R.id.projectName) + " " + text(row, R.id.count));
        }
        return out;
    }

    /** The row views a status list shows (none while it is hidden or shows its empty view). */
    protected static List<View> rowViews(Fragment f) {
        RecyclerView rv = f.getView().findViewById(R.id.rv);
        if (f.isHidden() || ((View) rv.getParent()).getVisibility() != View.VISIBLE) {
            return new ArrayList<>();
        }
        return children(rv);
    }

    /** The children of a RecyclerView after a layout pass on a phone-sized screen. */
    protected static List<View> children(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The screen the app asked for last (null when none). */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
