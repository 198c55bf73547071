package smec.com.inst_one_stop_app_android;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import stubserver.GoodsData;

/** What the goods tests (DeliveryTest, ReceiptTest) share: the server's goods data, the tabs' lists. */
public abstract class GoodsTestBase extends AppTestBase {

    /** The stand-in server's goods data. */
    protected static GoodsData goods() {
        return GoodsData.of(server.state());
    }

    /** The list (R.id.rv) of a tab fragment, once it shows rows. */
    protected static RecyclerView list(FragmentActivity a, Class<? extends Fragment> cls) {
        RecyclerView rv = view(a, cls, R.id.rv);
        waitUntil(cls.getSimpleName() + " list", () -> rv.getAdapter() != null && !rows(rv).isEmpty());
        return rv;
    }
}
