/*
 * Retrofit endpoints for the debug-process-start task on one path: a GET lists a project's tasks
 * by status, and a PATCH submits a ReportBean.Param body.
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

import smec.com.inst_one_stop_app_android.mvp.bean.ReportBean;

public interface ReportService {

    @GET("task/debug-process-start")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<List<ReportBean>> ReportTask(@Query("projectId") String projectId, @Query("status") String status);

    /**
     * This PATCH shares the name ReportTask with the GET; Java picks the overload by argument
     * types, so passing a Param sends the PATCH.
     */
    @PATCH("task/debug-process-start")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<ResponseBody> ReportTask(@Body ReportBean.Param param);
}
