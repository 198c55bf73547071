/*
 * Connects receipt handling to ReceiptService. It loads delivery and receipt lists from parameter
 * beans and fetches goods and box lists. It also submits transport evaluations and quality
 * problems as multipart requests that can carry several file parts. Every method obtains the
 * service from the shared IRepositoryManager when called and returns its Observable without
 * mapping, retry or scheduling, so threading and error handling belong to the subscriber.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.base.BaseModel;
import smec.com.inst_one_stop_app_android.mvp.bean.BoxListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiveListBean;
import smec.com.inst_one_stop_app_android.mvp.service.ReceiptService;

public class ReceiptRepository extends BaseModel {

    private IRepositoryManager mManager;

    public ReceiptRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * The ReceiptBean.LoginParam bean is the whole query; the caller fills it before calling.
     */
    public Observable<List<ReceiptBean>> DELIVERY_LIST(ReceiptBean.LoginParam loginParam) {
        return mManager
                .createRetrofitService(ReceiptService.class)
                .DELIVERY_LIST(loginParam);
    }

    /**
     * Calls the same DELIVERY_LIST service method as the method above, so both send an identical
     * request for the same parameter.
     */
    public Observable<List<ReceiptBean>> DELIVERY_LIST1(ReceiptBean.LoginParam loginParam) {
        return mManager
                .createRetrofitService(ReceiptService.class)
                .DELIVERY_LIST(loginParam);
    }

    /**
     * Uses ReceiveListBean.LoginParam, a different type from the delivery list parameter.
     */
    public Observable<List<ReceiveListBean>> RECEIPT_LIST(ReceiveListBean.LoginParam receiptParam) {
        return mManager
                .createRetrofitService(ReceiptService.class)
                .RECEIPT_LIST(receiptParam);
    }

    /**
     * Sends a ReceiveListBean.Goods and returns one ReceiptGoodsBean, not a list.
     */
    public Observable<ReceiptGoodsBean> RECEIPT_GOODES(ReceiveListBean.Goods goods) {
        return mManager
                .createRetrofitService(ReceiptService.class)
                .RECEIPT_GOODES(goods);
    }

    /**
     * files may hold several parts. The eight text parts follow in a fixed order that must match
     * the service signature. They all share the RequestBody type, so a swap would still compile.
     */
    public Observable<ResponseBody> RECEIPT_EVALUATE_TRAFFIC(List<MultipartBody.Part> files,
                                                              RequestBody detailedList,
                                                              RequestBody deliveryBadgeScore,
                                                              RequestBody deliveryBadgeContent,
                                                              RequestBody isPlanRealityDepart,
                                                              RequestBody isActualTransportCar,
                                                              RequestBody instExist,
                                                              RequestBody acceptFlag,
                                                              RequestBody moudleSheetOrderId) {
        // Arguments are forwarded in exactly the declared order, ending with moudleSheetOrderId.
        return mManager
                .createRetrofitService(ReceiptService.class)
                .RECEIPT_EVALUATE_TRAFFIC(files,
                        detailedList,
                        deliveryBadgeScore,
                        deliveryBadgeContent,
                        isPlanRealityDepart,
                        isActualTransportCar,
                        instExist,
                        acceptFlag,
                        moudleSheetOrderId);
    }

    /**
     * Same file-list pattern as the evaluation call, with only the detailed list and a status
     * part.
     */
    public Observable<ResponseBody> RECEIPT_QUALITY_PROBLEM(List<MultipartBody.Part> files,
                                                             RequestBody detailedList,
                                                             RequestBody moudleProtStatus) {
        return mManager
                .createRetrofitService(ReceiptService.class)
                .RECEIPT_QUALITY_PROBLEM(files,
                        detailedList,
                        moudleProtStatus);
    }

    /**
     * Both identifiers go through as strings, and neither is checked for emptiness here.
     */
    public Observable<List<BoxListBean>> RECEIPT_BOX_LIST(String loadBillNo,String instCode) {
        return mManager
                .createRetrofitService(ReceiptService.class)
                .RECEIPT_BOX_LIST(loadBillNo,instCode);
    }


    /**
     * Adds nothing beyond BaseModel's own teardown; the manager field is not released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
