package smec.com.inst_one_stop_app_android;

import android.app.Activity;
import android.app.Instrumentation;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import smec.com.inst_one_stop_app_android.mvp.activity.ApprovalOfArrearsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.BookAShipmentActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.CompanyDocumentsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ConfirmationOfReceiptActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.CreateProjectActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.CustomerReviewActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.DockingTableQueryActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ExpiredElevatorActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.NoticeDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ProcessDataActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ProjectQueryActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ReceivableAccountsActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeListBean_Table;
import smec.com.inst_one_stop_app_android.mvp.fragment.TaskFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.WorkbenchFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.PendingFragment;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 6: the workbench overview: the latest system notice as headline (opens its detail), the
 * task counters (switch to the filtered task tab) and the feature grid.
 */
public class WorkbenchTest extends AppTestBase {

    private static final long DAY = 86_400_000L;

    /** The headline's notice was never cached by the notice screens: it is read on the server only. */
    @Test
    public void headlineOpensTheLatestSystemNotice() {
        HomeActivity home = signIn();
        View bench = workbench(home);
        waitUntil("headline", () -> "节假日期间安装工作安排".equals(text(bench, R.id.marquee)));
        waitUntil("badge", () -> "5".equals(text(home.getWindow().getDecorView(), R.id.tv_badge)));

        click(bench.findViewById(R.id.ll_xitong));
        NoticeDetailsActivity detail = follow(NoticeDetailsActivity.class);
        waitUntil("body", () -> "节假日期间各项目须安排值班人员，确保现场安全。".equals(text(detail.getWindow().getDecorView(), R.id.text)));
        waitUntil("read", () -> notice(4).readBy.contains("E10001"));
        pause(200);
        assertFalse(detail.isFinishing());
        assertNull(SQLite.select().from(NoticeListBean.class).where(NoticeListBean_Table.id.eq("4")).querySingle());

        detail.finish();
        comeBack(home);
        waitUntil("badge", () -> "4".equals(text(home.getWindow().getDecorView(), R.id.tv_badge)));
    }

    @Test
    public void countersOpenTheTaskTabFiltered() {
        HomeActivity home = signIn();
        View bench = workbench(home);
        int recent = todo("E10001", true);
        int old = todo("E10001", false);
        waitUntil("counters", () -> String.valueOf(recent).equals(text(bench, R.id.tv1)));
        assertEquals(String.valueOf(old), text(bench, R.id.tv2));

        // ≤10 days: the task tab with "my tasks", pending, filtered by -30DAY
        click(bench.findViewById(R.id.ll));
        assertTrue(((RadioButton) home.findViewById(R.id.rb_renwu)).isChecked());
        assertTrue(fragment(home, TaskFragment.class).isVisible());
        waitUntil("recent tasks", () -> pendingElevators(home) == recent);

        // >30 days: back on the workbench, the other counter filters by 30DAY-
        home.findViewById(R.id.rb_gongzuotai).performClick();
        idle();
        click(bench.findViewById(R.id.ll1));
        assertTrue(((RadioButton) home.findViewById(R.id.rb_renwu)).isChecked());
        waitUntil("old tasks", () -> pendingElevators(home) == old);
    }

    @Test
    public void eachGridEntryOpensItsScreen() {
        HomeActivity home = signIn();
        RecyclerView grid = workbench(home).findViewById(R.id.rv);
        List<Class<? extends Activity>> screens = Arrays.asList(
                BookAShipmentActivity.class, ConfirmationOfReceiptActivity.class, ProcessDataActivity.class,
                CreateProjectActivity.class, CompanyDocumentsActivity.class, DockingTableQueryActivity.class,
                ProjectQueryActivity.class, ApprovalOfArrearsActivity.class, ReceivableAccountsActivity.class,
                ExpiredElevatorActivity.class, CustomerReviewActivity.class);
        layout(grid);
        assertEquals(screens.size(), grid.getChildCount());
        for (int i = 0; i < screens.size(); i++) {
            grid.getChildAt(i).performClick();
            Activity screen = follow(screens.get(i));
            assertFalse(screens.get(i).getSimpleName(), screen.isFinishing());
            screen.finish();
            idle();
        }
    }

    // ------------------------------------------------------------------ helpers

    private static View workbench(HomeActivity home) {
        return fragment(home, WorkbenchFragment.class).getView();
    }

    private static <F extends Fragment> F fragment(HomeActivity home, Class<F> cls) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
    }

    /** Elevators in the pending list (each row says "N台电梯"). */
    private static int pendingElevators(HomeActivity home) {
        View pending = fragment(home, PendingFragment.class).getView();
        if (pending.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE) {
            return 0;
        }
        RecyclerView rv = pending.findViewById(R.id.rv);
        layout(rv);
        int sum = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            sum += Integer.parseInt(text(rv.getChildAt(i), R.id.count).replace("台电梯", ""));
        }
        return sum;
    }

    /** The user's TODO tasks created within the last 30 days, or before. */
    private static int todo(String user, boolean recent) {
        long limit = System.currentTimeMillis() - 30 * DAY;
        int n = 0;
        for (State.Task t : server.state().tasks) {
            if (user.equals(t.assignee) && "TODO".equals(t.status) && (t.createdAt >= limit) == recent) {
                n++;
            }
        }
        return n;
    }

    private static State.Notice notice(int id) {
        for (State.Notice n : server.state().notices) {
            if (n.id == id) {
                return n;
            }
        }
        throw new AssertionError("no notice " + id);
    }

    /** The user leaves the screen for another one and comes back to it (stop, restart, resume). */
    private static void comeBack(Activity a) {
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
}
