package smec.com.inst_one_stop_app_android.mvp.presenter;

import android.util.Log;

import com.lorsalix.apollo.core.Apollo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import smec.com.inst_one_stop_app_android.mvp.bean.GengXinBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeReadBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NotixceDetailBean;
import smec.com.inst_one_stop_app_android.mvp.bean.unreadNumBean;
import smec.com.inst_one_stop_app_android.mvp.model.NoticeRepository;

/**
 * Every request here follows the same pattern. It runs on the IO scheduler, delivers on the main
 * thread, and then publishes its result through Apollo under a string event name. Screens listen
 * for those exact names, since no method but noticeListClassSync returns anything. Success events
 * carry the parsed body, and error events carry no payload.
 */
public class NoticePresenter extends BasePresenter<NoticeRepository> {
    private RxErrorHandler mErrorHandler;

    public NoticePresenter(AppComponent repositoryManager) {
        super(repositoryManager.repositoryManager().createRepository(NoticeRepository.class));
        // Passed to each ErrorHandleSubscriber so failures reach the app-wide handler before the
        // screen's own event is emitted.
        this.mErrorHandler = repositoryManager.rxErrorHandler();
    }

    public void noticeClass() {
        mModel.NOTIXCE_CLASS()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<NoticeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<NoticeBean> list) {
                        Log.d("onNext: ", "" + list);
                        Apollo.emit("NOTIXCE_CLASS_SUCCESS", list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The super call goes first so the shared handler deals with the failure,
                        // and only then is the screen told through the error event.
                        super.onError(t);
                        Apollo.emit("NOTIXCE_CLASS_ONERROR");
                    }
                });
    }

    public void noticeListClass(String noticeType) {
        mModel.NOTIXCE_LIST(noticeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<NoticeListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<NoticeListBean> list) {
                        Log.d("onNext: ", "" + list);
                        Apollo.emit("NOTIXCE_LIST_SUCCESS", list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("NOTIXCE_LIST_ONERROR");
                    }
                });
    }

    /**
     * This is the blocking variant. call.execute() runs on the calling thread, so it must not be
     * called from the main thread, where Android rejects network access. It returns null when the
     * request throws IOException, and also when Retrofit yields no body, as it does for a non-2xx
     * response.
     */
    public List<NoticeListBean> noticeListClassSync(String noticeType) {
        Call<List<NoticeListBean>> call;
        Response<List<NoticeListBean>> response;
        List<NoticeListBean> jsonObject = null;
        try {
            call = mModel.NOTIXCE_LIST_SYNC(noticeType);
            response = call.execute();
            jsonObject = response.body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public void noticeDetailClass(String noticeId) {
        mModel.NOTIXCE_DETAIL(noticeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<NotixceDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(NotixceDetailBean bean) {
                        Log.d("onNext: ", "" + bean);
                        Apollo.emit("NOTIXCE_DETAIL_SUCCESS", bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("NOTIXCE_DETAIL_ONERROR");
                    }
                });
    }

    public void noticeUnreadNum() {
        mModel.NOTIXCE_UNREADNUM()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<unreadNumBean>(mErrorHandler) {
                    @Override
                    public void onNext(unreadNumBean bean) {
                        Log.d("onNext消息数量: ", "" + bean);
                        Apollo.emit("NOTIXCE_DETAIL_SUCCESS", bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("NOTIXCE_DETAIL_ONERROR");
                    }
                });
    }

    /**
     * type must not be null, because equals is called on it when the response arrives, not here.
     */
    public void readNotice(NoticeReadBean bean, String type) {
        mModel.readNotice(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody bean) {
                        Log.d("jdoe: ", "readNotice");
                        // Only the exact, case-sensitive string "system" emits the SYS event. Any
                        // other value emits the general success event, while both cases share one
                        // error event.
                        if (type.equals("system")) {
                            Apollo.emit("NOTIXCE_READ_SYS_SUCCESS");
                        } else {
                            Apollo.emit("NOTIXCE_READ_SUCCESS");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("NOTIXCE_READ_ONERROR");
                    }
                });
    }

    public void GENGXIN(String versionNo) {
        mModel.GENGXIN(versionNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<GengXinBean>(mErrorHandler) {
                    @Override
                    public void onNext(GengXinBean bean) {
                        Apollo.emit("NOTIXCE_DETAIL_SUCCESS", bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("NOTIXCE_DETAIL_ONERROR");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference once the base presenter has torn down, so nothing should be
        // subscribed through this presenter afterwards.
        this.mErrorHandler = null;
    }
}
