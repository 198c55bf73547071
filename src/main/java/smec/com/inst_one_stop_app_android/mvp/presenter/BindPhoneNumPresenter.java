/*
 * Drives phone binding in two steps: verification asks for a code for a mobile number, and binding
 * sends that number together with the received code. Both requests run on an IO thread and report
 * on the main thread through Apollo events. Only binding emits a failure event; a failed
 * verification request reaches only the shared error handler.
 */
package smec.com.inst_one_stop_app_android.mvp.presenter;

import android.util.Log;

import com.lorsalix.apollo.core.Apollo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.mvp.bean.BaseBean;
import smec.com.inst_one_stop_app_android.mvp.model.BindPhoneNumberRepository;

public class BindPhoneNumPresenter extends BasePresenter<BindPhoneNumberRepository> {
    private RxErrorHandler mErrorHandler;

    public BindPhoneNumPresenter(AppComponent component) {
        super(component.repositoryManager().createRepository(BindPhoneNumberRepository.class));
        this.mErrorHandler = component.rxErrorHandler();
    }

    /**
     * 绑定手机
     *
     * @param mobileNumber     你的手机号
     * @param verificationCode 验证码
     */

    public void binding(String mobileNumber, String verificationCode) {
        // Wraps the two strings in a BangDing bean as the request body; neither value is checked
        // here, so empty or null input goes to the server unchanged.
        BaseBean.BangDing bangDing = new BaseBean.BangDing();
        bangDing.setMobileNumber(mobileNumber);
        bangDing.setVerificationCode(verificationCode);

        mModel.binding(bangDing).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        Log.d("onNext: ", body + "");
                        // The response is only logged. Success is signalled by the tag alone,
                        // spelled exactly as listeners must match it.
                        Apollo.emit("BANFDING_CODE_SUCCESS");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("onError: ", e + "");
                        Apollo.emit("BANFDING_CODE_onError");

                    }
                });
    }

    /**
     * 验证码
     *
     * @param mobileNumber 手机号
     */
    public void verification(String mobileNumber) {
        mModel.verification(mobileNumber).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody message) {
                        // Emits verification_code with no payload; the response content is not
                        // read.
                        Apollo.emit("verification_code");

                    }

                    @Override
                    public void onError(Throwable e) {
                        // No event is emitted on failure, so a screen waiting for
                        // verification_code gets no signal that the request failed.
                        super.onError(e);

                    }


                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
