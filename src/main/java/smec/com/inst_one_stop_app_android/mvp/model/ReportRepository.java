/*
 * Fetches and submits report data by requesting ReportService from the injected repository manager
 * on every call and returning that service's Observable to the caller unchanged.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.base.BaseModel;
import smec.com.inst_one_stop_app_android.mvp.bean.ReportBean;
import smec.com.inst_one_stop_app_android.mvp.service.ReportService;

public class ReportRepository extends BaseModel {

    private IRepositoryManager mManager;

    public ReportRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    public Observable<List<ReportBean>> ReportTask(String startTime, String endTime) {
        return mManager.createRetrofitService(ReportService.class).ReportTask(startTime, endTime);
    }

    /**
     * Unlike the String overload, this one answers with a raw ResponseBody, so the caller must
     * read and parse the body itself.
     */
    public Observable<ResponseBody> ReportTask(ReportBean.Param param) {
        return mManager.createRetrofitService(ReportService.class).ReportTask(param);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
