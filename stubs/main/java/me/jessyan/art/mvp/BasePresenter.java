/**
 * Stand-in for MVPArt's BasePresenter (library not served). The (M) constructor keeps the model and
 * calls onStart(); the no-argument one, which the app's base.BasePresenter constructors call
 * implicitly, does neither. onDestroy() destroys the model.
 */
package me.jessyan.art.mvp;

import me.jessyan.art.utils.Preconditions;

public class BasePresenter<M extends IModel> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;

    public BasePresenter(M model) {
        Preconditions.checkNotNull(model, "%s cannot be null", IModel.class.getName());
        this.mModel = model;
        onStart();
    }

    public BasePresenter() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
    }
}
