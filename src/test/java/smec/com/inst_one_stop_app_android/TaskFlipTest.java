package smec.com.inst_one_stop_app_android;

import android.app.Dialog;

import org.junit.Test;

import java.util.Arrays;

import smec.com.inst_one_stop_app_android.mvp.activity.A5FlipActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.FlipTaskActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.PendingFragment;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 9 and 10: the status flips (FlipTaskActivity for a2, a3 and a6; A5FlipActivity), opened
 * from the TODO list of the task tab; plus the rules they rest on (nothing selected, the empty
 * list closing the screen, the server refusing a task that is no longer TODO).
 */
public class TaskFlipTest extends TaskTestBase {

    @Test
    public void a6FlipMovesTheSelectedElevatorOutOfTodo() {
        HomeActivity home = openTaskTab();
        FlipTaskActivity flip = openRow(home, PendingFragment.class, "A6状态翻转", "浦东金融大厦项目", FlipTaskActivity.class);
        // The A6 row of this project lists three elevators in this order before anything is
        // flipped.
        assertEquals(Arrays.asList("E23002-01", "E23002-02", "E23002-03"), elevators(flip));

        select(flip, "E23002-01");
        click(flip.findViewById(R.id.tv_a5fanzhuan));
        Dialog confirm = dialog();
        String shown = texts(confirm.getWindow().getDecorView());
        // For A6 only the branch status moves, A5 to A6; the head-office status stays A4, which
        // the server record confirms below.
        assertTrue(shown, shown.contains("总公司状态:A4->A4") && shown.contains("分公司状态:A5->A6"));
        click(confirm.findViewById(R.id.tv_queren));

        // Waiting on the shrunken list also waits for the flip request to come back before the
        // toast and server checks.
        waitUntil("the list without E23002-01", () -> elevators(flip).equals(Arrays.asList("E23002-02", "E23002-03")));
        assertEquals("请求成功", toast());
        State.Elevator e = server.state().elevator(1011);
        assertEquals("COMPLETED", server.state().task("50018").status);
        assertEquals("A4 A6", e.instStatus + " " + e.branchStatus);
        // One of the row's three elevators is done, so after the tab refreshes the pending row's
        // count drops from 3 to 2.
        waitUntil("the task tab refreshed", () -> rowsNow(home, PendingFragment.class).contains("A6状态翻转 浦东金融大厦项目 2台电梯"));
    }

    @Test
    public void a5FlipMovesTheSelectedElevatorsOutOfTodo() {
        A5FlipActivity flip = openTodo("A5状态翻转", "浦东金融大厦项目", A5FlipActivity.class);
        assertEquals(Arrays.asList("E23002-03", "E23002-04", "E23002-05"), elevators(flip));

        select(flip, "E23002-03");
        select(flip, "E23002-05");
        click(flip.findViewById(R.id.tv_a5fanzhuan));
        click(dialog().findViewById(R.id.tv_queren));

        waitUntil("the list without the flipped ones", () -> elevators(flip).equals(Arrays.asList("E23002-04")));
        assertEquals("请求成功", toast());
        assertEquals("COMPLETED COMPLETED TODO", server.state().task("50030").status + " "
                + server.state().task("50032").status + " " + server.state().task("50031").status);
        // Elevator 1015's branch status reads A5 after the A5 flip.
        assertEquals("A5", server.state().elevator(1015).branchStatus);
    }

    @Test
    public void flippingEveryElevatorClosesTheScreen() {
        HomeActivity home = openTaskTab();
        FlipTaskActivity flip = openRow(home, PendingFragment.class, "A2状态翻转", "虹桥商务中心项目", FlipTaskActivity.class);
        assertEquals("A2状态翻转", text(flip, R.id.tv));
        waitUntil("the list", () -> elevators(flip).size() == 2);

        // tv_quanxuan ticks every listed elevator, so both elevators of the A2 row are flipped
        // together.
        click(flip.findViewById(R.id.tv_quanxuan));
        click(flip.findViewById(R.id.tv_a5fanzhuan));
        // The A2 flip changes the head-office status, A1→A2.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("总公司状态:A1→A2"));
        click(dialog().findViewById(R.id.tv_queren));

        // the next list is empty: the screen closes, and the task tab loses the A2 row
        waitUntil("the screen closed", flip::isFinishing);
        assertEquals("COMPLETED COMPLETED", server.state().task("50007").status + " " + server.state().task("50008").status);
        // The A2 group of this project is gone, so the pending list falls from 10 rows to 9.
        waitUntil("the task tab refreshed", () -> rowsNow(home, PendingFragment.class).size() == 9);
    }

    @Test
    public void nothingSelectedOnlyToasts() {
        FlipTaskActivity flip = openTodo("A3状态翻转", "虹桥商务中心项目", FlipTaskActivity.class);
        waitUntil("the list", () -> elevators(flip).size() == 2);
        // The current dialog is kept so the test can show below that no new confirm dialog
        // appeared.
        Dialog before = dialog();

        assertEquals("请至少选择一台电梯", toastOf(flip.findViewById(R.id.tv_a5fanzhuan)));
        // The same dialog still being current proves the tap opened no confirm, and the server
        // task is untouched.
        assertSame("no confirm dialog", before, dialog());
        assertEquals("TODO", server.state().task("50013").status);
    }

    @Test
    public void aTaskNoLongerTodoIsRefusedByTheServer() {
        FlipTaskActivity flip = openTodo("A3状态翻转", "虹桥商务中心项目", FlipTaskActivity.class);
        waitUntil("the list", () -> elevators(flip).size() == 2);
        select(flip, "E23001-01");
        server.state().task("50013").status = "PROCESSING"; // taken up elsewhere meanwhile

        click(flip.findViewById(R.id.tv_a5fanzhuan));
        click(dialog().findViewById(R.id.tv_queren));

        // The server answers with HTTP 500 and the app shows it as this toast. The screen stays
        // open with both elevators listed.
        waitUntil("the server's refusal", () -> "服务器发生错误(500)".equals(toast()));
        assertFalse(flip.isFinishing());
        assertEquals(Arrays.asList("E23001-01", "E23001-02"), elevators(flip));
        // Elevator 1001's head-office status is unchanged, so the refused request set nothing.
        assertEquals("A1", server.state().elevator(1001).instStatus); // A3 not set
    }
}
