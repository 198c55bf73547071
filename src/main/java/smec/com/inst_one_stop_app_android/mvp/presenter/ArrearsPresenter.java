/*
 * Queries debt approval lists and submits repayment and delay approvals through the arrears
 * repository, turning each outcome into an Apollo event. Requests run on an IO thread and their
 * callbacks on the main thread. The list query chooses its success tag from the apply type it was
 * asked for. Both approval submissions forward the server's raw response and log failures before
 * emitting their error tags.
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

import smec.com.inst_one_stop_app_android.mvp.bean.ArrearsProcessBean;
import smec.com.inst_one_stop_app_android.mvp.bean.UpdateInstDelayBean;
import smec.com.inst_one_stop_app_android.mvp.model.ArrearsRepository;

public class ArrearsPresenter extends BasePresenter<ArrearsRepository> {

    /**
     * Obtained in the constructor and nulled in onDestroy, which bounds the time during which
     * requests may be made.
     */
    private RxErrorHandler mErrorHandler;

    public ArrearsPresenter(AppComponent component) {
        super(component.repositoryManager().createRepository(ArrearsRepository.class));
        this.mErrorHandler = component.rxErrorHandler();
    }

    /**
     * 查询审批列表
     *
     * @param applyType   APPLY_TYPE_INST 我发起的申请
     *                    APPLY_TYPE_STARTS 抄送我的申请
     *                    HANDLE_TYPE_TOBE 待处理
     *                    HANDLE_TYPE_ALREADY 已处理
     *                    HANDLE_TYPE_ALL 全部审批
     * @param applyStatus APPLY_STATUE_WAIT 待我处理
     *                    APPLY_STATUE_PASS 审批通过
     *                    APPLY_STATUE_REFUSE 驳回
     */
    public void instDebtApprovalQuery(int pageNum, int pageSize, String applyType, String applyStatus) {

        // Page number, page size and both filter strings pass through unchanged; no paging state
        // is kept here, so callers track their own page.
        mModel.instDebtApprovalQuery(pageNum, pageSize, applyType, applyStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<ArrearsProcessBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ArrearsProcessBean> bean) {
                        // Only two apply types emit a success event: "APPLY_TYPE_STARTS" gives
                        // INST_DEBT_APPROVAL_QUERY_SUCCESS1 and "APPLY_TYPE_INST" gives SUCCESS2.
                        // Any other type, including the HANDLE_TYPE_* values, gets a response that
                        // no listener hears. The literals are compared first, so a null applyType
                        // falls through without throwing.
                        if ("APPLY_TYPE_STARTS".equals(applyType)) {
                            Apollo.emit("INST_DEBT_APPROVAL_QUERY_SUCCESS1", bean);
                        } else if ("APPLY_TYPE_INST".equals(applyType)) {
                            Apollo.emit("INST_DEBT_APPROVAL_QUERY_SUCCESS2", bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Apollo.emit("INST_DEBT_APPROVAL_QUERY_ONERROR");
                    }
                });
    }

    /**
     * 回款审批
     */
    public void updateInstDebtApproved(MultipartBody.Part filePart, RequestBody remarkPart, RequestBody applyRecordIdPart, RequestBody handleTypePart, RequestBody applyTypePart) {
        // All five multipart parts are built by the caller; this method only forwards them and
        // passes on the response body.
        mModel.updateInstDebtApproved(filePart, remarkPart, applyRecordIdPart, handleTypePart, applyTypePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody a5) {
                        Apollo.emit("UPDATE_INST_DEBT_APPROVED_SUCCESS", a5);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("onError: ", e + "");
                        Apollo.emit("UPDATE_INST_DEBT_APPROVED_ONERROR");
                    }
                });
    }

    /**
     * 延期审批
     */
    public void updateInstDelayApproved(UpdateInstDelayBean updateInstDelayBean) {
        // The caller's bean is sent as is, so every field it needs has to be set beforehand.
        mModel.updateInstDelayApproved(updateInstDelayBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody a5) {
                        Apollo.emit("UPDATE_INST_DELAY_APPROVED_SUCCESS", a5);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("onError: ", e + "");
                        Apollo.emit("UPDATE_INST_DELAY_APPROVED_ONERROR");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
