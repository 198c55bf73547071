/*
 * Logs a user in, but only after PermissionUtil.readPhonestate reports the permission granted; the
 * network call starts from inside that callback. On success the returned LoginBean is broadcast as
 * LOGIN_SUCCESS. On failure LOGIN_onError is raised with no payload. Both are delivered on the
 * main thread after work on the io scheduler.
 */
package smec.com.inst_one_stop_app_android.mvp.presenter;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lorsalix.apollo.core.Apollo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.integration.AppManager;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import smec.com.inst_one_stop_app_android.mvp.bean.LoginBean;
import smec.com.inst_one_stop_app_android.mvp.model.LoginRepository;

public class LoginPresenter extends BasePresenter<LoginRepository> {
    private RxErrorHandler mErrorHandler;

    public LoginPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(LoginRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * name and pwd are captured by the callback and copied into a LoginParam only once permission
     * succeeds, so nothing is sent while permission is missing.
     */
    public void login(String name, String pwd) {

            // The RxPermissions instance is built from AppManager's top activity cast to
            // FragmentActivity. Login must therefore be called while the top activity is a
            // FragmentActivity, or the cast throws ClassCastException before any request starts.
            // mErrorHandler is also handed to PermissionUtil.
            PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
                                              @Override
                                              public void onRequestPermissionSuccess() {
                                                  LoginBean.LoginParam loginParam=new LoginBean.LoginParam();
                                                  loginParam.setPassword(pwd);
                                                  loginParam.setUserName(name);
                                                  mModel.login(loginParam)
                                                          .subscribeOn(Schedulers.io())
                                                          .observeOn(AndroidSchedulers.mainThread())
                                                          .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {
                                                              @Override
                                                              public void onNext(LoginBean LoginBean) {
                                                                  // Logs the bean's toString at debug level under the
                                                                  // tag "onError: ".
                                                                  Log.d("onError: ", LoginBean.toString() + "");

                                                                  Apollo.emit("LOGIN_SUCCESS", LoginBean);
                                                              }

                                                              @Override
                                                              public void onError(Throwable t) {
                                                                  super.onError(t);
                                                                  // The tag is spelled LOGIN_onError in mixed case, so
                                                                  // subscribers must use that exact string.
                                                                  // getLocalizedMessage may return null, and the
                                                                  // concatenation below then logs the text "null".
                                                                  Apollo.emit("LOGIN_onError");
                                                                  Log.e("onError: ", t.getLocalizedMessage() + "");
                                                              }
                                                          });
                                              }
                            // A denied permission emits no event, so a screen waiting for
                            // LOGIN_SUCCESS or LOGIN_onError hears nothing in this case.
                            @Override
                            public void onRequestPermissionFailure (List<String> permissions){
                                //doNothing
                            }


                            // The same silence applies when the user has chosen never to be asked
                            // again.
                            @Override
                            public void onRequestPermissionFailureWithAskNeverAgain (List < String > permissions) {
                                //doNothing
                            }
                },new RxPermissions((FragmentActivity) AppManager.getAppManager().getTopActivity())

            , mErrorHandler)

        ;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after base teardown.
        this.mErrorHandler = null;
    }
}
