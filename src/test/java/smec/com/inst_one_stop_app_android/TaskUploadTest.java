package smec.com.inst_one_stop_app_android;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import smec.com.inst_one_stop_app_android.mvp.activity.EarlyTrackingActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.GovernmentAcceptanceActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ProjectDetailsElevatorActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.UploadHandedOverToSingleActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.largerImageActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.CompletedFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.PendingFragment;
import stubserver.State;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 8, 13 and 15: task screens that upload a picked photo for the selected elevators, each
 * reached from the pending row of its node in the task tab.
 */
public class TaskUploadTest extends TaskTestBase {

    // ------------------------------------------------------------------ job 8

    @Test
    public void earlyTrackingUploadsContactListForSelectedElevators() throws IOException {
        EarlyTrackingActivity screen = openTodo("前期跟踪", "虹桥商务中心项目", EarlyTrackingActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv);
        // The list loads asynchronously; the test waits for all three elevators of the project
        // before ticking rows.
        waitUntil("early tracking rows", () -> rows(rv).size() == 3);

        // E23001-01 already has its civil-works record; E23001-02 has neither document
        select(screen, "E23001-01");
        select(screen, "E23001-02");
        // tv_lxd starts the contact-list upload; pickPhoto then hands the photo bytes back to the
        // screen as the chosen image.
        click(screen.findViewById(R.id.tv_lxd));
        byte[] photo = "contact list photo".getBytes(StandardCharsets.UTF_8);
        pickPhoto(screen, "联系单.jpg", photo);

        // E23001-01 now has both documents, so its task completes and it leaves the list: 3 rows
        // become 2.
        waitUntil("reloaded rows", () -> rows(rv).size() == 2);
        assertEquals("上传成功", toast());
        State.Elevator e1 = server.state().elevator(1001);
        State.Elevator e2 = server.state().elevator(1002);
        assertEquals("COMPLETED", server.state().task("50001").status); // both documents now there
        assertEquals("TODO", server.state().task("50002").status);
        // One upload serves both ticked elevators, so they share the same stored URL.
        assertEquals(e1.productInstContactListUrl, e2.productInstContactListUrl);
        // Elevator 1003 was not ticked, so it gets no contact-list document.
        assertNull(server.state().elevator(1003).productInstContactListDid);

        // the row shows the contact list; tapping it opens the uploaded photo full screen
        assertFalse(texts(rv).contains("E23001-01"));
        // img2 marks the contact list and img1 the civil-works record. E23001-02 has only the
        // contact list, so img1 is invisible.
        View img2 = row(rv, "E23001-02").findViewById(R.id.img2);
        assertEquals(View.VISIBLE, img2.getVisibility());
        assertEquals(View.INVISIBLE, row(rv, "E23001-02").findViewById(R.id.img1).getVisibility());
        img2.performClick();
        largerImageActivity full = follow(largerImageActivity.class);
        // The full-screen view gets the image URL in its "replace" extra; downloading that URL
        // must return exactly the bytes that were picked.
        assertArrayEquals(photo, download(full.getIntent().getStringExtra("replace")));
    }

    @Test
    public void earlyTrackingCivilWorksRecordNeedsASelectedElevator() {
        EarlyTrackingActivity screen = openTodo("前期跟踪", "虹桥商务中心项目", EarlyTrackingActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv);
        waitUntil("early tracking rows", () -> rows(rv).size() == 3);

        // Tapping tv_kcb with no row ticked only toasts.
        assertEquals("请至少选择一台电梯", toastOf(screen.findViewById(R.id.tv_kcb)));

        select(screen, "E23001-03");
        click(screen.findViewById(R.id.tv_kcb));
        pickPhoto(screen, "土建.jpg", "civil works".getBytes(StandardCharsets.UTF_8));
        // The new record shows as img1 on the row once the upload returns.
        waitUntil("record shown", () -> row(rv, "E23001-03").findViewById(R.id.img1).getVisibility() == View.VISIBLE);
        assertEquals(3, rows(rv).size()); // one document of two: the task stays to do
        assertEquals("TODO", server.state().task("50003").status);
        // The civil-works upload must not set the contact-list document.
        assertNull(server.state().elevator(1003).productInstContactListDid);
    }

    // ------------------------------------------------------------------ job 13

