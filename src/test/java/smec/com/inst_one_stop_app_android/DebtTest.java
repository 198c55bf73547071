/*
 * Robolectric tests that drive the installation debt-approval screens against the stub finance
 * server, then read the stub's FinanceData records back to see what was sent. Each test opens a
 * screen, either from the workbench or by starting InstallerActivity directly, and waits for its
 * lists to load. It then ticks rows, follows the button into a request form, fills it in and
 * submits, and checks both the stored records and the reloaded list. Refusals are checked with
 * toastOf and nextStarted, so a refused request must show its message and start no new activity.
 * The arrears field is set by tick, so requestFormFor must run before a test switches that
 * screen's tabs.
 */
package smec.com.inst_one_stop_app_android;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import smec.com.inst_one_stop_app_android.mvp.activity.ApprovalOfArrearsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ArrearsProcessActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.InstallationActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.InstallerActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.TransferArrearsFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.WorkArrearsFragment;
import stubserver.FinanceData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 24 and 28: installation and inspection-stage debt approvals. */
public class DebtTest extends FinanceTestBase {

    // ------------------------------------------------------------------ job 24

    @Test
    public void startsDebtApprovalIsRequestedForAFilteredContract() {
        ApprovalOfArrearsActivity screen = openFromWorkbench("安装欠款审批", ApprovalOfArrearsActivity.class);
        RadioButton starts = screen.findViewById(R.id.rb_1);
        RadioButton transfer = screen.findViewById(R.id.rb_2);
        // The tab labels only end in ")" once each count has arrived, so this waits for both lists
        // before their numbers are compared.
        waitUntil("both lists", () -> starts.getText().toString().endsWith(")")
                && transfer.getText().toString().endsWith(")"));
        assertEquals("开工欠款审批(16)", starts.getText().toString());
        assertEquals("移交欠款审批(12)", transfer.getText().toString());

        // The start-debt tab is a WorkArrearsFragment, so its own view holds the filter, list and
        // action buttons that the screen lacks.
        View tab = fragment(screen, WorkArrearsFragment.class).getView();
        click(tab.findViewById(R.id.ll_spanner));
        choosePopup("未发起");
        // The filter narrows the start list from 16 rows to 8, and the count in the tab label
        // follows the filtered list rather than the full one.
        waitUntil("filtered list", () -> starts.getText().toString().equals("开工欠款审批(8)"));
        RecyclerView list = tab.findViewById(R.id.rv);
        assertEquals(8, rows(list).size());
        assertEquals("未发起", ((TextView) tab.findViewById(R.id.status)).getText().toString());

        // ticking one elevator of AZ23004 ticks the contract's other one too
        click(row(list, "AZ23004-01").findViewById(R.id.check));
        // One tick on AZ23004-01 is enough: the form below lists both of the contract's elevators.
        click(tab.findViewById(R.id.ll_request_process));
        ArrearsProcessActivity form = follow(ArrearsProcessActivity.class);
        // The form's text must list both elevator numbers under its heading, in that order, which
        // proves the whole contract was carried over.
        assertShows(form, "发起审批\n电梯编号\nAZ23004-01\nAZ23004-02\n");

        click(form.findViewById(R.id.tv_time));
        pickDate(day(30));
        type(form, R.id.et, "每周跟进回款");
        click(form.findViewById(R.id.ll_wenjian));
        pickPhoto(form);
        click(form.findViewById(R.id.but_tijiao));
        waitUntil("sent", form::isFinishing);

        // Both elevators of the contract must end with the same status, date and measures, so the
        // request applies to the ticked batch and not just the clicked row.
        for (String matnr : new String[]{"AZ23004-01", "AZ23004-02"}) {
            FinanceData.Debt d = finance().debt(matnr, FinanceData.STARTS);
            assertEquals("NEW", d.processStatus);
            assertEquals(date(day(30)), d.commitmentDate);
            assertEquals("每周跟进回款", d.measures);
        }
        // the list reloads under its filter: the two rows have left "未发起"
        waitUntil("reloaded list", () -> starts.getText().toString().equals("开工欠款审批(6)"));
        assertEquals(6, rows(list).size());
        // No text in the list may contain the contract number, so neither of its elevators can
        // remain.
        assertTrue(!texts(list).contains("AZ23004"));
    }

