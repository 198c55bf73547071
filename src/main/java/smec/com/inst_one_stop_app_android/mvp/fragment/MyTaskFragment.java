/*
 * Hosts four task lists as child fragments in one container and switches between them with four
 * radio buttons. All children are added once and afterwards only hidden or shown, so each keeps
 * its state. The static type records the selected tab as "1" to "4" and is shared by every
 * instance. The two filter handlers relay the received ShaiXuanBean to four events at once, so
 * every list gets the same filter whether or not it is visible.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IPresenter;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.ShaiXuanBean;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.CommissionedFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.CompletedFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.PendingFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.ProcessingFragment;

public class MyTaskFragment extends BaseFragment implements View.OnClickListener {
    private View view;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.mytask_fragment, null);
        return view;
    }

    private RadioButton mRb1;
    private RadioButton mRb2;
    private RadioButton mRb3;
    private RadioButton mRb4;
    private RecyclerView recyclerview;
    private FrameLayout mFragmentMytask;

    public static boolean isInit;
    private PendingFragment pendingFragment ;
    private ProcessingFragment processingFragment;
    private CompletedFragment completedFragment;
    private CommissionedFragment commissionedFragment;
    /**
     * Keys 0 to 3 are tab positions matching rb_1 to rb_4 and also form the child tags, e.g. key 2
     * gives "mytask_2".
     */
    private SparseArray<Fragment> map;
    /**
     * Key of the child currently shown; toggleFragment compares taps against it.
     */
    private int mCurFragmentKey ;
    private FragmentManager mFragmentManager;

    private RadioGroup mRadioGroup;
    private ShaiXuanBean shaiXuanBean = new ShaiXuanBean();

    @Override
    public void initData(Bundle savedInstanceState) {
        mRb1 = (RadioButton) view.findViewById(R.id.rb_1);
        mRb1.setOnClickListener(this);
        mRb2 = (RadioButton) view.findViewById(R.id.rb_2);
        mRb2.setOnClickListener(this);
        mRb3 = (RadioButton) view.findViewById(R.id.rb_3);
        mRb3.setOnClickListener(this);
        mRb4 = (RadioButton) view.findViewById(R.id.rb_4);
        mRb4.setOnClickListener(this);
        mRadioGroup = view.findViewById(R.id.radio_group);
        mFragmentMytask = (FrameLayout) view.findViewById(R.id.fragment_mytask);
        initCustomView();
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Static, so the selected tab survives this instance and is seen by all; onClick sets it and
     * the filter handlers only log it.
     */
    public static String type = "1";


    /**
     * 初始化时将所有 Fragment 全部 add 到事务中，
     * 然后根据当前需要显示的那个来进行 hide/show。
     */
    private void initCustomView() {
        Log.d("zhangsan: ", getClass().getCanonicalName() + ": " + "initCustomView");
        map = new SparseArray<>();

        commissionedFragment =new CommissionedFragment();
        completedFragment = new  CompletedFragment();
        pendingFragment = new PendingFragment();
        processingFragment = new ProcessingFragment();

        // SparseArray keeps keys sorted, so with keys 0 to 3 keyAt(i) equals i and map.valueAt(i)
        // is the child for tab i.
        map.put(0,pendingFragment);
        map.put(1,processingFragment);
        map.put(2,completedFragment);
        map.put(3,commissionedFragment);

        // Tab 0 (pendingFragment) is shown first, matching type's initial value "1".
        mCurFragmentKey = 0;
        // This fragment's child manager is used, so the children belong to this fragment and are
        // placed into R.id.fragment_mytask of this layout.
        mFragmentManager = getChildFragmentManager();
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();

        // All four are added once and only their visibility changes afterwards, so each child
        // keeps its state and scroll position across tab switches. Children restored by the
        // manager after recreation are reused instead of added again.
        for (int i = 0; i < map.size(); i++) {
            String tag = "mytask_" + map.keyAt(i);
            Fragment restored = mFragmentManager.findFragmentByTag(tag);
            if (restored != null) {
                // The restored child replaces the instance just created, so later show/hide calls
                // act on the fragment the manager actually holds.
                map.setValueAt(i, restored);
            } else {
                mTransaction.add(R.id.fragment_mytask, map.valueAt(i), tag);
            }
            Fragment mFragment = map.valueAt(i);
            // On first setup only key 0 is shown and keys 1 to 3 are hidden.
            if (mCurFragmentKey == map.keyAt(i)) {
                mTransaction.show(mFragment);
            } else {
                mTransaction.hide(mFragment);
            }
        }
        // commit schedules the transaction to run later on the main thread rather than applying it
        // immediately.
        mTransaction.commit();
    }

    private void toggleFragment(int position) {
        // Tapping the tab already shown returns early, so no transaction is built.
        if (mCurFragmentKey == position) {
            return;
        }
        // Updated before the loop because the loop compares each key against the new value.
        mCurFragmentKey = position;
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < map.size(); i++) {
            Fragment mFragment = map.valueAt(i);
            if (mCurFragmentKey == map.keyAt(i)) {
                mTransaction.show(mFragment);
            } else {
                mTransaction.hide(mFragment);
            }
        }
        mTransaction.commit();
    }

    @Receive("TASK_SaiXuan")
    public void TASK_SaiXuan(ShaiXuanBean shaiXuanBean){

        // All four events are sent every time, so hidden lists are filtered too and show the
        // result when switched to.
        Apollo.emit("TASK_DAICHULI", shaiXuanBean);
        Apollo.emit("TASK_CHULIZHONG", shaiXuanBean);
        Apollo.emit("TASK_YIWANCHENG", shaiXuanBean);
        Apollo.emit("TASK_WEIBANZHONG", shaiXuanBean);

        switch (type) {
            case "1":
                Log.d("TASK_DAICHULI: ", type);
                break;
            case "2":
                Log.d("TASK_CHULIZHONG: ", type);
                break;
            case "3":
                Log.d("TASK_YIWANCHENG: ", type);
                break;
            case "4":
                Log.d("TASK_WEIBANZHONG: ", type);
                break;
        }
    }

    @Receive("MY_TASK_SaiXuan")
    public void MY_TASK_SaiXuan(ShaiXuanBean shaiXuanBean){
        // check() only changes the checked button and does not invoke the click listener;
        // callOnClick runs onClick, which sets type to "1" and shows tab 0.
        mRadioGroup.check(R.id.rb_1);
        mRb1.callOnClick();

        Apollo.emit("TASK_DAICHULI", shaiXuanBean);
        Apollo.emit("TASK_CHULIZHONG", shaiXuanBean);
        Apollo.emit("TASK_YIWANCHENG", shaiXuanBean);
        Apollo.emit("TASK_WEIBANZHONG", shaiXuanBean);

        switch (type) {
            case "1":
                Log.d("TASK_DAICHULI: ", type);
                break;
            case "2":
                Log.d("TASK_CHULIZHONG: ", type);
                break;
            case "3":
                Log.d("TASK_YIWANCHENG: ", type);
                break;
            case "4":
                Log.d("TASK_WEIBANZHONG: ", type);
                break;
        }
    }

    @Override
    public void onClick(View v) {

      // Each button n sets type to "n" and shows position n-1; for example rb_3 sets "3" and
      // toggleFragment(2) shows completedFragment.
      switch (v.getId()){
          case R.id.rb_1:
              // Logged before the assignment, so this prints the previously selected tab.
              Log.d("zhangsan: ", "MY_TASK_onClick: " + type);
              type = "1";
              toggleFragment(0);
              break;
          case R.id.rb_2:
              type = "2";
              toggleFragment(1);
              break;
          case R.id.rb_3:
              type = "3";
              toggleFragment(2);
              break;
          case R.id.rb_4:
              type = "4";
              toggleFragment(3);
              break;
      }
    }

    @Override
    public IPresenter obtainPresenter() {
        // No presenter is used; this fragment only swaps its children and relays events.
        return null;
    }
}
