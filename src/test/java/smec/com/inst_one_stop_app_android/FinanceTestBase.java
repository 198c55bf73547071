package smec.com.inst_one_stop_app_android;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import java.util.Calendar;

import stubserver.FinanceData;

import static org.junit.Assert.assertNotNull;

/** What the finance screens' tests share: the server's finance data, popup lists, days from today. */
abstract class FinanceTestBase extends AppTestBase {

    /** The finance part of the stand-in server's state. */
    protected FinanceData finance() {
        return FinanceData.of(server.state());
    }

    /** Taps the entry of the popup list that the screen showed last. */
    protected static void choosePopup(String text) {
        PopupWindow popup = popup();
        assertNotNull("no popup", popup);
        click(row((RecyclerView) popup.getContentView().findViewById(R.id.rv), text));
    }

    /** Today plus some days. */
    protected static Calendar day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return c;
    }
}
