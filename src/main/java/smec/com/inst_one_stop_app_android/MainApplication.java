/*
 * Sets up process-wide services when the app starts and hands them to the framework through
 * getAppComponent. onCreate builds one OkHttp client that adds the saved access token to requests,
 * and a Retrofit instance on top of it that parses JSON with Gson and returns RxJava 2 types. It
 * also creates an error handler that logs each failed request and shows a short message, then
 * initialises the app manager, the Apollo event bus and the DBFlow database. The built component
 * and a static reference to the instance are kept so other code can reach them after startup.
 */
package smec.com.inst_one_stop_app_android;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.generate.ApolloBinderGeneratorImpl;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import me.jessyan.art.base.App;
import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.di.component.SimpleAppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.GlideImageLoaderStrategy;
import me.jessyan.art.integration.AppManager;
import me.jessyan.art.integration.RepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import smec.com.inst_one_stop_app_android.api.HttpApi;
import smec.com.inst_one_stop_app_android.util.SPutil;

/**
 * The application: builds the AppComponent (HTTP client, Retrofit repositories, error handler,
 * image loader) and initialises Apollo and DBFlow.
 */
public class MainApplication extends Application implements App {

    /** System property that overrides HttpApi.BASE_DOMAIN. */
    public static final String BASE_URL_PROPERTY = "api.base.url";

    /**
     * Assigned at the start of onCreate, so it is null until the application has been created.
     */
    public static MainApplication mainApplication;

    private AppComponent appComponent;

    /**
     * Returns null if called before onCreate has run.
     */
    public static MainApplication getInstance() {
        return mainApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mainApplication = this;

        // The same client is given to both Retrofit and the component, so every repository call
        // goes through this interceptor.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token stored at sign-in goes with every request.
                        Request request = chain.request();
                        // The token is read again on each request, so a token saved at sign-in is
                        // used without rebuilding the client. A missing or empty token sends the
                        // request without an Authorization header.
                        String token = SPutil.getString(MainApplication.this, "AccessToken", "");
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder()
                                    .header("Authorization", "Bearer " + token)
                                    .build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();

        // The base URL is fixed once here; a later change to the system property has no effect
        // until the process restarts.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // Every request error that reaches RxErrorHandler is logged with its stack trace and then
        // shown to the user as one of the fixed messages from errorMessage.
        RxErrorHandler rxErrorHandler = new RxErrorHandler(this, new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
                Log.w("RxErrorHandler", "request failed", t);
                showErrorToast(context, errorMessage(t));
            }
        });

        // Built once per process; getAppComponent returns null before this line runs.
        appComponent = new SimpleAppComponent(okHttpClient, new RepositoryManager(retrofit),
                rxErrorHandler, new ImageLoader(new GlideImageLoaderStrategy()));

        AppManager.getAppManager().init(this);
        // Apollo is given the main-thread scheduler, which the @Receive handlers in the activities
        // rely on to update views.
        Apollo.init(ApolloBinderGeneratorImpl.instance(), AndroidSchedulers.mainThread(), this);
        FlowManager.init(this);
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The override is used only when it is set and non-empty; HttpApi.BASE_DOMAIN is returned
     * unchanged, without the slash check.
     */
    private static String getBaseUrl() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(baseUrl)) {
            return HttpApi.BASE_DOMAIN;
        }
        // Retrofit needs the base URL to end with '/'.
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /**
     * Checks run in order and the first match wins. UnknownHostException and ConnectException give
     * the no-network text, and a timeout gives the timeout text. An HTTP error includes its
     * status, so a 500 response gives a message ending in "(500)". A Gson parse failure gives the
     * parse-error text, and anything else gives the unknown-error text.
     */
    private static String errorMessage(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (t instanceof HttpException) {
            return "服务器发生错误(" + ((HttpException) t).code() + ")";
        } else if (t instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "未知错误";
    }

    /**
     * A Toast has to be created on a thread with a Looper, so errors reported from a background
     * thread are posted to the main looper. On the main thread the toast is shown at once.
     */
    private static void showErrorToast(final Context context, final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
