package smec.com.inst_one_stop_app_android;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.CompletedFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.PendingFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.ProcessingFragment;

/**
 * The way into the task screens: the main screen's task tab, its status lists and their rows; and
 * the elevator lists of the task screens.
 */
public abstract class TaskTestBase extends AppTestBase {

    /** Signs in as E10001 and opens the task tab. */
    protected HomeActivity openTaskTab() {
        HomeActivity home = signIn();
        tab(home, R.id.rb_renwu);
        return home;
    }

    /** On the task tab: the status tab of that list → the row of that node and project → the screen it opens. */
    protected <T extends Activity> T openRow(HomeActivity home, Class<? extends Fragment> list,
                                             String node, String project, Class<T> screen) {
        click(home.findViewById(list == PendingFragment.class ? R.id.rb_1 : list == ProcessingFragment.class
                ? R.id.rb_2 : list == CompletedFragment.class ? R.id.rb_3 : R.id.rb_4));
        rows(home, list);
        for (View row : rowViews(fragment(home, list))) {
            if (text(row, R.id.name).equals(node) && text(row, R.id.projectName).equals(project)) {
                row.performClick();
                return follow(screen);
            }
        }
        throw new AssertionError("no row " + node + " / " + project + " in " + rowsNow(home, list));
    }

    /** Signs in → the task tab → the pending row of that node and project → the screen it opens. */
    protected <T extends Activity> T openTodo(String node, String project, Class<T> screen) {
        return openRow(openTaskTab(), PendingFragment.class, node, project, screen);
    }

    /** The rows of a status list once it has loaded, as "name project count". */
    protected static List<String> rows(HomeActivity home, Class<? extends Fragment> list) {
        waitUntil(list.getSimpleName() + " rows", () -> !rowsNow(home, list).isEmpty());
        return rowsNow(home, list);
    }

    protected static List<String> rowsNow(HomeActivity home, Class<? extends Fragment> list) {
        List<String> out = new ArrayList<>();
        for (View row : rowViews(fragment(home, list))) {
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
        return rows(rv);
    }

    /** The elevator numbers the task screen lists. */
    protected static List<String> elevators(Activity screen) {
        List<String> out = new ArrayList<>();
        for (View row : rows((RecyclerView) screen.findViewById(R.id.rv))) {
            out.add(text(row, R.id.tv_name));
        }
        return out;
    }

    /** Ticks (or unticks) the check box of an elevator's row in the task screen's list. */
    protected static void select(Activity screen, String nmatnr) {
        click(row((RecyclerView) screen.findViewById(R.id.rv), nmatnr).findViewById(R.id.img_sty));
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
