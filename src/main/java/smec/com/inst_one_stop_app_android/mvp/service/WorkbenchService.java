/*
 * Declares the Retrofit endpoints behind the workbench screens: paged and searched project lists,
 * ele lists and details, commitment-expiry and receivables queries, project creation and editing,
 * lookups, and multipart uploads of process data and handover files. Each method returns an RxJava
 * Observable that sends its request only when subscribed, and every call carries the same Accept
 * header. Paths are relative to the Retrofit base URL. Retrofit drops null @Query arguments from
 * the URL, so a search can be sent with no filter. Typed results are converted from the body,
 * while ResponseBody results are handed over raw.
 */
package smec.com.inst_one_stop_app_android.mvp.service;

import com.google.gson.JsonObject;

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

import smec.com.inst_one_stop_app_android.mvp.bean.AccountsReceivableBean;
import smec.com.inst_one_stop_app_android.mvp.bean.BigCustomerListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.CompanyAttachBean;
import smec.com.inst_one_stop_app_android.mvp.bean.EleDetailsBean;
import smec.com.inst_one_stop_app_android.mvp.bean.EleListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ExpireDetailBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ExpireEleSearchBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ExpireItemBean;
import smec.com.inst_one_stop_app_android.mvp.bean.FirstNoticeTitleBean;
import smec.com.inst_one_stop_app_android.mvp.bean.HandoverBean;
import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ProcessDataInAttachmentBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ProcessProjectDataListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ProcessProjectListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ProjectListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.TransSolutionBean;
import smec.com.inst_one_stop_app_android.mvp.bean.TransferEleBean;
import smec.com.inst_one_stop_app_android.mvp.bean.TransferProjectBean;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenProjectListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchLatitudeBean;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchTaskBean;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchdebtApprovedListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.debtprojectBean;
import smec.com.inst_one_stop_app_android.mvp.bean.latitudelistBean;