    @Test
    public void handoverDebtDelayIsRequested() {
        ApprovalOfArrearsActivity screen = openFromWorkbench("安装欠款审批", ApprovalOfArrearsActivity.class);
        RadioButton transfer = screen.findViewById(R.id.rb_2);
        waitUntil("handover list", () -> transfer.getText().toString().equals("移交欠款审批(12)"));
        // The handover count is already loaded before the tab is switched, so the
        // TransferArrearsFragment below has rows to tick.
        click(transfer);
        View tab = fragment(screen, TransferArrearsFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.rv);

        click(row(list, "AZ23005-01").findViewById(R.id.check));
        click(tab.findViewById(R.id.ll_request_delay));
        ArrearsProcessActivity form = follow(ArrearsProcessActivity.class);
        assertShows(form, "申请延期\n电梯编号\nAZ23005-01\nAZ23005-02\n");
        click(form.findViewById(R.id.tv_time));
        pickDate(day(20));
        // A date alone is not enough: submitting without a delay reason shows this toast.
        assertEquals("请选择延期原因", toastOf(form.findViewById(R.id.but_tijiao)));
        click(form.findViewById(R.id.ll_delay));
        choosePopup("收取承兑汇票");
        click(form.findViewById(R.id.but_tijiao));
        waitUntil("sent", form::isFinishing);

        for (String matnr : new String[]{"AZ23005-01", "AZ23005-02"}) {
            FinanceData.Debt d = finance().debt(matnr, FinanceData.INST);
            assertEquals("NEW", d.delayProcessStatus);
            // A delay request sets only delayProcessStatus; the debt's own approval status stays
            // "NOT".
            assertEquals("NOT", d.processStatus);
            assertEquals(date(day(20)), d.delayDate);
            // The popup shows one label, while the stub stores the enum-style code that the form
            // sends for it.
            assertEquals("ACCEPTANCE_BILL_COLLECTION", d.delayReason);
        }
        // The reloaded list marks the delay as pending on both of the contract's rows; -02 is
        // awaited first, then -01 is checked once the list is up to date.
        waitUntil("reloaded list", () -> texts(row(list, "AZ23005-02")).contains("延期申请中"));
        assertShows(row(list, "AZ23005-01"), "延期申请中");
    }

    /** The screen refuses rows whose approval is running or done; ticking a row ticks its whole contract. */
    @Test
    public void screenRefusesRowsWhoseApprovalIsRunningOrDone() {
        ApprovalOfArrearsActivity screen = openFromWorkbench("安装欠款审批", ApprovalOfArrearsActivity.class);
        RadioButton starts = screen.findViewById(R.id.rb_1);
        waitUntil("list", () -> starts.getText().toString().equals("开工欠款审批(16)"));
        View tab = fragment(screen, WorkArrearsFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.rv);

        // With nothing ticked the request button refuses and only shows a toast.
        assertEquals("请选择至少一条数据！", toastOf(tab.findViewById(R.id.ll_request_process)));

        // AZ23002-01 (工程经理审批) comes first among the contract's rows
        assertShows(row(list, "AZ23002-01"), "工程经理审批");
        click(row(list, "AZ23002-04").findViewById(R.id.check));
        assertEquals("当前电梯正在走欠款审批！", toastOf(tab.findViewById(R.id.ll_request_process)));
        // The delay button's message names the row that blocks it, here AZ23002-01, even though
        // AZ23002-04 was the row clicked.
        assertEquals("合同号-梯号: AZ23002-01,当前正在走欠款审批！", toastOf(tab.findViewById(R.id.ll_request_delay)));

        // filtered to 未发起, the contract's first row is AZ23002-04, whose delay is approved
        click(tab.findViewById(R.id.ll_spanner));
        choosePopup("未发起");
        // Filtering drops AZ23002-01, so AZ23002-04 becomes the contract's first row and its
        // approved delay now decides the refusal.
        waitUntil("filtered list", () -> starts.getText().toString().equals("开工欠款审批(8)"));
        click(row(list, "AZ23002-04").findViewById(R.id.check));
        assertEquals("当前电梯欠款延期流程已审批通过，无法再次发起", toastOf(tab.findViewById(R.id.ll_request_delay)));
        // No activity may have been started by any of the refused clicks.
        assertTrue(nextStarted() == null);
    }

