/*
 * Retrofit endpoints for customer evaluation logs. customerQuery pages through customers matching
 * searchValue, and addEvaluate sends one evaluation as a multipart form. evaluateQuery lists logs
 * for a customer, and logQuery fetches one log's details. customerCode is the value shared by the
 * create and list calls, while logQuery takes an int id rather than a String.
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

import smec.com.inst_one_stop_app_android.mvp.bean.CustomerBean;
import smec.com.inst_one_stop_app_android.mvp.bean.EvaluationLogBean;
import smec.com.inst_one_stop_app_android.mvp.bean.EvaluationLogDetailsBean;

/**
 * addEvaluate sends eleven text fields as named RequestBody parts plus one unnamed
 * MultipartBody.Part for pictures. A null RequestBody is omitted from the form. page and pageSize
 * are primitive ints, so customerQuery always sends both, for example page=1&pageSize=10.
 */
public interface EvaluateService {
    //客户列表
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("workbench/customer-query")
    Observable<List<CustomerBean>> customerQuery(@Query("page") int page, @Query("pageSize") int pageSize,
                                                 @Query("searchValue") String searchValue);
    //创建评估日志
    @Headers("Accept: application/vnd.github.v3+json")
    @PATCH("workbench/add-evaluate")
    @Multipart
    Observable<ResponseBody> addEvaluate(@Part("customerCode") RequestBody customerCode,@Part("customerName") RequestBody customerName,
                                         @Part("businessStatus") RequestBody businessStatus,@Part("situation") RequestBody situation,
                                         @Part("contributedCapital") RequestBody contributedCapital,@Part("limitNum") RequestBody limitNum,
                                         @Part("executeNum") RequestBody executeNum,@Part("credibilityInfo") RequestBody credibilityInfo,
                                         @Part("executeInfo") RequestBody executeInfo,@Part("businessOperationAbnormal") RequestBody businessOperationAbnormal,
                                         @Part("historicalDishonestyQuery") RequestBody historicalDishonestyQuery,@Part  MultipartBody.Part listPics);
    //评估日志列表
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("workbench/evaluate-query")
    Observable<List<EvaluationLogBean>> evaluateQuery(@Query("customerCode") String customerCode);

    //评估日志详情
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("workbench/evaluate-details")
    Observable<EvaluationLogDetailsBean> logQuery(@Query("id") int id);
}
