/*
 * Serves paged task lists, node lists and lookup values by forwarding each call to the
 * TaskListService built by the injected repository manager and handing back its Observable
 * untouched.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IRepositoryManager;

import smec.com.inst_one_stop_app_android.base.BaseModel;
import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NodeListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.TaskListBean;
import smec.com.inst_one_stop_app_android.mvp.service.TaskListService;

public class TaskListRepository extends BaseModel {

    private IRepositoryManager mManager;

    public TaskListRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    /**
     * All seven arguments pass through in declaration order, so pageNum and pageSize must follow
     * whatever paging the service expects; no defaults are filled in here for null filters.
     */
    public Observable<List<TaskListBean>> taskList(int pageNum, int pageSize, String omCrmProjectId, String electricityName, String beginTaskDate, String endTaskDate, String isComputerRoom) {
        return mManager.createRetrofitService(TaskListService.class).taskList(pageNum,pageSize,omCrmProjectId,electricityName,beginTaskDate,endTaskDate,isComputerRoom);
    }

    public Observable<List<NodeListBean>> nodeList() {
        return mManager.createRetrofitService(TaskListService.class).nodeList();
    }

    public Observable<List<LookupBean>> lookup(String type) {
        return mManager.createRetrofitService(TaskListService.class).lookup(type);
    }

    /**
     * Adds nothing to the base cleanup, and the manager reference is kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
