package smec.com.inst_one_stop_app_android;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.LoginActivity;
import smec.com.inst_one_stop_app_android.util.SPutil;

import static org.junit.Assert.assertTrue;

/** Job 1: the launcher routes by the stored sign-in state. */
public class StartTest extends AppTestBase {

    @Test
    public void nothingStoredOpensLogin() {
        assertTrue(launch().isFinishing());
        LoginActivity login = follow(LoginActivity.class);
        assertTrue(texts(login).contains("欢迎使用安装一站式APP"));
    }

    @Test
    public void signedInOpensHome() {
        SPutil.setString(RuntimeEnvironment.getApplication(), "First", "0");
        launch();
        follow(HomeActivity.class);
    }

    @Test
    public void signInOpensHome() {
        signIn();
    }
}
