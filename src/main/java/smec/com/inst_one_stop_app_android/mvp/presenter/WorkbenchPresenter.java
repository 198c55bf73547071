/*
 * Connects the workbench screens to WorkbenchRepository. Each public method starts one repository
 * request, runs it on an RxJava io thread and delivers the outcome on the Android main thread.
 * Instead of returning the result, it broadcasts it on the Apollo event bus under a fixed string
 * tag. Failures first reach the shared RxErrorHandler through ErrorHandleSubscriber, and most
 * methods then broadcast an error tag with no payload so waiting screens can react. Some methods
 * take an extra type argument that never reaches the server and only chooses which success tag is
 * emitted, so two screens can share one request. The repository and error handler come from the
 * AppComponent at construction, and onDestroy clears the handler, so requests belong between
 * construction and destruction.
 */
package smec.com.inst_one_stop_app_android.mvp.presenter;

import android.util.Log;

import com.google.gson.JsonObject;
import com.lorsalix.apollo.core.Apollo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.base.BasePresenter;
import smec.com.inst_one_stop_app_android.mvp.bean.AccountsReceivableBean;
import smec.com.inst_one_stop_app_android.mvp.bean.BigCustomerListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.CompanyAttachBean;
import smec.com.inst_one_stop_app_android.mvp.bean.EleDetailsBean;
import smec.com.inst_one_stop_app_android.mvp.bean.EleListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ExpireDetailBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ExpireEleSearchBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ExpireItemBean;
import smec.com.inst_one_stop_app_android.mvp.bean.FirstNoticeTitleBean;
import smec.com.inst_one_stop_app_android.mvp.bean.HandoverBean;
import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ProcessDataInAttachmentBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ProcessProjectDataListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ProcessProjectListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ProjectListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.TransSolutionBean;
import smec.com.inst_one_stop_app_android.mvp.bean.TransferEleBean;
import smec.com.inst_one_stop_app_android.mvp.bean.TransferProjectBean;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenProjectListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchLatitudeBean;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchTaskBean;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchdebtApprovedListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.debtprojectBean;
import smec.com.inst_one_stop_app_android.mvp.bean.latitudelistBean;
import smec.com.inst_one_stop_app_android.mvp.model.WorkbenchRepository;

/**
 * 工作台
 */

