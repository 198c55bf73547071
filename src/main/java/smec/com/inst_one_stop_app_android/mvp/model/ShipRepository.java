/*
 * Exposes the shipping and receipt requests of ShipService to callers as RxJava Observables. Each
 * method asks the repository manager held since construction for the service and forwards its
 * arguments in the same order. It adds no validation, mapping or threading of its own, so
 * subscribing, scheduling and error handling are left to the caller.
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
import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;
import smec.com.inst_one_stop_app_android.mvp.bean.TrafficMapBean;
import smec.com.inst_one_stop_app_android.mvp.service.ShipService;

public class ShipRepository extends BaseModel {

    private IRepositoryManager mManager;

    /**
     * The manager is stored without a null check, so a null argument only fails, with a
     * NullPointerException, when the first request method is called.
     */
    public ShipRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    public Observable<DeliveryListBean> RECEIPT_DELIVERY_LIST(String date,String mappingId,String startTime,String endTime) {
        return mManager.createRetrofitService(ShipService.class).RECEIPT_DELIVERY_LIST(date,mappingId,startTime,endTime);
    }

    public Observable<ContactsBean> RECEIPT_CONTACTS(String id, String compId) {
        return mManager.createRetrofitService(ShipService.class).RECEIPT_CONTACTS(id, compId);
    }

    /**
     * Deliveries and delays return a raw ResponseBody rather than a bean, so the caller decides
     * how to read the server's reply.
     */
    public Observable<ResponseBody> RECEIPT_DELIVERY(ContactsBean.Deliver deliver) {
        return mManager.createRetrofitService(ShipService.class).RECEIPT_DELIVERY(deliver);
    }

    public Observable<ResponseBody> RECEIPT_DELAY(ContactsBean.Delay delay) {
        return mManager.createRetrofitService(ShipService.class).RECEIPT_DELAY(delay);
    }

    public Observable<List<InboundListBean>> RECEIPT_INBOUND_LIST(String item_id, String stime, String etime, String status) {
        return mManager.createRetrofitService(ShipService.class).RECEIPT_INBOUND_LIST(item_id, stime, etime, status);
    }

    public Observable<EleDetailBean> RECEIPT_ELEDETAIL(String item_id) {
        return mManager.createRetrofitService(ShipService.class).RECEIPT_ELEDETAIL(item_id);
    }

    public Observable<List<TrafficMapBean>> RECEIPT_MAP(String id) {
        return mManager.createRetrofitService(ShipService.class).RECEIPT_MAP(id);
    }

    /**
     * Has the same signature as lookup in the other repositories, but here the request is routed
     * through ShipService.
     */
    public Observable<List<LookupBean>> lookup(String type) {
        return mManager.createRetrofitService(ShipService.class).lookup(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
