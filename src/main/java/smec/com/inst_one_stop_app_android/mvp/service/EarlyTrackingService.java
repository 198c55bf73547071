/*
 * Retrofit endpoints for early-stage tracking tasks: qianQiTask lists a project's tasks by status,
 * and two multipart PATCHes each upload one file plus the task id list to different paths. Both
 * PATCHes parse the response into an EngineeringBean rather than returning a raw ResponseBody, so
 * a converter for that bean must be able to read the reply.
 */
package smec.com.inst_one_stop_app_android.mvp.service;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.Part;
import retrofit2.http.Query;

import smec.com.inst_one_stop_app_android.mvp.bean.EngineeringBean;
import smec.com.inst_one_stop_app_android.mvp.bean.QianQiTaskBean;

public interface EarlyTrackingService {

    //早期跟进任务列表
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("task/early-stage-tracking")
    Observable<List<QianQiTaskBean>> qianQiTask(@Query("projectId") String projectId, @Query("status") String status);

    //早期跟进任务完成
    @Headers("Accept: application/vnd.github.v3+json")
    @PATCH("task/civil-engineering-record")
    @Multipart
    Observable<EngineeringBean> engineering(@Part MultipartBody.Part file, @Part("taskIdList") RequestBody taskIdList);

    //产品联系人列表
    @Headers("Accept: application/vnd.github.v3+json")
    @PATCH("task/product-inst-contact-list")
    @Multipart
    Observable<EngineeringBean> productinstcontactlist(@Part MultipartBody.Part file, @Part("taskIdList") RequestBody taskIdList);
}
