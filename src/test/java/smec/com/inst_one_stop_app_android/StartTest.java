/*
 * Drives the app's launch screen and checks where it sends the user. With nothing stored, the
 * launcher finishes and hands on to the login screen. Once the "First" preference holds "0", it
 * hands on to the home screen instead. The last test feeds window insets to the login screen's
 * decor view, lays the view out at 1080 by 1920 and reads where the content view ends up.
 */
package smec.com.inst_one_stop_app_android;

import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.LoginActivity;
import smec.com.inst_one_stop_app_android.util.SPutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: the launcher routes by the stored sign-in state. */
public class StartTest extends AppTestBase {

    @Test
    public void nothingStoredOpensLogin() {
        // The launcher only routes: it must be finishing right after start, and follow then picks
        // up the screen it started.
        assertTrue(launch().isFinishing());
        LoginActivity login = follow(LoginActivity.class);
        assertTrue(texts(login).contains("欢迎使用安装一站式APP"));
    }

    @Test
    public void signedInOpensHome() {
        // Storing "0" under "First" before launch is what makes the launcher choose the home
        // screen over the login screen.
        SPutil.setString(RuntimeEnvironment.getApplication(), "First", "0");
        launch();
        follow(HomeActivity.class);
    }

    /** On a device with a 63 px status bar, the screen's content starts below the bar. */
    @Test
    public void contentStaysBelowTheStatusBar() {
        launch();
        LoginActivity login = follow(LoginActivity.class);
        View decor = login.getWindow().getDecorView();
        // The insets are dispatched before measure and layout so the layout pass can take the 63
        // px top inset into account.
        decor.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 63, 0, 0)).build());
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        int[] at = new int[2];
        ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0).getLocationInWindow(at);
        // at[1] is the content view's y position in the window, so 63 means it starts exactly at
        // the bar's bottom edge.
        assertEquals(63, at[1]);
    }
}
