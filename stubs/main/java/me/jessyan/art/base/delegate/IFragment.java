/** Stand-in for MVPArt's IFragment (library not served): the hooks BaseFragment calls. */
package me.jessyan.art.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.jessyan.art.mvp.IPresenter;

public interface IFragment<P extends IPresenter> {
    View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    void setData(Object data);

    P obtainPresenter();
}
