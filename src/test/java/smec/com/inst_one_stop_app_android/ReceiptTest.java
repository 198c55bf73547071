/*
 * Drives receipt confirmation end to end through the UI and checks what the server side recorded
 * for each delivery note. Each test opens the screen from the workbench and reaches a note's
 * details through the number dialog in enterDeliveryNo. It then taps buttons and follows the
 * activities they start. Because the screens load and submit asynchronously, the steps wait on
 * isFinishing or on list contents rather than asserting at once. Results are read back through
 * goods().delivery(...), so one UI action and the stored receipt, evaluation or quality problem
 * are checked together. deliveryNos reduces a tab's rows to plain delivery numbers so their order
 * can be compared.
 */
package smec.com.inst_one_stop_app_android;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.amap.api.location.AMapLocation;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import smec.com.inst_one_stop_app_android.mvp.activity.BoxNumberListActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ConfirmReceiptActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ConfirmationOfReceiptActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ReceiptQualityObjectionActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ShippingListDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt.CompletedFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt.ReceiptFragment;
import stubserver.GoodsData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 18: receipt confirmation (收货确认) from the workbench grid, against the seeded delivery notes
 * of E10001: 待收货 BG70031001 (contracts 0089350203, 0089350204, 4 boxes) and BG70031002
 * (0089350301, 2 boxes); 已完成 BG70031002-M, BG70031003, BG70031004.
 */
public class ReceiptTest extends GoodsTestBase {

    /**
     * Confirms BG70031001 with a location fix, checks that the note is completed and stores the
     * coordinates, then rates the transport and checks that the rating is stored against the same
     * receipt.
     */
    @Test
    public void confirmingReceiptCompletesTheDeliveryAndRatesTheTransport() {
        ConfirmationOfReceiptActivity screen = openReceiptConfirmation();
        // Both tabs' lists are captured before confirming, so the same RecyclerView instances can
        // be polled after the reloads awaited further down.
        RecyclerView unreceived = list(screen, ReceiptFragment.class);
        RecyclerView completed = list(screen, CompletedFragment.class);
        assertEquals(Arrays.asList("BG70031001", "BG70031002"), deliveryNos(unreceived));
        assertEquals(Arrays.asList("BG70031002-M", "BG70031003", "BG70031004"), deliveryNos(completed));

        // BG70031001 is the note with four boxes over two contracts, which is why the box count
        // reads 4 and the rating screen later lists both contracts.
        ShippingListDetailsActivity details = enterDeliveryNo(screen, "BG70031001");
        assertEquals("待收货", text(details, R.id.orderStatus));
        assertEquals("当前发货清单共有 4 个箱子", text(details, R.id.deliveryNoBoxNum));
        // the device's position, handed to the screen as AMap's location client does
        details.onLocationChanged(fix(31.2304, 121.4737));
        click(details.findViewById(R.id.ll_queren));
        // The confirmation is sent asynchronously, so the test waits for the details screen to
        // finish before reading the toast or the stored note.
        waitUntil("receipt confirmed", details::isFinishing);
        assertEquals("确认收货成功", toast());

        GoodsData.Delivery note = goods().delivery("BG70031001");
        assertEquals("已完成", note.orderStatus);
        GoodsData.Receipt receipt = note.receipts.get(0);
        // fix takes latitude first, and the receipt stores longitude as receiveX and latitude as
        // receiveY: fix(31.2304, 121.4737) gives receiveX "121.4737" and receiveY "31.2304".
        assertEquals("121.4737", receipt.receiveX);
        assertEquals("31.2304", receipt.receiveY);
        // After the reload the received note leaves the unreceived tab, which goes from two
        // entries to only BG70031002.
        waitUntil("unreceived list refreshed", () -> deliveryNos(unreceived).equals(Collections.singletonList("BG70031002")));

        // Confirming starts the rating screen, whose contract field joins the note's two contract
        // numbers with a comma and no space.
        ConfirmReceiptActivity rating = follow(ConfirmReceiptActivity.class);
        assertEquals("0089350203,0089350204", text(rating, R.id.tv_contract));
        // The five star ratings are set as whole numbers; the stored evaluation holds them as
        // strings in the order service, timely, rain, appearance, safe, followed by the free text.
        rate(rating, R.id.rb_service, 5);
        rate(rating, R.id.rb_timely, 4);
        rate(rating, R.id.rb_rain, 5);
        rate(rating, R.id.rb_appearance, 3);
        rate(rating, R.id.rb_safe, 5);
        type(rating, R.id.et_others, "外包装轻微破损");
        click(rating.findViewById(R.id.tv_tijiao));
        waitUntil("rated", rating::isFinishing);
        assertEquals("评价成功", toast());

        GoodsData.Evaluation evaluation = note.evaluations.get(0);
        // The evaluation's id equals the receipt's receiptGoodsId, which ties the rating to the
        // receipt created above.
        assertEquals(receipt.receiptGoodsId, evaluation.id);
        assertEquals(Arrays.asList("5", "4", "5", "3", "5", "外包装轻微破损"), Arrays.asList(evaluation.serviceEvaluate,
                evaluation.timely, evaluation.rain, evaluation.appearance, evaluation.safeOperation, evaluation.others));
        // the lists reload: the newest shipment heads the completed tab
        waitUntil("completed list refreshed", () -> deliveryNos(completed).get(0).equals("BG70031001"));
    }

