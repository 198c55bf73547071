/*
 * Drives the handover-number screen against the stub server and checks each step in the rows on
 * screen and in server.state(). Each test opens the handover task for the project, waits for its
 * four elevator rows, narrows the selection with selectOnly, and opens one option of the sheet
 * behind R.id.tv_kcb with approval. The assertions pair rows E23003-01, -02 and -03 with server
 * elevators 1021, 1022 and 1023, and the handover task with task 50048. Only the first test runs
 * through to numbering; the others stop at a refusal and check that nothing was stored.
 */
package smec.com.inst_one_stop_app_android;

import android.Manifest;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import smec.com.inst_one_stop_app_android.mvp.activity.CreateTransferOrderActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.InstallationActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.UploadHandedOverToSingleActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.PendingFragment;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 14: the handover number of project 徐汇滨江住宅项目 (seed: E23003-01 device paid, install
 * approval done; -02 both paid; -03 neither paid; -04 device data missing, install approval
 * pending; all four on contract AZ23003), and the gates on the equipment- and installation-payment
 * approvals and on the number.
 */
public class HandoverTest extends TaskTestBase {

    @Test
    public void paymentApprovalsThenHandoverNumberForElevatorsThatPass() {
        // The home activity is kept because the same task tab is opened again at the end of this
        // test, for the upload-information task.
        HomeActivity home = openTaskTab();
        CreateTransferOrderActivity screen = openRow(home, PendingFragment.class, "创建移交单编号", "徐汇滨江住宅项目",
                CreateTransferOrderActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv);
        // Rows are filled after the screen's request returns, so selecting before all four are
        // shown would miss rows.
        waitUntil("handover rows", () -> rows(rv).size() == 4);

        // equipment payment: the approval number is saved and shown on the row
        selectOnly(rv, "E23003-03");
        approval(screen, R.id.tv_shebeikuan);
        // dialog() is the number-entry dialog that the tv_shebeikuan option opens.
        Dialog number = dialog();
        ((TextView) number.findViewById(R.id.et_name)).setText("SB-2024-017");
        number.findViewById(R.id.tv_queren).performClick();
        // The row text is checked first because it changes only after the save; the state check
        // then shows the number reached the server.
        waitUntil("number shown", () -> texts(row(rv, "E23003-03")).contains("SB-2024-017"));
        assertEquals("SB-2024-017", server.state().elevator(1023).equipmentApprovalNumber);

        // installation payment: measures, date and photo go to the approval
        selectOnly(rv, "E23003-03");
        approval(screen, R.id.tv_anzhuangkuai);
        // The permission is granted before InstallationActivity starts, ahead of the photo pick
        // further down.
        allow(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InstallationActivity install = follow(InstallationActivity.class);
        assertShows(install, "AZ23003-03");
        type(install, R.id.et, "分期收款，月底前结清");
        click(install.findViewById(R.id.tv_time));
        // The month is 0-based: (2030, 0, 15) is stored as "2030-01-15", as the assertion below
        // shows.
        pickDate(2030, 0, 15);
        click(install.findViewById(R.id.ll_wenjian));
        pickPhoto(install, "欠款说明.jpg", "debt note".getBytes(StandardCharsets.UTF_8));
        click(install.findViewById(R.id.but_tijiao));
        waitUntil("approval submitted", install::isFinishing);
        assertEquals("上传成功", toast());
        State.Elevator e3 = server.state().elevator(1023);
        // The seeded value for this elevator is "否", as
        // installationApprovalNeedsMeasuresThenDateThenPhoto checks; submitting the approval
        // changes it to "新增".
        assertEquals("新增", e3.instIsAllPaid);
        assertEquals("分期收款，月底前结清", e3.instDebtMeasures);
        assertEquals("2030-01-15", e3.instDebtDate);
        waitUntil("row shows the approval", () -> texts(row(rv, "E23003-03")).contains("新增"));

        // the handover number: E23003-01 and -02 pass the gates
        selectOnly(rv, "E23003-01", "E23003-02");
        click(screen.findViewById(R.id.tv_lxd));
        // The two numbered elevators leave the list, so four rows become two.
        waitUntil("numbered elevators leave the list", () -> rows(rv).size() == 2);
        String no = server.state().elevator(1021).handoverNo;
        // The number is passed as the message, so a failure shows the actual value.
        assertTrue(no, no.startsWith("YJ"));
        assertEquals(no, server.state().elevator(1022).handoverNo); // one number per contract
        assertEquals("COMPLETED", server.state().task("50048").status);
        // -03 was not in the numbering selection, so it stays without a number.
        assertNull(server.state().elevator(1023).handoverNo);

        // they now wait for their handover information, under that number
        UploadHandedOverToSingleActivity upload = openRow(home, PendingFragment.class, "上传移交信息", "徐汇滨江住宅项目",
                UploadHandedOverToSingleActivity.class);
        RecyclerView uploadRows = upload.findViewById(R.id.rv);
        // All four rows of the project are listed here, numbered or not, and -01's row shows the
        // new number.
        waitUntil("upload rows", () -> rows(uploadRows).size() == 4);
        assertTrue(texts(row(uploadRows, "E23003-01")).contains(no));
    }

    @Test
    public void equipmentApprovalRefusesPaidOrUnknownElevatorsAndAnEmptyNumber() {
        CreateTransferOrderActivity screen = openTodo("创建移交单编号", "徐汇滨江住宅项目", CreateTransferOrderActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv);
        waitUntil("handover rows", () -> rows(rv).size() == 4);

        // With nothing selected, tapping tv_kcb gives this toast.
        assertEquals("请选择一个至少一台电梯", toastOf(screen.findViewById(R.id.tv_kcb)));

        selectOnly(rv, "E23003-01");
        approval(screen, R.id.tv_shebeikuan);
        // -01 is seeded with its device payment made, so the equipment approval is refused.
        assertEquals("设备款已全额收款的电梯无需发起设备款欠款审批，请检查后重试！", toast());

        selectOnly(rv, "E23003-04");
        approval(screen, R.id.tv_shebeikuan);
        // -04 has no device data in the seed, which gives a separate refusal.
        assertEquals("未获取到设备款数据，请刷新后重试！", toast());

        selectOnly(rv, "E23003-03");
        approval(screen, R.id.tv_shebeikuan);
        // Confirming without typing leaves et_name empty, so the number is refused and nothing is
        // stored.
        dialog().findViewById(R.id.tv_queren).performClick();
        assertEquals("请输入通用报告审批编号", toast());
        assertNull(server.state().elevator(1023).equipmentApprovalNumber);
    }

    @Test
    public void installationApprovalRefusesPaidOrAlreadyStartedElevators() {
        CreateTransferOrderActivity screen = openTodo("创建移交单编号", "徐汇滨江住宅项目", CreateTransferOrderActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv);
        waitUntil("handover rows", () -> rows(rv).size() == 4);

        selectOnly(rv, "E23003-02");
        approval(screen, R.id.tv_anzhuangkuai);
        // -02 is seeded with both payments made.
        assertEquals("安装款已全额收款的电梯无需发起安装款欠款审批，请检查后重试！", toast());

        selectOnly(rv, "E23003-04");
        approval(screen, R.id.tv_anzhuangkuai);
        // -04 already has a pending installation approval; nextStarted() being null shows that
        // InstallationActivity was not opened.
        assertEquals("已发起安装款欠款审批的电梯无法再次发起审批，请检查后重试", toast());
        assertNull(nextStarted());
    }

    @Test
    public void installationApprovalNeedsMeasuresThenDateThenPhoto() {
        CreateTransferOrderActivity screen = openTodo("创建移交单编号", "徐汇滨江住宅项目", CreateTransferOrderActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv);
        waitUntil("handover rows", () -> rows(rv).size() == 4);
        selectOnly(rv, "E23003-03");
        approval(screen, R.id.tv_anzhuangkuai);
        InstallationActivity install = follow(InstallationActivity.class);
        View submit = install.findViewById(R.id.but_tijiao);

        // Submit checks the fields in a fixed order, measures, then date, then photo, and each
        // toast names the first one missing, so the fields are filled one at a time between
        // checks.
        assertEquals("请输入管控措施", toastOf(submit));
        type(install, R.id.et, "分期收款");
        assertEquals("请选择时间", toastOf(submit));
        click(install.findViewById(R.id.tv_time));
        pickDate(2030, 0, 15);
        assertEquals("请选择一张图片", toastOf(submit));
        // With no photo the form stays open and the seeded "否" is not changed.
        assertFalse(install.isFinishing());
        assertEquals("否", server.state().elevator(1023).instIsAllPaid);
    }

    @Test
    public void handoverNumberRefusesASelectionWithUnqualifiedElevators() {
        CreateTransferOrderActivity screen = openTodo("创建移交单编号", "徐汇滨江住宅项目", CreateTransferOrderActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv);
        waitUntil("handover rows", () -> rows(rv).size() == 4);

        assertEquals("请选择一个至少一台电梯", toastOf(screen.findViewById(R.id.tv_lxd)));

        // -03 has no equipment approval document, so the whole selection is refused
        selectOnly(rv, "E23003-01", "E23003-03");
        // A single elevator without an equipment approval document is enough to refuse the whole
        // selection.
        assertEquals("请选择符合条件的电梯", toastOf(screen.findViewById(R.id.tv_lxd)));
        // After the refusal the rows, the task status and -01's number are all unchanged.
        assertEquals(4, rows(rv).size());
        assertEquals("TODO", server.state().task("50048").status);
        assertNull(server.state().elevator(1021).handoverNo);
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Selects just these rows. All rows of the project are on one contract, and tapping a row's
     * box selects its whole contract, so the first tap selects all and the others are tapped off.
     */
    private static void selectOnly(RecyclerView rv, String... nmatnrs) {
        // The first tap selects every row of the contract, so the loop below only has to clear the
        // rows not asked for.
        click(row(rv, nmatnrs[0]).findViewById(R.id.img_sty));
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each row is read again on every pass, because a tap rebinds the rows and older
            // references may be stale.
            View row = rows(rv).get(i); // laid out afresh: a tap rebinds the rows
            // tv_name holds the elevator code that is matched against the codes asked for.
            if (!Arrays.asList(nmatnrs).contains(text(row, R.id.tv_name))) {
                click(row.findViewById(R.id.img_sty));
            }
        }
    }

    /** 欠款审批 → one of the two approvals in the sheet that opens. */
    private static void approval(CreateTransferOrderActivity screen, int option) {
        // tv_kcb opens the sheet; idle() lets the chosen option's work finish before the caller
        // asserts.
        click(screen.findViewById(R.id.tv_kcb));
        dialog().findViewById(option).performClick();
        idle();
    }
}
