/*
 * Retrofit endpoints for receiving delivered goods. Two POSTs list deliveries and the goods on
 * them from serialized parameter beans, and RECEIPT_GOODES confirms receipt and parses the reply.
 * RECEIPT_BOX_LIST fetches boxes for a contract and instance. Two multipart POSTs send picture
 * lists with either a traffic evaluation or a quality problem report.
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
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import smec.com.inst_one_stop_app_android.mvp.bean.BoxListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiveListBean;

/**
 * Every JSON body here is required, since Retrofit errors on a null body before sending.
 */
public interface ReceiptService {
    //安装
    @Headers("Accept: application/vnd.github.v3+json")
    @POST("goods/delivery-list")
    Observable<List<ReceiptBean>> DELIVERY_LIST(@Body ReceiptBean.LoginParam receiptBean);
    //收货清单
    @Headers("Accept: application/vnd.github.v3+json")
    @POST("goods/goods-detail")
    Observable<List<ReceiveListBean>> RECEIPT_LIST(@Body ReceiveListBean.LoginParam receiveListBean);
    //确认收获
    @Headers("Accept: application/vnd.github.v3+json")
    @POST("goods/receipt-goods")
    Observable<ReceiptGoodsBean> RECEIPT_GOODES(@Body ReceiveListBean.Goods goods);
    //清单箱号
    @GET("goods/box-list")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<List<BoxListBean>> RECEIPT_BOX_LIST(@Query("contractNo") String contractNo,@Query("instanceNum") String instanceNum);
    //交通物流评价
    @Headers("Accept: application/vnd.github.v3+json")
    @Multipart
    @POST("goods/evaluate-traffic")
    Observable<ResponseBody> RECEIPT_EVALUATE_TRAFFIC(@Part List<MultipartBody.Part> listPics,@Part("id") RequestBody id,
                                                      @Part("deliveryNo") RequestBody deliveryNo,@Part("serviceEvaluate") RequestBody serviceEvaluate,
                                                      @Part("timely") RequestBody timely,@Part("rain") RequestBody rain,
                                                      @Part("appearance") RequestBody appearance,@Part("safeOperation") RequestBody safeOperation,
                                                      @Part("others") RequestBody others);
    /**
     * Each element of listPics becomes its own part, so an empty list adds no pictures and only
     * the text parts go out. If the list is empty and both text parts are null, OkHttp cannot
     * build a multipart body with zero parts, and the call fails. The same applies to
     * RECEIPT_EVALUATE_TRAFFIC with its eight text parts.
     */
    @Headers("Accept: application/vnd.github.v3+json")
    @Multipart
    @POST("goods/quality-problem")
    Observable<ResponseBody> RECEIPT_QUALITY_PROBLEM(@Part List<MultipartBody.Part> listPics,@Part("distNo") RequestBody distNo,
                                                      @Part("problemDesc") RequestBody problemDesc);

}
