/*
 * Wraps the evaluation screens' server calls: customer search, submitting an evaluation with an
 * attached file, listing past evaluations and loading one log's details. Each method subscribes to
 * an EvaluateRepository observable on the io scheduler and observes it on the main thread. It then
 * turns the outcome into an Apollo event whose tag names the call and ends in _SUCCESS or
 * _ONERROR. Error events carry no data; the throwable itself goes to the shared RxErrorHandler
 * through super.onError.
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.mvp.bean.CustomerBean;
import smec.com.inst_one_stop_app_android.mvp.bean.EvaluationLogBean;
import smec.com.inst_one_stop_app_android.mvp.bean.EvaluationLogDetailsBean;
import smec.com.inst_one_stop_app_android.mvp.model.EvaluateRepository;

public class EvaluatePresenter extends BasePresenter<EvaluateRepository> {
    private RxErrorHandler mErrorHandler;

    public EvaluatePresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(EvaluateRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * PageNo, PageSize and KeyStr reach the repository unchanged, so any paging arithmetic belongs
     * to the caller.
     */
    public void customerQuery(int PageNo, int PageSize, String KeyStr) {
        mModel.customerQuery(PageNo, PageSize, KeyStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<CustomerBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CustomerBean> customerBeans) {
                        Apollo.emit("CUSTOMER_QUERY_SUCCESS", customerBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Unlike the other methods here, this path does not log the throwable
                        // before it emits the error tag.
                        Apollo.emit("CUSTOMER_QUERY_ONERROR");
                    }
                });
    }

    /**
     * The eleven RequestBody fields and the file part are forwarded in exactly this order, so the
     * parameter order here must keep matching EvaluateRepository.addEvaluate. The raw ResponseBody
     * is emitted without being read or parsed, which leaves decoding to whichever listener handles
     * ADD_EVALUATE_SUCCESS.
     */
    public void addEvaluate(RequestBody ProductID, RequestBody UserAccount, RequestBody UserName, RequestBody AddrContent, RequestBody ProjectName, RequestBody BuildPic, RequestBody FinishedPic, RequestBody AreaID, RequestBody ConList, RequestBody EquList, RequestBody NeedList, MultipartBody.Part file) {
        mModel.addEvaluate(ProductID, UserAccount, UserName, AddrContent, ProjectName, BuildPic, FinishedPic, AreaID, ConList, EquList, NeedList, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody customerBeans) {
                        Apollo.emit("ADD_EVALUATE_SUCCESS", customerBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // t + "" logs the throwable's toString, so a throwable with a null message
                        // still logs its class name.
                        Log.e("onError: ", t + "");
                        Apollo.emit("ADD_EVALUATE_ONERROR");
                    }
                });
    }

    public void evaluateQuery(String AccessToken) {
        mModel.evaluateQuery(AccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<EvaluationLogBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<EvaluationLogBean> eList) {
                        Apollo.emit("EVALUATE_QUERY_SUCCESS", eList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", t + "");
                        Apollo.emit("EVALUATE_QUERY_ONERROR");
                    }
                });
    }

    /**
     * Looks up the details of one evaluation log by its numeric PosRegID and emits a single bean,
     * not a list.
     */
    public void logQuery(int PosRegID) {
        mModel.logQuery(PosRegID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<EvaluationLogDetailsBean>(mErrorHandler) {
                    @Override
                    public void onNext(EvaluationLogDetailsBean eList) {
                        Apollo.emit("LOG_QUERY_SUCCESS", eList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("onError: ", t + "");
                        Apollo.emit("LOG_QUERY_ONERROR");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after base teardown; this class declares no other field.
        this.mErrorHandler = null;
    }
}
