/** Stand-in for MVPArt's ArtUtils (library not served): finds the AppComponent through the application context. */
package me.jessyan.art.utils;

import android.content.Context;

import me.jessyan.art.base.App;
import me.jessyan.art.di.component.AppComponent;

public final class ArtUtils {
    private ArtUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException("Application does not implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }
}
