/**
 * Stand-in for MVPArt's BaseFragment (library not served), a support Fragment. onCreate: presenter
 * from obtainPresenter(), then Apollo.bind(this) (fragments have no app base that binds them);
 * onCreateView: initView(..) + ButterKnife.bind; initData once the view exists (onActivityCreated);
 * onDestroy: Apollo unbind and presenter onDestroy.
 */
package me.jessyan.art.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.contract.ApolloBinder;

import butterknife.ButterKnife;
import me.jessyan.art.base.delegate.IFragment;
import me.jessyan.art.mvp.IPresenter;

public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IFragment<P> {
    protected final String TAG = this.getClass().getSimpleName();
    protected P mPresenter;
    private ApolloBinder mApolloBinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = obtainPresenter();
        mApolloBinder = Apollo.bind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mApolloBinder != null && !mApolloBinder.isUnbind()) {
            mApolloBinder.unbind();
        }
        mApolloBinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
