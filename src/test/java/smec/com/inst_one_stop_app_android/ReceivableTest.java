/*
 * Tests two finance screens through the UI: the receivable lookup and the list of expired payment
 * commitments. The lookup test types a contract number, picks it from a suggestion popup and opens
 * the result. That saves an AccountAmountBean row through DBFlow for the signed-in user and shows
 * the bid contract's installation contracts. Clearing the field brings back a history list built
 * from those saved rows; kept seeds such rows directly, so the history test can check the limit,
 * the order and the per-user filter. The expired-commitment test filters through a dialog,
 * switches tab, pulls for another page and opens one elevator's details.
 */
package smec.com.inst_one_stop_app_android;

import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;

import java.util.List;

import smec.com.inst_one_stop_app_android.mvp.activity.ExpiredElevatorActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.InstContractDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ReceivableAccountsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ReceivableDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.AccountAmountBean;
import smec.com.inst_one_stop_app_android.mvp.bean.AccountAmountBean_Table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 25 and 26: accounts receivable and expired payment commitments. */
public class ReceivableTest extends FinanceTestBase {

    // ------------------------------------------------------------------ job 25

    @Test
    public void receivableIsSuggestedShownKeptAndListed() {
        ReceivableAccountsActivity screen = openFromWorkbench("应收账款", ReceivableAccountsActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Before any search the screen shows only the hint and the history heading, and this
        // user's history is still empty.
        assertShows(screen, "应收账款\n[请输入安装合同号]\n历史记录\n");
        assertEquals(0, rows(list).size());

        // Lowercase input still yields the uppercase contract suggestions, so matching ignores
        // case.
        type(screen, R.id.et_view, "az2300");
        waitUntil("suggestions", () -> popup() != null && popup().isShowing());
        RecyclerView suggested = popup().getContentView().findViewById(R.id.rv);
        assertEquals(5, rows(suggested).size());
        assertShows(suggested, "AZ23001\nAZ23002\nAZ23003\nAZ23004\nAZ23005\n");
        choosePopup("AZ23002");
        // the bid contract ZB2023-0015 holds AZ23001 and AZ23002: totals over both
        waitUntil("result", () -> rows(list).size() == 1 && texts(list).contains("ZB2023-0015"));
        // The result sums both installation contracts shown below: total 1260000 + 1500000 =
        // 2760000, paid 840000 + 1020000 = 1860000, outstanding 420000 + 480000 = 900000.
        assertShows(list, "ZB2023-0015\n安装合同号：AZ23002\n2760000.00\n1860000.00\n900000.00\n");
        // The history heading is hidden while a search result is listed.
        assertTrue(!texts(screen).contains("历史记录"));

        click(row(list, "ZB2023-0015"));
        // Opening the result saves exactly one row, keyed by the searched number and owned by
        // E10001.
        List<AccountAmountBean> kept = SQLite.select().from(AccountAmountBean.class)
                .where(AccountAmountBean_Table.searchAzContractNo.eq("AZ23002")).queryList();
        assertEquals(1, kept.size());
        assertEquals("E10001", kept.get(0).getUserId());
        assertEquals("AZ23002", kept.get(0).getSearchAzContractNo());

        ReceivableDetailsActivity details = follow(ReceivableDetailsActivity.class);
        RecyclerView contracts = details.findViewById(R.id.rv);
        waitUntil("contracts", () -> rows(contracts).size() == 2);
        assertShows(details, "安装合同清单\n总包合同号\nZB2023-0015\n");
        // total, paid in, outstanding, latest start-debt promise date
        assertShows(row(contracts, "AZ23001"), "AZ23001\n台数：6\n1260000.00\n840000.00\n420000.00\n" + date(day(30)) + "\n");
        assertShows(row(contracts, "AZ23002"), "AZ23002\n台数：6\n1500000.00\n1020000.00\n480000.00\n" + date(day(15)) + "\n");

        // cleared, the field shows the user's history again
        type(screen, R.id.et_view, "");
        waitUntil("history", () -> texts(screen).contains("历史记录"));
        assertEquals(1, rows(list).size());
        // History rows show the bid and installation numbers without the amount lines.
        assertShows(list, "ZB2023-0015\n安装合同号：AZ23002\n");
    }

    /** The history keeps the user's ten newest contracts, each once; other users' are not shown. */
    @Test
    public void historyKeepsTheUsersTenNewestContractsOnce() {
        // Pads to seven characters: i = 3 gives "AZ220" + "0" + 3 = AZ22003, and i = 10 gives
        // AZ22010. AZ22001 is the oldest saved and AZ22010 the newest.
        for (int i = 1; i <= 10; i++) {
            kept("E10001", "AZ220" + (i < 10 ? "0" : "") + i);
        }
        // E10002's row must not appear in E10001's history.
        kept("E10002", "AZ23001");
        ReceivableAccountsActivity screen = openFromWorkbench("应收账款", ReceivableAccountsActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(10, rows(list).size());
        // The last saved contract heads the list, so the history is newest first.
        assertTrue(texts(list).startsWith("ZB-AZ22010\n安装合同号：AZ22010\n"));
        assertTrue(!texts(list).contains("AZ23001"));

        EditText field = screen.findViewById(R.id.et_view);
        field.setText("AZ23004");
        // The keyboard's search action runs the lookup without going through the suggestion popup.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("result", () -> rows(list).size() == 1 && texts(list).contains("ZB2024-0003"));
        click(row(list, "ZB2024-0003"));
        follow(ReceivableDetailsActivity.class);
        // Opening the same contract twice must still leave a single history entry for it.
        click(row(list, "ZB2024-0003"));
        follow(ReceivableDetailsActivity.class);

        field.setText("");
        waitUntil("history", () -> texts(screen).contains("历史记录"));
        // Eleven distinct contracts now exist for this user and only ten are shown: AZ23004 heads
        // the list and AZ22001, the oldest, has dropped out.
        assertEquals(10, rows(list).size());
        assertTrue(texts(list).startsWith("ZB2024-0003\n安装合同号：AZ23004\n"));
        assertTrue(texts(list).contains("AZ22002"));
        assertTrue(!texts(list).contains("AZ22001"));
    }

    @Test
    public void unknownContractIsRefused() {
        ReceivableAccountsActivity screen = openFromWorkbench("应收账款", ReceivableAccountsActivity.class);
        EditText field = screen.findViewById(R.id.et_view);
        field.setText("AZ99999");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An unknown contract gets the server's 404 toast; the history heading stays, no row is
        // listed and nothing is added to history.
        waitUntil("refusal", () -> "服务器发生错误(404)".equals(toast()));
        assertShows(screen, "历史记录\n");
        assertEquals(0, rows((RecyclerView) screen.findViewById(R.id.recyclerView)).size());
    }

    /** A contract looked up earlier, as the screen stores it. */
    private static void kept(String user, String azContractNo) {
        // Both azContractNo and searchAzContractNo are set, the bid number is derived as "ZB-"
        // plus the contract, and all three amounts are filled.
        AccountAmountBean b = new AccountAmountBean();
        b.setUserId(user);
        b.setAzContractNo(azContractNo);
        b.setSearchAzContractNo(azContractNo);
        b.setZbhth("ZB-" + azContractNo);
        b.setTotalAmount("100.00");
        b.setPaidInAmount("0.00");
        b.setReceivedAmount("100.00");
        b.save();
    }

    // ------------------------------------------------------------------ job 26

    @Test
    public void expiredCommitmentsAreFilteredPagedAndOpened() {
        ExpiredElevatorActivity screen = openFromWorkbench("承诺到期电梯", ExpiredElevatorActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The first tab starts with five commitments.
        waitUntil("not collected", () -> rows(list).size() == 5);
        // oldest promise first
        assertShows(list, "AZ23002-03\n开工欠款\n52000.00\n" + date(day(-20)) + "\nAZ23003-11\n移交欠款\n36000.00\n"
                + date(day(-10)) + "\nAZ23004-03\n");

        click(screen.findViewById(R.id.tv_quanxuan));
        Dialog filter = dialog();
        ((EditText) filter.findViewById(R.id.et_no)).setText("AZ23003");
        click(filter.findViewById(R.id.ok));
        // The contract filter keeps only AZ23003's two commitments, again oldest first.
        waitUntil("filtered", () -> rows(list).size() == 2);
        assertShows(list, "AZ23003-11\n移交欠款\n36000.00\n" + date(day(-10)) + "\nAZ23003-07\n移交欠款\n36000.00\n"
                + date(day(-5)) + "\n");

        click(screen.findViewById(R.id.rb_2));
        // The filter survives the tab switch: the collected tab lists only AZ23003-06 entries.
        waitUntil("collected", () -> rows(list).size() == 2 && texts(list).contains("AZ23003-06"));
        assertShows(list, "AZ23003-06\n开工欠款\n40000.00\n" + date(day(-90)) + "\nAZ23003-06\n移交欠款\n36000.00\n"
                + date(day(-30)) + "\n");
        // the user pulls up for the next page: the server has no more
        pull(screen.findViewById(R.id.refreshLayout), -600);
        pause(500);
        assertEquals(2, rows(list).size());

        // Opens the first row and checks the elevator id carried in the intent.
        click(row(list, "开工欠款"));
        InstContractDetailsActivity details = follow(InstContractDetailsActivity.class);
        assertEquals(1026L, details.getIntent().getLongExtra("eleId", 0));
        // the elevator's latest expired commitment, collected: nothing owed
        waitUntil("details", () -> texts(details).contains("AZ23003-06"));
        assertShows(details, "申请状态\n移交欠款\n合同号\nAZ23003\n产品代码\nAZ23003-06\n安装客户\n上海徐汇滨江置业有限公司\n");
        assertShows(details, "合同总额\n2420000.00\n实收金额\n2024000.00\n欠款金额\n0.00\n交货日期\n"
                + date(day(-30)) + "\n铁路局区分\n铁路局项目\n");
    }
}
