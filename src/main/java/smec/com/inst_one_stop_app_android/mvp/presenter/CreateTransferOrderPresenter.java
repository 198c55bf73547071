/*
 * Handles the handover flow through the transfer-order repository: list pending handover tasks,
 * request a handover application number, submit equipment-payment approval numbers, upload
 * handover files and vouchers. Some methods build request beans from plain arguments. Others
 * forward multipart parts that the caller has already prepared. Every request runs on an IO
 * thread, reports on the main thread with an Apollo success or error tag, and logs failures after
 * the shared error handler has run.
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

import smec.com.inst_one_stop_app_android.mvp.bean.CreateTransferOrderBean;
import smec.com.inst_one_stop_app_android.mvp.bean.SHEBEIKUANBean;
import smec.com.inst_one_stop_app_android.mvp.model.CreateTransferOrderRepository;

public class CreateTransferOrderPresenter extends BasePresenter<CreateTransferOrderRepository> {

    /**
     * Set in the constructor and nulled in onDestroy; each subscriber receives this reference when
     * its request starts.
     */
    private RxErrorHandler mErrorHandler;

    public CreateTransferOrderPresenter(AppComponent component) {
        super(component.repositoryManager().createRepository(CreateTransferOrderRepository.class));
        this.mErrorHandler = component.rxErrorHandler();
    }

    /**
     * 前期任务
     *
     * @param sourceId 交接单号
     * @param status   状态
     */
    public void qianQiTask(String sourceId, String status) {

        // Despite its own name, this method calls the repository's handoverList with both
        // arguments unchanged and emits the resulting list under TASK_HANDOVERLIST_SUCCESS.
        mModel.handoverList(sourceId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<CreateTransferOrderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CreateTransferOrderBean> list) {
                        Apollo.emit("TASK_HANDOVERLIST_SUCCESS", list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("onError: ", e + "");
                        Apollo.emit("TASK_HANDOVERLIST_ONERROR");
                    }
                });
    }

    /**
     * 设备款
     *
     * @param number  设备款审批编号
     * @param taskIds 任务ID
     */
    public void SHEBEIKUAN(String number,List<String> taskIds) {
        // Packs the approval number and task id list into one SHEBEIKUANBean and logs it through
        // its toString before sending.
        SHEBEIKUANBean bean =new SHEBEIKUANBean();
        bean.setEquipmentApprovalNumber(number);
        bean.setTaskIdList(taskIds);
        Log.d("SHEBEIKUAN: ", bean + "");
        mModel.SHEBEIKUAN(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody a5) {
                        Apollo.emit("TASK_SHEBEIKUAN_SUCCESS", a5);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("onError: ", e + "");
                        Apollo.emit("TASK_SHEBEIKUAN_ONERROR");
                    }

                });
    }

    /**
     * 交付
     *
     * @param file            文件
     * @param taskIds         任务编号
     * @param contractDeliver 类型
     * @param remarks         备注
     */
    public void HANDOVER(MultipartBody.Part file, RequestBody taskIds, RequestBody contractDeliver, RequestBody remarks) {
        // The four parts go to the repository in this exact order, so a caller must not swap the
        // RequestBody arguments, since all three share a type.
        mModel.HANDOVER(file, taskIds, contractDeliver, remarks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        Apollo.emit("TASK_SHEBEI_SUCCESS", body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("onError: ", e + "");
                        Apollo.emit("TASK_SHEBEI_ONERROR");
                    }

                });
    }

    /**
     * 交付申请编号
     *
     * @param ids 任务ID
     */
    public void APPLY_HANDOVER(List<String> ids) {
        // The id list is wrapped in a LoginParam bean; the success event passes on the raw
        // response body, leaving any number it holds for the listener to read.
        CreateTransferOrderBean.LoginParam loginParam = new CreateTransferOrderBean.LoginParam();
        loginParam.setTaskIdList(ids);
        mModel.APPLY_HANDOVER(loginParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        Apollo.emit("TASK_CHUANGJIANBIANHAO_SUCCESS", body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("onError: ", e + "");
                        Apollo.emit("TASK_CHUANGJIANBIANHAO_ONERROR");
                    }

                });
    }

    /**
     * 凭证上传
     * @param voucher
     * @param applicationNo
     * @param voucherName  1：付款凭证 2：起吊方案  3：收款凭证 12：放租郵箱申請
     * @param taskId
     */
    public void WORKBENCH_UPLOAD_LIST(MultipartBody.Part voucher, RequestBody applicationNo, RequestBody voucherName,RequestBody taskId) {
        // The caller encodes the voucher kind into the voucherName part; this method passes it on
        // without checking it.
        mModel.WORKBENCH_UPLOAD_LIST(voucher, applicationNo, voucherName,taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        Apollo.emit("WORKBENCH_UPLOAD_LIST_SUCCESS",body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("onError: ", e + "");
                        Apollo.emit("WORKBENCH_UPLOAD_LIST_ONERROR");
                    }

                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mErrorHandler is null, so any request started later hands a null handler to
        // its subscriber.
        mErrorHandler = null;
    }
}
