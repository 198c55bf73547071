/*
 * Drives the flip-task screens for three variants, a2, a3 and a6, each with a paged list query and
 * a submit call that sends a list of strings. The three list queries share the TASK_FLIP tags and
 * the three submits share the TASK_FFLIP tags. A listener therefore learns which variant answered
 * only from what it asked for. All calls subscribe on the io scheduler and observe on the main
 * thread. Each sends errors to the shared RxErrorHandler first and logs them before it emits the
 * error tag.
 */
package smec.com.inst_one_stop_app_android.mvp.presenter;

import android.util.Log;

import com.lorsalix.apollo.core.Apollo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.mvp.bean.FlipTaskBean;
import smec.com.inst_one_stop_app_android.mvp.model.FlipTaskRepository;

public class FlipTaskPresenter extends BasePresenter<FlipTaskRepository> {
    private RxErrorHandler mErrorHandler;

    public FlipTaskPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(FlipTaskRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * The submit response body is ignored: TASK_FFLIP_SUCCESS is emitted with no payload, so
     * listeners learn only that the call finished without error.
     */
    public void a6FlipFTask(List<String> uasdjk) {
        mModel.a6FlipFTask(uasdjk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody flipTaskBeans) {
                        Apollo.emit("TASK_FFLIP_SUCCESS");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", t + "");
                        // Logging runs after the shared handler has seen the error and before the
                        // failure tag is raised.
                        Apollo.emit("TASK_FFLIP_ONERROR");
                    }
                });
    }

    /**
     * Same flow as a6FlipFTask but through mModel.a3FlipFTask; its events cannot be told apart
     * from those of the a6 and a2 submits.
     */
    public void a3FlipFTask(List<String> uasdjk) {
        mModel.a3FlipFTask(uasdjk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody flipTaskBeans) {
                        Apollo.emit("TASK_FFLIP_SUCCESS");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", t + "");
                        Apollo.emit("TASK_FFLIP_ONERROR");
                    }
                });
    }

    /**
     * Passes the token and the page through as strings and emits the received list unchanged under
     * TASK_FLIP_SUCCESS.
     */
    public void a6flipTask(String accessToken, String page) {
        mModel.a6flipTask(accessToken, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<FlipTaskBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<FlipTaskBean> flipTaskBeans) {
                        Apollo.emit("TASK_FLIP_SUCCESS", flipTaskBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", t + "");
                        Apollo.emit("TASK_FLIP_ONERROR");
                    }
                });
    }

    /**
     * Calls mModel.a3flipTask with the same arguments and tags as a6flipTask.
     */
    public void a3flipTask(String accessToken, String page) {
        mModel.a3flipTask(accessToken, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<FlipTaskBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<FlipTaskBean> flipTaskBeans) {
                        // Only the a3 list query logs its result at debug level. The text comes
                        // from the list's toString, so a large page produces a long log line.
                        Log.d("onNext: ",flipTaskBeans+"");
                        Apollo.emit("TASK_FLIP_SUCCESS", flipTaskBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", t + "");
                        Apollo.emit("TASK_FLIP_ONERROR");
                    }
                });
    }

    /**
     * Identical to a6flipTask except that it calls mModel.a2flipTask.
     */
    public void a2flipTask(String accessToken, String page) {
        mModel.a2flipTask(accessToken, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<FlipTaskBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<FlipTaskBean> flipTaskBeans) {
                        Apollo.emit("TASK_FLIP_SUCCESS", flipTaskBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", t + "");
                        Apollo.emit("TASK_FLIP_ONERROR");
                    }
                });
    }

    /**
     * Submit for the a2 variant; like the other submits, it emits TASK_FFLIP_SUCCESS without data.
     */
    public void a2FlipFTask(List<String> uasdjk) {
        mModel.a2FlipFTask(uasdjk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody flipTaskBeans) {
                        Apollo.emit("TASK_FFLIP_SUCCESS");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", t + "");
                        Apollo.emit("TASK_FFLIP_ONERROR");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped once base teardown has run.
        this.mErrorHandler = null;
    }
}
