/*
 * Retrofit endpoints behind the to-do task list: taskList fetches one page of tasks with several
 * String filters, lookup loads dictionary entries for a lookupType, and nodeList returns the node
 * list with no parameters.
 */
package smec.com.inst_one_stop_app_android.mvp.service;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NodeListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.TaskListBean;

/**
 * In taskList, a null String filter is left out of the query, so that field sends no parameter at
 * all. page and pageSize are ints and are always sent.
 */
public interface TaskListService {
    //待办任务列表
    @GET("task/list")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<List<TaskListBean>> taskList(@Query("page") int page,@Query("pageSize") int pageSize,@Query("status") String status,@Query("processCode") String processCode
            ,@Query("nodeCode") String nodeCode,@Query("creationDateCode") String creationDateCode,@Query("projectName") String projectName);
    //字典表
    @GET("common/lookup")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<List<LookupBean>> lookup(@Query("lookupType") String lookupType);
    //节点列表
    @GET("task/node-list")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<List<NodeListBean>> nodeList();

}
