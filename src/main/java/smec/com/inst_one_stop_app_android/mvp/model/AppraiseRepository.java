/*
 * Exposes the ShipService Retrofit endpoints as RxJava streams: delivery lists, contacts, delivery
 * and delay submissions, inbound lists, a detail record and map points. Each method fetches the
 * service from the shared IRepositoryManager when called and forwards its arguments unchanged. Any
 * paging, id or date checks therefore happen in the caller or on the server. With Retrofit's
 * RxJava adapter, a request goes out only when the returned Observable is subscribed, and again on
 * each new subscription.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.base.BaseModel;
import smec.com.inst_one_stop_app_android.mvp.bean.ContactsBean;
import smec.com.inst_one_stop_app_android.mvp.bean.DeliveryListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.EleDetailBean;
import smec.com.inst_one_stop_app_android.mvp.bean.InboundListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.TrafficMapBean;
import smec.com.inst_one_stop_app_android.mvp.service.ShipService;

public class AppraiseRepository extends BaseModel {

    /**
     * Injected through the constructor and never reassigned; every method here depends on it being
     * non-null.
     */
    private IRepositoryManager mManager;

    public AppraiseRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * Page, size, load bill number and order number all travel as strings, exactly as the caller
     * formats them, with no defaults filled in here.
     */
    public Observable<DeliveryListBean> RECEIPT_DELIVERY_LIST(String page, String size,String loadBillNo,String orderNo) {
        return mManager
                .createRetrofitService(ShipService.class)
                .RECEIPT_DELIVERY_LIST(page, size,loadBillNo,orderNo);
    }

    public Observable<ContactsBean> RECEIPT_CONTACTS(String page,String size) {
        return mManager
                .createRetrofitService(ShipService.class)
                .RECEIPT_CONTACTS(page,size);
    }

    /**
     * Sends the ContactsBean.Deliver object as given. The raw ResponseBody comes back unparsed, so
     * the subscriber must read and close it.
     */
    public Observable<ResponseBody> RECEIPT_DELIVERY(ContactsBean.Deliver contactList) {
        return mManager
                .createRetrofitService(ShipService.class)
                .RECEIPT_DELIVERY(contactList);
    }

    /**
     * Same pattern as RECEIPT_DELIVERY, but it takes the ContactsBean.Delay type instead.
     */
    public Observable<ResponseBody> RECEIPT_DELAY(ContactsBean.Delay contactList) {
        return mManager
                .createRetrofitService(ShipService.class)
                .RECEIPT_DELAY(contactList);
    }

    /**
     * Unlike the delivery and contact lists, this endpoint yields a bare List rather than a
     * wrapper bean.
     */
    public Observable<List<InboundListBean>> RECEIPT_INBOUND_LIST(String page, String size,String startTime,String endTime) {
        return mManager
                .createRetrofitService(ShipService.class)
                .RECEIPT_INBOUND_LIST(page, size,startTime,endTime);
    }

    public Observable<EleDetailBean> RECEIPT_ELEDETAIL(String id) {
        return mManager
                .createRetrofitService(ShipService.class)
                .RECEIPT_ELEDETAIL(id);
    }

    public Observable<List<TrafficMapBean>> RECEIPT_MAP(String id) {
        return mManager
                .createRetrofitService(ShipService.class)
                .RECEIPT_MAP(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
