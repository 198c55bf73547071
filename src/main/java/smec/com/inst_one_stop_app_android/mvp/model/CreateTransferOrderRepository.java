/*
 * Bridges CreateTransferOrderService to callers. It lists handover records page by page, submits
 * SHEBEIKUAN and APPLY_HANDOVER beans, and uploads a file with bill numbers, remark and file types
 * through either HANDOVER or WORKBENCH_UPLOAD_LIST. Every result except the handover list arrives
 * as a raw ResponseBody that the caller parses itself. Each method obtains the service from the
 * manager at call time and adds no mapping or scheduling.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.base.BaseModel;
import smec.com.inst_one_stop_app_android.mvp.bean.CreateTransferOrderBean;
import smec.com.inst_one_stop_app_android.mvp.bean.SHEBEIKUANBean;
import smec.com.inst_one_stop_app_android.mvp.service.CreateTransferOrderService;

public class CreateTransferOrderRepository extends BaseModel {

    private IRepositoryManager mManager;

    public CreateTransferOrderRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * Page and size are forwarded as strings without validation.
     */
    public Observable<List<CreateTransferOrderBean>> handoverList(String page, String size) {
        return mManager
                .createRetrofitService(CreateTransferOrderService.class)
                .handoverList(page,size);
    }

    public Observable<ResponseBody> SHEBEIKUAN(SHEBEIKUANBean contractNo) {
        return mManager
                .createRetrofitService(CreateTransferOrderService.class)
                .SHEBEIKUAN(contractNo);
    }

    /**
     * Takes the same four multipart arguments as WORKBENCH_UPLOAD_LIST but targets the HANDOVER
     * endpoint. The caller picks the endpoint by picking the method.
     */
    public Observable<ResponseBody> HANDOVER(MultipartBody.Part file, RequestBody billNos,RequestBody remark,RequestBody fileTypes) {
        return mManager
                .createRetrofitService(CreateTransferOrderService.class)
                .HANDOVER(file,billNos,remark,fileTypes);
    }

    /**
     * Reuses CreateTransferOrderBean.LoginParam as the request body; the caller fills it.
     */
    public Observable<ResponseBody> APPLY_HANDOVER(CreateTransferOrderBean.LoginParam loginParam) {
        return mManager
                .createRetrofitService(CreateTransferOrderService.class)
                .APPLY_HANDOVER(loginParam);
    }


    /**
     * Identical argument order to HANDOVER: file part, then bill numbers, remark and file types.
     */
    public Observable<ResponseBody> WORKBENCH_UPLOAD_LIST(MultipartBody.Part file, RequestBody billNos,RequestBody remark,RequestBody fileTypes) {
        return mManager
                .createRetrofitService(CreateTransferOrderService.class)
                .WORKBENCH_UPLOAD_LIST(file,billNos,remark,fileTypes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