    /** The screen checks every ticked row: a later row of the contract in delay approval stops the batch. */
    @Test
    public void screenRefusesABatchWithALaterRowInDelayApproval() {
        View tab = tick("AZ23001-01");
        // The clicked row is eligible, but another ticked row of the same contract has a delay
        // approval running, and the whole batch is refused.
        assertEquals("当前电梯正在走申请延期审批！", toastOf(tab.findViewById(R.id.ll_request_process)));
        assertTrue(nextStarted() == null);
        // The refused batch must leave the clicked row's stored status unchanged.
        assertEquals("NOT", finance().debt("AZ23001-01", FinanceData.STARTS).processStatus);
    }

    /** The handover tab checks every ticked row too: AZ23003-03's running approval stops the contract's batch. */
    @Test
    public void handoverScreenRefusesABatchWithALaterRowInApproval() {
        ApprovalOfArrearsActivity screen = openFromWorkbench("安装欠款审批", ApprovalOfArrearsActivity.class);
        RadioButton transfer = screen.findViewById(R.id.rb_2);
        waitUntil("handover list", () -> transfer.getText().toString().equals("移交欠款审批(12)"));
        click(transfer);
        View tab = fragment(screen, TransferArrearsFragment.class).getView();
        // Ticking -01 ticks the whole contract, including AZ23003-03, whose running approval
        // triggers the refusal.
        click(row((RecyclerView) tab.findViewById(R.id.rv), "AZ23003-01").findViewById(R.id.check));
        assertEquals("当前电梯正在走欠款审批！", toastOf(tab.findViewById(R.id.ll_request_process)));
        assertTrue(nextStarted() == null);
    }

    /** A row whose delay was approved keeps the approved delay date as its promise date. */
    @Test
    public void approvedDelayFixesThePromiseDate() {
        // The record is fetched before submitting, and the last two assertions read this same
        // object, so they expect the stub to update it in place.
        FinanceData.Debt delayed = finance().debt("AZ23002-04", FinanceData.STARTS);
        ArrearsProcessActivity form = requestFormFor("AZ23002-04");
        TextView date = form.findViewById(R.id.tv_time);
        assertEquals(delayed.delayDate, date.getText().toString());
        // The date field shows the approved delay date and is disabled, so the promise date cannot
        // be changed.
        assertTrue(!date.isEnabled());
        type(form, R.id.et, "承兑汇票到期后付款");
        click(form.findViewById(R.id.ll_wenjian));
        pickPhoto(form);
        click(form.findViewById(R.id.but_tijiao));
        waitUntil("sent", form::isFinishing);
        assertEquals("NEW", delayed.processStatus);
        assertEquals(delayed.delayDate, delayed.commitmentDate);
    }

