/*
 * Handles evaluation data via EvaluateService. It offers a paged customer search by name and a
 * multipart submission of evaluation fields with an audio part. It also offers two reads:
 * evaluation log entries by task id, and one log's details by numeric id. Each method asks the
 * shared manager for the service when called and returns the service's Observable untouched, so
 * errors surface to the subscriber.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.base.BaseModel;
import smec.com.inst_one_stop_app_android.mvp.bean.CustomerBean;
import smec.com.inst_one_stop_app_android.mvp.bean.EvaluationLogBean;
import smec.com.inst_one_stop_app_android.mvp.bean.EvaluationLogDetailsBean;
import smec.com.inst_one_stop_app_android.mvp.service.EvaluateService;

public class EvaluateRepository extends BaseModel {

    private IRepositoryManager mManager;

    public EvaluateRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * start and length are numeric paging values passed straight through. The name filter is not
     * trimmed or null-checked here.
     */
    public Observable<List<CustomerBean>> customerQuery(int start, int length,String name) {
        return mManager
                .createRetrofitService(EvaluateService.class)
                .customerQuery(start,length,name);
    }

    /**
     * Twelve arguments, eleven text parts plus one audio part, map positionally onto the service
     * method. Swapping two RequestBody arguments would still compile but would send the wrong
     * fields.
     */
    public Observable<ResponseBody> addEvaluate(RequestBody customerId,
                                                RequestBody engineerEvas,
                                                RequestBody syncLead,
                                                RequestBody logisticsEvas,
                                                RequestBody appearEvas,
                                                RequestBody function,
                                                RequestBody game,
                                                RequestBody taskId,
                                                RequestBody cluster,
                                                RequestBody startTime,
                                                RequestBody endTime,
                                                MultipartBody.Part audioFile) {
        // The forwarding call keeps the declared order: the text parts first, then audioFile last.
        return mManager
                .createRetrofitService(EvaluateService.class)
                .addEvaluate(customerId,engineerEvas,syncLead,logisticsEvas,appearEvas,
                        function,game,taskId,cluster,startTime,endTime,audioFile);
    }


    /**
     * Takes the task id as a string, while logQuery below takes an int id.
     */
    public Observable<List<EvaluationLogBean>> evaluateQuery(String instTaskId) {
        return mManager
                .createRetrofitService(EvaluateService.class)
                .evaluateQuery(instTaskId);
    }

    /**
     * Returns a single EvaluationLogDetailsBean rather than a list.
     */
    public Observable<EvaluationLogDetailsBean> logQuery(int id) {
        return mManager
                .createRetrofitService(EvaluateService.class)
                .logQuery(id);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
