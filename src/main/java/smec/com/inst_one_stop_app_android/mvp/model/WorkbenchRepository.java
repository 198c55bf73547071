/*
 * Gathers the workbench's server calls behind one model: project and process-data lists, file
 * uploads, project creation and editing, handover, transfer, receivable and expiry queries. Every
 * method requests WorkbenchService from the repository manager stored at construction, passes its
 * arguments through untouched and returns the service's Observable. Nothing is cached, combined or
 * validated in this class. Results arrive as typed beans, a Gson JsonObject, a list of strings or
 * a raw ResponseBody, and for the last two kinds interpreting the payload is the caller's job.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.base.BaseModel;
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
import smec.com.inst_one_stop_app_android.mvp.service.WorkbenchService;

public class WorkbenchRepository extends BaseModel {

    private IRepositoryManager mManager;

    public WorkbenchRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }


    public Observable<List<WorkbenchdebtApprovedListBean>> WORKBENCH_APPROVED_LIST() {
        return mManager.createRetrofitService(WorkbenchService.class).WORKBENCH_APPROVED_LIST();
    }

    /**
     * page and size are passed straight through. PROJECT_LIST and WORKBENCH_LATITUDE_LIST take the
     * same paging pair under other names, so keep the order of page first, then size, then query
     * when adding calls.
     */
    public Observable<List<WorkbenProjectListBean>> WORKBENCH_PROJECT_LIST(int page,int size,String q) {
        return mManager.createRetrofitService(WorkbenchService.class).WORKBENCH_PROJECT_LIST(page,size,q);
    }

    public Observable<List<ProcessProjectListBean>> WORKBENCH_PROCESS_DARTA_PROJECT_LIST(String q) {
        return mManager.createRetrofitService(WorkbenchService.class).WORKBENCH_PROCESS_DARTA_PROJECT_LIST(q);
    }

    public Observable<List<ProcessProjectDataListBean>> WORKBENCH_PROCESS_DARTA_LIST(String itemId) {
        return mManager.createRetrofitService(WorkbenchService.class).WORKBENCH_PROCESS_DARTA_LIST(itemId);
    }

    /**
     * In this multipart upload the caller builds the file as a MultipartBody.Part and both other
     * values as RequestBody parts. This method neither creates nor closes them, and the reply is a
     * raw ResponseBody.
     */
    public Observable<ResponseBody> WORKBENCH_UPLOAD_PROCESS_DATA(MultipartBody.Part filePath, RequestBody replaceable, RequestBody processItemIds) {
        return mManager.createRetrofitService(WorkbenchService.class).WORKBENCH_UPLOAD_PROCESS_DATA(filePath,replaceable,processItemIds);
    }

    /**
     * The server's answer is returned as a raw ResponseBody, so the caller reads the result
     * itself.
     */
    public Observable<ResponseBody> WORKBENCH_REPETITION_NAME(String name) {
        return mManager.createRetrofitService(WorkbenchService.class).WORKBENCH_REPETITION_NAME(name);
    }

    public Observable<List<WorkbenchLatitudeBean>> WORKBENCH_LATITUDE(String id) {
        return mManager.createRetrofitService(WorkbenchService.class).WORKBENCH_LATITUDE(id);
    }

    /**
     * WORKBENCH_CREATE answers with a Gson JsonObject instead of a bean, so its fields must be
     * read by key. updateProject below sends an EditParam and gets only a raw body back.
     */
    public Observable<JsonObject> WORKBENCH_CREATE(WorkbenchLatitudeBean.LoginParam param) {
        return mManager.createRetrofitService(WorkbenchService.class).WORKBENCH_CREATE(param);
    }

    public Observable<ResponseBody> updateProject(WorkbenchLatitudeBean.EditParam editParam) {
        return mManager.createRetrofitService(WorkbenchService.class).updateProject(editParam);
    }

    public Observable<List<latitudelistBean>> WORKBENCH_LATITUDE_LIST(int curPage,int pageSize,String q) {
        return mManager.createRetrofitService(WorkbenchService.class).WORKBENCH_LATITUDE_LIST(curPage,pageSize,q);
    }

    /**
     * This method and the one below take no arguments and return a single bean rather than a list.
     */
    public Observable<WorkbenchTaskBean> WORKBENCH_WORKBENCH_TASK() {
        return mManager.createRetrofitService(WorkbenchService.class).WORKBENCH_WORKBENCH_TASK();
    }

    public Observable<FirstNoticeTitleBean> WORKBENCH_FIRST_TITLE() {
        return mManager.createRetrofitService(WorkbenchService.class).WORKBENCH_FIRST_TITLE();
    }

    public Observable<List<debtprojectBean>> WORKBENCH_DEBTPROJECT_LIST(String q) {
        return mManager.createRetrofitService(WorkbenchService.class).WORKBENCH_DEBTPROJECT_LIST(q);
    }

    /**
     * Has the same signature as lookup in the other repositories, but here the request goes
     * through WorkbenchService.
     */
    public Observable<List<LookupBean>> lookup(String type) {
        return mManager.createRetrofitService(WorkbenchService.class).lookup(type);
    }

    public Observable<List<BigCustomerListBean>> NATURE_CUSTOMER(String id) {
        return mManager.createRetrofitService(WorkbenchService.class).NATURE_CUSTOMER(id);
    }

    public Observable<List<HandoverBean>> HANDOVER_LIST(String customerName, String otherFields) {
        return mManager.createRetrofitService(WorkbenchService.class).HANDOVER_LIST(customerName,otherFields);
    }

    /**
     * As with the process-data upload, the caller builds the file part and both text parts. All
     * three are passed by position, so their order must match the service method.
     */
    public Observable<ResponseBody> HANDOVER_IN(MultipartBody.Part partBody, RequestBody requestBody, RequestBody otherFieldsStr) {
        return mManager.createRetrofitService(WorkbenchService.class).HANDOVER_IN(partBody,requestBody,otherFieldsStr);
    }

    public Observable<List<CompanyAttachBean>> WORKBENCH_GONDGSIFUJIAN(String id) {
        return mManager.createRetrofitService(WorkbenchService.class).WORKBENCH_GONDGSIFUJIAN(id);
    }

    public Observable<List<ProcessDataInAttachmentBean>> WORKBENCH_PROCESS_DATA(String itemId) {
        return mManager.createRetrofitService(WorkbenchService.class).WORKBENCH_PROCESS_DATA(itemId);
    }

    public Observable<List<TransferProjectBean>> WORKBENCH_TRANSFER_LIST(String sourceCity) {
        return mManager.createRetrofitService(WorkbenchService.class).WORKBENCH_TRANSFER_LIST(sourceCity);
    }

    /**
     * ids travels as one String, so any joining of several ids must be done by the caller before
     * this call.
     */
    public Observable<List<TransferEleBean>> WORKBENCH_TRANSFER_ELE_LIST(String ids) {
        return mManager.createRetrofitService(WorkbenchService.class).WORKBENCH_TRANSFER_ELE_LIST(ids);
    }

    /**
     * The request is sent as a pre-built JSON string rather than an object, so the caller
     * serialises it.
     */
    public Observable<TransSolutionBean> WORKBENCH_TRANSFER_SOLUTION(String json) {
        return mManager.createRetrofitService(WorkbenchService.class).WORKBENCH_TRANSFER_SOLUTION(json);
    }

    public Observable<List<ProjectListBean>> PROJECT_LIST(int curPage, int pageSize, String str) {
        return mManager.createRetrofitService(WorkbenchService.class).PROJECT_LIST(curPage,pageSize,str);
    }

    public Observable<List<EleListBean>> ELE_LIST(String str) {
        return mManager.createRetrofitService(WorkbenchService.class).ELE_LIST(str);
    }

    public Observable<EleDetailsBean> ELE_DETAILS(String itemId) {
        return mManager.createRetrofitService(WorkbenchService.class).ELE_DETAILS(itemId);
    }

    /**
     * Of all the methods in this class, only this one returns a list of plain Strings rather than
     * beans.
     */
    public Observable<List<String>> azContractNoAutocomplete(String queryString) {
        return mManager.createRetrofitService(WorkbenchService.class).azContractNoAutocomplete(queryString);
    }

    public Observable<AccountsReceivableBean> accountsReceivableQuery(String azContractNo) {
        return mManager.createRetrofitService(WorkbenchService.class).accountsReceivableQuery(azContractNo);
    }

    /**
     * The search criteria go as a whole ExpireEleSearchBean, while the detail query below takes a
     * primitive long id, which can never be null.
     */
    public Observable<List<ExpireItemBean>> commitmentExpireQuery(ExpireEleSearchBean bean) {
        return mManager.createRetrofitService(WorkbenchService.class).commitmentExpireQuery(bean);
    }

    public Observable<ExpireDetailBean> commitmentExpireDetailQuery(long eid) {
        return mManager.createRetrofitService(WorkbenchService.class).commitmentExpireDetailQuery(eid);
    }

    /**
     * Only delegates to the base class; mManager is not cleared, so the repository keeps its
     * manager reference after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
