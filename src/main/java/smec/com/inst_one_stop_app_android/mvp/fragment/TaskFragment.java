/*
 * Hosts the home-screen task tab: two child fragments, the user's own tasks and commissioned
 * tasks, share one container, and two radio buttons switch between them by showing one and hiding
 * the other. It also builds a right-side filter dialog from two lists, node/process states and
 * creation-date ranges, which arrive through Apollo receivers after initData asks the presenter
 * for them. Confirming or resetting the dialog emits a ShaiXuanBean on "TASK_SaiXuan". The
 * "SHITIAN" and "CHAOSANSHITIAN" events preselect a date range and emit on "MY_TASK_SaiXuan"
 * instead. The dialog has to be built before those events arrive, because they update its date
 * adapter.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.adapter.ShaiXuan1Adapter;
import smec.com.inst_one_stop_app_android.mvp.adapter.ShaiXuanAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NodeListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.ShaiXuanBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.TaskListPresenter;

/**
 * <p>
 * 描述: 主页任务模块Fragment
 */
public class TaskFragment extends BaseFragment<TaskListPresenter> implements View.OnClickListener {
    /**
     * Root view created in initView; initData looks up its children here, so it must run after
     * initView.
     */
    private
    View view;
    private RadioButton mRb1;
    private RadioButton mRb2;
    private FrameLayout mFragment;
    /**
     * Key of the child fragment currently shown: 0 is MyTaskFragment and 1 is
     * CommissionTaskFragment.
     */
    private int mCurFragmentKey;
    private FragmentManager mFragmentManager;
    /**
     * Maps the key of each child to its fragment; the key as a string is also the tag under which
     * the fragment is added, which is how it is found again after recreation.
     */
    private SparseArray<Fragment> map;
    private MyTaskFragment myTaskFragment;
    private CommissionTaskFragment commissionTaskFragment;
    private LinearLayout tv_saixuan;
    private ShaiXuanAdapter shaiXuanAdapter;
    private ShaiXuan1Adapter shaiXuan1Adapter;
    /**
     * Adapter position of the node entry last tapped in the filter dialog, read from the tapped
     * view's tag.
     */
    private int tag1;
    /**
     * Position of the date-range entry last selected, either by a tap or by
     * updateRemoteMonitoring.
     */
    private int tag2;
    List<NodeListBean> infoBean = new ArrayList<>();
    List<LookupBean> lookupBeans = new ArrayList<>();

