package smec.com.inst_one_stop_app_android;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import smec.com.inst_one_stop_app_android.mvp.activity.A5FlipActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.CreateTransferOrderActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.EarlyTrackingActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.FlipTaskActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.GovernmentAcceptanceActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ReportTaskActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.TelephoneInterviewsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.UploadHandedOverToSingleActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.CommissionedFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.CompletedFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.PendingFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.ProcessingFragment;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 7: the task tab (TaskFragment → MyTaskFragment → the four status lists) against the seeded
 * tasks of E10001; plus the node-to-screen routing of a row.
 */
public class TaskListTest extends TaskTestBase {

    @Test
    public void fourStatusListsShowTheServersTaskGroups() {
        HomeActivity home = openTaskTab();

        // rows waits until the list shows something, so this first read also waits for the first
        // load.
        List<String> todo = rows(home, PendingFragment.class);
        // A row is one node in one project, and its count is the number of elevators with that
        // task.
        assertEquals(10, todo.size());
        assertTrue(todo.toString(), todo.contains("A6状态翻转 浦东金融大厦项目 3台电梯"));
        assertTrue(todo.toString(), todo.contains("创建移交单编号 徐汇滨江住宅项目 4台电梯"));

        // Each radio button brings up one status list; rows then waits for that list's own load.
        click(home.findViewById(R.id.rb_2));
        List<String> processing = rows(home, ProcessingFragment.class);
        assertEquals(10, processing.size());
        assertTrue(processing.toString(), processing.contains("发起报调任务 徐汇滨江住宅项目 1台电梯"));

        click(home.findViewById(R.id.rb_3));
        List<String> completed = rows(home, CompletedFragment.class);
        // The completed list also holds a group of the same node and project as a pending row,
        // with its own elevator count of 5.
        assertEquals(10, completed.size());
        assertTrue(completed.toString(), completed.contains("创建移交单编号 徐汇滨江住宅项目 5台电梯"));

        click(home.findViewById(R.id.rb_4));
        List<String> reassigned = rows(home, CommissionedFragment.class);
        assertEquals(10, reassigned.size());
        assertTrue(reassigned.toString(), reassigned.contains("A2状态翻转 虹桥商务中心项目 1台电梯"));
    }

