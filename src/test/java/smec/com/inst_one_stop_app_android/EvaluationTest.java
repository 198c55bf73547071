/*
 * Exercises the customer credit-evaluation screens: finding a customer by contract number or name,
 * filling and submitting the add form, and reading the resulting card, log and preview. Checks
 * cover both the UI and the record in the finance data, where the new evaluation is read back as
 * id 6. The search history is seeded directly with CustomerHistoryBean.save() and appears when the
 * search box is cleared. Helpers open the add form for a customer, fill its seven figures in field
 * order, answer the confirm dialog, and return the resource id a card image came from.
 */
package smec.com.inst_one_stop_app_android;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;

import smec.com.inst_one_stop_app_android.mvp.activity.AddAppraisaActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.AppraisaLogActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.AppraisaPreviewActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.CustomerReviewActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.CustomerHistoryBean;
import smec.com.inst_one_stop_app_android.mvp.fragment.EvaluationFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.EvaluationHistoryFragment;
import stubserver.FinanceData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 27: customer credit evaluation. */
public class EvaluationTest extends FinanceTestBase {

    @Test
    public void evaluationIsAddedCardedLoggedAndPreviewed() {
        CustomerReviewActivity screen = openFromWorkbench("信用评价", CustomerReviewActivity.class);
        // Typing a contract number brings up a suggestion popup. Choosing the suggestion lists
        // that contract's customer in EvaluationFragment.
        type(screen, R.id.et_view, "AZ23003");
        waitUntil("suggestions", () -> popup() != null && popup().isShowing());
        choosePopup("AZ23003");
        // the customer of contract AZ23003
        RecyclerView found = view(screen, EvaluationFragment.class, R.id.rv);
        waitUntil("customers", () -> rows(found).size() == 1);
        assertShows(found, "C0003\n上海徐汇滨江置业有限公司\n");

        click(row(found, "C0003").findViewById(R.id.tv_add_appraisal));
        AddAppraisaActivity add = follow(AddAppraisaActivity.class);
        assertShows(add, "添加评价\n提交\n");
        click(add.findViewById(R.id.ll_status));
        choosePopup("存续（在营，开业，在册）");
        // The figures are given in fill's parameter order. The fourth, dishonesty records, is 2
        // here, and that is what gives the red card.
        fill(add, "20000000", "0", "1", "2", "150000", "0", "3");
        // ll_wenjian attaches the required screenshot. tv_quanxuan submits and asks for
        // confirmation first.
        click(add.findViewById(R.id.ll_wenjian));
        pickPhoto(add);
        click(add.findViewById(R.id.tv_quanxuan));
        confirm("是否确认提交？");

        // two current dishonesty records make a red card
        waitUntil("result", () -> texts(add).contains("评价结果"));
        assertShows(add, "评价结果\n红牌\n");
        // card() checks the resource the image was created from, so the red-card drawable itself
        // is verified, not only the label.
        assertEquals(R.drawable.ic_red_card, card(add.findViewById(R.id.img_status)));
        FinanceData.Evaluation stored = finance().evaluation(6);
        assertEquals("C0003", stored.customerCode);
        // The chosen status label is stored as its code, SURVIVAL.
        assertEquals("SURVIVAL", stored.businessStatus);
        assertEquals("2", stored.credibilityInfo);
        assertEquals("张伟", stored.evaluateBy);
        click(add.findViewById(R.id.bt_back));
        assertTrue(add.isFinishing());

        click(row(found, "C0003").findViewById(R.id.tv_appraisal_log));
        AppraisaLogActivity log = follow(AppraisaLogActivity.class);
        RecyclerView logs = log.findViewById(R.id.rv);
        waitUntil("log", () -> rows(logs).size() == 2);
        assertShows(log, "评价记录\n客户编号\nC0003\n客户名称\n上海徐汇滨江置业有限公司\n");
        // newest first: today's, then the seeded one of 15 days ago
        assertShows(logs, "张伟\n" + date(day(0)) + "\n红牌\n张伟\n" + date(day(-15)) + "\n红牌\n");

        click(logs.getChildAt(0));
        AppraisaPreviewActivity preview = follow(AppraisaPreviewActivity.class);
        // The first log row opens the preview of id 6, the evaluation just stored. Its fields are
        // read-only, as the disabled et_amount shows.
        assertEquals(6, preview.getIntent().getIntExtra("id", 0));
        waitUntil("preview", () -> texts(preview).contains("20000000"));
        assertShows(preview, "评价详情\n企业经营状态\n存续（在营，开业，在册）\n实缴金额\n20000000\n限制消费人数量\n0\n"
                + "被执行人数量\n1\n失信信息数量\n2\n被执行金额\n150000\n经营异常数量\n0\n历史失信查询数量\n3\n");
        assertTrue(!preview.findViewById(R.id.et_amount).isEnabled());

        // cleared, the search box shows the recently viewed customers
        ((EditText) screen.findViewById(R.id.et_view)).setText("");
        RecyclerView recent = view(screen, EvaluationHistoryFragment.class, R.id.rv);
        // Clearing the field brings back EvaluationHistoryFragment. The wait needs both the
        // fragment to be visible and its single row to be present.
        waitUntil("history", () -> fragment(screen, EvaluationHistoryFragment.class).isVisible() && rows(recent).size() == 1);
        assertShows(recent, "C0003\n上海徐汇滨江置业有限公司\n");
    }

