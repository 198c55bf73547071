/*
 * Groups three pairs of FlioTaskService calls, labelled a2, a3 and a6. In each pair, one method
 * fetches FlipTaskBean lists for a start and end date. The other posts a list of strings and
 * returns the raw response. The methods share no state beyond the injected manager, so they can be
 * called in any order.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.base.BaseModel;
import smec.com.inst_one_stop_app_android.mvp.bean.FlipTaskBean;
import smec.com.inst_one_stop_app_android.mvp.service.FlioTaskService;

public class FlipTaskRepository extends BaseModel {

    private IRepositoryManager mManager;

    public FlipTaskRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * Dates are forwarded as strings without parsing or range checks.
     */
    public Observable<List<FlipTaskBean>> a3flipTask(String startDate, String endDate) {
        return mManager
                .createRetrofitService(FlioTaskService.class)
                .a3flipTask(startDate,endDate);
    }

    public Observable<List<FlipTaskBean>> a6flipTask(String startDate, String endDate) {
        return mManager
                .createRetrofitService(FlioTaskService.class)
                .a6flipTask(startDate,endDate);
    }

    /**
     * The string list is forwarded as is; the repository does not skip the request when the list
     * is empty.
     */
    public Observable<ResponseBody> a3FlipFTask(List<String> strings) {
        return mManager
                .createRetrofitService(FlioTaskService.class)
                .a3FlipFTask(strings);
    }

    public Observable<ResponseBody> a6FlipFTask(List<String> strings) {
        return mManager
                .createRetrofitService(FlioTaskService.class)
                .a6FlipFTask(strings);
    }
    /**
     * Unlike its a3 and a6 siblings, this forwards to the service method A2FLIP_TASK rather than
     * one with its own name. Renaming either side means keeping that mapping.
     */
    public Observable<List<FlipTaskBean>> a2flipTask(String startDate, String endDate) {
        return mManager
                .createRetrofitService(FlioTaskService.class)
                .A2FLIP_TASK(startDate,endDate);
    }


    /**
     * Posts to the a2 variant; same contract as a3FlipFTask and a6FlipFTask.
     */
    public Observable<ResponseBody> a2FlipFTask(List<String> strings) {
        return mManager
                .createRetrofitService(FlioTaskService.class)
                .a2FlipFTask(strings);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
