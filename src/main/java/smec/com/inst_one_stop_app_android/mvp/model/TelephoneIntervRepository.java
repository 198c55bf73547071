/*
 * Loads and saves phone task records through TelephoneInterviewsService, which each method obtains
 * from the injected repository manager before forwarding its arguments unchanged.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.base.BaseModel;
import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;
import smec.com.inst_one_stop_app_android.mvp.bean.PhoneTaskBean;
import smec.com.inst_one_stop_app_android.mvp.service.TelephoneInterviewsService;

public class TelephoneIntervRepository extends BaseModel {

    private IRepositoryManager mManager;

    public TelephoneIntervRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    /**
     * Returns a list of PhoneTaskBean, while WEIHUDIANHUAS below sends a PhoneTaskBean.Param and
     * gets back a raw ResponseBody that the caller must parse.
     */
    public Observable<List<PhoneTaskBean>> WEIHUDIANHUA(String itemId, String factoryPhone) {
        return mManager.createRetrofitService(TelephoneInterviewsService.class).WEIHUDIANHUA(itemId, factoryPhone);
    }

    public Observable<ResponseBody> WEIHUDIANHUAS(PhoneTaskBean.Param param) {
        return mManager.createRetrofitService(TelephoneInterviewsService.class).WEIHUDIANHUAS(param);
    }

    /**
     * Mirrors the lookup method in the other repositories, but the request is routed through this
     * service.
     */
    public Observable<List<LookupBean>> lookup(String type) {
        return mManager.createRetrofitService(TelephoneInterviewsService.class).lookup(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
