/*
 * Fetches QianQiTaskBean lists for a date range and sends photo-plus-JSON multipart submissions
 * through EarlyTrackingService. All three methods return Observables that issue their request on
 * subscription. The repository adds no processing of its own.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import smec.com.inst_one_stop_app_android.base.BaseModel;
import smec.com.inst_one_stop_app_android.mvp.bean.EngineeringBean;
import smec.com.inst_one_stop_app_android.mvp.bean.QianQiTaskBean;
import smec.com.inst_one_stop_app_android.mvp.service.EarlyTrackingService;

public class EarlyTrackingRepository extends BaseModel {

    private IRepositoryManager mManager;

    public EarlyTrackingRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * Start and end dates pass through as strings, in whatever format the caller produced.
     */
    public Observable<List<QianQiTaskBean>>  qianQiTask(String startDate, String endDate) {
        return mManager
                .createRetrofitService(EarlyTrackingService.class)
                .qianQiTask(startDate,endDate);
    }

    /**
     * The JSON string must already be wrapped in a RequestBody; this method does no serialization
     * itself.
     */
    public Observable<EngineeringBean> engineering(MultipartBody.Part photo, RequestBody jsonString) {
        return mManager
                .createRetrofitService(EarlyTrackingService.class)
                .engineering(photo,jsonString);
    }

    /**
     * Takes the same photo and JSON parts as engineering and also yields an EngineeringBean, but
     * it calls the productinstcontactlist endpoint.
     */
    public Observable<EngineeringBean> productinstcontactlist(MultipartBody.Part photo, RequestBody jsonString) {
        return mManager
                .createRetrofitService(EarlyTrackingService.class)
                .productinstcontactlist(photo,jsonString);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