    /** The form's checks come in order; the figures of a clean customer make a green card. */
    @Test
    public void formChecksEveryFieldThenGivesAGreenCard() {
        AddAppraisaActivity add = addEvaluationFor("C0008");
        View submit = add.findViewById(R.id.tv_quanxuan);
        assertEquals("请选择企业经营状态", toastOf(submit));
        click(add.findViewById(R.id.ll_status));
        choosePopup("存续（在营，开业，在册）");
        int[] fields = {R.id.et_amount, R.id.et_limit_num, R.id.et_executions_num, R.id.et_dishonesty_num,
                R.id.et_executions_amount, R.id.et_abnormal_num, R.id.et_search_dishonesty};
        String[] asks = {"请输入实缴金额", "请输入限制消费人数量", "请输入被执行人数量", "请输入失信信息数量",
                "请输入被执行金额", "请输入异常信息数量", "请输入历史失信查询数量"};
        // Each turn first checks the toast for the current missing field, then fills that field,
        // so the next turn sees the next message. A capital of 5000000 with every count at 0 makes
        // the clean figures.
        for (int i = 0; i < fields.length; i++) {
            assertEquals(asks[i], toastOf(submit));
            type(add, fields[i], i == 0 ? "5000000" : "0");
        }
        assertEquals("请上传企查查截图", toastOf(submit));
        click(add.findViewById(R.id.ll_wenjian));
        pickPhoto(add);
        click(submit);
        confirm("是否确认提交？");
        waitUntil("result", () -> texts(add).contains("评价结果"));
        assertShows(add, "评价结果\n绿牌\n");
        // The green result uses the ic_blue_card drawable.
        assertEquals(R.drawable.ic_blue_card, card(add.findViewById(R.id.img_status)));
        assertEquals("绿牌", finance().evaluation(6).evaluateResult);
    }

    /** 其他 needs a description and, with clean figures, still gives a yellow card. */
    @Test
    public void otherBusinessStatusNeedsADescriptionAndGivesAYellowCard() {
        AddAppraisaActivity add = addEvaluationFor("C0008");
        click(add.findViewById(R.id.ll_status));
        // Choosing 其他 adds a required description, which is checked after the screenshot. Clean
        // figures still give a yellow card.
        choosePopup("其他");
        fill(add, "5000000", "0", "0", "0", "0", "0", "0");
        click(add.findViewById(R.id.ll_wenjian));
        pickPhoto(add);
        assertEquals("请输入情况说明", toastOf(add.findViewById(R.id.tv_quanxuan)));
        type(add, R.id.et_description, "企业正在办理名称变更");
        click(add.findViewById(R.id.tv_quanxuan));
        confirm("是否确认提交？");
        waitUntil("result", () -> texts(add).contains("评价结果"));
        assertShows(add, "评价结果\n黄牌\n");
        assertEquals(R.drawable.ic_yellow_card, card(add.findViewById(R.id.img_status)));
        assertEquals("企业正在办理名称变更", finance().evaluation(6).situation);
    }

