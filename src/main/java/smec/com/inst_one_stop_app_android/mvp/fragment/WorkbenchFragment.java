/*
 * Workbench home screen. On start it asks the presenter for a notice title and for task counts,
 * fills a four-column grid of entry labels, and wires two panels to broadcast events. Results come
 * back through Apollo receivers: the title receiver shows the notice title and makes the system
 * panel open NoticeDetailsActivity for that notice's id, while the task receiver writes two counts
 * into tv1 and tv2. Both error receivers do nothing, so the previous text stays in place.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gongwen.marqueen.SimpleMF;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.NoticeDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.WorkbeanchAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.FirstNoticeTitleBean;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchTaskBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class WorkbenchFragment extends BaseFragment<WorkbenchPresenter> {


    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.marquee)
    TextView marquee;
    @BindView(R.id.rv)
    RecyclerView rv;
    List<String> name = new ArrayList<>();

    final List<String> textList = new ArrayList<>();
    WorkbeanchAdapter workbeanchAdapter;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll_xitong)
    LinearLayout llXitong;

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return View.inflate(getActivity(), R.layout.workbench_fragment, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        mPresenter.WORKBENCH_FIRST_TITLE();
        mPresenter.WORKBENCH_WORKBENCH_TASK();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rv.setLayoutManager(gridLayoutManager);

        // Cleared first so that a repeated initData does not duplicate entries. The adapter
        // receives these 11 labels in this order.
        name.clear();
        name.add("发货确认");
        name.add("收货确认");
        name.add("过程资料");
        name.add("创建项目");
        name.add("公司文件");
        name.add("对接表查询");
        name.add("项目查询");
        name.add("安装欠款审批");
        name.add("应收账款");
        name.add("承诺到期电梯");
        name.add("信用评价");
        workbeanchAdapter = new WorkbeanchAdapter(getActivity(), name);
        rv.setAdapter(workbeanchAdapter);
        // The two panels only emit the SHITIAN and CHAOSANSHITIAN events. Whatever receives those
        // events does the actual work.
        ll.setOnClickListener(view -> Apollo.emit("SHITIAN"));
        ll1.setOnClickListener(view -> Apollo.emit("CHAOSANSHITIAN"));

    }


    @Receive("WORKBENCH_FIRST_TITLE_ONERROR")
    public void WORKBENCH_FIRST_TITLE_ONERROR() {
    }

    @Receive("WORKBENCH_FIRST_TITLE_SUCCESS")
    public void WORKBENCH_FIRST_TITLE_SUCCESS(FirstNoticeTitleBean bean) {
        // After the clear, textList holds just the one title added next, so the size check always
        // picks that title.
        textList.clear();
        Log.d("WORKBENESS: ", bean.getMsgTitle());
        textList.add(bean.getMsgTitle());
        marquee.setSelected(true);
        SimpleMF marqueeFactory = new SimpleMF(getActivity());
        if (textList.size() > 0) {
            marquee.setText(textList.get(0));
        }
        // Clicks on llXitong are debounced by DEBOUNCE_TIME milliseconds, so a burst of taps opens
        // one detail screen. That screen receives the id of this response's notice.
        RxView.clicks(llXitong)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> startActivity(new Intent(getActivity(), NoticeDetailsActivity.class).putExtra("id", bean.getId())));


    }

    @Receive("WORKBENCH_WORKBENCH_TASK_ONERROR")
    public void WORKBENCH_WORKBENCH_TASK_ONERROR() {
    }

    @Receive("WORKBENCH_WORKBENCH_TASK_SUCCESS")
    public void WORKBENCH_WORKBENCH_TASK_SUCCESS(WorkbenchTaskBean bean) {

        // Concatenating an empty string produces a CharSequence. A numeric count is therefore
        // shown as text rather than passed to the int overload of setText, which treats its
        // argument as a resource id.
        tv1.setText(bean.getTenDayBefore() + "");
        tv2.setText(bean.getThirtyDayAfter() + "");
    }

    @Override
    public WorkbenchPresenter obtainPresenter() {
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }
}
