/*
 * Sends two A5 task requests through the repository and reports each outcome as an Apollo event
 * instead of returning a value, so callers learn results only by listening for the tags emitted
 * here. Each request runs on an IO thread and its callbacks run on the Android main thread. A
 * failure goes to the shared RxErrorHandler first, then is logged, then its error tag is emitted.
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

import smec.com.inst_one_stop_app_android.mvp.bean.A5Bean;
import smec.com.inst_one_stop_app_android.mvp.model.A5Repository;

public class A5Presenter extends BasePresenter<A5Repository> {
    /**
     * Taken from the AppComponent in the constructor and cleared in onDestroy, so requests may
     * only be started between those two calls.
     */
    private RxErrorHandler mErrorHandler;

    public A5Presenter(AppComponent component) {
        super(component.repositoryManager().createRepository(A5Repository.class));
        this.mErrorHandler = component.rxErrorHandler();
    }

    public void a5FTask(List<String> taskIds) {
        Log.d("a5FTask: ", "" + taskIds);
        // The returned body is never read: success is signalled by the bare TASK_A5F_SUCCESS tag
        // with no payload.
        mModel.A5FTask(taskIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody it) {
                        Apollo.emit("TASK_A5F_SUCCESS");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base ErrorHandleSubscriber passes the error to the shared handler,
                        // which has to happen before this presenter's own log and event.
                        super.onError(e);
                        Log.e("onError: ", "" + e);
                        Apollo.emit("TASK_A5F_ONERROR");
                    }
                });
    }

    public void a5Task(String contractNo, String applicationNo) {
        mModel.A5Task(contractNo, applicationNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<A5Bean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<A5Bean> a5) {
                        // Unlike a5FTask, the parsed list is sent as the event payload, so
                        // listeners must expect a List of A5Bean.
                        Apollo.emit("TASK_A5_SUCCESS", a5);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("onError: ", "" + e);
                        Apollo.emit("TASK_A5_ONERROR");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