public class WorkbenchPresenter extends BasePresenter<WorkbenchRepository> {
    /**
     * Every subscriber created here receives this handler when it is built. onDestroy sets the
     * field to null, so only requests started before destruction are given a real handler.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * The repository manager builds the repository, and BasePresenter stores it and exposes it to
     * the methods here as mModel. The error handler comes from the same component, so all requests
     * report failures to one place.
     */
    public WorkbenchPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(WorkbenchRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * 工作台-地市经理-核准意见
     */
    public void WORKBENCH_APPROVED_LIST(){
        // Every request here uses the same pipeline. subscribeOn(io) moves the network call off
        // the UI thread. observeOn(mainThread) makes onNext and onError, and so every Apollo.emit,
        // run on the main thread, where listeners may touch views.
        mModel.WORKBENCH_APPROVED_LIST()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<WorkbenchdebtApprovedListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<WorkbenchdebtApprovedListBean> workbenchdebtApprovedListBeans) {
                        // The list is not returned to the caller. Any listener registered for this
                        // exact tag receives it, so renaming a tag here needs the same change
                        // wherever it is subscribed.
                        Apollo.emit("WORKBENCH_APPROVED_LIST_SUCCESS",workbenchdebtApprovedListBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the RxErrorHandler receives the Throwable.
                        // The log line and the error tag below follow it.
                        super.onError(t);
                        // Concatenating with an empty string turns the Throwable into its
                        // toString() text, which is the class name plus any message. A null
                        // message therefore still logs the exception class.
                        Log.e("onError: ",t+"");
                        // The error tag carries no payload. Listeners learn only that this request
                        // failed, not why; the detail stays with the handler and the log.
                        Apollo.emit("WORKBENCH_APPROVED_LIST_ONERROR");
                    }
                });
    }

    /**
     * 工作台-地市经理-应收金额列表
     */
    public void WORKBENCH_PROJECT_LIST(int page,int size,String customerCode){
        // page, size and customerCode are forwarded unchanged. This method does no range or null
        // check, so any paging rules belong to the repository and server.
        mModel.WORKBENCH_PROJECT_LIST(page,size,customerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<WorkbenProjectListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<WorkbenProjectListBean> workbenProjectListBeans) {
                        Apollo.emit("WORKBENCH_PROJECT_LIST_SUCCESS",workbenProjectListBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ",t+"");
                        Apollo.emit("WORKBENCH_PROJECT_LIST_ONERROR");
                    }
                });
    }

    /**
     *工作台-地市经理-根据应收金额查出来的项目查出处理资料
     */
    public void WORKBENCH_PROCESS_DARTA_PROJECT_LIST(String customerCode){
        // The tags do not follow the method name. This request emits
        // WORKBENCH_PROCESS_DARTA_LIST_SUCCESS, while WORKBENCH_PROCESS_DARTA_LIST below emits
        // tags with a trailing 1, so listeners must match on the tag and not the method name.
        mModel.WORKBENCH_PROCESS_DARTA_PROJECT_LIST(customerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<ProcessProjectListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ProcessProjectListBean> processProjectListBeans) {
                        Apollo.emit("WORKBENCH_PROCESS_DARTA_LIST_SUCCESS",processProjectListBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ",t+"");
                        Apollo.emit("WORKBENCH_PROCESS_DARTA_LIST_ONERROR");
                    }
                });
    }


    /** 工作台-地市经理-项目详情下展示处理资料
     * @param customerCode
     * 流程数据
     */
    public void WORKBENCH_PROCESS_DARTA_LIST(String customerCode){
        mModel.WORKBENCH_PROCESS_DARTA_LIST(customerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<ProcessProjectDataListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ProcessProjectDataListBean> processProjectDataListBeans) {
                        // The trailing 1 in this tag keeps it apart from the tag emitted by
                        // WORKBENCH_PROCESS_DARTA_PROJECT_LIST, which has no 1. A listener for one
                        // never receives the other's list.
                        Apollo.emit("WORKBENCH_PROCESS_DARTA_LIST1_SUCCESS",processProjectDataListBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ",t+"");
                        Apollo.emit("WORKBENCH_PROCESS_DARTA_LIST1_ONERROR");
                    }
                });
    }

    /**
     * 工作台-地市经理-上传处理资料
     */
    public void WORKBENCH_UPLOAD_PROCESS_DATA(MultipartBody.Part file, RequestBody customerCode, RequestBody name){
        // The caller builds the multipart file part and both text bodies, and they go to the
        // repository exactly as given and in this order.
        mModel.WORKBENCH_UPLOAD_PROCESS_DATA(file,customerCode,name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The raw OkHttp ResponseBody is forwarded unparsed, so the listener
                        // decides how to read it. A ResponseBody can be consumed only once and
                        // should be closed by whoever reads it.
                        Apollo.emit("WORKBENCH_UPLOAD_PROCESS_DATA_SUCCESS",responseBody);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ",t+"");
                        Apollo.emit("WORKBENCH_UPLOAD_PROCESS_DATA_ONERROR");
                    }
                });
    }

    /** 工作台-地市经理-创建项目时判断名字是否重复
     * @param keyword
     */
    public void WORKBENCH_REPETITION_NAME(String keyword,String type){
        // Only keyword is sent to the server. type stays local and is captured by the subscriber
        // below to choose the success tag.
        mModel.WORKBENCH_REPETITION_NAME(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Calling equals on the literal keeps a null type from throwing. Only the
                        // exact string edit selects the EDIT tag; new, null or any other value
                        // emits WORKBENCH_REPETITION_NAME_NEW_SUCCESS.
                        if ("edit".equals(type)){
                            Apollo.emit("WORKBENCH_REPETITION_NAME_EDIT_SUCCESS",responseBody);
                        }else {
                            Apollo.emit("WORKBENCH_REPETITION_NAME_NEW_SUCCESS",responseBody);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ",t+"");
                        // The edit and new callers share this one error tag, so a listener cannot
                        // tell from it which form started the check.
                        Apollo.emit("WORKBENCH_REPETITION_NAME_ONERROR");
                    }
                });
    }

    /**
     * @param que
     */
    public void WORKBENCH_LATITUDE(String que){
        // que is the only value sent, and the WorkbenchLatitudeBean list is broadcast exactly as
        // received.
        mModel.WORKBENCH_LATITUDE(que)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<WorkbenchLatitudeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<WorkbenchLatitudeBean> workbenchLatitudeBeans) {
                        Apollo.emit("WORKBENCH_LATITUDE_SUCCESS",workbenchLatitudeBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ",t+"");
                        Apollo.emit("WORKBENCH_LATITUDE_ONERROR");
                    }
                });
    }

    /**
     * 创建项目
     */
    public void WORKBENCH_CREATE(List<String> ids,String arita,String wt,String name,String que,String heat){
        // The positional arguments are copied into a LoginParam that the repository sends. The
        // mapping is ids to azContractNoList, arita to latitude, wt to mergeProjectId, name to
        // projectName, que to customerCode and heat to nature. Every argument but ids is a String,
        // so swapped arguments still compile and are sent under the wrong fields.
        WorkbenchLatitudeBean.LoginParam loginParam = new WorkbenchLatitudeBean.LoginParam();
        loginParam.setAzContractNoList(ids);
        loginParam.setLatitude(arita);
        loginParam.setMergeProjectId(wt);
        loginParam.setProjectName(name);
        loginParam.setCustomerCode(que);
        loginParam.setNature(heat);
        mModel.WORKBENCH_CREATE(loginParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // The success tag begins with two W's and the error tag below begins with
                        // one. Listeners must subscribe to each exact spelling.
                        Apollo.emit("WWORKBENCH_CREATE_SUCCESS",jsonObject);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ",t+"");
                        Apollo.emit("WORKBENCH_CREATE_ONERROR");
                    }
                });
    }

    /**
     * 编辑项目
     */
    public void updateProject(String projectId,String projectName,String latitude,String nature,String customerCode){
        // The setters run in a different order from the parameters (projectId, projectName,
        // latitude, nature, customerCode), but each value still reaches its own field. All five
        // are Strings, so a caller that swaps two compiles without warning.
        WorkbenchLatitudeBean.EditParam editParam = new WorkbenchLatitudeBean.EditParam();
        editParam.setLatitude(latitude);
        editParam.setProjectId(projectId);
        editParam.setProjectName(projectName);
        editParam.setCustomerCode(customerCode);
        editParam.setNature(nature);
        mModel.updateProject(editParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // As with the upload and the name check, the payload is the raw
                        // ResponseBody, which the listener must read at most once.
                        Apollo.emit("WORKBENCH_EDIT_SUCCESS",responseBody);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ",t+"");
                        Apollo.emit("WORKBENCH_EDIT_ONERROR");
                    }
                });
    }


    /**
     * 工作台-地市经理-项目列表---展示
     */
    public void WORKBENCH_LATITUDE_LIST(int page, int size, String keyword){
        // page, size and keyword pass through unchanged, and the latitudelistBean list is
        // broadcast as received.
        mModel.WORKBENCH_LATITUDE_LIST(page,size,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<latitudelistBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<latitudelistBean> latitudelistBeans) {
                        Apollo.emit("WORKBENCH_LATITUDE_LIST_SUCCESS",latitudelistBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ",t+"");
                        Apollo.emit("WORKBENCH_LATITUDE_LIST_ONERROR");
                    }
                });
    }




    /**
     * 工作台-信息欠费
     */
    public void WORKBENCH_WORKBENCH_TASK(){
        // This request takes no arguments, and a single WorkbenchTaskBean, not a list, is
        // broadcast.
        mModel.WORKBENCH_WORKBENCH_TASK()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<WorkbenchTaskBean>(mErrorHandler) {
                    @Override
                    public void onNext(WorkbenchTaskBean workbenchTaskBean) {
                        Apollo.emit("WORKBENCH_WORKBENCH_TASK_SUCCESS",workbenchTaskBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ",t+"");
                        Apollo.emit("WORKBENCH_WORKBENCH_TASK_ONERROR");
                    }
                });
    }

    /**
     * 工作台-一次通知-标题下拉列表
     */
    public void WORKBENCH_FIRST_TITLE(){
        // This request also takes no arguments, and its result is one FirstNoticeTitleBean object
        // rather than a list.
        mModel.WORKBENCH_FIRST_TITLE()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<FirstNoticeTitleBean>(mErrorHandler) {
                    @Override
                    public void onNext(FirstNoticeTitleBean firstNoticeTitleBean) {
                        Apollo.emit("WORKBENCH_FIRST_TITLE_SUCCESS",firstNoticeTitleBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ",t+"");
                        Apollo.emit("WORKBENCH_FIRST_TITLE_ONERROR");
                    }
                });
    }

    /**
     * 查看单位名称
     */
    public void WORKBENCH_DEBTPROJECT_LIST(String keyword){
        // keyword is forwarded as given, and the debtprojectBean list goes out under the
        // DEBTPROJECT tag.
        mModel.WORKBENCH_DEBTPROJECT_LIST(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<debtprojectBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<debtprojectBean> debtprojectBeans) {
                        Apollo.emit("WORKBENCH_DEBTPROJECT_LIST_SUCCESS",debtprojectBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ",t+"");
                        Apollo.emit("WORKBENCH_DEBTPROJECT_LIST_ONERROR");
                    }
                });
    }


    /**
     * 客户状态
     */
    public void lookup(String customerCode,String type){
        // lookup and lookup1 both call mModel.lookup, and they differ only in the tags they emit.
        // A screen tells their results apart by tag, since the request itself is identical.
        mModel.lookup(customerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<LookupBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<LookupBean> lookupBeans) {
                        // This uses the same null-safe check as WORKBENCH_REPETITION_NAME. Only
                        // the exact string edit yields LOOKUP2_EDIT; any other value, null
                        // included, yields LOOKUP2_NEW.
                        if ("edit".equals(type)){
                            Apollo.emit("LOOKUP2_EDIT",lookupBeans);
                        } else {
                            Apollo.emit("LOOKUP2_NEW",lookupBeans);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure no tag is emitted and nothing is logged; only the shared
                        // error handler sees the Throwable. A listener waiting on LOOKUP2_EDIT or
                        // LOOKUP2_NEW hears nothing.
                        super.onError(t);
                    }
                });
    }

    /**
     * This sends the same request as lookup without the type switch, so success always goes out as
     * LOOKUP3.
     */
    public void lookup1(String customerCode){
        mModel.lookup(customerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<LookupBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<LookupBean> lookupBeans) {
                        Apollo.emit("LOOKUP3",lookupBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // As in lookup, a failure reaches only the error handler, with no tag and
                        // no log line.
                        super.onError(t);
                    }
                });
    }

    /**
     * name is the only argument, and the BigCustomerListBean list is broadcast on success.
     */
    public void NATURE_CUSTOMER(String name){
        mModel.NATURE_CUSTOMER(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<BigCustomerListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BigCustomerListBean> bigCustomerListBean) {
                        Apollo.emit("NATURE_CUSTOMER_SUCCESS",bigCustomerListBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // This error tag and those of the next methods, through
                        // WORKBENCH_TRANSFER_SOLUTION, end in a lowercase onError rather than
                        // ONERROR. None of them logs, and listeners must match the exact casing.
                        Apollo.emit("NATURE_CUSTOMER_onError");
                    }
                });
    }

    /**
     * 交接列表
     * @param type
     * @param status
     */
    public void HANDOVER_LIST(String type,String status){
        // type and status are forwarded in that order. Both are Strings, so swapping them at the
        // call site compiles and sends them reversed.
        mModel.HANDOVER_LIST(type,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<HandoverBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<HandoverBean> handoverBeans) {
                        Apollo.emit("HANDOVER_LIST_SUCCESS",handoverBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("HANDOVER_LIST_onError");
                    }
                });
    }

    /**
     * 接受交接
     * @param file
     * @param permissionid
     * @param dddd
     */
    public void HANDOVER_IN(MultipartBody.Part file, RequestBody permissionid, RequestBody dddd){
        // As with the processing-data upload, the caller builds the multipart part and both text
        // bodies, and they pass through in order.
        mModel.HANDOVER_IN(file,permissionid,dddd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The raw ResponseBody goes to the listener, which must read it once and
                        // close it.
                        Apollo.emit("HANDOVER_IN_SUCCESS",responseBody);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("HANDOVER_IN_onError");
                    }
                });
    }

    /**
     * 工作台------工作台--地市经理---- 应收详情根据公司来查找附件信息
     */
    public void WORKBENCH_GONDGSIFUJIAN(String id){
        // id is forwarded untouched, and the CompanyAttachBean list is broadcast as received.
        mModel.WORKBENCH_GONDGSIFUJIAN(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<CompanyAttachBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CompanyAttachBean> companyAttachBeans) {
                        Apollo.emit("WORKBENCH_GONDGSIFUJIAN_SUCCESS",companyAttachBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("WORKBENCH_GONDGSIFUJIAN_onError");
                    }
                });
    }


    /**
     * 工作台------工作台--地市经理----附件展示
     */
    public void WORKBENCH_PROCESS_DATA(String id){
        // id is passed straight through, and the ProcessDataInAttachmentBean list is broadcast
        // unchanged.
        mModel.WORKBENCH_PROCESS_DATA(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<ProcessDataInAttachmentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ProcessDataInAttachmentBean> processDataInAttachmentBeans) {
                        Apollo.emit("WORKBENCH_PROCESS_DATA_SUCCESS",processDataInAttachmentBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("WORKBENCH_PROCESS_DATA_onError");
                    }
                });
    }

    /**
     * 工作台--项目经理----项目基础信息列表
     */
    public void WORKBENCH_TRANSFER_LIST(String arita){
        // The same arita value keys this request and the next two, which return a
        // TransferProjectBean list, a TransferEleBean list and one TransSolutionBean. Each arrives
        // on its own tag, so a screen that starts all three sees them in whatever order the
        // responses finish.
        mModel.WORKBENCH_TRANSFER_LIST(arita)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<TransferProjectBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<TransferProjectBean> transferProjectBeans) {
                        Apollo.emit("WORKBENCH_TRANSFER_LIST_SUCCESS",transferProjectBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("WORKBENCH_TRANSFER_LIST_onError");
                    }
                });
    }

    /**
     * 工作台--项目经理----根据项目查询电量电费信息
     */
    public void WORKBENCH_TRANSFER_ELE_LIST(String arita){
        // This request takes the same key as WORKBENCH_TRANSFER_LIST. Its failure tag is separate,
        // so one of the two can fail while the other still succeeds.
        mModel.WORKBENCH_TRANSFER_ELE_LIST(arita)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<TransferEleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<TransferEleBean> transferEleBeans) {
                        Apollo.emit("WORKBENCH_TRANSFER_ELE_LIST_SUCCESS",transferEleBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("WORKBENCH_TRANSFER_ELE_LIST_onError");
                    }
                });
    }

    /**
     * 工作台--项目经理----项目基础信息
     */
    public void WORKBENCH_TRANSFER_SOLUTION(String arita){
        // Unlike the two transfer list requests above, this one yields a single TransSolutionBean.
        mModel.WORKBENCH_TRANSFER_SOLUTION(arita)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<TransSolutionBean>(mErrorHandler) {
                    @Override
                    public void onNext(TransSolutionBean transSolutionBean) {
                        Apollo.emit("WORKBENCH_TRANSFER_SOLUTION_SUCCESS",transSolutionBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("WORKBENCH_TRANSFER_SOLUTION_onError");
                    }
                });
    }

    public void PROJECT_LIST(int page, int size, String sortType){
        // page, size and sortType pass through unchanged. The error tag here is uppercase again,
        // and the failure is not logged.
        mModel.PROJECT_LIST(page,size,sortType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<ProjectListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ProjectListBean> projectListBeans) {
                        Apollo.emit("PROJECT_LIST_SUCCESS",projectListBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("PROJECT_LIST_ONERROR");
                    }
                });
    }

    public void ELE_LIST(String arita){
        // arita is forwarded as is. Unlike PROJECT_LIST, a failure is also logged before the error
        // tag.
        mModel.ELE_LIST(arita)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<EleListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<EleListBean> eleListBeans) {
                        Apollo.emit("ELE_LIST_SUCCESS", eleListBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", t+"");
                        Apollo.emit("ELE_LIST_ONERROR");
                    }
                });
    }

    public void ELE_DETAILS(String street){
        // street is the only value sent, and one EleDetailsBean, not a list, is broadcast.
        mModel.ELE_DETAILS(street)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<EleDetailsBean>(mErrorHandler) {
                    @Override
                    public void onNext(EleDetailsBean eleDetailsBean) {
                        Apollo.emit("ELE_DETAILS_SUCCESS", eleDetailsBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", t+"");
                        Apollo.emit("ELE_DETAILS_ONERROR");
                    }
                });
    }

    /**
     * 客户信息 -- 项目搜索 -- 客户搜索
     *
     * @param customerCode
     */
    public void azContractNoAutocomplete(String customerCode){
        // The result is a plain List<String>, broadcast unchanged under AZ_AUTOCOMPLETE_SUCCESS.
        mModel.azContractNoAutocomplete(customerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> eleListBeans) {
                        Apollo.emit("AZ_AUTOCOMPLETE_SUCCESS",eleListBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", t+"");
                        Apollo.emit("AZ_AUTOCOMPLETE_ONERROR");
                    }
                });
    }

    /**
     * 工作台--地市经理----应收金额查询
     *
     * @param customerCode
     */
    public void accountsReceivableQuery(String customerCode, int type){
        // type is never sent; it only chooses the tag, and both branches share the one error tag
        // below.
        mModel.accountsReceivableQuery(customerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<AccountsReceivableBean>(mErrorHandler) {
                    @Override
                    public void onNext(AccountsReceivableBean bean) {
                        // Only 1 selects the query tag. For example, type 1 emits
                        // ACCOUNT_RECEIVABLE_QUERY_SUCCESS, while 0, 2 or any other int emits
                        // ACCOUNT_RECEIVABLE_DETAILS_QUERY_SUCCESS.
                        if (type == 1) {
                            Apollo.emit("ACCOUNT_RECEIVABLE_QUERY_SUCCESS", bean);
                        } else {
                            Apollo.emit("ACCOUNT_RECEIVABLE_DETAILS_QUERY_SUCCESS", bean);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", t+"");
                        Apollo.emit("ACCOUNT_RECEIVABLE_QUERY_ONERROR");
                    }
                });
    }

    /**
     * 工作台--承诺到期查询
     *
     * @param bean
     * @param type
     */
    public void commitmentExpireQuery(ExpireEleSearchBean bean, String type){
        // The whole ExpireEleSearchBean goes to the repository as the caller built it. type stays
        // local and only routes the result.
        mModel.commitmentExpireQuery(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<ExpireItemBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ExpireItemBean> beans) {
                        // Only the exact string NOT_COLLECT picks the NOT_COLLECT tag. Any other
                        // value, including null or a misspelling, silently lands on the COLLECT
                        // tag.
                        if ("NOT_COLLECT".equals(type)) {
                            Apollo.emit("COMMITMENT_EXPIRE_QUERY_NOT_COLLECT_SUCCESS",beans);
                        } else {
                            Apollo.emit("COMMITMENT_EXPIRE_QUERY_COLLECT_SUCCESS",beans);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Apollo.emit("COMMITMENT_EXPIRE_QUERY_ONERROR");
                    }
                });
    }

    /**
     * 承诺到期详情查询
     *
     * @param bean
     */
    public void commitmentExpireDetailQuery(long bean){
        // The long argument is passed straight to the repository, and the single ExpireDetailBean
        // is broadcast.
        mModel.commitmentExpireDetailQuery(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ExpireDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(ExpireDetailBean bean) {
                        Apollo.emit("COMMITMENT_EXPIRE_DETAIL_QUERY_SUCCESS",bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", t+"");
                        Apollo.emit("COMMITMENT_EXPIRE_DETAIL_QUERY_ONERROR");
                    }
                });
    }

    /**
     * BasePresenter's teardown runs first, then the handler field is cleared. Subscribers built
     * earlier were handed the handler when constructed, so clearing the field does not reach them.
     * A request started after this would build its subscriber with null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
