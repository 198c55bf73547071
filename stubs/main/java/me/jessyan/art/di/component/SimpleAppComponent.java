/** Stand-in for MVPArt's generated DaggerAppComponent (library not served): holds the objects the Application built. */
package me.jessyan.art.di.component;

import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.mvp.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * Holds the four app-wide objects passed to its constructor and returns each unchanged from its
 * getter, without null checks or lazy building.
 */
public class SimpleAppComponent implements AppComponent {
    private final OkHttpClient okHttpClient;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;

    public SimpleAppComponent(OkHttpClient okHttpClient, IRepositoryManager repositoryManager,
                              RxErrorHandler rxErrorHandler, ImageLoader imageLoader) {
        this.okHttpClient = okHttpClient;
        this.repositoryManager = repositoryManager;
        this.rxErrorHandler = rxErrorHandler;
        this.imageLoader = imageLoader;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClient;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }
}