    @Override
    public void setData(Object data) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.task_fragment, null);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRb1 = (RadioButton) view.findViewById(R.id.rb_my);
        mRb1.setOnClickListener(this);
        mRb2 = (RadioButton) view.findViewById(R.id.rb_commission);
        mRb2.setOnClickListener(this);
        mFragment = (FrameLayout) view.findViewById(R.id.fragment1);
        tv_saixuan = (LinearLayout) view.findViewById(R.id.tv_saixuan);
        tv_saixuan.setOnClickListener(this);
        // These requests only start loading; their results reach LOOKUP1 and THST_NODE_SUCCESS and
        // replace the two list fields.
        mPresenter.nodeList();
        mPresenter.lookup("INST_APP_TASK_CREATION_DATE");
        initCustomView();

        // Builds the dialog right away with whatever lists the fields hold now, so
        // shaiXuan1Adapter exists before any "SHITIAN" or "CHAOSANSHITIAN" event calls
        // updateRemoteMonitoring.
        initDialog(infoBean, lookupBeans);//初始化筛选信息

    }

    @Receive("LOOKUP1")
    public void LOOKUP1(List<LookupBean> lookupBeans) {
        // Only the field reference is replaced; a dialog already built keeps its old list until
        // RemoteMonitoringShow rebuilds it.
        this.lookupBeans = lookupBeans;
    }

    @Receive("THST_NODE_SUCCESS")
    public void THST_NODE_SUCCESS(List<NodeListBean> infoBean) {
        this.infoBean = infoBean;
    }

    @Receive("THST_NODE_ONERROR")
    public void THST_NODE_ONERROR() {
    }

    private void initCustomView() {
        this.map = new SparseArray<>();
        myTaskFragment = new MyTaskFragment();
        commissionTaskFragment = new CommissionTaskFragment();
        //保存
        this.map.put(0, this.myTaskFragment);
        this.map.put(1, this.commissionTaskFragment);

        this.mCurFragmentKey = 0;
        // This fragment's child fragment manager is used, and both children go into R.id.fragment1
        // inside this fragment's layout.
        this.mFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = this.mFragmentManager.beginTransaction();
        for (int i = 0; i < this.map.size(); i++) {
            // If a child with tag "0" or "1" already exists in the child manager, as after the
            // fragment is recreated, that instance goes into the map and no duplicate is added. On
            // a fresh start both are added, and only key 0 is shown.
            Fragment restored = this.mFragmentManager.findFragmentByTag(String.valueOf(this.map.keyAt(i)));
            if (restored != null) {
                this.map.setValueAt(i, restored);
            } else {
                transaction.add(R.id.fragment1, this.map.valueAt(i), String.valueOf(this.map.keyAt(i)));
            }
            Fragment fragment = this.map.valueAt(i);
            if (this.mCurFragmentKey == this.map.keyAt(i)) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }

        transaction.commit();
    }

    private void toggleFragment(int key) {
        // Tapping the radio button of the tab already shown does nothing.
        if (this.mCurFragmentKey == key) return;
        this.mCurFragmentKey = key;
        FragmentTransaction transaction = this.mFragmentManager.beginTransaction();
        for (int i = 0; i < this.map.size(); i++) {
            Fragment fragment = this.map.valueAt(i);
            if (this.mCurFragmentKey == this.map.keyAt(i)) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        // Runs the show/hide at once instead of waiting for the next pass of the main thread.
        this.mFragmentManager.executePendingTransactions();
    }

    @Override
    public TaskListPresenter obtainPresenter() {
        return new TaskListPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_saixuan:
                RemoteMonitoringShow(infoBean, lookupBeans);
                break;
            case R.id.rb_commission://别人的
                toggleFragment(1);
                break;
            case R.id.rb_my://我的
                toggleFragment(0);
                break;
            default:
                break;
        }
    }

    /**
     * Codes from the last confirmed filter; SHITIAN and CHAOSANSHITIAN reuse nodeCode and
     * processCode from here.
     */
    private String nodeCode = "";
    private String processCode = "";
    private String lookupCode = "";
    Dialog rm_dialog;

    /**
     * The dialog is rebuilt on every open so it uses the current lists; selection flags live on
     * the bean objects, so earlier choices still show.
     */
    private void RemoteMonitoringShow(List<NodeListBean> infoBeans, List<LookupBean> lookupBeans) {
        initDialog(infoBeans, lookupBeans);
        rm_dialog.show();
    }

    /**
     * 任务筛选框
     *
     * @param infoBeans    项目状态
     * @param lookupBeans1 项目时间
     */
    private void initDialog(List<NodeListBean> infoBeans, List<LookupBean> lookupBeans1) {
        View dialogRemoteMonitoring = LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_remotemonitoring, null);
        // A new Dialog replaces rm_dialog each time, and the button handlers below dismiss
        // whichever dialog is current.
        rm_dialog = new Dialog(getActivity(), R.style.DialogRight);
        rm_dialog.setCanceledOnTouchOutside(true);
        rm_dialog.setContentView(dialogRemoteMonitoring);
        Window dialogWindow = rm_dialog.getWindow();
        TextView tvTitle = (TextView) dialogRemoteMonitoring.findViewById(R.id.tv_1);
        final EditText et = (EditText) dialogRemoteMonitoring.findViewById(R.id.et);
        final Button btReset = (Button) dialogRemoteMonitoring.findViewById(R.id.button1);
        Button btConfirm = (Button) dialogRemoteMonitoring.findViewById(R.id.button2);

        final RecyclerView recyclerView = (RecyclerView) dialogRemoteMonitoring.findViewById(R.id.rv);
        final RecyclerView recyclerView1 = (RecyclerView) dialogRemoteMonitoring.findViewById(R.id.rv1);

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView1.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        shaiXuanAdapter = new ShaiXuanAdapter(getActivity(), infoBeans);
        shaiXuan1Adapter = new ShaiXuan1Adapter(getActivity());
        shaiXuan1Adapter.setListNo(lookupBeans1);
        recyclerView.setAdapter(shaiXuanAdapter);
        recyclerView1.setAdapter(shaiXuan1Adapter);
        shaiXuanAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tag1 = (int) view.getTag();
                //状态（项目状态）
                shaiXuanAdapter.select(tag1);
                // Setting the same adapter again makes the list redraw after select() changes
                // which entry is marked.
                recyclerView.setAdapter(shaiXuanAdapter);
            }
        });
        shaiXuan1Adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tag2 = (int) view.getTag();
                //项目时间范围
                if (lookupBeans1.get(tag2).isSelected()) {
                    lookupBeans1.get(tag2).setSelected(false);
                } else if (!lookupBeans1.get(tag2).isSelected()) {
                    lookupBeans1.get(tag2).setSelected(true);
                    for (int i = 0; i < lookupBeans1.size(); i++) {
                        if (i != tag2) {
                            lookupBeans1.get(i).setSelected(false);
                        }
                    }
                }
                shaiXuan1Adapter.setListNo(lookupBeans1);
                recyclerView1.setAdapter(shaiXuan1Adapter);
            }
        });

        // Reset clears the text box and every selection flag, then emits a bean with all codes
        // empty, which removes the filter.
        btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShaiXuanBean shaiXuanBean = new ShaiXuanBean();
                shaiXuanBean.setNodeCode("");
                shaiXuanBean.setProcessCode("");
                shaiXuanBean.setCreationDateCode("");
                shaiXuanBean.setProjectName("");
                et.setText("");
                for (int i = 0; i < lookupBeans1.size(); i++) {
                    lookupBeans1.get(i).setSelected(false);
                }
                for (int i = 0; i < infoBeans.size(); i++) {
                    infoBeans.get(i).setSelected(false);
                }
                shaiXuanAdapter.notifyDataSetChanged();
                shaiXuan1Adapter.notifyDataSetChanged();
                Apollo.emit("TASK_SaiXuan", shaiXuanBean);
                rm_dialog.dismiss();
            }
        });
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared first so that an empty selection emits empty codes instead of the ones
                // from the previous confirm.
                nodeCode = "";
                processCode = "";
                lookupCode = "";
                Log.d("onClicklookupBeans: ", "" + String.valueOf(lookupBeans1));
                Log.d("onClicknodeListBeans: ", "" + String.valueOf(infoBeans));
                // If more than one range were flagged, the last flagged one would win; none
                // flagged leaves lookupCode empty.
                for (int i = 0; i < lookupBeans1.size(); i++) {
                    if (lookupBeans1.get(i).isSelected()) {
                        lookupCode = lookupBeans1.get(i).getLookupCode();
                    }
                }

                for (int i = 0; i < infoBeans.size(); i++) {
                    if (infoBeans.get(i).isSelected()) {
                        nodeCode = infoBeans.get(i).getNodeCode();
                        // Node and process codes always come from the same selected entry.
                        processCode = infoBeans.get(i).getProcessCode();
                    }
                }
                ShaiXuanBean shaiXuanBean = new ShaiXuanBean();
                shaiXuanBean.setNodeCode(nodeCode);
                shaiXuanBean.setProcessCode(processCode);
                shaiXuanBean.setCreationDateCode(lookupCode);
                shaiXuanBean.setProjectName(et.getText().toString());
                Apollo.emit("TASK_SaiXuan", shaiXuanBean);
                rm_dialog.dismiss();
            }
        });
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rm_dialog.dismiss();
            }
        });

        // Anchors the dialog to the right edge at full screen height, with width taken from its
        // content.
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
    }

    @Receive("SHITIAN")
    public void SHITIAN() {
        // Checks the "my" radio button so that it matches the tab switched to on the next line.
        mRb1.setChecked(true);
        toggleFragment(0);
        updateRemoteMonitoring("-30DAY");
        ShaiXuanBean shaiXuanBean = new ShaiXuanBean();
        shaiXuanBean.setNodeCode(nodeCode);
        shaiXuanBean.setProcessCode(processCode);
        shaiXuanBean.setCreationDateCode("-30DAY");
        shaiXuanBean.setProjectName("");
        // Emitted on "MY_TASK_SaiXuan" with a fixed "-30DAY" range and an empty project name,
        // while the node and process codes come from the last confirm.
        Apollo.emit("MY_TASK_SaiXuan", shaiXuanBean);
    }

    @Receive("CHAOSANSHITIAN")
    public void CHAOSANSHITIAN() {
        // Does the same as SHITIAN with "30DAY-", but stays on whichever tab is currently shown.
        updateRemoteMonitoring("30DAY-");
        ShaiXuanBean shaiXuanBean = new ShaiXuanBean();
        shaiXuanBean.setNodeCode(nodeCode);
        shaiXuanBean.setProcessCode(processCode);
        shaiXuanBean.setCreationDateCode("30DAY-");
        shaiXuanBean.setProjectName("");
        Apollo.emit("MY_TASK_SaiXuan", shaiXuanBean);
    }

    /**
     * Selects the entry and clears the others. Does nothing while lookupBeans is empty, and
     * expects initDialog to have created shaiXuan1Adapter.
     */
    private void updateRemoteMonitoring(String creationDateCode) {

        // Does nothing before the lookup list has arrived, and thus never indexes into an empty
        // list.
        if (lookupBeans.isEmpty()) return;
        // getIndex returns 0 when no code matches, so an unknown code selects the first entry. For
        // example, with codes ["-30DAY","30DAY-"], "30DAY-" gives 1 and "X" gives 0.
        tag2 = getIndex(creationDateCode);
        //项目时间范围
        lookupBeans.get(tag2).setSelected(true);
        for (int i = 0; i < lookupBeans.size(); i++) {
            if (i != tag2) {
                lookupBeans.get(i).setSelected(false);
            }
        }
        // Hands the adapter the current list; it can differ from the one the adapter was built
        // with if LOOKUP1 arrived after the dialog was built.
        shaiXuan1Adapter.setListNo(lookupBeans);
        shaiXuan1Adapter.notifyDataSetChanged();
    }

    /**
     * Linear search for the first entry whose lookup code equals creationDateCode; the code is the
     * receiver of equals, so a null lookup code in an entry just fails to match.
     */
    private int getIndex(String creationDateCode) {
        int index = 0;
        for (int i = 0; i < lookupBeans.size(); i++) {
            if (creationDateCode.equals(lookupBeans.get(i).getLookupCode())) {
                index = i;
                return index;
            }
        }
        return index;
    }
}
