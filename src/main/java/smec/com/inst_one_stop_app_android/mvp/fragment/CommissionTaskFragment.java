/*
 * Inflates the commissiontask_fragment layout and does nothing more. It has no presenter, and its
 * data setup and setData are empty.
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

public class CommissionTaskFragment extends BaseFragment {

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = View.inflate(getActivity(), R.layout.commissiontask_fragment, null);
        return rootView;//if this fragment needed no View,here return null
    }

    /**
     * There are no listeners or data loading, so the screen shows only what the layout declares.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public IPresenter obtainPresenter() {
        // Returning null means this fragment has no presenter to call.
        return null;
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
