/**
 * Stand-in for MVPArt's BaseActivity (library not served). onCreate: presenter from
 * obtainPresenter(), layout from initView (0 = none), then setContentView + ButterKnife.bind, then
 * initData. It does not bind Apollo (the app's own base activity does). onDestroy destroys the
 * presenter.
 */
package me.jessyan.art.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import me.jessyan.art.base.delegate.IActivity;
import me.jessyan.art.mvp.IPresenter;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity<P> {
    protected final String TAG = this.getClass().getSimpleName();
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = obtainPresenter();
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
