/*
 * Fetches early-stage task data from EarlyTrackingRepository and turns each result into a tagged
 * Apollo event rather than calling a view directly. Every request runs on the RxJava io scheduler
 * and delivers on the Android main thread, so listeners of these tags may update the UI. A failure
 * first goes to the shared RxErrorHandler through super.onError and then raises a matching error
 * tag that carries no payload.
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import smec.com.inst_one_stop_app_android.mvp.bean.EngineeringBean;
import smec.com.inst_one_stop_app_android.mvp.bean.QianQiTaskBean;
import smec.com.inst_one_stop_app_android.mvp.model.EarlyTrackingRepository;

public class EarlyTrackingPresenter extends BasePresenter<EarlyTrackingRepository> {
    private RxErrorHandler mErrorHandler;

    public EarlyTrackingPresenter(AppComponent appComponent) {
        // mModel, which every request below uses, is the repository created here; the handler
        // taken on the next line is the one each ErrorHandleSubscriber reports to.
        super(appComponent.repositoryManager().createRepository(EarlyTrackingRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * Sends the token part and the product id as multipart fields. Success and failure raise the
     * same TASK_TUJIAN tags as engineering, so a listener cannot tell which of the two requests
     * answered.
     */
    public void productinstcontactlist(MultipartBody.Part accessToken, RequestBody ProductID) {
        mModel.productinstcontactlist(accessToken, ProductID)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<EngineeringBean>(mErrorHandler) {
                    @Override
                    public void onNext(EngineeringBean engineeringBean) {
                        Apollo.emit("TASK_TUJIAN_SUCCESS", engineeringBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("TASK_TUJIAN_ONERROR");
                    }
                });
    }

    public void engineering(MultipartBody.Part accessToken, RequestBody ProductID) {
        mModel.engineering(accessToken, ProductID)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<EngineeringBean>(mErrorHandler) {
                    @Override
                    public void onNext(EngineeringBean engineeringBean) {
                        Apollo.emit("TASK_TUJIAN_SUCCESS", engineeringBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("TASK_TUJIAN_ONERROR");
                    }
                });
    }

    /**
     * Loads one page of early tasks, with the page passed through as a string. The whole list,
     * even an empty one, is emitted under TASK_QIANQILIST_SUCCESS.
     */
    public void qianQiTask(String accessToken, String page) {
        mModel.qianQiTask(accessToken, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<QianQiTaskBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<QianQiTaskBean> beanList) {
                        Apollo.emit("TASK_QIANQILIST_SUCCESS", beanList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", t + "");
                        Apollo.emit("TASK_QIANQILIST_ONERROR");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so this presenter stops holding the app-wide handler.
        this.mErrorHandler = null;
    }
}
