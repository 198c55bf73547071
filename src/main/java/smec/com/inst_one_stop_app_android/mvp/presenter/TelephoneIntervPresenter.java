/*
 * Handles the phone-related task calls on TelephoneIntervRepository: a lookup, a list fetch and a
 * submission, each reporting back through Apollo events. Requests run on the io scheduler and
 * deliver on the Android main thread, with failures passed to the shared mErrorHandler before any
 * failure event is emitted.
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

import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;
import smec.com.inst_one_stop_app_android.mvp.bean.PhoneTaskBean;
import smec.com.inst_one_stop_app_android.mvp.model.TelephoneIntervRepository;

public class TelephoneIntervPresenter extends BasePresenter<TelephoneIntervRepository> {

    private RxErrorHandler mErrorHandler;

    public TelephoneIntervPresenter(AppComponent r){
        super(r.repositoryManager().createRepository(TelephoneIntervRepository.class));
        this.mErrorHandler = r.rxErrorHandler();
    }

    public void lookup(String name){
        mModel.lookup(name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<LookupBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<LookupBean> tasklistBean) {
                        // Emits LOOKUP with the list; failures only reach the error handler, so no
                        // event tells listeners that the lookup failed.
                        Apollo.emit("LOOKUP",tasklistBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void WEIHUDIANHUAS(String dutyCode,String mobileNumber,String name, List<String> taskIdList){
        // Packs the four arguments into one PhoneTaskBean.Param, which is sent as the request
        // object.
        PhoneTaskBean.Param param = new PhoneTaskBean.Param();
        param.setDutyCode(dutyCode);
        param.setMobileNumber(mobileNumber);
        param.setName(name);
        param.setTaskIdList(taskIdList);
        mModel.WEIHUDIANHUAS(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Only the fact of success is emitted: the ResponseBody is not forwarded,
                        // so listeners get no server content. The event name TASK_PHONEF_SUCCESS
                        // differs from WEIHUDIANHUA's TASK_PHONE_SUCCESS by one letter.
                        Apollo.emit("TASK_PHONEF_SUCCESS");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("TASK_PHONEF_ONERROR");
                    }
                });
    }

    public void WEIHUDIANHUA(String dutyCode, String name){

        // Fetches the PhoneTaskBean list for dutyCode and name and forwards it unchanged as
        // TASK_PHONE_SUCCESS.
        mModel.WEIHUDIANHUA(dutyCode,name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<PhoneTaskBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<PhoneTaskBean> phoneTaskBean) {
                        Apollo.emit("TASK_PHONE_SUCCESS",phoneTaskBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // This is the only method in the file that logs the error itself, after
                        // the handler has seen it.
                        Log.e("onError: ",""+t);
                        Apollo.emit("TASK_PHONE_ONERROR");

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