    @Test
    public void governmentAcceptanceUploadsEachDistinctReportOnce() throws IOException {
        HomeActivity home = openTaskTab();
        GovernmentAcceptanceActivity screen = openRow(home, PendingFragment.class, "上传政府验收报告", "徐汇滨江住宅项目",
                GovernmentAcceptanceActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv);
        waitUntil("acceptance rows", () -> rows(rv).size() == 3);

        // E23003-01 and -03 get the picked report; E23003-02 keeps the report it has
        select(screen, "E23003-01");
        select(screen, "E23003-03");
        // tv_zhengfu starts picking the report; the returned photo goes to the two ticked
        // elevators only.
        click(screen.findViewById(R.id.tv_zhengfu));
        byte[] photo = "acceptance report".getBytes(StandardCharsets.UTF_8);
        returnPhoto(screen, "验收报告.jpg", photo);
        // Ticking E23003-02 as well puts all three elevators in the date step that tv_date opens.
        select(screen, "E23003-02");
        click(screen.findViewById(R.id.tv_date));
        Dialog upload = dialog();
        upload.findViewById(R.id.tv_time).performClick();
        // Month 4 is zero-based, so the dialog reads 2024-05-20.
        pickDate(2024, 4, 20);
        assertEquals("2024-05-20", ((TextView) upload.findViewById(R.id.tv_time)).getText().toString());
        upload.findViewById(R.id.tv_queren).performClick();

        // no elevator of the project is left to do: the screen closes
        waitUntil("all uploaded", screen::isFinishing);
        State s = server.state();
        for (String task : new String[]{"50042", "50043", "50044"}) {
            // All three tasks of the project complete, both the ones with the new report and the
            // one that kept its own.
            assertEquals("COMPLETED", s.task(task).status);
        }
        State.Elevator e1 = s.elevator(1021), e2 = s.elevator(1022), e3 = s.elevator(1023);
        assertEquals(e1.govExamReportDid, e3.govExamReportDid); // one request for the picked image
        assertEquals("s-gov-1", e2.govExamReportDid);            // one without a file for the kept one
        // The picked date is stored on the elevators whose report is checked here, both the kept
        // report and a new one.
        assertEquals("2024-05-20", e2.govExamDate);
        assertEquals("2024-05-20", e3.govExamDate);

        // the completed list shows them with their reports
        GovernmentAcceptanceActivity done = openRow(home, CompletedFragment.class, "上传政府验收报告", "徐汇滨江住宅项目",
                GovernmentAcceptanceActivity.class);
        RecyclerView doneRows = done.findViewById(R.id.rv);
        waitUntil("completed rows", () -> rows(doneRows).size() == 4);
        // E23003-03's row marks its report as uploaded, and tv_chakan on the row opens it full
        // screen.
        assertTrue(texts(row(doneRows, "E23003-03")).contains("已上传"));
        row(doneRows, "E23003-03").findViewById(R.id.tv_chakan).performClick();
        largerImageActivity full = follow(largerImageActivity.class);
        // The report shown must be the same bytes that were picked on the pending screen.
        assertArrayEquals(photo, download(full.getIntent().getStringExtra("replace")));
    }

    @Test
    public void governmentAcceptanceNeedsSelectionReportAndDate() {
        GovernmentAcceptanceActivity screen = openTodo("上传政府验收报告", "徐汇滨江住宅项目", GovernmentAcceptanceActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv);
        waitUntil("acceptance rows", () -> rows(rv).size() == 3);

        // Both buttons refuse while nothing is ticked.
        assertEquals("请选择至少一台电梯", toastOf(screen.findViewById(R.id.tv_zhengfu)));
        assertEquals("请选择至少一台电梯", toastOf(screen.findViewById(R.id.tv_date)));

        // E23003-01 has no report yet
        select(screen, "E23003-01");
        // A ticked elevator without a report blocks the date step; the screen asks for the report
        // first.
        assertEquals("政府验收报告未选择，请选择后上传", toastOf(screen.findViewById(R.id.tv_date)));

        // E23003-02 alone has one: the date is asked for
        select(screen, "E23003-01");
        select(screen, "E23003-02");
        click(screen.findViewById(R.id.tv_date));
        dialog().findViewById(R.id.tv_queren).performClick();
        assertEquals("选择日期", toast());
        assertEquals("TODO", server.state().task("50043").status);
    }

    // ------------------------------------------------------------------ job 15

