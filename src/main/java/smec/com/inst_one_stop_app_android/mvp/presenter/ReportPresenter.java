/*
 * Sends two report requests through ReportRepository and reports their outcomes as Apollo events.
 * Both methods run the call on the io scheduler and handle it on the main thread. On failure, each
 * passes the error to the shared RxErrorHandler, logs it, then emits a payload-free _ONERROR tag.
 * scReportTask submits a report for a list of task ids, while ReportTask fetches a list of
 * ReportBean for one user and task number.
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

import smec.com.inst_one_stop_app_android.mvp.bean.ReportBean;
import smec.com.inst_one_stop_app_android.mvp.model.ReportRepository;

public class ReportPresenter extends BasePresenter<ReportRepository> {
    private RxErrorHandler mErrorHandler;

    public ReportPresenter(AppComponent mAppComponent) {
        super(mAppComponent.repositoryManager().createRepository(ReportRepository.class));
        this.mErrorHandler = mAppComponent.rxErrorHandler();
    }

    public void scReportTask(String contactPerson, String contactPersonTel, String requireCompleteDate, List<String> taskIdList) {
        ReportBean.Param loginParam = new ReportBean.Param();
        loginParam.setContactPerson(contactPerson);
        loginParam.setContactPersonTel(contactPersonTel);
        // The date string goes in through setQequireCompleteDate, and taskIdList is handed to the
        // bean as given, with no check here for an empty or null list.
        loginParam.setQequireCompleteDate(requireCompleteDate);
        loginParam.setTaskIdList(taskIdList);
        Log.d("scReportTask: ", "" + loginParam);

        mModel.ReportTask(loginParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody bean) {
                        // The response body is ignored, and only the TASK_A5F_SUCCESS tag is
                        // emitted, with no payload.
                        Apollo.emit("TASK_A5F_SUCCESS");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", "" + t);
                        Apollo.emit("TASK_A5F_ONERROR");
                    }
                });
    }

    public void ReportTask(String userId, String taskNo) {
        // Calls the repository's other ReportTask overload, which takes two strings and returns a
        // list, and emits that list under TASK_A5_SUCCESS.
        mModel.ReportTask(userId, taskNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<ReportBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ReportBean> list) {
                        Apollo.emit("TASK_A5_SUCCESS", list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", "" + t);
                        Apollo.emit("TASK_A5_ONERROR");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; request calls made later would hand a null handler to
        // new subscribers.
        this.mErrorHandler = null;
    }
}
