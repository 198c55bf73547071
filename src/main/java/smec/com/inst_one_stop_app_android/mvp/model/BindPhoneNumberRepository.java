/*
 * Sends a BaseBean.BangDing payload and an account-based verification request through
 * BindPhoneNumberService. Both replies come back as raw ResponseBody streams for the caller to
 * parse. No state is kept between the two calls, so the caller decides their order.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.base.BaseModel;
import smec.com.inst_one_stop_app_android.mvp.bean.BaseBean;
import smec.com.inst_one_stop_app_android.mvp.service.BindPhoneNumberService;

public class BindPhoneNumberRepository extends BaseModel {

    private IRepositoryManager mManager;

    public BindPhoneNumberRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * The parameter bean is forwarded untouched, so any required fields must be filled before
     * calling.
     */
    public Observable<ResponseBody> binding(BaseBean.BangDing bangdingParam) {
        return mManager
                .createRetrofitService(BindPhoneNumberService.class)
                .binding(bangdingParam);
    }

    /**
     * Only the account string is sent; nothing from an earlier binding call is included.
     */
    public Observable<ResponseBody> verification(String account) {
        return mManager
                .createRetrofitService(BindPhoneNumberService.class)
                .verification(account);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
