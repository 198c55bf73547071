/*
 * Loads work-order lists, process nodes and lookup values from TaskListRepository and publishes
 * each result as an Apollo event. Each method runs its request on the io scheduler, delivers to
 * the Android main thread, and routes failures through the shared mErrorHandler before any failure
 * event is emitted. taskList is the one method whose event names depend on an argument. Its status
 * string never reaches the repository and serves only to choose which success or error event
 * fires, so separate listeners can share one request path.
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

import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NodeListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.TaskListBean;
import smec.com.inst_one_stop_app_android.mvp.model.TaskListRepository;

public class TaskListPresenter extends BasePresenter<TaskListRepository> {
    private RxErrorHandler mErrorHandler;

    public TaskListPresenter(AppComponent r){
        super(r.repositoryManager().createRepository(TaskListRepository.class));
        this.mErrorHandler = r.rxErrorHandler();
    }

    /**
     *  工单列表
     * @param status
     * @param pageNum
     * @param pageSize
     * @param workSource
     * @param deptName
     * @param starttime
     * @param endtime
     * @param isOrder
     */
    public void taskList(String status, int pageNum, int pageSize, String workSource, String deptName, String starttime, String endtime,String isOrder){

            // pageNum and pageSize are passed through as given, unlike the fixed values in
            // ShipPresenter's list calls; status is left out of the request.
            mModel.taskList(pageNum,pageSize,workSource,deptName,starttime,endtime,isOrder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<List<TaskListBean>>(mErrorHandler) {
                        @Override
                        public void onNext(List<TaskListBean> taskListBean ) {
                            // Each known status maps to its own event: for example, "yiwancheng"
                            // yields TASK_YIWANCHENG_SUCCESS and "weibanzhong" yields
                            // TASK_WEIBANZHONG_SUCCESS. An unlisted status emits nothing, and a
                            // null status throws NullPointerException at the switch.
                            switch (status){
                                case "daichuli":
                                    // Only the daichuli branch logs the list before emitting it.
                                    Log.d(TAG,"onNext: " + taskListBean + "  ");
                                    Apollo.emit("TASK_DAICHULI_SUCCESS",taskListBean);
                                    break;
                                case "chulizhong":
                                    Apollo.emit("TASK_CHULIZHONG_SUCCESS",taskListBean);
                                    break;
                                case "yiwancheng":
                                    Apollo.emit("TASK_YIWANCHENG_SUCCESS",taskListBean);
                                    break;
                                case "weibanzhong":
                                    Apollo.emit("TASK_WEIBANZHONG_SUCCESS",taskListBean);
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            Log.e("onError: ",""+t);
                            // Mirrors the success switch, so the listener for a given status gets
                            // the matching ONERROR event; an unlisted status again emits nothing,
                            // though the error is still logged and passed to the handler above.
                            switch (status){
                                case "daichuli":
                                    Apollo.emit("TASK_DAICHULI_ONERROR");
                                    break;
                                case "chulizhong":
                                    Apollo.emit("TASK_CHULIZHONG_ONERROR");
                                    break;
                                case "yiwancheng":
                                    Apollo.emit("TASK_YIWANCHENG_ONERROR");
                                    break;
                                case "weibanzhong":
                                    Apollo.emit("TASK_WEIBANZHONG_ONERROR");
                                    break;
                            }
                        }
                    });
    }

    /**
     * 流程节点
     */
    public void nodeList(){
        mModel.nodeList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<NodeListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<NodeListBean> nodeListBean ) {
                        // The event name is THST_NODE_SUCCESS as written; listeners must use the
                        // same spelling.
                        Apollo.emit("THST_NODE_SUCCESS",nodeListBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ",""+t);
                        Apollo.emit("THST_NODE_ONERROR");
                    }
                });
    }

    public void lookup(String name){
        mModel.lookup(name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<LookupBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<LookupBean> tasklistBean) {
                        // Published as LOOKUP1, distinct from the LOOKUP and ENTER_TIME events
                        // that the other presenters' lookup methods use, so each listener receives
                        // only its own lookup; failures emit no event.
                        Apollo.emit("LOOKUP1",tasklistBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }
}