    /** Each search keeps its first customer in the user's history: once, ten at most, newest first. */
    @Test
    public void historyKeepsTheFirstCustomerOfEachSearch() {
        for (int i = 1; i <= 10; i++) {
            // Ten entries, K0001 to K0010, are added for E10001; the padding yields K0010, not
            // K00010. C0005 belongs to E10002 and must not appear.
            recent("E10001", "K00" + (i < 10 ? "0" : "") + i);
        }
        recent("E10002", "C0005");
        CustomerReviewActivity screen = openFromWorkbench("信用评价", CustomerReviewActivity.class);
        RecyclerView recent = view(screen, EvaluationHistoryFragment.class, R.id.rv);
        waitUntil("history", () -> rows(recent).size() == 10);
        assertTrue(texts(recent).startsWith("K0010\n"));
        assertTrue(!texts(recent).contains("C0005"));

        // 置业 matches three customers, and C0001, listed first, goes into the history. The 虹桥
        // search then finds one customer.
        search(screen, "置业");
        RecyclerView found = view(screen, EvaluationFragment.class, R.id.rv);
        waitUntil("customers", () -> rows(found).size() == 3);
        assertShows(found, "C0001\n上海虹桥商务置业有限公司\n");
        assertShows(found, "C0003\n");
        assertShows(found, "C0007\n");
        search(screen, "虹桥");
        waitUntil("customers", () -> rows(found).size() == 1);

        ((EditText) screen.findViewById(R.id.et_view)).setText("");
        // C0001 is now at the top and the list still holds ten entries. The oldest, K0001, has
        // dropped out while K0002 remains.
        waitUntil("history", () -> fragment(screen, EvaluationHistoryFragment.class).isVisible()
                && texts(recent).startsWith("C0001\n"));
        assertEquals(10, rows(recent).size());
        assertTrue(texts(recent).contains("K0002"));
        assertTrue(!texts(recent).contains("K0001\n"));
    }

    /** Opens the add form from a search for the customer. */
    private AddAppraisaActivity addEvaluationFor(String customerCode) {
        CustomerReviewActivity screen = openFromWorkbench("信用评价", CustomerReviewActivity.class);
        search(screen, customerCode);
        RecyclerView found = view(screen, EvaluationFragment.class, R.id.rv);
        waitUntil("customers", () -> rows(found).size() == 1);
        click(row(found, customerCode).findViewById(R.id.tv_add_appraisal));
        return follow(AddAppraisaActivity.class);
    }

    /** Types the text and taps the keyboard's search key. */
    private static void search(CustomerReviewActivity screen, String text) {
        // Sets the text, pauses 800 ms, and only then sends the search key.
        EditText field = screen.findViewById(R.id.et_view);
        field.setText(text);
        pause(800);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void fill(AddAppraisaActivity add, String capital, String limited, String executed,
                             String dishonest, String executedAmount, String abnormal, String pastDishonest) {
        type(add, R.id.et_amount, capital);
        type(add, R.id.et_limit_num, limited);
        type(add, R.id.et_executions_num, executed);
        type(add, R.id.et_dishonesty_num, dishonest);
        type(add, R.id.et_executions_amount, executedAmount);
        type(add, R.id.et_abnormal_num, abnormal);
        type(add, R.id.et_search_dishonesty, pastDishonest);
    }

    /** Confirms the question the screen asked last. */
    private static void confirm(String question) {
        // dialog() returns the dialog shown last. Its decor view must show the question before
        // tv_queren is tapped.
        Dialog dialog = dialog();
        assertShows(dialog.getWindow().getDecorView(), question);
        click(dialog.findViewById(R.id.tv_queren));
    }

    private static int card(ImageView v) {
        // Uses Robolectric's record of the resource id the drawable was created from.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** A customer viewed earlier, as the screen stores it. */
    private static void recent(String user, String customerCode) {
        // Saves the entry directly to local storage, with a customer name derived from the code.
        CustomerHistoryBean b = new CustomerHistoryBean();
        b.setUserId(user);
        b.setCustomerCode(customerCode);
        b.setCustomerName("客户" + customerCode);
        b.save();
    }
}
