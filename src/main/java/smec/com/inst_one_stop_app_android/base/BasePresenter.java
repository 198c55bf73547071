/*
 * Base presenter that ties two cleanups to onDestroy: releasing the Apollo binding made at
 * construction, and disposing every still-active RxJava subscription that subclasses put in
 * disposableList. The model-taking constructor checks the model is non-null, stores it, then calls
 * onStart.
 */
package smec.com.inst_one_stop_app_android.base;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.contract.ApolloBinder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.utils.Preconditions;

public class BasePresenter<T extends BaseModel> extends me.jessyan.art.mvp.BasePresenter<T> {
    protected List<Disposable> disposableList = new ArrayList<>();
    /**
     * Bound as a field initializer, so both constructors register the presenter with Apollo.
     */
    private ApolloBinder apolloBinder = Apollo.bind(this);

    public BasePresenter() {
    }

    public BasePresenter(T mModel) {
        Preconditions.checkNotNull(mModel, "%s cannot be null", IModel.class.getName());
        this.mModel = mModel;
        onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (apolloBinder != null && !apolloBinder.isUnbind()) {
            apolloBinder.unbind();
        }
        // Only entries not yet disposed are disposed; the list itself is left as it is.
        if (disposableList != null && disposableList.size() > 0) {
            for (Disposable disposable : disposableList) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }
}
