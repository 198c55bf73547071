package smec.com.inst_one_stop_app_android;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.WorkbenchFragment;
import stubserver.GoodsData;

/** What the goods tests (DeliveryTest, ReceiptTest) share: the workbench entry, lists, views. */
public abstract class GoodsTestBase extends AppTestBase {

    /** Signs in as E10001 and taps the workbench grid entry with this label. */
    protected <T extends Activity> T openFromWorkbench(String label, Class<T> screen) {
        HomeActivity home = signIn();
        RecyclerView grid = view(home, WorkbenchFragment.class, R.id.rv);
        click(row(grid, label));
        return follow(screen);
    }

    /** The stand-in server's goods data. */
    protected static GoodsData goods() {
        return GoodsData.of(server.state());
    }

    /** A view of the screen's fragment of this class. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V view(FragmentActivity a, Class<? extends Fragment> cls, int id) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (V) f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The list (R.id.rv) of a tab fragment, once it shows rows. */
    protected static RecyclerView list(FragmentActivity a, Class<? extends Fragment> cls) {
        RecyclerView rv = view(a, cls, R.id.rv);
        waitUntil(cls.getSimpleName() + " list", () -> rv.getAdapter() != null && !rows(rv).isEmpty());
        return rv;
    }

    /** The laid-out rows of a list (none while it is hidden). */
    protected static List<View> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        if (rv.getVisibility() != View.VISIBLE) {
            return out;
        }
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    /** The row showing this text. */
    protected static View row(RecyclerView rv, String text) {
        for (View v : rows(rv)) {
            if (texts(v).contains(text)) {
                return v;
            }
        }
        throw new AssertionError("no row with " + text + " in\n" + texts(rv));
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
