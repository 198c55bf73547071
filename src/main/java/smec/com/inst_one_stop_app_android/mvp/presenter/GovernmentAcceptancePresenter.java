/*
 * Handles the government acceptance screens: one call fetches a page of acceptance records and
 * another uploads a multipart part with two id fields. Results become Apollo events, TASK_ZHENGFU
 * for the list and TASK_ZHENGFUS for the upload. Both are delivered on the main thread after work
 * on the io scheduler, and errors are sent to the shared RxErrorHandler and logged first.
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
import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.mvp.bean.GovernmentAcceptanceBean;
import smec.com.inst_one_stop_app_android.mvp.model.GovernmentAcceptanceRepository;

public class GovernmentAcceptancePresenter extends BasePresenter<GovernmentAcceptanceRepository> {
    private RxErrorHandler mErrorHandler;

    public GovernmentAcceptancePresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(GovernmentAcceptanceRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * Emits the page of GovernmentAcceptanceBean items unchanged, an empty page included.
     */
    public void gov_xam(String accessToken, String page) {
        mModel.gov_xam(accessToken, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<GovernmentAcceptanceBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<GovernmentAcceptanceBean> beanList) {
                        Apollo.emit("TASK_ZHENGFU_SUCCESS", beanList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // t + "" turns the throwable into its toString text even when it has no
                        // message.
                        Log.e("onError: ", t + "");
                        Apollo.emit("TASK_ZHENGFU_ONERROR");
                    }
                });
    }

    /**
     * Forwards the part, xamid and userid to the repository in that order. The ResponseBody is
     * discarded and TASK_ZHENGFUS_SUCCESS carries no payload, so a listener cannot read the
     * server's output from it.
     */
    public void gov_xams(MultipartBody.Part part, RequestBody xamid, RequestBody userid) {
        mModel.gov_xams(part, xamid, userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Apollo.emit("TASK_ZHENGFUS_SUCCESS");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", t + "");
                        Apollo.emit("TASK_ZHENGFUS_ONERROR");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after base teardown so the presenter stops referencing the handler.
        this.mErrorHandler = null;
    }
}
