/*
 * Drives the delivery-confirmation screen end to end through its UI. Each test opens the screen
 * from the workbench, taps rows, cards and tabs, and follows the activity that starts. It then
 * checks both the screen and the contract records in the server's goods data. The tests rely on
 * the seeded statuses listed in the class comment, so a test that changes a status reads it back
 * through goods() as well as from the list. The helpers give a test a screen whose branch tab has
 * been looked up, a tab's contract numbers in order, and the text a row's status badge draws.
 */
package smec.com.inst_one_stop_app_android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import smec.com.inst_one_stop_app_android.mvp.activity.BookAShipmentActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ConfirmDeliveryActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.PostponeDeliveryActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ShippingInformation1Activity;
import smec.com.inst_one_stop_app_android.mvp.activity.ShippingInformationActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.StorageSituationActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.TransportTrajectoryActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.Receipt.BranchConfirmationFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.Receipt.ReceiptOnSiteFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.Receipt.TransportUnitConfirmationFragment;
import stubserver.GoodsData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 17: delivery confirmation (发货确认) from the workbench grid, against the seeded contracts of
 * E10001: 待确认 0089350101..0103 (0103 needs a re-delivery date), 暂缓中 0089350104, 待发货
 * 0089350201/0202, 待收货 0089350203/0204/0301, 已完成 0089350302/0303.
 */
public class DeliveryTest extends GoodsTestBase {

    /**
     * Ticks two pending contracts by their img_sty icons and taps cardview1, which opens the
     * confirm screen for both. The prefilled fields are checked before anything is edited.
     */
    @Test
    public void confirmingDeliveryMovesContractsToTheTransportTab() {
        BookAShipmentActivity screen = openDeliveryConfirmation();
        RecyclerView branch = list(screen, BranchConfirmationFragment.class);
        assertEquals(Arrays.asList("0089350101", "0089350102", "0089350103", "0089350104"), contractNos(branch));

        click(row(branch, "0089350101").findViewById(R.id.img_sty));
        click(row(branch, "0089350102").findViewById(R.id.img_sty));
        click(view(screen, BranchConfirmationFragment.class, R.id.cardview1));
        ConfirmDeliveryActivity confirm = follow(ConfirmDeliveryActivity.class);
        // contacts come prefilled from goods/contacts, the entry time from the lookup
        waitUntil("contacts", () -> text(confirm, R.id.et3).equals("刘洋"));
        assertEquals("张伟", text(confirm, R.id.et1));
        assertEquals("13800138000", text(confirm, R.id.et2));
        assertEquals("13600136001", text(confirm, R.id.et4));
        Spinner enterTime = confirm.findViewById(R.id.spinner5);
        // The entry-time spinner fills after a lookup, so the test waits for its 3 entries before
        // selecting index 1. That entry is the value later read back as enterTime.
        waitUntil("entry times", () -> enterTime.getCount() == 3);
        enterTime.setSelection(1);
        type(confirm, R.id.et, "北门进场");
        click(confirm.findViewById(R.id.tv_tijiao));
        waitUntil("delivery confirmed", confirm::isFinishing);
        assertEquals("成功", toast());

        // The server record proves the submit. Both selected contracts become 待发货, and only
        // 0089350101's stored fields are checked in detail.
        GoodsData.Contract c = goods().contract("0089350101");
        assertEquals("待发货", c.status);
        assertEquals("夜间(18:00-22:00)", c.enterTime);
        assertEquals("刘洋", c.receivingContacts);
        assertEquals("北门进场", c.otherStatment);
        assertEquals("待发货", goods().contract("0089350102").status);
        // After the confirm screen finishes, the branch tab reloads and keeps the two contracts
        // that were not selected, in their seeded order.
        waitUntil("branch tab refreshed", () -> contractNos(branch).equals(Arrays.asList("0089350103", "0089350104")));

        // the search reloads every tab; the transport tab now holds the two contracts
        type(screen, R.id.et_view_send, "00893501");
        // rb_2 shows the transport tab. The search text 00893501 is the prefix shared by the four
        // branch contracts, so the tab ends up listing just the two that were confirmed.
        click(screen.findViewById(R.id.rb_2));
        RecyclerView transport = list(screen, TransportUnitConfirmationFragment.class);
        waitUntil("transport tab", () -> contractNos(transport).equals(Arrays.asList("0089350101", "0089350102")));
    }

