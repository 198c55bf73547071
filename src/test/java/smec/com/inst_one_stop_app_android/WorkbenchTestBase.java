package smec.com.inst_one_stop_app_android;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.WorkbenchFragment;

import static org.robolectric.Shadows.shadowOf;

/** What the workbench job tests share: the grid on the home screen, list rows, dialogs. */
public abstract class WorkbenchTestBase extends AppTestBase {

    /** Signs in and taps the workbench grid entry with that label; returns the screen it opens. */
    protected <T extends Activity> T openFromGrid(String label, Class<T> screen) {
        HomeActivity home = signIn();
        RecyclerView grid = fragment(home, WorkbenchFragment.class).getView().findViewById(R.id.rv);
        click(row(grid, label));
        return follow(screen);
    }

    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " in " + activity);
    }

    /** The row of the list showing that text, once the list shows it. */
    protected static View row(RecyclerView list, String text) {
        waitUntil("a row with " + text, () -> findRow(list, text) != null);
        return findRow(list, text);
    }

    private static View findRow(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (texts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    /** Lays the list out on a tall screen so that every row has a view. */
    protected static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** The number of rows the list shows. */
    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a dialog other than {@code before} to be shown and returns it. */
    protected static Dialog nextDialog(Dialog before) {
        waitUntil("a dialog", () -> dialog() != null && dialog() != before && dialog().isShowing());
        return dialog();
    }

    /** Whether the app has asked for no further screen. */
    protected static boolean nothingStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null;
    }
}
