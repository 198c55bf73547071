/** Stand-in for MVPArt's IActivity (library not served): the hooks BaseActivity calls in onCreate. */
package me.jessyan.art.base.delegate;

import android.os.Bundle;

import me.jessyan.art.mvp.IPresenter;

public interface IActivity<P extends IPresenter> {
    /** Layout resource id; 0 means no layout is set. */
    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    P obtainPresenter();
}