    /** The promise date lies within 90 days from today (start debts) or from the government exam (handover debts). */
    @Test
    public void promiseDatePickerOffersTheNinetyDayWindow() {
        ArrearsProcessActivity form = requestFormFor("AZ23004-01");
        click(form.findViewById(R.id.tv_time));
        // For a start debt the window runs from today to 90 days ahead.
        assertEquals(date(day(0)) + ".." + date(day(90)), pickerRange());

        // arrears holds the list screen that requestFormFor opened, so the test can go back to it
        // and switch to the handover tab.
        click(arrears.findViewById(R.id.rb_2));
        View tab = fragment(arrears, TransferArrearsFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.rv);
        click(row(list, "AZ23005-01").findViewById(R.id.check));
        click(tab.findViewById(R.id.ll_request_process));
        ArrearsProcessActivity handover = follow(ArrearsProcessActivity.class);
        String govExam = finance().govExamDate(finance().debt("AZ23005-01", FinanceData.INST));
        // The stub's exam date is yesterday, so the window is day -1 to day -1 + 90 = day 89.
        assertEquals(date(day(-1)), govExam);
        click(handover.findViewById(R.id.tv_time));
        assertEquals(govExam + ".." + date(day(89)), pickerRange());
        pickDate(day(89));
        type(handover, R.id.et, "验收后九十天内付款");
        click(handover.findViewById(R.id.ll_wenjian));
        pickPhoto(handover);
        click(handover.findViewById(R.id.but_tijiao));
        waitUntil("sent", handover::isFinishing);
        // The date picked for the ticked -01 row is checked on -02, which shows the form saved it
        // for the whole contract.
        assertEquals(date(day(89)), finance().debt("AZ23005-02", FinanceData.INST).commitmentDate);
    }

    // ------------------------------------------------------------------ job 28

    @Test
    public void installationPaymentApprovalFromTheInspectionList() {
        InstallerActivity screen = inspectionList();
        RecyclerView list = screen.findViewById(R.id.rv);
        assertShows(row(list, "SB23001-03"), "审批中");
        // SB23004-01 shows 否, which allows it to start a payment approval, while SB23001-03
        // already shows 审批中.
        assertShows(row(list, "SB23004-01"), "否");

        // ticking one elevator of AZ23004 ticks the contract's other one too
        click(row(list, "SB23004-01").findViewById(R.id.img_sty));
        click(screen.findViewById(R.id.tv_a2));
        InstallationActivity form = follow(InstallationActivity.class);
        assertShows(form, "安装款审批\n");
        assertShows(form, "SB23004-01\nSB23004-02\n");
        type(form, R.id.et, "业主承诺月底付清");
        click(form.findViewById(R.id.tv_time));
        pickDate(day(7));
        click(form.findViewById(R.id.ll_wenjian));
        pickPhoto(form);
        click(form.findViewById(R.id.but_tijiao));
        waitUntil("sent", form::isFinishing);

        // Both elevators of the ticked contract must end with the same payment status, date and
        // measures.
        for (int id : new int[]{5007, 5008}) {
            FinanceData.AcptDclr a = finance().acptDclr(id);
            assertEquals("审批中", a.isAllPaid);
            assertEquals(date(day(7)), a.uploadDate);
            assertEquals("业主承诺月底付清", a.measures);
        }
        waitUntil("reloaded list", () -> texts(row(list, "SB23004-02")).contains("审批中"));
        assertShows(row(list, "SB23004-01"), "审批中");
        // A row of another contract that was not ticked keeps its earlier status after the reload.
        assertShows(row(list, "SB23002-01"), "否");
    }

    /** Only rows whose payment is 否 or 已作废 may start an approval. */
    @Test
    public void inspectionListGatesOnIsAllPaid() {
        InstallerActivity screen = inspectionList();
        RecyclerView list = screen.findViewById(R.id.rv);
        View approve = screen.findViewById(R.id.tv_a2);
        // With no row ticked the approval button only shows this toast.
        assertEquals("请选择一台电梯", toastOf(approve));

        // ticking SB23002-02 ticks its contract: SB23002-01 (否), -02 (已作废), -03 (是)
        click(row(list, "SB23002-02").findViewById(R.id.img_sty));
        // The ticked batch includes SB23002-03 (是), so the whole batch is refused.
        assertEquals("已发起安装款欠款审批的电梯无法再次发起审批，请检查后重试！", toastOf(approve));
        assertTrue(nextStarted() == null);
        // unticking SB23002-03 leaves the two that may go
        click(row(list, "SB23002-03").findViewById(R.id.img_sty));
        click(approve);
        InstallationActivity form = follow(InstallationActivity.class);
        assertShows(form, "SB23002-01\nSB23002-02\n");
        assertTrue(!texts(form).contains("SB23002-03"));
    }

