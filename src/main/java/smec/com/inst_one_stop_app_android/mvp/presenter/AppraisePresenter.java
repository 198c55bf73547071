/*
 * Wraps the receipt and delivery endpoints of the appraise repository in methods that each start
 * one request and publish the result as an Apollo event. Requests are built from caller arguments,
 * sometimes packed into request beans. They run on an IO thread and deliver on the main thread.
 * Success emits a *_SUCCESS tag, usually with the parsed result as payload. Failure lets the
 * shared RxErrorHandler act and then emits a matching *_ONERROR tag with no payload. No state is
 * kept beyond the repository and the error handler, so the methods can be called in any order.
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
import smec.com.inst_one_stop_app_android.mvp.bean.TrafficMapBean;
import smec.com.inst_one_stop_app_android.mvp.model.AppraiseRepository;

public class AppraisePresenter extends BasePresenter<AppraiseRepository> {
    /**
     * Cleared in onDestroy; every request method hands this handler to its subscriber, so requests
     * belong before destruction.
     */
    private RxErrorHandler mErrorHandler;

    public AppraisePresenter(AppComponent component) {
        super(component.repositoryManager().createRepository(AppraiseRepository.class));
        this.mErrorHandler = component.rxErrorHandler();
    }

    public void RECEIPT_INBOUND_LIST(String status, String keyword) {
        // The literal strings "1" and "999" are fixed here, so callers control only status and
        // keyword.
        mModel.RECEIPT_INBOUND_LIST(status, "1", "999", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<InboundListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<InboundListBean> it) {
                        Apollo.emit("RECEIPT_INBOUND_LIST_SUCCESS", it);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Apollo.emit("RECEIPT_INBOUND_LIST_ONERROR");
                    }
                });
    }

    /**
     * 查询交付列表，按状态分发结果
     */

    public void RECEIPT_DELIVERY_LIST(String contractAttribute, String status) {
        mModel.RECEIPT_DELIVERY_LIST(contractAttribute, "1", "999",
                status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<DeliveryListBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeliveryListBean it) {
                        // The requested status picks which of four success tags carries the
                        // result, letting one screen keep four lists apart. For example, status
                        // "ToBeReceive" emits RECEIPT_DELIVERY_LIST_SUCCESS3. Matching is exact
                        // and case-sensitive, and a status outside the four cases emits nothing on
                        // success. A null status makes the switch throw NullPointerException.
                        switch (status) {
                            case "ToBeConfirm":
                                Apollo.emit("RECEIPT_DELIVERY_LIST_SUCCESS1", it);
                                break;
                            case "ToBeDelevery":
                                Apollo.emit("RECEIPT_DELIVERY_LIST_SUCCESS2", it);
                                break;
                            case "ToBeReceive":
                                Apollo.emit("RECEIPT_DELIVERY_LIST_SUCCESS3", it);
                                break;
                            case "Completed":
                                Apollo.emit("RECEIPT_DELIVERY_LIST_SUCCESS4", it);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error tag does not say which status was requested, so every list
                        // sees the same failure event.
                        Apollo.emit("RECEIPT_DELIVERY_LIST_ONERROR");
                    }
                });
    }

    /**
     * 查询增减配页面人员信息
     */
    public void RECEIPT_CONTACTS(String machineryId) {
        // Callers can choose only the machinery id; the first repository argument is always the
        // same literal.
        mModel.RECEIPT_CONTACTS("", machineryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ContactsBean>(mErrorHandler) {
                    @Override
                    public void onNext(ContactsBean it) {
                        Apollo.emit("RECEIPT_CONTACTS_SUCCESS", it);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Apollo.emit("RECEIPT_CONTACTS_ONERROR");
                    }
                });
    }

    /**
     * 已交付申请接口
     *
     * @param contractDeliverBranchMan 分公司交付联系人
     * @param contractDeliverBranchTel 分公司交付联系人电话
     * @param contractDeliverOutWay    合同交付时出料口
     * @param contractDeliverInWay     合同交付时入料口
     * @param contractDeliverTime      合同交付时间
     * @param contractDeliverName      合同设备名称
     * @param contractDeliverAddress   合同交付安装地点地址
     * @param contractDeliverMemo      合同交付备注
     * @param contractDeliverUseTime   签收租金起始时间
     * @param contractDeliverReceiver  指定签收人
     * @param contractDeliverTel       指定签收人电话
     * @param contractNoList           设备编号
     */
    public void RECEIPT_DELIVERY(String contractDeliverBranchMan,
                                 String contractDeliverBranchTel,
                                 String contractDeliverOutWay,
                                 String contractDeliverInWay,
                                 String contractDeliverTime,
                                 String contractDeliverName,
                                 String contractDeliverAddress,
                                 String contractDeliverMemo,
                                 String contractDeliverUseTime,
                                 String contractDeliverReceiver,
                                 String contractDeliverTel,
                                 List<String> contractNoList) {

        // Copies each argument into a Deliver bean whose field names differ from the parameter
        // names. For example, contractDeliverUseTime becomes reConfirmDate, contractDeliverMemo
        // becomes otherStatment, and contractDeliverName becomes equipment. Eleven of the
        // parameters are adjacent Strings, so swapping two of them at a call site still compiles
        // but sends values in the wrong fields.
        ContactsBean.Deliver params = new ContactsBean.Deliver();
        params.setBranchContacts(contractDeliverBranchMan);
        params.setBranchContactsTel(contractDeliverBranchTel);
        params.setDischargePassageway(contractDeliverOutWay);
        params.setEnterPassageway(contractDeliverInWay);
        params.setEnterTime(contractDeliverTime);
        params.setEquipment(contractDeliverName);
        params.setInstAddress(contractDeliverAddress);
        params.setOtherStatment(contractDeliverMemo);
        params.setReConfirmDate(contractDeliverUseTime);
        params.setReceivingContacts(contractDeliverReceiver);
        params.setReceivingContactsTel(contractDeliverTel);
        params.setContractNoList(contractNoList);
        // Logs the bean through its toString before sending, so what appears depends on how the
        // bean formats itself.
        Log.d("RECEIPT_DELIVERY: ", params + "");
        mModel.RECEIPT_DELIVERY(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody response) {
                        // The raw ResponseBody is forwarded unread; a listener that reads it
                        // consumes the stream.
                        Apollo.emit("RECEIPT_DELIVERY_SUCCESS", response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Apollo.emit("RECEIPT_DELIVERY_ONERROR");
                    }
                });
    }

    /**
     * 延期申请接口
     *
     * @param type      退租原因
     * @param mark      备注原因
     * @param instCodes 设备编号
     */
    public void RECEIPT_DELAY(String type,
                              String mark,
                              List<String> instCodes) {
        // Maps type to cancelType, mark to otherStatment and instCodes to contractNoList before
        // the bean is sent.
        ContactsBean.Delay params = new ContactsBean.Delay();
        params.setCancelType(type);
        params.setOtherStatment(mark);
        params.setContractNoList(instCodes);
        mModel.RECEIPT_DELAY(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody response) {
                        Apollo.emit("RECEIPT_DELAY_SUCCESS", response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Apollo.emit("RECEIPT_DELAY_ONERROR");
                    }
                });
    }

    /**
     * 获取设备详情
     */
    public void RECEIPT_ELEDETAIL(String instCode) {
        // Sends the instrument code unchanged; the parsed EleDetailBean becomes the success
        // payload.
        mModel.RECEIPT_ELEDETAIL(instCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<EleDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(EleDetailBean eleDetailBean) {
                        Apollo.emit("RECEIPT_ELEDETAIL_SUCCESS", eleDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Apollo.emit("RECEIPT_ELEDETAIL_ONERROR");
                    }
                });
    }

    /**
     * 获取路线图
     */
    public void RECEIPT_MAP(String contractNo) {
        // Same pattern as the other queries: the contract number goes to the repository and the
        // list of TrafficMapBean is emitted as the payload.
        mModel.RECEIPT_MAP(contractNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<TrafficMapBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<TrafficMapBean> inboundListBeans) {
                        Apollo.emit("RECEIPT_MAP_SUCCESS", inboundListBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Apollo.emit("RECEIPT_MAP_ONERROR");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
