/*
 * Retrofit endpoints for handover documents. A GET lists handover items for a project and status,
 * and POSTs create handovers from serialized beans. Two multipart PATCHes each upload a file with
 * an id list, measures and an upload date. For the multipart calls, the caller builds each
 * RequestBody with its own media type and wraps the file as a MultipartBody.Part, which carries
 * its own field name.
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

import smec.com.inst_one_stop_app_android.mvp.bean.CreateTransferOrderBean;
import smec.com.inst_one_stop_app_android.mvp.bean.SHEBEIKUANBean;

/**
 * WORKBENCH_UPLOAD_LIST takes a parameter named taskIdList but sends it under the form field
 * acptDclrIdList. The annotation, not the Java name, fixes the wire name, so the two upload calls
 * send their ids under different fields.
 */
public interface CreateTransferOrderService {
    //申请交接单
    @Headers("Accept: application/vnd.github.v3+json")
    @POST("task/apply-handover")
    Observable<ResponseBody> APPLY_HANDOVER(@Body CreateTransferOrderBean.LoginParam createtransferorderbean);

    //交接清单
    @GET("task/handover-list")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<List<CreateTransferOrderBean>> handoverList(@Query("projectId") String projectId, @Query("status") String status);

    //上传交接单
    @Headers("Accept: application/vnd.github.v3+json")
    @PATCH("task/handover-inst-paid")
    @Multipart
    Observable<ResponseBody> HANDOVER(@Part MultipartBody.Part file,@Part("taskIdList") RequestBody taskIdList,
                                      @Part("measures") RequestBody measures,@Part("uploadDate") RequestBody uploadDate);

    //创建设备款交接单
    @Headers("Accept: application/vnd.github.v3+json")
    @POST("task/handover-equipment-paid")
    Observable<ResponseBody> SHEBEIKUAN(@Body SHEBEIKUANBean shebeikuanbean);
    //欠款审批上传
    @Headers("Accept: application/vnd.github.v3+json")
    @PATCH("workbench/debt-approved-inst-paid")
    @Multipart
    Observable<ResponseBody> WORKBENCH_UPLOAD_LIST(@Part MultipartBody.Part file,@Part("acptDclrIdList") RequestBody taskIdList,
                                                  @Part("measures") RequestBody measures,@Part("uploadDate") RequestBody uploadDate);
}
