/*
 * Retrofit endpoints for three status-turnover stages, A2, A3 and A6, each a pair on one path: a
 * GET listing a project's tasks by status as FlipTaskBean, and a PATCH submitting a task id list
 * as the body. Each PATCH returns the raw ResponseBody, and all six calls are cold Observables.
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

import smec.com.inst_one_stop_app_android.mvp.bean.FlipTaskBean;

/**
 * A PATCH given a null list errors in Retrofit before sending, since body parameters may not be
 * null; an empty list is still sent as a body.
 */
public interface FlioTaskService {
    //A2待办任务翻牌任务列表
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("task/a2-status-turnover")
    Observable<List<FlipTaskBean>> A2FLIP_TASK(@Query("projectId") String projectId, @Query("status") String status);

    //a2待办任务翻牌
    @Headers("Accept: application/vnd.github.v3+json")
    @PATCH("task/a2-status-turnover")
    Observable<ResponseBody> a2FlipFTask(@Body List<String> taskIdList);

    //A3待办任务翻牌任务列表
    @GET("task/a3-status-turnover")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<List<FlipTaskBean>> a3flipTask(@Query("projectId") String projectId, @Query("status") String status);

    //a3翻牌完成
    @Headers("Accept: application/vnd.github.v3+json")
    @PATCH("task/a3-status-turnover")
    Observable<ResponseBody> a3FlipFTask(@Body List<String> taskIdList);

    //A6待办任务翻牌任务列表
    @GET("task/a6-status-turnover")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<List<FlipTaskBean>> a6flipTask(@Query("projectId") String projectId, @Query("status") String status);

    //a6翻牌完成
    @Headers("Accept: application/vnd.github.v3+json")
    @PATCH("task/a6-status-turnover")
    Observable<ResponseBody> a6FlipFTask(@Body List<String> taskIdList);
}
