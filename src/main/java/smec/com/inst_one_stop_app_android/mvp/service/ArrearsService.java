/*
 * Retrofit endpoints for approval work. A paged query returns approval records filtered by
 * applyType and processStatus. A multipart PATCH uploads a debt approval result with an
 * attachment, and two POSTs send delay requests as serialized beans. ResponseBody results come
 * back unparsed, so callers read and close the body themselves.
 */
package smec.com.inst_one_stop_app_android.mvp.service;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import smec.com.inst_one_stop_app_android.mvp.bean.ArrearsProcessBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ContactsBean;
import smec.com.inst_one_stop_app_android.mvp.bean.UpdateInstDelayBean;

/**
 * Every method sends the same fixed Accept header. A null String passed to instDebtApprovalQuery
 * drops that query parameter, and a null RequestBody is left out of the multipart form.
 * RECEIPT_DELAY uses the same goods/delay path and body type as the method of that name in
 * ShipService.
 */
public interface ArrearsService {
    //欠款审批
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("workbench/inst-debt-approval-query")
    Observable<List<ArrearsProcessBean>> instDebtApprovalQuery(@Query("page") int page, @Query("pageSize") int pageSize, @Query("applyType") String applyType, @Query("processStatus") String processStatus);
    //上传欠款审批结果
    @Headers("Accept: application/vnd.github.v3+json")
    @PATCH("workbench/update-inst-debt-approved")
    @Multipart
    Observable<ResponseBody> updateInstDebtApproved(@Part MultipartBody.Part file,@Part("matnrList") RequestBody matnrList,
                                                    @Part("measures") RequestBody measures,@Part("commitmentDate") RequestBody commitmentDate,@Part("applyType") RequestBody applyType);
    //延期审批
    @Headers("Accept: application/vnd.github.v3+json")
    @POST("workbench/update-inst-delay-approved")
    Observable<ResponseBody> updateInstDelayApproved(@Body UpdateInstDelayBean updateInstDelayBean);
    //货物延期
    @Headers("Accept: application/vnd.github.v3+json")
    @POST("goods/delay")
    Observable<ResponseBody> RECEIPT_DELAY(@Body ContactsBean.Delay delay);
}
