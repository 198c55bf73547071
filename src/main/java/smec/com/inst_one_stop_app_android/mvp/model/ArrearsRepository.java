/*
 * Forwards debt and delay approval calls to the ArrearsService Retrofit interface. One query
 * returns ArrearsProcessBean lists filtered by project name and debt level. Two updates return raw
 * response bodies for the caller to parse. Nothing is sent until the returned Observable is
 * subscribed.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.base.BaseModel;
import smec.com.inst_one_stop_app_android.mvp.bean.ArrearsProcessBean;
import smec.com.inst_one_stop_app_android.mvp.bean.UpdateInstDelayBean;
import smec.com.inst_one_stop_app_android.mvp.service.ArrearsService;

public class ArrearsRepository extends BaseModel {

    private IRepositoryManager mManager;

    public ArrearsRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * start and end are ints passed straight through; no range or ordering check is done here.
     */
    public Observable<List<ArrearsProcessBean>> instDebtApprovalQuery(int start,int end,String projectName,String debtLevel) {
        return mManager
                .createRetrofitService(ArrearsService.class)
                .instDebtApprovalQuery(start,end,projectName,debtLevel);
    }

    /**
     * Multipart upload: the audio part and the four text parts must already be built by the
     * caller, and they are passed on in this exact positional order.
     */
    public Observable<ResponseBody> updateInstDebtApproved(MultipartBody.Part audioFile, RequestBody jsonObject, RequestBody id,RequestBody processType,RequestBody description) {
        return mManager
                .createRetrofitService(ArrearsService.class)
                .updateInstDebtApproved(audioFile,jsonObject,id,processType,description);
    }

    /**
     * The delay approval goes as a single bean rather than as multipart parts like the debt update
     * above.
     */
    public Observable<ResponseBody> updateInstDelayApproved(UpdateInstDelayBean updateInstDelayBean) {
        return mManager
                .createRetrofitService(ArrearsService.class)
                .updateInstDelayApproved(updateInstDelayBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