    /** The form's checks come in order; a row approved meanwhile makes the server refuse. */
    @Test
    public void installationFormChecksAndServerRefusal() {
        InstallerActivity screen = inspectionList();
        click(row((RecyclerView) screen.findViewById(R.id.rv), "SB23004-01").findViewById(R.id.img_sty));
        click(screen.findViewById(R.id.tv_a2));
        InstallationActivity form = follow(InstallationActivity.class);
        // The checks run in a fixed order: measures, then time, then picture; each toast appears
        // only once the previous field is filled.
        assertEquals("请输入管控措施", toastOf(form.findViewById(R.id.but_tijiao)));
        type(form, R.id.et, "业主承诺月底付清");
        assertEquals("请选择时间", toastOf(form.findViewById(R.id.but_tijiao)));
        click(form.findViewById(R.id.tv_time));
        // Only the start of the window is checked here: the installation form's picker opens at
        // today.
        assertTrue(pickerRange().startsWith(date(day(0)) + ".."));
        pickDate(day(0));
        assertEquals("请选择一张图片", toastOf(form.findViewById(R.id.but_tijiao)));
        click(form.findViewById(R.id.ll_wenjian));
        pickPhoto(form);

        // The stub changes one record after the form has passed the list's checks, so only the
        // server can refuse.
        finance().setIsAllPaid(5008, "审批中");
        click(form.findViewById(R.id.but_tijiao));
        waitUntil("refusal", () -> "服务器发生错误(500)".equals(toast()));
        assertTrue(!form.isFinishing());
        // After the refusal the batch's other record is still 否, so no record of the batch was
        // changed.
        assertEquals("否", finance().acptDclr(5007).isAllPaid);
    }

    /** InstallerActivity, started directly (the workbench grid leaves it out), once its list is shown. */
    private InstallerActivity inspectionList() {
        signIn();
        InstallerActivity screen = start(InstallerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallerActivity.class));
        RecyclerView list = screen.findViewById(R.id.rv);
        // The wait ends only once the list has one row for each stub record, so callers can look
        // up any row straight away.
        waitUntil("list", () -> list.getAdapter() != null && rows(list).size() == finance().acptDclrs.size());
        return screen;
    }

    /**
     * Set by tick to the debt-list screen it opened, so a test can come back to that screen after
     * the form.
     */
    private ApprovalOfArrearsActivity arrears;

    /** Opens the start-debt list filtered to 未发起 and ticks the row's contract; returns the list's tab. */
    private View tick(String matnr) {
        ApprovalOfArrearsActivity screen = openFromWorkbench("安装欠款审批", ApprovalOfArrearsActivity.class);
        // Kept for tests that must reach the list screen again after requestFormFor.
        arrears = screen;
        RadioButton starts = screen.findViewById(R.id.rb_1);
        waitUntil("list", () -> starts.getText().toString().equals("开工欠款审批(16)"));
        View tab = fragment(screen, WorkArrearsFragment.class).getView();
        click(tab.findViewById(R.id.ll_spanner));
        choosePopup("未发起");
        // Each caller gets the list filtered to 未发起, the same 8 rows as in the first test.
        waitUntil("filtered list", () -> starts.getText().toString().equals("开工欠款审批(8)"));
        click(row((RecyclerView) tab.findViewById(R.id.rv), matnr).findViewById(R.id.check));
        return tab;
    }

    /** Ticks the row's contract in the filtered list and asks for approval. */
    private ArrearsProcessActivity requestFormFor(String matnr) {
        // The caller receives the form opened from the ticked contract, with the list screen left
        // in arrears.
        click(tick(matnr).findViewById(R.id.ll_request_process));
        return follow(ArrearsProcessActivity.class);
    }
}
