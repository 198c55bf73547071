/*
 * Sends one contract-number autocomplete query through the bill repository. The list of suggestion
 * strings is emitted as an Apollo event on the main thread. A failure goes to the shared error
 * handler, is logged, and then produces an error tag.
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

import smec.com.inst_one_stop_app_android.mvp.model.BillRepository;

public class BillPresenter extends BasePresenter<BillRepository> {
    private RxErrorHandler mErrorHandler;

    public BillPresenter(AppComponent component) {
        super(component.repositoryManager().createRepository(BillRepository.class));
        this.mErrorHandler = component.rxErrorHandler();
    }

    /**
     * 自动补全
     *
     * @param contractNo 关键字
     */
    public void azContractNoAutocomplete(String contractNo) {
        // Each call starts a separate request and nothing cancels an earlier one, so quick
        // keystrokes can deliver suggestion events out of order.
        mModel.azContractNoAutocomplete(contractNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> city) {
                        Apollo.emit("AZ_AUTOCOMPLETE_SUCCESS", city);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Logging happens after the shared handler has already seen the error,
                        // just before AZ_AUTOCOMPLETE_ONERROR is emitted.
                        Log.e("onError: ",e+"" );
                        Apollo.emit("AZ_AUTOCOMPLETE_ONERROR");
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