    /**
     * Files a quality objection against BG70031002 and checks that the form's validation comes
     * first and that the description and one picture are stored.
     */
    @Test
    public void qualityObjectionIsSentWithItsDescriptionAndPhotos() {
        ConfirmationOfReceiptActivity screen = openReceiptConfirmation();
        ShippingListDetailsActivity details = enterDeliveryNo(screen, "BG70031002");
        click(details.findViewById(R.id.ll_zhiliang));
        ReceiptQualityObjectionActivity objection = follow(ReceiptQualityObjectionActivity.class);
        // toastOf taps submit on the empty form; the description is checked before the picture, so
        // the picture message appears only after text is typed.
        assertEquals("请输入描述", toastOf(objection.findViewById(R.id.tv_tijiao)));
        type(objection, R.id.et, "SR0301-02 箱体变形");
        assertEquals("请选择一张图片", toastOf(objection.findViewById(R.id.tv_tijiao)));

        // the user allows storage, picks the album and a photo
        allow(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = objection.findViewById(R.id.rv);
        // The first row of the photo grid opens a popup; choosing the album there leads to the
        // photo that returnPhoto hands back.
        click(rows(photos).get(0).findViewById(R.id.fiv));
        click(popup().getContentView().findViewById(R.id.tv_album));
        returnPhoto(objection, "dent.jpg", PHOTO);
        // The grid grows from one row to two after one photo returns, while only one picture ends
        // up stored, so just one of the two rows is a photo.
        assertEquals(2, rows(photos).size());

        click(objection.findViewById(R.id.tv_tijiao));
        waitUntil("objection sent", objection::isFinishing);
        assertEquals("提交成功", toast());
        GoodsData.QualityProblem problem = goods().delivery("BG70031002").problems.get(0);
        assertEquals("SR0301-02 箱体变形", problem.problemDesc);
        assertEquals(1, problem.pictures.size());
    }

    /**
     * Receives BG70031002, searches for it, and checks that the completed details and the box list
     * show the receiver and the receive date.
     */
    @Test
    public void boxListShowsWhatTheReceiptRecorded() {
        ConfirmationOfReceiptActivity screen = openReceiptConfirmation();
        ShippingListDetailsActivity details = enterDeliveryNo(screen, "BG70031002");
        // A different fix from the first test, so this note gets its own recorded receipt.
        details.onLocationChanged(fix(31.1763, 121.4689));
        click(details.findViewById(R.id.ll_queren));
        waitUntil("receipt confirmed", details::isFinishing);
        // The rating screen is closed unrated; this test needs only the receipt.
        follow(ConfirmReceiptActivity.class).finish();

        // the search filters both tabs; the received note is now among the completed ones
        type(screen, R.id.et_view_send, "BG70031002");
        RecyclerView unreceived = view(screen, ReceiptFragment.class, R.id.rv);
        RecyclerView completed = view(screen, CompletedFragment.class, R.id.rv);
        // The search matches by containment: "BG70031002" also lists BG70031002-M, the newly
        // completed note comes first, and the unreceived tab empties because its only match has
        // moved.
        waitUntil("search", () -> deliveryNos(completed).equals(Arrays.asList("BG70031002", "BG70031002-M"))
                && rows(unreceived).isEmpty());
        click(screen.findViewById(R.id.rb_4));
        click(row(completed, "BG70031002"));
        ShippingListDetailsActivity received = follow(ShippingListDetailsActivity.class);
        waitUntil("details", () -> text(received, R.id.orderStatus).equals("已完成"));
        // The view with id ll stays hidden for a completed note, as in
        // aCompletedDeliveryOffersNoReceipt.
        assertEquals(View.GONE, received.findViewById(R.id.ll).getVisibility());
        RecyclerView receipts = received.findViewById(R.id.rv1);
        // The receiver's name appears in the receipts list with a leading space.
        assertTrue(texts(receipts).contains(" 张伟"));

        click(row(received.findViewById(R.id.rv), "0089350301"));
        BoxNumberListActivity boxes = follow(BoxNumberListActivity.class);
        RecyclerView list = boxes.findViewById(R.id.rv);
        waitUntil("boxes", () -> list.getAdapter() != null && rows(list).size() == 2);
        // The receive date is taken from the stored receipt rather than computed, so the check
        // does not depend on the clock.
        String receiveDate = goods().delivery("BG70031002").receipts.get(0).receiveDate;
        for (String boxNo : Arrays.asList("SR0301-01", "SR0301-02")) {
            String shown = texts(row(list, boxNo));
            // Every expected value must stand as a whole line ending in a newline, so a prefix
            // match alone cannot pass.
            assertTrue(shown, shown.contains("0089350301\n") && shown.contains("张伟\n") && shown.contains(receiveDate + "\n"));
            // (?s) lets . cross newlines, so this requires a line somewhere in the row of exactly
            // ten digits starting with 6.
            assertTrue(shown, shown.matches("(?s).*\\n6\\d{9}\\n.*"));
        }
    }

    /**
     * Checks that the dialog refuses an empty number and stays open, and that an unknown number
     * opens details that stay empty after the server's 404.
     */
    @Test
    public void enteringADeliveryNumberChecksIt() {
        ConfirmationOfReceiptActivity screen = openReceiptConfirmation();
        click(view(screen, ReceiptFragment.class, R.id.cardview));
        Dialog dialog = dialog();
        assertEquals("请输入单号", toastOf(dialog.findViewById(R.id.tv_queren)));
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_name)).setText("BG79999999");
        click(dialog.findViewById(R.id.tv_queren));
        ShippingListDetailsActivity details = follow(ShippingListDetailsActivity.class);
        waitUntil("refused", () -> "服务器发生错误(404)".equals(toast()));
        // The details screen is opened before the lookup answers; on the 404 its number field
        // stays empty.
        assertEquals("", text(details, R.id.deliveryNo));
    }

    /**
     * A completed note opened by number shows its status and keeps the view with id ll hidden.
     */
    @Test
    public void aCompletedDeliveryOffersNoReceipt() {
        ConfirmationOfReceiptActivity screen = openReceiptConfirmation();
        ShippingListDetailsActivity details = enterDeliveryNo(screen, "BG70031003");
        assertEquals("已完成", text(details, R.id.orderStatus));
        assertEquals(View.GONE, details.findViewById(R.id.ll).getVisibility());
    }

    // ------------------------------------------------------------------ helpers

    private ConfirmationOfReceiptActivity openReceiptConfirmation() {
        ConfirmationOfReceiptActivity screen = openFromWorkbench("收货确认", ConfirmationOfReceiptActivity.class);
        // The list call's result is dropped; the call is made so that the unreceived tab's list is
        // reached before the screen is returned.
        list(screen, ReceiptFragment.class);
        return screen;
    }

    /** Enters a delivery number in the unreceived tab's dialog; the details screen once loaded. */
    private ShippingListDetailsActivity enterDeliveryNo(ConfirmationOfReceiptActivity screen, String deliveryNo) {
        click(view(screen, ReceiptFragment.class, R.id.cardview));
        Dialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(deliveryNo);
        click(dialog.findViewById(R.id.tv_queren));
        ShippingListDetailsActivity details = follow(ShippingListDetailsActivity.class);
        // Waits until the details show the same number that was typed, which marks the loaded
        // note; an unknown number would never match here.
        waitUntil("details of " + deliveryNo, () -> text(details, R.id.deliveryNo).equals(deliveryNo));
        return details;
    }

    /** A position fix as AMap's location client reports it (error code 0). */
    private static AMapLocation fix(double latitude, double longitude) {
        // Only the provider, latitude and longitude are set; callers pass latitude first.
        AMapLocation location = new AMapLocation(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    private static void rate(Activity a, int id, int stars) {
        ((RatingBar) a.findViewById(id)).setRating(stars);
    }

    /** The delivery numbers a receipt tab lists, in order. */
    private static List<String> deliveryNos(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (View v : rows(rv)) {
            // Removes the label prefix so only the number is left; a row without that label is
            // returned unchanged.
            out.add(text(v, R.id.tv_name).replace("发货单号：", ""));
        }
        return out;
    }
}
