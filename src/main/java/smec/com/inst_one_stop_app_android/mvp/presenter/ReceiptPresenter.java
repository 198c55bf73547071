/*
 * Runs the receipt-screen network requests and reports each result as an Apollo event instead of
 * returning it. Each request method builds its parameters (a bean, plain strings or prebuilt
 * multipart parts) and calls the matching ReceiptRepository method. The call runs on the RxJava io
 * scheduler, and its result is handled on the Android main thread. On success the result is
 * emitted under a tag ending in _SUCCESS. On failure the shared RxErrorHandler gets the error
 * first, then a payload-free tag ending in _ONERROR is emitted.
 */
package smec.com.inst_one_stop_app_android.mvp.presenter;

import android.util.Log;

import com.lorsalix.apollo.core.Apollo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.mvp.bean.BoxListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ReceiveListBean;
import smec.com.inst_one_stop_app_android.mvp.model.ReceiptRepository;

public class ReceiptPresenter extends BasePresenter<ReceiptRepository> {
    /**
     * Every subscriber below passes its failures to this app-wide handler; it is set once in the
     * constructor and set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;

    public ReceiptPresenter(AppComponent mAppComponent) {
        // The repository is created by the framework's repository manager and handed to
        // BasePresenter, which exposes it as mModel for the request methods.
        super(mAppComponent.repositoryManager().createRepository(ReceiptRepository.class));
        this.mErrorHandler = mAppComponent.rxErrorHandler();
    }

    public void DELIVERY_LIST(String selectedType, String taskId) {
        ReceiptBean.LoginParam loginParam = new ReceiptBean.LoginParam();
        // Page 1 with page size 999, both sent as strings, is fixed here, so callers can never ask
        // for a later page.
        loginParam.setPageSize("999");
        loginParam.setPageNumber("1");
        // selectedType becomes the condition and taskId the query type; the argument names do not
        // match the bean fields, so keep this mapping when changing callers.
        loginParam.setCondition(selectedType);
        loginParam.setQueryType(taskId);
        // The network work runs on the io scheduler while onNext and onError run on the main
        // thread, so code reacting to the emitted tags runs on the UI thread.
        mModel.DELIVERY_LIST(loginParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<ReceiptBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ReceiptBean> list) {
                        Apollo.emit("DELIVERY_LIST_SUCCESS", list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets RxErrorHandler handle the failure before the error
                        // tag is emitted; the tag carries no payload, so listeners only learn that
                        // the call failed.
                        super.onError(t);
                        Apollo.emit("DELIVERY_LIST_ONERROR");
                    }
                });
    }

    /**
     * Uses the same request bean and page settings as DELIVERY_LIST, but goes through the
     * repository's DELIVERY_LIST1 call and reports under DELIVERY_LIST1 tags, so listeners can
     * tell the two queries apart.
     */
    public void DELIVERY_LIST1(String checkNo, String selestNo) {
        ReceiptBean.LoginParam loginParam = new ReceiptBean.LoginParam();
        loginParam.setPageSize("999");
        loginParam.setPageNumber("1");
        loginParam.setCondition(checkNo);
        loginParam.setQueryType(selestNo);
        Log.d("RECEIPT_LIST1: ", "" + loginParam);

        mModel.DELIVERY_LIST1(loginParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<ReceiptBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ReceiptBean> list) {
                        Apollo.emit("DELIVERY_LIST1_SUCCESS", list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("DELIVERY_LIST1_ONERROR");
                    }
                });
    }

    public void RECEIPT_LIST(String goodsId) {
        ReceiveListBean.LoginParam receiveListBean = new ReceiveListBean.LoginParam();
        receiveListBean.setDeliveryNo(goodsId);
        Log.d("RECEIPT_LIST: ", "" + receiveListBean);

        mModel.RECEIPT_LIST(receiveListBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<ReceiveListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ReceiveListBean> list) {
                        Log.d("onNext: ", "" + list);
                        Apollo.emit("RECEIPT_LIST_SUCCESS", list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("RECEIPT_LIST_ONERROR");
                    }
                });
    }

    /**
     * Sends the delivery number with receiveX and receiveY in a ReceiveListBean.Goods body, and
     * reports a single ReceiptGoodsBean rather than a list.
     */
    public void RECEIPT_GOODES(String deliveryNo, String receiveX, String receiveY) {
        ReceiveListBean.Goods receiveListBean = new ReceiveListBean.Goods();
        receiveListBean.setDeliveryNo(deliveryNo);
        receiveListBean.setReceiveX(receiveX);
        receiveListBean.setReceiveY(receiveY);
        Log.d("RECEIPT_LIST: ", "" + receiveListBean);

        mModel.RECEIPT_GOODES(receiveListBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ReceiptGoodsBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiptGoodsBean bean) {
                        Log.d("onNext: ", "" + bean);
                        Apollo.emit("RECEIPT_GOODES_SUCCESS", bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("RECEIPT_GOODES_ONERROR");
                    }
                });
    }

    /**
     * 评价
     */
    public void RECEIPT_EVALUATE_TRAFFIC(List<MultipartBody.Part> file, RequestBody realName, RequestBody content, RequestBody serviceAttitu, RequestBody filesDeliver, RequestBody driverId, RequestBody driverName, RequestBody deliveryId, RequestBody deliveryNo) {

        // The file parts and the eight request bodies go to the repository unchanged and in this
        // order; callers must build each RequestBody and part themselves.
        mModel.RECEIPT_EVALUATE_TRAFFIC(file, realName, content, serviceAttitu,
                filesDeliver, driverId, driverName, deliveryId, deliveryNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody bean) {
                        Log.d("onNext: ", "" + bean);
                        // Listeners must use these exact tag strings, including the TRAFFICONERROR
                        // part, for both the success and the failure case.
                        Apollo.emit("RECEIPT_EVALUATE_TRAFFICONERROR_SUCCESS", bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("RECEIPT_EVALUATE_TRAFFICONERROR_ONERROR");
                    }
                });
    }

    /**
     * 质量问题反馈
     */
    public void RECEIPT_QUALITY_PROBLEM(List<MultipartBody.Part> list, RequestBody userId,
                                        RequestBody addQuality) {
        Log.d("RECEIPT_QUALITY_PROBLEM: ", "" + userId);
        Log.d("RECEIPT_QUALITY_PROBLEM: ", "" + addQuality);
        // The file parts travel in list, while userId and addQuality are separate request bodies;
        // the response body is emitted as it is, without being read.
        mModel.RECEIPT_QUALITY_PROBLEM(list, userId, addQuality)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody bean) {
                        Log.d("onNext: ", "" + bean);
                        Apollo.emit("RECEIPT_QUALITY_PROBLEM_SUCCESS", bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Unlike the other request methods in this class, this one also writes the
                        // failure to the error log before emitting the tag.
                        Log.e("onError: ", "" + t);
                        Apollo.emit("RECEIPT_QUALITY_PROBLEM_ONERROR");
                    }
                });
    }


    public void RECEIPT_BOX_LIST(String deliveryNo, String receiveId) {
        // Takes the delivery number and receive id as plain strings, with no request bean, and
        // emits the box list on success.
        mModel.RECEIPT_BOX_LIST(deliveryNo, receiveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<BoxListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BoxListBean> list) {
                        Log.d("onNext: ", "" + list);
                        Apollo.emit("RECEIPT_BOX_LIST_SUCCESS", list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("RECEIPT_BOX_LIST_ONERROR");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; request methods called after this would build
        // subscribers with a null handler, so calls belong before this point.
        this.mErrorHandler = null;
    }
}
