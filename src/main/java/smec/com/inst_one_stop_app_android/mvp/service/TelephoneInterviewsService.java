/*
 * Declares the Retrofit calls for the task/maintenance-call-back-person resource and a shared
 * lookup query. Each call returns an RxJava Observable that sends its HTTP request when
 * subscribed, with the same Accept header.
 */
package smec.com.inst_one_stop_app_android.mvp.service;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.Query;

import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;
import smec.com.inst_one_stop_app_android.mvp.bean.PhoneTaskBean;

public interface TelephoneInterviewsService {

    /**
     * PATCHes the PhoneTaskBean.Param as the request body. The reply is handed back as an
     * unconverted ResponseBody for the subscriber to read and close.
     */
    @Headers("Accept: application/vnd.github.v3+json")
    @PATCH("task/maintenance-call-back-person")
    Observable<ResponseBody> WEIHUDIANHUAS(@Body PhoneTaskBean.Param param);


    /**
     * Reads the same path with GET. Retrofit leaves a null projectId or status out of the query
     * string.
     */
    @GET("task/maintenance-call-back-person")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<PhoneTaskBean>> WEIHUDIANHUA(@Query("projectId") String projectId,
                                                 @Query("status") String status);

    @GET("common/lookup")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<LookupBean>> lookup(@Query("lookupType") String lookupType);
}