    /**
     * cardview is the branch tab's postpone card. Spinner index 1 is the reason type that is
     * stored as cancelTypeMeaning.
     */
    @Test
    public void postponedContractShowsItsReasonAndCannotBePostponedAgain() {
        BookAShipmentActivity screen = openDeliveryConfirmation();
        RecyclerView branch = list(screen, BranchConfirmationFragment.class);
        click(row(branch, "0089350101").findViewById(R.id.img_sty));
        click(view(screen, BranchConfirmationFragment.class, R.id.cardview));
        PostponeDeliveryActivity postpone = follow(PostponeDeliveryActivity.class);
        ((Spinner) postpone.findViewById(R.id.spinner1)).setSelection(1);
        type(postpone, R.id.et, "场地未移交");
        click(postpone.findViewById(R.id.tv_tijiao));
        waitUntil("postponed", postpone::isFinishing);

        GoodsData.Contract c = goods().contract("0089350101");
        assertEquals("暂缓中", c.status);
        assertEquals("场地原因", c.cancelTypeMeaning);
        assertEquals("场地未移交", c.cancelReason);

        // still in the branch tab, now on hold: postponing it again is refused
        waitUntil("branch tab refreshed", () -> badge(row(branch, "0089350101")).equals("暂缓中"));
        click(row(branch, "0089350101").findViewById(R.id.img_sty));
        // The refusal appears only as a toast on the postpone card, and nextStarted() returning
        // null shows that no postpone screen opened.
        assertEquals("已处于暂缓状态下的单子不能再次进行暂缓操作", toastOf(view(screen, BranchConfirmationFragment.class, R.id.cardview)));
        assertNull(nextStarted());

        // its shipping information shows the reason
        click(row(branch, "0089350101"));
        ShippingInformation1Activity info = follow(ShippingInformation1Activity.class);
        waitUntil("shipping information", () -> text(info, R.id.cancelReason).equals("场地未移交"));
        assertEquals("场地原因", text(info, R.id.cancelTypeMeaning));
        assertEquals("暂缓发货", text(info, R.id.shippingConfirmMeaning));
        assertEquals("上海虹桥商务置业有限公司", text(info, R.id.demander));
    }

    @Test
    public void shippingInformationShowsWarehousingAndTransportTrack() {
        BookAShipmentActivity screen = openDeliveryConfirmation();
        // rb_3 shows the on-site tab, where 0089350203 from the 待收货 group is listed. Its row opens
        // ShippingInformationActivity.
        click(screen.findViewById(R.id.rb_3));
        RecyclerView onSite = list(screen, ReceiptOnSiteFragment.class);
        click(row(onSite, "0089350203"));
        ShippingInformationActivity info = follow(ShippingInformationActivity.class);
        waitUntil("shipping information", () -> text(info, R.id.demander).equals("上海陆家嘴金融城开发有限公司"));
        assertEquals("上海安吉物流有限公司", text(info, R.id.trafficUnit));
        assertEquals("2025-05-30", text(info, R.id.batchArrivalDate));
        assertEquals("BG70031001", text(info, R.id.tvfhqd));
        assertEquals("已确认", text(info, R.id.shippingConfirmMeaning));

        click(info.findViewById(R.id.tv_ruku));
        StorageSituationActivity storage = follow(StorageSituationActivity.class);
        RecyclerView boxes = storage.findViewById(R.id.rv);
        // The storage list fills after a load, so the test waits for both of its boxes before
        // checking their texts.
        waitUntil("boxes", () -> rows(boxes).size() == 2);
        assertTrue(texts(boxes).contains("E23002-03\n"));
        assertTrue(texts(boxes).contains("2025-04-20\n"));

        // The info screen's track button is tapped again after the storage screen has started. The
        // track text starts with the point count, which is 3 here.
        click(info.findViewById(R.id.tv_guiji));
        TransportTrajectoryActivity track = follow(TransportTrajectoryActivity.class);
        waitUntil("track", () -> text(track, R.id.tv_trajectory).startsWith("共3个轨迹点"));
        assertTrue(text(track, R.id.tv_trajectory).contains("上海市徐汇区中环路 途经"));
    }

