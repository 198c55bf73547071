/*
 * Issues the shipping requests through ShipRepository and turns each outcome into an Apollo event
 * rather than calling a view directly. Every public method follows the same path: build the
 * request arguments, subscribe on the io scheduler, observe on the Android main thread, and wrap
 * the result in an ErrorHandleSubscriber tied to the shared mErrorHandler. Success emits a named
 * event carrying the response. Failure first lets the error handler run, then, in every method but
 * lookup, emits a matching ONERROR event with no payload. onDestroy clears the shared handler
 * reference.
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

import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.mvp.bean.ContactsBean;
import smec.com.inst_one_stop_app_android.mvp.bean.DeliveryListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.EleDetailBean;
import smec.com.inst_one_stop_app_android.mvp.bean.InboundListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;
import smec.com.inst_one_stop_app_android.mvp.bean.TrafficMapBean;
import smec.com.inst_one_stop_app_android.mvp.model.ShipRepository;

public class ShipPresenter extends BasePresenter<ShipRepository> {

    /**
     * Taken from the AppComponent at construction and handed to each ErrorHandleSubscriber, so
     * failures pass through the app-wide error handling; onDestroy sets it to null.
     */
    private RxErrorHandler mErrorHandler;

    public ShipPresenter(AppComponent r){
        // Java requires the super call first; the repository built here becomes mModel, which
        // every request method below calls.
        super(r.repositoryManager().createRepository(ShipRepository.class));
        this.mErrorHandler = r.rxErrorHandler();
    }

    public void RECEIPT_INBOUND_LIST(String dutyCode, String searchKey){
        // The literal strings "1" and "999" are always sent alongside dutyCode, so callers can
        // vary only dutyCode and searchKey. subscribeOn(io) keeps the request off the main thread,
        // and observeOn(mainThread) makes onNext and onError, and so every Apollo listener, run on
        // the Android main thread.
        mModel.RECEIPT_INBOUND_LIST(dutyCode,"1","999",searchKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<InboundListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<InboundListBean> inboundListBean) {
                        Apollo.emit("RECEIPT_INBOUND_LIST_SUCCESS",inboundListBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super first hands the throwable to RxErrorHandler before the
                        // failure event goes out; the ONERROR event carries no payload, so
                        // listeners learn only that the call failed.
                        super.onError(t);
                        Apollo.emit("RECEIPT_INBOUND_LIST_ONERROR");

                    }
                });
    }

    public void RECEIPT_DELIVERY_LIST(String dutyCode, String status){
        mModel.RECEIPT_DELIVERY_LIST(dutyCode,"1","999",status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<DeliveryListBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeliveryListBean deliveryListBean) {
                        // status is used only to pick the event name, so a listener can tell which
                        // of the four lists arrived: for example, "ToBeReceive" emits
                        // RECEIPT_DELIVERY_LIST_SUCCESS3 and "Completed" emits
                        // RECEIPT_DELIVERY_LIST_SUCCESS4. Any other value emits nothing on
                        // success, and status must be non-null because switching on a null String
                        // throws NullPointerException.
                        switch (status){
                            case "ToBeConfirm":
                                Apollo.emit("RECEIPT_DELIVERY_LIST_SUCCESS1",deliveryListBean);
                                break;
                            case "ToBeDelevery":
                                Apollo.emit("RECEIPT_DELIVERY_LIST_SUCCESS2",deliveryListBean);
                                break;
                            case "ToBeReceive":
                                Apollo.emit("RECEIPT_DELIVERY_LIST_SUCCESS3",deliveryListBean);
                                break;
                            case "Completed":
                                Apollo.emit("RECEIPT_DELIVERY_LIST_SUCCESS4",deliveryListBean);
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Unlike onNext, the failure event is the same for every status, so a
                        // listener can't tell from it which list failed.
                        Apollo.emit("RECEIPT_DELIVERY_LIST_ONERROR");
                    }
                });
    }

    public void RECEIPT_CONTACTS(String contractNo){
        // contractNo is the only caller-supplied value; the result arrives as
        // RECEIPT_CONTACTS_SUCCESS carrying the ContactsBean.
        mModel.RECEIPT_CONTACTS("",contractNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ContactsBean>(mErrorHandler) {
                    @Override
                    public void onNext(ContactsBean contactsBean) {
                        Apollo.emit("RECEIPT_CONTACTS_SUCCESS",contactsBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("RECEIPT_CONTACTS_ONERROR");
                    }
                });

    }

    public void RECEIPT_DELIVERY(String branchContacts,String branchContactsTel,String dischargePassageway,
                                 String enterPassageway, String enterTime,String equipment,
                                 String instAddress,String otherStatment,String reConfirmDate,
                                 String receivingContacts,String receivingContactsTel, List<String>contractNoList){
        // Copies the eleven string arguments and the contract list into one ContactsBean.Deliver,
        // which is sent as the single request object; argument order matters because most
        // parameters are adjacent Strings, and a swap would still compile.
        ContactsBean.Deliver deliver = new ContactsBean.Deliver();
        deliver.setBranchContacts(branchContacts);
        deliver.setBranchContactsTel(branchContactsTel);
        deliver.setDischargePassageway(dischargePassageway);
        deliver.setEnterPassageway(enterPassageway);
        deliver.setEnterTime(enterTime);
        deliver.setEquipment(equipment);
        deliver.setInstAddress(instAddress);
        deliver.setOtherStatment(otherStatment);
        deliver.setReConfirmDate(reConfirmDate);
        deliver.setReceivingContacts(receivingContacts);
        deliver.setReceivingContactsTel(receivingContactsTel);
        deliver.setContractNoList(contractNoList);

        // String concatenation logs the bean through its toString before the request is sent.
        Log.d("RECEIPT_DELIVERY: ",""+deliver);
        mModel.RECEIPT_DELIVERY(deliver).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The raw ResponseBody is passed on unread, so the listener decides how to
                        // read it; an OkHttp body can be consumed only once.
                        Apollo.emit("RECEIPT_DELIVERY_SUCCESS",responseBody);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("RECEIPT_DELIVERY_ONERROR");
                    }
                });
    }

    public void RECEIPT_DELAY(String cancelType, String otherStatment,List<String>contractNoList){
        // Same shape as RECEIPT_DELIVERY, with a ContactsBean.Delay of three fields as the request
        // object.
        ContactsBean.Delay delay = new ContactsBean.Delay();
        delay.setCancelType(cancelType);
        delay.setOtherStatment(otherStatment);
        delay.setContractNoList(contractNoList);
        mModel.RECEIPT_DELAY(delay).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Apollo.emit("RECEIPT_DELAY_SUCCESS",responseBody);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("RECEIPT_DELAY_ONERROR");
                    }
                });
    }

    public void RECEIPT_ELEDETAIL(String eleId){
        // Fetches one EleDetailBean by eleId and forwards it unchanged as
        // RECEIPT_ELEDETAIL_SUCCESS.
        mModel.RECEIPT_ELEDETAIL(eleId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<EleDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(EleDetailBean eleDetailBean) {
                        Apollo.emit("RECEIPT_ELEDETAIL_SUCCESS",eleDetailBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("RECEIPT_ELEDETAIL_ONERROR");
                    }
                });
    }

    public void RECEIPT_MAP(String dutyCode){
        mModel.RECEIPT_MAP(dutyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<TrafficMapBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<TrafficMapBean> trafficMapBean) {
                        Apollo.emit("RECEIPT_MAP_SUCCESS",trafficMapBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("RECEIPT_MAP_ONERROR");
                    }
                });
    }

    public void lookup(String name){
        mModel.lookup(name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<LookupBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<LookupBean> tasklistBean) {
                        // The results are published under ENTER_TIME rather than a LOOKUP name,
                        // and onError below emits nothing, so a listener waiting for ENTER_TIME
                        // gets no signal when the lookup fails.
                        Apollo.emit("ENTER_TIME",tasklistBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }



    @Override
    public void onDestroy() {
        // The superclass teardown runs first, then the handler reference is dropped so the
        // presenter no longer holds it.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
