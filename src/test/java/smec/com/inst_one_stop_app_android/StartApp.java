package smec.com.inst_one_stop_app_android;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import smec.com.inst_one_stop_app_android.mvp.activity.LoginActivity;

/**
 * The start command (see README): launches the app from its launcher activity under Robolectric
 * against the backend stand-in and prints each screen it reaches. With -Dapp.user and
 * -Dapp.password it signs in through the login screen. Not part of the normal test run.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        Activity screen = show(launch());
        String user = System.getProperty("app.user");
        if (user != null && screen instanceof LoginActivity) {
            allow(Manifest.permission.READ_PHONE_STATE); // asked for by sign-in
            type(screen, R.id.et_user, user);
            pause(800); // the account's check clears the password field
            type(screen, R.id.ey_pwd, System.getProperty("app.password", ""));
            click(screen.findViewById(R.id.but_log));
            pause(1500);
            if (toast() != null) {
                System.out.println("toast: " + toast());
            }
            show(screen);
        }
    }

    /** Prints the screen, then follows to the screen it started, if any, and prints that. */
    private Activity show(Activity screen) {
        while (true) {
            System.out.println("== " + screen.getClass().getSimpleName()
                    + (screen.isFinishing() ? " (finished)" : ""));
            System.out.print(texts(screen));
            Intent next = nextStarted();
            if (next == null) {
                return screen;
            }
            try {
                screen = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            pause(1500);
        }
    }
}