    @Test
    public void handoverInformationIsCommittedForSelectedElevators() {
        UploadHandedOverToSingleActivity screen = openHandoverUpload();
        RecyclerView rv = screen.findViewById(R.id.rv);

        // selecting one selects its whole contract; E23003-06 is taken out again
        select(screen, "E23003-05");
        select(screen, "E23003-06");
        click(screen.findViewById(R.id.tv_a2));
        // The date dialog is confirmed first; the image dialog then follows.
        confirmHandoverDate(dialog());
        Dialog image = dialog();
        image.findViewById(R.id.img).performClick(); // no image yet: opens the picker
        returnPhoto(screen, "移交单.jpg", "handover sheet".getBytes(StandardCharsets.UTF_8));
        // Confirm sends the date and image for E23003-05 alone, as -06 was unticked.
        dialog().findViewById(R.id.tv_queren).performClick();

        waitUntil("reloaded rows", () -> rows(rv).size() == 1);
        assertFalse(texts(rv).contains("E23003-05"));
        assertEquals("COMPLETED", server.state().task("50059").status);
        assertEquals("TODO", server.state().task("50060").status);

        // the elevator's details show the handover date
        Intent details = new Intent(screen, ProjectDetailsElevatorActivity.class)
                .putExtra("eleid", "1025").putExtra("Nmatnr", "E23003-05");
        // The details screen is started directly with the elevator id and number as extras; tv38
        // fills in once its data has loaded.
        ProjectDetailsElevatorActivity ele = start(ProjectDetailsElevatorActivity.class, details);
        TextView handoverDate = ele.findViewById(R.id.tv38);
        waitUntil("details", () -> handoverDate.getText().length() > 0);
        assertEquals("2024-06-18", handoverDate.getText().toString());
        // Elevator 1026 was unticked before confirm, so no handover date is stored for it.
        assertNull(server.state().elevator(1026).handoverDate);
    }

    @Test
    public void handoverInformationNeedsSelectionDateAndImage() {
        UploadHandedOverToSingleActivity screen = openHandoverUpload();
        // With no row ticked, tv_a2 only toasts.
        assertEquals("请选择一台电梯", toastOf(screen.findViewById(R.id.tv_a2)));

        select(screen, "E23003-05");
        click(screen.findViewById(R.id.tv_a2));
        Dialog date = dialog();
        // Confirming with no date only toasts, and the same dialog is then filled and confirmed by
        // confirmHandoverDate.
        date.findViewById(R.id.tv_queren).performClick();
        assertEquals("选择日期", toast());
        confirmHandoverDate(date);
        // The next dialog is the image one; confirming it with no image picked gives the image
        // prompt.
        dialog().findViewById(R.id.tv_queren).performClick();
        assertEquals("请选择一张图片", toast());
        assertEquals("TODO", server.state().task("50059").status);
    }

    @Test
    public void handoverInformationRefusedByTheServerLeavesTheList() {
        UploadHandedOverToSingleActivity screen = openHandoverUpload();
        RecyclerView rv = screen.findViewById(R.id.rv);
        select(screen, "E23003-05");
        click(screen.findViewById(R.id.tv_a2));
        confirmHandoverDate(dialog());
        dialog().findViewById(R.id.img).performClick();
        returnPhoto(screen, "移交单.jpg", "handover sheet".getBytes(StandardCharsets.UTF_8));

        // the tap selected E23003-05's whole contract; meanwhile -06's task was finished elsewhere
        server.state().task("50060").status = "COMPLETED";
        dialog().findViewById(R.id.tv_queren).performClick();
        waitUntil("refusal", () -> "服务器发生错误(500)".equals(toast()));
        assertEquals(2, rows(rv).size());
        assertEquals("TODO", server.state().task("50059").status);
        assertNull(server.state().elevator(1025).handoverDate);
    }

    /** The handover-upload screen of the project's TODO task, with its two elevators listed. */
    private UploadHandedOverToSingleActivity openHandoverUpload() {
        UploadHandedOverToSingleActivity screen = openTodo("上传移交信息", "徐汇滨江住宅项目",
                UploadHandedOverToSingleActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv);
        // Waiting for both rows lets callers tick elevators as soon as this returns.
        waitUntil("handover rows", () -> rows(rv).size() == 2);
        return screen;
    }

    /** Picks 2024-06-18 in the handover date dialog and confirms it. */
    private static void confirmHandoverDate(Dialog date) {
        date.findViewById(R.id.tv_time).performClick();
        // Month 5 is zero-based, giving June: 2024-06-18, the date the handover test later reads
        // back.
        pickDate(2024, 5, 18);
        date.findViewById(R.id.tv_queren).performClick();
        // idle lets the app finish handling the confirm before the caller looks up the next
        // dialog.
        idle();
    }
}