public interface
WorkbenchService {

    /**
     * page and pageSize are primitives, so both are always sent. Only searchValue can be left out,
     * by passing null.
     */
    @GET("workbench/ele-overview/project-list")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<ProjectListBean>> PROJECT_LIST(@Query("page") int page,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("searchValue") String searchValue);


    /**
     * The projectId query name here is also used by WORKBENCH_PROCESS_DARTA_LIST,
     * WORKBENCH_TRANSFER_ELE_LIST and HANDOVER_LIST.
     */
    @GET("workbench/ele-overview/ele-list")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<EleListBean>> ELE_LIST(@Query("projectId") String projectId );


    /**
     * Returns a single EleDetailsBean object, not a list, for one eleId.
     */
    @GET("workbench/ele-overview/ele-details")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<EleDetailsBean> ELE_DETAILS(@Query("eleId") String eleId );


    /**
     * The search criteria travel in the ExpireEleSearchBean request body rather than as URL
     * parameters, and the result is a list of ExpireItemBean.
     */
    @POST("workbench/commitment-expire-query")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<ExpireItemBean>> commitmentExpireQuery(@Body ExpireEleSearchBean param );

    /**
     * eleId is a long here, unlike the String eleId of ELE_DETAILS. It is written into the query
     * as decimal text, for example eleId=1005.
     */
    @GET("workbench/commitment-expire-detail-query")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<ExpireDetailBean> commitmentExpireDetailQuery(@Query("eleId") long eleId);

    /**
     * Uses the same azContractNo query name as azContractNoAutocomplete.
     */
    @GET("workbench/accounts-receivable-query")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<AccountsReceivableBean> accountsReceivableQuery(@Query("azContractNo")String azContractNo);

    /**
     * Paged the same way as PROJECT_LIST, with the same three query names, but it returns
     * latitudelistBean entries.
     */
    @GET("workbench/latitude-list")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<latitudelistBean>> WORKBENCH_LATITUDE_LIST(@Query("page") int page,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("searchValue") String searchValue);


    @GET("workbench/project-list")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<WorkbenProjectListBean>> WORKBENCH_PROJECT_LIST(@Query("page") int page,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("searchValue") String searchValue);

    /**
     * Takes only searchValue; no page or pageSize parameters are sent.
     */
    @GET("workbench/transfer-project-list")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<TransferProjectBean>> WORKBENCH_TRANSFER_LIST(@Query("searchValue")String searchValue);

    @GET("workbench/company-attachment")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<CompanyAttachBean>> WORKBENCH_GONDGSIFUJIAN(@Query("searchValue")String searchValue);

    @GET("workbench/debt-project-list")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<debtprojectBean>> WORKBENCH_DEBTPROJECT_LIST(@Query("searchValue")String searchValue);


    /**
     * Takes no arguments, so the request URL carries no query string.
     */
    @GET("workbench/debt-approved-list")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<WorkbenchdebtApprovedListBean>> WORKBENCH_APPROVED_LIST();

    /**
     * This call and the next each return a single object rather than a list.
     */
    @GET("workbench/workbench-task")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<WorkbenchTaskBean> WORKBENCH_WORKBENCH_TASK();

    @GET("workbench/first-notice-title")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<FirstNoticeTitleBean> WORKBENCH_FIRST_TITLE();

    @GET("workbench/latitude")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<WorkbenchLatitudeBean>> WORKBENCH_LATITUDE(@Query("latitude")String latitude);


    /**
     * The reply is not converted. The caller gets the raw ResponseBody and must read and close it,
     * as OkHttp requires for every body.
     */
    @GET("workbench/repetition-project-name")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<ResponseBody> WORKBENCH_REPETITION_NAME(@Query("projectName")String projectName);

    @GET("workbench/trans-solution")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<TransSolutionBean> WORKBENCH_TRANSFER_SOLUTION(@Query("contractEleNo")String contractEleNo);


    /**
     * Sends WorkbenchLatitudeBean.EditParam as the request body and returns the raw reply.
     */
    @POST("workbench/update-project")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<ResponseBody> updateProject(@Body WorkbenchLatitudeBean.EditParam param);

    /**
     * The result arrives as a Gson JsonObject tree, so the caller reads fields by name instead of
     * through a bean class.
     */
    @POST("workbench/create")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<JsonObject> WORKBENCH_CREATE(@Body WorkbenchLatitudeBean.LoginParam param);

    /**
     * Same common/lookup endpoint and signature as the one declared in TelephoneInterviewsService.
     */
    @GET("common/lookup")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<LookupBean>> lookup(@Query("lookupType") String lookupType);

    @GET("workbench/az-contract-no-autocomplete")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<String>> azContractNoAutocomplete(@Query("azContractNo") String azContractNo);

    /**
     * This is a multipart PATCH. The unnamed file Part carries its own form-data name and
     * filename, while dataType and eleId become text parts named by their annotations. The Java
     * parameter called name fills the dataType part.
     */
    @PATCH("workbench/upload-process-data")
    @Multipart
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<ResponseBody> WORKBENCH_UPLOAD_PROCESS_DATA(@Part MultipartBody.Part file,@Part("dataType") RequestBody name,@Part("eleId") RequestBody eleId);

    @GET("workbench/process-data-ttachment")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<ProcessDataInAttachmentBean>> WORKBENCH_PROCESS_DATA(@Query("eleId") String eleId);

    @GET("workbench/process-data-list")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<ProcessProjectDataListBean>> WORKBENCH_PROCESS_DARTA_LIST(@Query("projectId") String projectId);

    /**
     * searchValue is omitted when null. The call returns ProcessProjectListBean entries.
     */
    @GET("workbench/process-data-project-list")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<ProcessProjectListBean>> WORKBENCH_PROCESS_DARTA_PROJECT_LIST(@Query("searchValue") String searchValue);

    @GET("workbench/nature-customer")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<BigCustomerListBean>> NATURE_CUSTOMER(@Query("searchValue") String searchValue);

    @GET("workbench/transfer-project-ele-list")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<TransferEleBean>> WORKBENCH_TRANSFER_ELE_LIST(@Query("projectId") String projectId);

    /**
     * This call and the next live under task/, not workbench/. status is sent alongside projectId
     * and is dropped when null.
     */
    @GET("task/upload-handover-list")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<HandoverBean>> HANDOVER_LIST(@Query("projectId") String projectId ,@Query("status") String status);

    /**
     * Uses POST, unlike the PATCH upload above. It sends the file Part plus text parts named
     * eleList and handoverDate, holding whatever the given RequestBody values contain.
     */
    @POST("task/commit-handover-information")
    @Headers({"Accept: application/vnd.github.v3+json"})
    @Multipart
    Observable<ResponseBody> HANDOVER_IN(@Part MultipartBody.Part file,@Part("eleList") RequestBody eleList,@Part("handoverDate") RequestBody handoverDate);

}
