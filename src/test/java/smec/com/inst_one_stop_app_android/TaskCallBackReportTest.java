package smec.com.inst_one_stop_app_android;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ReportTaskActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.TelephoneInterviewsActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.CompletedFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.PendingFragment;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Jobs 11 and 12: the maintenance call-back person (TelephoneInterviewsActivity) and the debug
 * report start (ReportTaskActivity), opened from the task tab; plus their input checks.
 */
public class TaskCallBackReportTest extends TaskTestBase {

    @Test
    public void callBackPersonIsSavedAndShownByView() {
        HomeActivity home = openTaskTab();
        TelephoneInterviewsActivity todo = openRow(home, PendingFragment.class, "维护电话回访人", "浦东金融大厦项目",
                TelephoneInterviewsActivity.class);
        // The list loads asynchronously, so the test waits for both elevators of this project
        // before ticking a row.
        waitUntil("the list", () -> elevators(todo).equals(Arrays.asList("E23002-01", "E23002-02")));

        select(todo, "E23002-01");
        click(todo.findViewById(R.id.tv_whdh));
        Dialog form = dialog();
        Spinner duty = form.findViewById(R.id.spinner);
        assertEquals(Arrays.asList("物业经理", "业主代表", "维保负责人", "安保负责人"), items(duty));
        // Index 2 is the third duty, 维保负责人, which the server stores as the MAINTENANCE_SUPERVISOR
        // code checked below.
        duty.setSelection(2);
        ((EditText) form.findViewById(R.id.et_name)).setText("王伟");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13912345678");
        click(form.findViewById(R.id.tv_queren));

        // A handled elevator drops out of the pending list, so waiting on the list also waits for
        // the upload to finish before the toast and server checks.
        waitUntil("the list without E23002-01", () -> elevators(todo).equals(Arrays.asList("E23002-02")));
        assertEquals("上传成功", toast());
        State.Elevator e = server.state().elevator(1011);
        assertEquals("王伟 13912345678 MAINTENANCE_SUPERVISOR", e.contactName + " " + e.contactMobileNumber + " " + e.contactDutyCode);
        assertEquals("COMPLETED", server.state().task("50024").status);

        // back to the task tab; the completed list now holds it, and "view" shows the contact
        click(todo.findViewById(R.id.img_fanhui));
        // The same node and project are looked up again, this time in the completed list, which
        // must now hold the elevator just handled.
        TelephoneInterviewsActivity done = openRow(home, CompletedFragment.class, "维护电话回访人", "浦东金融大厦项目",
                TelephoneInterviewsActivity.class);
        waitUntil("the completed list", () -> elevators(done).contains("E23002-01"));
        click(row((RecyclerView) done.findViewById(R.id.rv), "E23002-01").findViewById(R.id.ll_chakan));
        View card = dialog().getWindow().getDecorView();
        // The view card shows name, phone and the duty's display text in funcCode, funcName and
        // funcDesc, so the stored code comes back as 维保负责人.
        assertEquals("王伟 13912345678 维保负责人",
                text(card, R.id.funcCode) + " " + text(card, R.id.funcName) + " " + text(card, R.id.funcDesc));
    }

    @Test
    public void callBackFormRefusesMissingOrInvalidInput() {
        TelephoneInterviewsActivity todo = openTodo("维护电话回访人", "浦东金融大厦项目", TelephoneInterviewsActivity.class);
        waitUntil("the list", () -> elevators(todo).size() == 2);

        // Tapping the call-back button with no row ticked must only give this toast.
        assertEquals("请选择至少一台电梯", toastOf(todo.findViewById(R.id.tv_whdh)));

        select(todo, "E23002-01");
        click(todo.findViewById(R.id.tv_whdh));
        Dialog form = dialog();
        // The form checks its fields in order: name, then phone, then phone format. Each fill
        // therefore moves the refusal on to the next message.
        assertEquals("请输入姓名", toastOf(form.findViewById(R.id.tv_queren)));
        ((EditText) form.findViewById(R.id.et_name)).setText("王伟");
        assertEquals("请输入电话", toastOf(form.findViewById(R.id.tv_queren)));
        ((EditText) form.findViewById(R.id.et_phone)).setText("1391234");
        // Seven digits get past the empty check but not the format check.
        assertEquals("请输入正确的电话", toastOf(form.findViewById(R.id.tv_queren)));

        assertEquals("TODO", server.state().task("50024").status);
        assertNull(server.state().elevator(1011).contactName);
    }

    @Test
    public void debugReportStartsForTheSelectedElevators() {
        HomeActivity home = openTaskTab();
        ReportTaskActivity report = openRow(home, PendingFragment.class, "发起报调任务", "徐汇滨江住宅项目", ReportTaskActivity.class);
        // The report screen lists the project's three elevators; two of them are reported below.
        waitUntil("the list", () -> elevators(report).equals(Arrays.asList("E23003-01", "E23003-02", "E23003-03")));

        select(report, "E23003-01");
        select(report, "E23003-02");
        click(report.findViewById(R.id.tv_baotiao));
        Dialog form = dialog();
        ((EditText) form.findViewById(R.id.et_name)).setText("李明");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800001111");
        click(form.findViewById(R.id.tv_time));
        // pickDate takes a zero-based month, as Calendar does, so month 2 becomes March:
        // 2031-03-15.
        pickDate(2031, 2, 15);
        assertEquals("2031-03-15", text(form.getWindow().getDecorView(), R.id.tv_time));
        click(form.findViewById(R.id.tv_queren));

        waitUntil("the list without the reported ones", () -> elevators(report).equals(Arrays.asList("E23003-03")));
        // Both reported elevators get the same name, phone and date from the one form.
        for (int eleId : new int[]{1021, 1022}) {
            State.Elevator e = server.state().elevator(eleId);
            assertEquals("李明 13800001111 2031-03-15", e.debugManName + " " + e.debugManTel + " " + e.requireCompleteDate);
        }
        assertEquals("COMPLETED COMPLETED TODO", server.state().task("50036").status + " "
                + server.state().task("50037").status + " " + server.state().task("50038").status);
        // After the report, the task tab reloads and the pending row's count falls to 1.
        waitUntil("the task tab refreshed", () -> rowsNow(home, PendingFragment.class).contains("发起报调任务 徐汇滨江住宅项目 1台电梯"));
    }

    @Test
    public void debugReportNeedsAPickedDate() {
        ReportTaskActivity report = openTodo("发起报调任务", "徐汇滨江住宅项目", ReportTaskActivity.class);
        waitUntil("the list", () -> elevators(report).size() == 3);

        select(report, "E23003-01");
        click(report.findViewById(R.id.tv_baotiao));
        Dialog form = dialog();
        ((EditText) form.findViewById(R.id.et_name)).setText("李明");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800001111");

        assertEquals("选择日期", toastOf(form.findViewById(R.id.tv_queren)));
        assertEquals("TODO", server.state().task("50036").status);
    }

    // ------------------------------------------------------------------ helpers

    private static List<String> items(Spinner s) {
        // Reads every entry of the spinner's adapter as text, in adapter order, so the duty
        // options can be compared as one list.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            out.add(String.valueOf(s.getAdapter().getItem(i)));
        }
        return out;
    }
}
