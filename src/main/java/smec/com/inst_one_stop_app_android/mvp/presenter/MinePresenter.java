/*
 * Serves the profile screen: loading user info, uploading a head image file and fetching the list
 * of versions. Each call runs on the io scheduler and returns to the main thread. It ends in an
 * Apollo event named INFO, HEAD or USER_VERSIONS with a _SUCCESS or _ONERROR suffix, and only the
 * success events carry data.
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

import smec.com.inst_one_stop_app_android.mvp.bean.HeadBean;
import smec.com.inst_one_stop_app_android.mvp.bean.InfoBean;
import smec.com.inst_one_stop_app_android.mvp.bean.VersionsBean;
import smec.com.inst_one_stop_app_android.mvp.model.MineRepository;

public class MinePresenter extends BasePresenter<MineRepository> {
    private RxErrorHandler mErrorHandler;

    public MinePresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(MineRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    public void info() {
        mModel.info()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<InfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(InfoBean InfoBean) {
                        // The bean is passed on as received, with no null or content checks.
                        Apollo.emit("INFO_SUCCESS", InfoBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // This failure path does not log, unlike heab and USER_VERSIONS.
                        Apollo.emit("INFO_ONERROR");
                    }
                });
    }

    /**
     * heab forwards the file part to mModel.head and emits the parsed HeadBean. The caller must
     * build the complete MultipartBody.Part, including its form field name, before calling.
     */
    public void heab( MultipartBody.Part file) {
        mModel.head( file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HeadBean>(mErrorHandler) {
                    @Override
                    public void onNext(HeadBean HeadBean) {
                        Apollo.emit("HEAD_SUCCESS", HeadBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", t + "");
                        Apollo.emit("HEAD_ONERROR");
                    }
                });
    }

    /**
     * Emits the whole VersionsBean list, even an empty one; choosing a version from it is left to
     * the listener.
     */
    public void USER_VERSIONS() {
        mModel.USER_VERSIONS()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<VersionsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<VersionsBean> HeadBean) {
                        Apollo.emit("USER_VERSIONS_SUCCESS", HeadBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", t + "");
                        Apollo.emit("USER_VERSIONS_ONERROR");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after base teardown.
        this.mErrorHandler = null;
    }
}
