/*
 * Retrofit endpoints for shipping goods to site. RECEIPT_DELIVERY_LIST and RECEIPT_INBOUND_LIST
 * page through records using a text condition, and RECEIPT_MAP and RECEIPT_ELEDETAIL load data for
 * one contract. RECEIPT_CONTACTS fetches contact details, and lookup reads dictionary entries by
 * type. RECEIPT_DELIVERY and RECEIPT_DELAY post the nested ContactsBean types Deliver and Delay as
 * bodies.
 */
package smec.com.inst_one_stop_app_android.mvp.service;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import smec.com.inst_one_stop_app_android.mvp.bean.ContactsBean;
import smec.com.inst_one_stop_app_android.mvp.bean.DeliveryListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.EleDetailBean;
import smec.com.inst_one_stop_app_android.mvp.bean.InboundListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;
import smec.com.inst_one_stop_app_android.mvp.bean.TrafficMapBean;

/**
 * Paging parameters here are Strings, unlike the int page and pageSize in ArrearsService,
 * EvaluateService and TaskListService. Callers convert numbers themselves, and a null drops the
 * parameter instead of sending a value; for example, pageNumber "2" with pageSize "20" yields
 * pageNumber=2&pageSize=20. lookup and RECEIPT_DELAY hit the same paths as methods in
 * TaskListService and ArrearsService.
 */
public interface ShipService {
    //招货
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("goods/delivery-ele-list")
    Observable<DeliveryListBean> RECEIPT_DELIVERY_LIST(@Query("condition") String condition,@Query("pageNumber") String pageNumber,
                                                       @Query("pageSize") String pageSize,@Query("status") String status);

    //物流地图
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("goods/traffic-map")
    Observable<List<TrafficMapBean>> RECEIPT_MAP(@Query("contractNo") String contractNo);
    //入库清单
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("goods/inbound-list")
    Observable<List<InboundListBean>> RECEIPT_INBOUND_LIST(@Query("condition") String condition,@Query("pageNumber") String pageNumber,
                                                           @Query("pageSize") String pageSize,@Query("contractNo") String contractNo);

    //联系人信息
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("goods/contacts")
    Observable<ContactsBean> RECEIPT_CONTACTS(@Query("receivingCondition") String receivingCondition,@Query("branchCondition") String branchCondition);

    //配送清单
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("goods/ele-detail-list")
    Observable<EleDetailBean> RECEIPT_ELEDETAIL(@Query("contractNo") String contractNo);

    //创建配送单
    @Headers("Accept: application/vnd.github.v3+json")
    @POST("goods/delivery")
    Observable<ResponseBody> RECEIPT_DELIVERY(@Body ContactsBean.Deliver deliver);

    //货物延期
    @Headers("Accept: application/vnd.github.v3+json")
    @POST("goods/delay")
    Observable<ResponseBody> RECEIPT_DELAY(@Body ContactsBean.Delay delay);
    //字典
    @GET("common/lookup")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<List<LookupBean>> lookup(@Query("lookupType") String lookupType);
}
