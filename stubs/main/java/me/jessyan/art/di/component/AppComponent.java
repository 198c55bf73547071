/** Stand-in for MVPArt's (Dagger) AppComponent (library not served): the app-wide objects. */
package me.jessyan.art.di.component;

import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.mvp.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

public interface AppComponent {
    OkHttpClient okHttpClient();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();
}
