package smec.com.inst_one_stop_app_android;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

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
public class WorkbenchTest extends TaskTestBase {

    private static final long DAY = 86_400_000L;

    /** The headline's notice was never cached by the notice screens: it is read on the server only. */
    @Test
    public void headlineOpensTheLatestSystemNotice() {
        HomeActivity home = signIn();
        View bench = fragment(home, WorkbenchFragment.class).getView();
        waitUntil("headline", () -> "节假日期间安装工作安排".equals(text(bench, R.id.marquee)));
        // The badge must read 5 here and drop to 4 at the end, once notice 4 has been read.
        waitUntil("badge", () -> "5".equals(text(home, R.id.tv_badge)));

        click(bench.findViewById(R.id.ll_xitong));
        NoticeDetailsActivity detail = follow(NoticeDetailsActivity.class);
        waitUntil("body", () -> "节假日期间各项目须安排值班人员，确保现场安全。".equals(text(detail, R.id.text)));
        // The read is confirmed in the server state, by E10001 appearing among the notice's
        // readers, not in the UI.
        waitUntil("read", () -> notice(4).readBy.contains("E10001"));
        // The short pause gives the detail screen time to close itself if it were going to, so the
        // isFinishing check means something.
        pause(200);
        assertFalse(detail.isFinishing());
        assertNull(SQLite.select().from(NoticeListBean.class).where(NoticeListBean_Table.id.eq("4")).querySingle());

        detail.finish();
        comeBack(home);
        waitUntil("badge", () -> "4".equals(text(home, R.id.tv_badge)));
    }

    @Test
    public void countersOpenTheTaskTabFiltered() {
        HomeActivity home = signIn();
        View bench = fragment(home, WorkbenchFragment.class).getView();
        int recent = todo("E10001", true);
        int old = todo("E10001", false);
        // Waiting on tv1 makes sure the counters have loaded, so tv2 can then be asserted without
        // waiting.
        waitUntil("counters", () -> String.valueOf(recent).equals(text(bench, R.id.tv1)));
        assertEquals(String.valueOf(old), text(bench, R.id.tv2));

        // ≤10 days: the task tab with "my tasks", pending, filtered by -30DAY
        click(bench.findViewById(R.id.ll));
        assertTrue(((RadioButton) home.findViewById(R.id.rb_renwu)).isChecked());
        assertTrue(fragment(home, TaskFragment.class).isVisible());
        waitUntil("recent tasks", () -> pendingElevators(home) == recent);

        // >30 days: back on the workbench, the other counter filters by 30DAY-
        tab(home, R.id.rb_gongzuotai);
        click(bench.findViewById(R.id.ll1));
        assertTrue(((RadioButton) home.findViewById(R.id.rb_renwu)).isChecked());
        waitUntil("old tasks", () -> pendingElevators(home) == old);
    }

    @Test
    public void eachGridEntryOpensItsScreen() {
        HomeActivity home = signIn();
        List<View> grid = rows(view(home, WorkbenchFragment.class, R.id.rv));
        List<Class<? extends Activity>> screens = Arrays.asList(
                BookAShipmentActivity.class, ConfirmationOfReceiptActivity.class, ProcessDataActivity.class,
                CreateProjectActivity.class, CompanyDocumentsActivity.class, DockingTableQueryActivity.class,
                ProjectQueryActivity.class, ApprovalOfArrearsActivity.class, ReceivableAccountsActivity.class,
                ExpiredElevatorActivity.class, CustomerReviewActivity.class);
        // The grid must have exactly eleven rows, in the same order as screens, because the loop
        // pairs them by index.
        assertEquals(screens.size(), grid.size());
        for (int i = 0; i < screens.size(); i++) {
            grid.get(i).performClick();
            Activity screen = follow(screens.get(i));
            // The activity's simple name is the failure message, so a failing entry is named.
            assertFalse(screens.get(i).getSimpleName(), screen.isFinishing());
            screen.finish();
            // Letting pending work run lets the finish complete before the next row is clicked.
            idle();
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Elevators in the pending list (each row says "N台电梯"). */
    private static int pendingElevators(HomeActivity home) {
        int sum = 0;
        for (View row : rowViews(fragment(home, PendingFragment.class))) {
            // For example, "3台电梯" becomes "3" and then 3. Any row text in another format throws
            // NumberFormatException.
            sum += Integer.parseInt(text(row, R.id.count).replace("台电梯", ""));
        }
        return sum;
    }

    /** The user's TODO tasks created within the last 30 days, or before. */
    private static int todo(String user, boolean recent) {
        // The cutoff is now minus 2,592,000,000 ms, which is 30 days.
        long limit = System.currentTimeMillis() - 30 * DAY;
        int n = 0;
        for (State.Task t : server.state().tasks) {
            // When recent is true, tasks created at or after the cutoff are counted; when it is
            // false, only earlier ones are. A task created exactly at the cutoff counts as recent.
            if (user.equals(t.assignee) && "TODO".equals(t.status) && (t.createdAt >= limit) == recent) {
                n++;
            }
        }
        return n;
    }
}
