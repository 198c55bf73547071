/*
 * Queries GovernmentAcceptanceBean records by bill and appointment time through
 * GovernmentAcceptanceService. It also uploads an audio part with two text parts. Both calls
 * return Observables that run on subscription.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.base.BaseModel;
import smec.com.inst_one_stop_app_android.mvp.bean.GovernmentAcceptanceBean;
import smec.com.inst_one_stop_app_android.mvp.service.GovernmentAcceptanceService;

public class GovernmentAcceptanceRepository extends BaseModel {

    private IRepositoryManager mManager;

    public GovernmentAcceptanceRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * bill and appointTime pass through as strings in the caller's format.
     */
    public Observable<List<GovernmentAcceptanceBean>> gov_xam(String bill, String appointTime) {
        return mManager
                .createRetrofitService(GovernmentAcceptanceService.class)
                .gov_xam(bill,appointTime);
    }

    /**
     * The three parts go in the order audio, cankao, JSON. The caller builds each RequestBody and
     * picks its media type.
     */
    public Observable<ResponseBody> gov_xams(MultipartBody.Part audioFile, RequestBody cankao, RequestBody jsonObject) {
        return mManager
                .createRetrofitService(GovernmentAcceptanceService.class)
                .gov_xams(audioFile,cankao,jsonObject);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
