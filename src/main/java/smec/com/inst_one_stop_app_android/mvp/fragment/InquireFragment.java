/*
 * Shows the fixed inquire_fragment layout, with no data loading and no presenter.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.R;

/**
 * 查询页面
 */
public class InquireFragment extends BaseFragment {
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.inquire_fragment, null);

        return view;
    }

    /**
     * Nothing to load; the page is just its inflated layout.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Returns null: this page runs without a presenter.
     */
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