    @Test
    public void filterDialogNarrowsTheListsAndResetWidensThem() {
        HomeActivity home = openTaskTab();
        // Waiting for the pending rows first makes sure the tab has loaded before the filter
        // dialog is opened.
        rows(home, PendingFragment.class);

        click(home.findViewById(R.id.tv_saixuan));
        Dialog filter = dialog();
        // The filter dialog holds a node list (rv), a time range list (rv1) and a project text
        // field; button2 applies the choices.
        click(row((RecyclerView) filter.findViewById(R.id.rv), "A5状态翻转").findViewById(R.id.tv_name));
        click(row((RecyclerView) filter.findViewById(R.id.rv1), "30天内").findViewById(R.id.tv_name));
        ((EditText) filter.findViewById(R.id.et)).setText("浦东");
        click(filter.findViewById(R.id.button2));

        // A5 TODO tasks of 浦东金融大厦项目: 4, 4 and 31 days old; the one older than 30 days drops out
        waitUntil("filtered pending list", () -> rowsNow(home, PendingFragment.class).size() == 1);
        assertEquals("A5状态翻转 浦东金融大厦项目 2台电梯", rowsNow(home, PendingFragment.class).get(0));
        // its only COMPLETED A5 task is 47 days old: the completed list is empty
        View completed = fragment(home, CompletedFragment.class).getView();
        // The filter also narrows the completed list, which is not on screen; when nothing
        // matches, that list shows its empty view.
        waitUntil("empty completed list", () -> completed.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        click(home.findViewById(R.id.tv_saixuan));
        // button1 resets the filter, and the pending list returns to its ten rows.
        click(dialog().findViewById(R.id.button1));
        waitUntil("unfiltered pending list", () -> rowsNow(home, PendingFragment.class).size() == 10);
    }

    @Test
    public void refreshAndLoadMorePageThroughTheList() {
        HomeActivity home = openTaskTab();
        assertEquals(10, rows(home, PendingFragment.class).size());
        addPendingProjects(55);

        View page = fragment(home, PendingFragment.class).getView();
        RecyclerView rv = page.findViewById(R.id.rv);
        // Pulling the refresh layout down 600 px triggers a reload from the first page.
        pull(page.findViewById(R.id.refreshLayout), 600);
        // pages of 50: the seeded 10 groups and the first 40 new ones
        waitUntil("first page", () -> rv.getAdapter().getItemCount() == 50);

        scrollToEnd(rv); // the next page loads
        // Scrolling to the end loads the next page: 50 + 15 = 65 rows.
        waitUntil("second page", () -> rv.getAdapter().getItemCount() == 65);
        scrollToEnd(rv); // and on to the new end
        List<String> shown = rowsNow(home, PendingFragment.class);
        // The last row is the 55th added project, so the second page was appended after the first.
        assertEquals("前期跟踪 分页项目55 1台电梯", shown.get(shown.size() - 1));
    }

    @Test
    public void aRowOpensTheScreenOfItsNodeAndProcess() {
        // Maps each node name to its expected target: the activity class name, plus the intent's
        // "type" extra when one is sent, as for the three flip nodes sharing FlipTaskActivity.
        Map<String, String> screens = new LinkedHashMap<>();
        screens.put("前期跟踪", EarlyTrackingActivity.class.getName());
        screens.put("A2状态翻转", FlipTaskActivity.class.getName() + " a2");
        screens.put("A3状态翻转", FlipTaskActivity.class.getName() + " a3");
        screens.put("A6状态翻转", FlipTaskActivity.class.getName() + " a6");
        screens.put("维护电话回访人", TelephoneInterviewsActivity.class.getName());
        screens.put("A5状态翻转", A5FlipActivity.class.getName());
        screens.put("发起报调任务", ReportTaskActivity.class.getName());
        screens.put("上传政府验收报告", GovernmentAcceptanceActivity.class.getName());
        screens.put("创建移交单编号", CreateTransferOrderActivity.class.getName());
        screens.put("上传移交信息", UploadHandedOverToSingleActivity.class.getName());
        // a node the app does not know: its row opens nothing
        synchronized (server.state()) {
            // This task's row shows the raw node code A2_STATUS_TURNOVER as its name, and the loop
            // below expects its tap to start nothing.
            server.state().addTask("INST_DEBUG", "A2_STATUS_TURNOVER", 1001, "E10001");
        }

        HomeActivity home = openTaskTab();
        // Each list is paired with the status it must pass to the opened screen in the "status"
        // extra.
        Map<Class<? extends Fragment>, String> lists = new LinkedHashMap<>();
        lists.put(PendingFragment.class, "TODO");
        lists.put(ProcessingFragment.class, "PROCESSING");
        lists.put(CompletedFragment.class, "COMPLETED");
        lists.put(CommissionedFragment.class, "REASSIGNED");
        // The tabs follow the LinkedHashMap's insertion order, so tab index and list stay matched.
        int[] tabs = {R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4};
        int tab = 0;
        for (Map.Entry<Class<? extends Fragment>, String> l : lists.entrySet()) {
            click(home.findViewById(tabs[tab++]));
            rows(home, l.getKey());
            int opened = 0;
            for (View row : rowViews(fragment(home, l.getKey()))) {
                String name = text(row, R.id.name);
                String project = text(row, R.id.projectName);
                // performClick starts the row's screen; nextStarted then gives the intent that was
                // started, or null when none was.
                row.performClick();
                Intent next = nextStarted();
                if (name.equals("A2_STATUS_TURNOVER")) {
                    assertNull("unknown node opened " + next, next);
                    continue;
                }
                // Only the flip screens get a "type" extra; for the rest it is null and the class
                // name alone is compared.
                String type = next.getStringExtra("type");
                assertEquals(l.getValue() + " " + name, screens.get(name),
                        next.getComponent().getClassName() + (type == null ? "" : " " + type));
                assertEquals(l.getValue(), next.getStringExtra("status"));
                // The projectId extra is a string; looking it up on the server must give the
                // project named on the row.
                assertEquals(project, server.state().project(Integer.valueOf(next.getStringExtra("projectId"))).projectName);
                opened++;
            }
            // Each list must have ten rows that open a screen; the unknown-node row is skipped by
            // continue and not counted.
            assertEquals(l.getValue(), 10, opened);
        }
    }

    // ------------------------------------------------------------------ helpers

    /** n new projects of one elevator each, with a TODO early-tracking task of E10001 created now. */
    private static void addPendingProjects(int n) {
        State s = server.state();
        // The batch is added under the state's lock, as the other state changes in this class are.
        synchronized (s) {
            for (int i = 1; i <= n; i++) {
                State.Project p = new State.Project();
                // Project i gets id 900+i and elevator 9000+i; for example, i = 55 gives project
                // 955 named 分页项目55 and elevator 9055.
                p.projectId = 900 + i;
                p.projectName = "分页项目" + i;
                s.projects.add(p);
                State.Elevator e = new State.Elevator();
                e.eleId = 9000 + i;
                e.matnr = "AZ9" + i;
                e.nmatnr = "E9" + i;
                e.projectId = p.projectId;
                s.elevators.add(e);
                s.addTask("SALES_INST_TRANSFER", "EARLY_STAGE_TRACKING", e.eleId, "E10001");
            }
        }
    }
}