    @Test
    public void onlyContractsOfTheSameStatusAndSiteCanBeSelectedTogether() {
        BookAShipmentActivity screen = openDeliveryConfirmation();
        RecyclerView branch = list(screen, BranchConfirmationFragment.class);
        // With nothing ticked, the confirm card only shows a toast.
        assertEquals("请至少选择一个", toastOf(view(screen, BranchConfirmationFragment.class, R.id.cardview1)));

        click(row(branch, "0089350101").findViewById(R.id.img_sty));
        // After 0089350101 (待确认) is ticked, ticking 0089350104 (暂缓中) is refused. The confirm
        // screen therefore receives a contractNoList with one element.
        assertEquals("请选择相同状态和安装地址的合同号", toastOf(row(branch, "0089350104").findViewById(R.id.img_sty)));
        click(view(screen, BranchConfirmationFragment.class, R.id.cardview1));
        ConfirmDeliveryActivity confirm = follow(ConfirmDeliveryActivity.class);
        assertEquals(Arrays.asList("0089350101"), confirm.getIntent().getStringArrayListExtra("contractNoList"));
    }

    @Test
    public void reDeliveryDateIsRequiredWhenAContractNeedsReconfirmation() {
        // 0089350103 is the seeded contract that needs a re-delivery date, so ll1 is visible and
        // submit checks the date before the contacts.
        BookAShipmentActivity screen = openDeliveryConfirmation();
        RecyclerView branch = list(screen, BranchConfirmationFragment.class);
        click(row(branch, "0089350103").findViewById(R.id.img_sty));
        click(view(screen, BranchConfirmationFragment.class, R.id.cardview1));
        ConfirmDeliveryActivity confirm = follow(ConfirmDeliveryActivity.class);
        waitUntil("contacts", () -> text(confirm, R.id.et1).equals("张伟"));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll1).getVisibility());
        assertEquals("请选择再次发货日期", toastOf(confirm.findViewById(R.id.tv_tijiao)));

        click(confirm.findViewById(R.id.img_riqi));
        // As asserted, month 6 shows as 07, in the way zero-based Calendar months map to display
        // months.
        pickDate(2030, 6, 15);
        assertEquals("2030-07-15", text(confirm, R.id.deliveryDateAgain));
        // Clearing the prefilled contact makes the next rule, the required on-site contact, fire.
        type(confirm, R.id.et3, "");
        assertEquals("请输入现场收货联系人", toastOf(confirm.findViewById(R.id.tv_tijiao)));

        type(confirm, R.id.et3, "王芳");
        click(confirm.findViewById(R.id.tv_tijiao));
        waitUntil("delivery confirmed", confirm::isFinishing);
        GoodsData.Contract c = goods().contract("0089350103");
        assertEquals("待发货", c.status);
        assertEquals("2030-07-15", c.reConfirmDate);
        assertEquals("王芳", c.receivingContacts);
    }

    @Test
    public void postponingNeedsARemark() {
        BookAShipmentActivity screen = openDeliveryConfirmation();
        RecyclerView branch = list(screen, BranchConfirmationFragment.class);
        click(row(branch, "0089350102").findViewById(R.id.img_sty));
        click(view(screen, BranchConfirmationFragment.class, R.id.cardview));
        PostponeDeliveryActivity postpone = follow(PostponeDeliveryActivity.class);
        assertEquals("请输入分公司备注", toastOf(postpone.findViewById(R.id.tv_tijiao)));
        // Reading back the unchanged status 待确认 shows that the refused submit sent nothing.
        assertEquals("待确认", goods().contract("0089350102").status);
    }

    // ------------------------------------------------------------------ helpers

    private BookAShipmentActivity openDeliveryConfirmation() {
        BookAShipmentActivity screen = openFromWorkbench("发货确认", BookAShipmentActivity.class);
        // Looks up the branch tab's list once before returning, so each test starts after that
        // lookup has succeeded.
        list(screen, BranchConfirmationFragment.class);
        return screen;
    }

    /** The contract numbers a delivery tab lists, in order. */
    private static List<String> contractNos(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (View v : rows(rv)) {
            // tv_name holds each row's contract number, and the order follows rows().
            out.add(text(v, R.id.tv_name));
        }
        return out;
    }

    /** What the row's status badge draws. */
    private static String badge(View row) {
        // The 100x100 bitmap only gives the canvas a target. What is read afterwards is
        // ShadowCanvas's record of drawn text.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        row.findViewById(R.id.bg_text).draw(canvas);
        ShadowCanvas drawn = Shadow.extract(canvas);
        // Returns the first text drawn, or an empty string when the badge drew none.
        return drawn.getTextHistoryCount() == 0 ? "" : drawn.getDrawnTextEvent(0).text;
    }

}
