/*
 * Retrofit endpoints for government acceptance tasks on one path: gov_xam GETs a project's tasks
 * by status, and gov_xams PATCHes a multipart form with one file part, the task id list and the
 * upload date.
 */
package smec.com.inst_one_stop_app_android.mvp.service;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.Part;
import retrofit2.http.Query;

import smec.com.inst_one_stop_app_android.mvp.bean.GovernmentAcceptanceBean;

/**
 * A null query value drops that parameter from the GET URL rather than sending it empty.
 */
public interface GovernmentAcceptanceService {

    //政府验收列表
    @GET("task/gov-exam")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<List<GovernmentAcceptanceBean>> gov_xam(@Query("projectId") String projectId, @Query("status") String status);

    //上传
    @Headers("Accept: application/vnd.github.v3+json")
    @PATCH("task/gov-exam")
    @Multipart
    Observable<ResponseBody> gov_xams(@Part MultipartBody.Part file, @Part("taskIdList") RequestBody taskIdList,
                                      @Part("uploadDate") RequestBody uploadDate);
}
