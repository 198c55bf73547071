/*
 * Retrofit endpoints for one task stage: A5Task GETs a project's tasks filtered by status, and
 * A5FTask PATCHes the same path with the chosen task ids as the request body. Neither request goes
 * out until its Observable is subscribed.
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

import smec.com.inst_one_stop_app_android.mvp.bean.A5Bean;

public interface A5Service {

    //A5待办任务列表
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("task/a5-status-turnover")
    Observable<List<A5Bean>> A5Task(@Query("projectId") String projectId, @Query("status") String status);

    //A5待办任务完成
    @Headers("Accept: application/vnd.github.v3+json")
    @PATCH("task/a5-status-turnover")
    Observable<ResponseBody> A5FTask(@Body List<String> taskIdList);

}
