/*
 * Sends a LoginBean.LoginParam to LoginService and emits the parsed LoginBean reply as an
 * Observable.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IRepositoryManager;

import smec.com.inst_one_stop_app_android.base.BaseModel;
import smec.com.inst_one_stop_app_android.mvp.bean.LoginBean;
import smec.com.inst_one_stop_app_android.mvp.service.LoginService;

public class LoginRepository extends BaseModel {

    private IRepositoryManager mManager;

    public LoginRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * No credentials or token are stored here; handling the returned LoginBean is entirely up to
     * the subscriber.
     */
    public Observable<LoginBean> login(LoginBean.LoginParam loginParam) {
        return mManager
                .createRetrofitService(LoginService.class)
                .login(loginParam);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
