/*
 * Wraps the A5Service Retrofit interface for callers. A5Task fetches a list of A5Bean for a start
 * and end date, and A5FTask posts a list of strings and hands back the raw response body. Both
 * methods get the service from the injected manager each time they run.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.base.BaseModel;
import smec.com.inst_one_stop_app_android.mvp.bean.A5Bean;
import smec.com.inst_one_stop_app_android.mvp.service.A5Service;

public class A5Repository extends BaseModel {

    /**
     * Set once in the constructor and never reassigned. Every method reads it, so it must be
     * non-null before any call.
     */
    private IRepositoryManager mManager;

    public A5Repository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    public Observable<List<A5Bean>> A5Task(String startDate, String endDate) {
        return mManager
                .createRetrofitService(A5Service.class)
                .A5Task(startDate,endDate);
    }

    public Observable<ResponseBody> A5FTask(List<String> strings) {
        return mManager
                .createRetrofitService(A5Service.class)
                .A5FTask(strings);
    }

    /**
     * Adds no cleanup of its own and only runs BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
