/*
 * Lets the user pick phone callback tasks for a project and assign a contact person to them. Setup
 * asks the presenter for the tasks of the given project and status and for a duty lookup list; the
 * answers arrive in Apollo handlers marked @Receive, which fill the adapter and the spinner
 * choices. Tapping a task shows its contact in a read-only dialog. The mTvWhdh button gathers the
 * task ids of the selected rows and opens a form whose checked name, phone and duty code go to the
 * presenter. A successful upload emits TASK_SHUAXIN and reloads the tasks.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import butterknife.BindView;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.TelephoneInterviewsAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;
import smec.com.inst_one_stop_app_android.mvp.bean.PhoneTaskBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.TelephoneIntervPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class TelephoneInterviewsActivity extends BaseActivity<TelephoneIntervPresenter> {

    @BindView(R.id.tv_quanxuan)
    TextView tvQuanxuan;
    @BindView(R.id.tv_noquanxuan)
    TextView tvNoquanxuan;
    @BindView(R.id.img_fanhui)
    ImageView mImgFanhui;
    @BindView(R.id.tv_lianxiren)
    TextView tvLianxiren;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.tv_xuanze)
    TextView tvXuanze;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_whdh)
    CardView mTvWhdh;
    @BindView(R.id.ll1)
    LinearLayout mLl1;
    private KProgressHUD progressHUD;
    private String status;
    TelephoneInterviewsAdapter telephoneInterviewsAdapter;
    private List<PhoneTaskBean> phoneTaskBeans = new ArrayList<>();

    /**
     * Duty display names for the spinner; LOOKUP only appends to it and nothing clears it, so it
     * follows the order of lookupBeans.
     */
    List<String> list = new ArrayList<String>();
    private PopupWindow pwName;
    private String text;
    private Dialog dialog;
    /**
     * Replaced by LOOKUP; the confirm handler maps the chosen spinner text back to its lookup code
     * through this list.
     */
    private List<LookupBean> lookupBeans = new ArrayList<>();
    /**
     * Set only when the chosen spinner text matches a lookup meaning; otherwise it keeps the value
     * from an earlier confirm, or null.
     */
    private String lookupCode;
    private String projectId;


    @Override
    public void initData(Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        mTv.setText("维护电话回访人");
        // The "status" extra must be present, because equals is called on it below and in
        // initCustomView.
        status = getIntent().getStringExtra("status");
        projectId = getIntent().getStringExtra("projectId");
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        telephoneInterviewsAdapter = new TelephoneInterviewsAdapter(this);
        // The HUD shown below is dismissed by the TASK_PHONE_SUCCESS or TASK_PHONE_ONERROR
        // handler.
        mPresenter.WEIHUDIANHUA(projectId, status);
        if (status.equals("TODO")) {
            tvLianxiren.setVisibility(View.GONE);
        }
        if (status.equals("PROCESSING")) {
            mTvWhdh.setVisibility(View.GONE);
            tvXuanze.setVisibility(View.GONE);
        }

        // This lookup key selects the duty list that feeds the form's spinner.
        mPresenter.lookup("INST_APP_CALL_BACK_PERSON_DUTY_CODE");
        progressHUD.show();
        // initCustomView registers handlers on the adapter, so it must run after the adapter is
        // created above.
        initCustomView();
    }

    @Receive(value = "LOOKUP")
    public void LOOKUP(List<LookupBean> lookupBeans) {
        this.lookupBeans = lookupBeans;

        Log.d("LOOKUP: ", lookupBeans + "");
        for (int i = 0; i < lookupBeans.size(); i++) {
            list.add(lookupBeans.get(i).getMeaning());
        }
        Log.d("Phonessss: ", list + "");
    }

    @Receive(value = "TASK_PHONE_SUCCESS")
    public void TASK_PHONE_SUCCESS(List<PhoneTaskBean> phoneTaskBeans) {
        progressHUD.dismiss();
        if (phoneTaskBeans.size() == 0) {
            finish();
        }

        this.phoneTaskBeans = phoneTaskBeans;
        // The adapter's old state is cleared before the new list is set; the adapter is then
        // reattached and told to redraw.
        telephoneInterviewsAdapter.clear();


        telephoneInterviewsAdapter.setPhoneTaskBeans(this.phoneTaskBeans);
        mRv.setAdapter(telephoneInterviewsAdapter);
        telephoneInterviewsAdapter.notifyDataSetChanged();

    }

    @Receive(value = "TASK_PHONE_ONERROR")
    public void TASK_PHONE_ONERROR() {
        progressHUD.dismiss();
    }

    //回访报告上传
    @Receive(value = "TASK_PHONEF_SUCCESS")
    public void TASK_PHONEF_SUCCESS() {
        Apollo.emit("TASK_SHUAXIN");
        ToastUtils.showToast("上传成功");
        mPresenter.WEIHUDIANHUA(projectId, status);
    }

    @Receive(value = "TASK_PHONEF_ONERROR")
    public void TASK_PHONEF_ONERROR() {
        progressHUD.dismiss();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_telephoneinterviews;
    }

    @Override
    public TelephoneIntervPresenter obtainPresenter() {
        return new TelephoneIntervPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Shows a centred, cancellable dialog with three texts; the row click handler passes contact
     * name, mobile number and duty name, which land in funcCode, funcName and funcDesc in that
     * order.
     */
    public void showDialog(String funcCode, String funcName, String funcDesc) {
        Dialog dialog = new Dialog(TelephoneInterviewsActivity.this, R.style.dialog);
        //填充对话框的布局
        View inflate = LayoutInflater.from(TelephoneInterviewsActivity.this).inflate(R.layout.phone_chakan_dialog, null);

        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        //获取Window对象，设置dialog的位置
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        TextView mfuncCode = inflate.findViewById(R.id.funcCode);
        TextView mfuncName = inflate.findViewById(R.id.funcName);
        TextView mfuncDesc = inflate.findViewById(R.id.funcDesc);

        mfuncCode.setText(funcCode);
        mfuncName.setText(funcName);
        mfuncDesc.setText(funcDesc);
        lp.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(lp);
        dialog.dismiss();
        dialog.show();
    }

    /**
     * Opens the assignment form for the given task ids, kept in the dialog field so both buttons
     * can close it. The parameter list shadows the field: the spinner reads this.list, the duty
     * names, while the presenter call receives the task ids.
     */
    public void Phone(List<String> list) {

        dialog = new Dialog(TelephoneInterviewsActivity.this, R.style.dialog);
        //填充对话框的布局
        View inflate = LayoutInflater.from(TelephoneInterviewsActivity.this).inflate(R.layout.dianhua_dialog, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        //获取Window对象，设置dialog的位置
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        EditText editText = inflate.findViewById(R.id.et_name);
        EditText phoneNumber = inflate.findViewById(R.id.et_phone);
        TextView quxiao = inflate.findViewById(R.id.tv_quxiao);
        TextView queren = inflate.findViewById(R.id.tv_queren);
        Spinner mPhone = inflate.findViewById(R.id.spinner);
        Log.d("Phonessss: ", this.list + "");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, this.list);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        mPhone.setAdapter(arrayAdapter);
        queren.setOnClickListener(v -> {
            // When the spinner is empty, for example before LOOKUP has delivered, confirming does
            // nothing.
            if (mPhone.getSelectedItem() == null) {
                return;
            }
            String selectedItem = mPhone.getSelectedItem().toString();
            // Linear scan over the lookups; if two entries share a meaning, the last one's code
            // wins.
            for (int i = 0; i < lookupBeans.size(); i++) {
                if (selectedItem.equals(lookupBeans.get(i).getMeaning())) {
                    lookupCode = lookupBeans.get(i).getLookupCode();
                }
            }
            // Checks run in order: empty name, empty phone, then phone_regex. The first failure
            // shows a toast and returns, leaving the form open.
            if (editText.getText().toString().equals("")) {
                ToastUtils.showToast("请输入姓名");
                return;
            }

            if (phoneNumber.getText().toString().equals("")) {
                ToastUtils.showToast("请输入电话");
                return;
            }
            if (!phoneNumber.getText().toString().matches(getString(R.string.phone_regex))) {
                ToastUtils.showToast("请输入正确的电话");
                return;
            }
            // The request is sent and the form closed only once every check has passed.
            mPresenter.WEIHUDIANHUAS(lookupCode, phoneNumber.getText().toString(), editText.getText().toString(), list);

            dialog.dismiss();
        });
        quxiao.setOnClickListener(v -> {
            dialog.dismiss();
        });
        lp.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(lp);
        dialog.dismiss();
        dialog.show();
    }

    private void initCustomView() {
        if (status.equals("TODO") || status.equals("COMPLETED")) {
            tvQuanxuan.setVisibility(View.VISIBLE);
        }

        tvQuanxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                telephoneInterviewsAdapter.clear();
                telephoneInterviewsAdapter.selectAll(0);
                // The select-all and unselect-all labels swap visibility, so only the action that
                // applies can be tapped.
                tvQuanxuan.setVisibility(View.GONE);
                tvNoquanxuan.setVisibility(View.VISIBLE);
            }
        });
        tvNoquanxuan.setOnClickListener(v -> {
            telephoneInterviewsAdapter.unSelectAll(0);
            tvNoquanxuan.setVisibility(View.GONE);
            tvQuanxuan.setVisibility(View.VISIBLE);

        });
        // A local list of selected task ids, separate from the duty-name field; the same instance
        // is reused and cleared at the start of every button click.
        List<String> list = new ArrayList<>();
        telephoneInterviewsAdapter.setOnClickListener(v -> {

            // The position from the view tag indexes phoneTaskBeans, which TASK_PHONE_SUCCESS sets
            // to the same list it gives the adapter.
            int position = (int) v.getTag();
            //对应显示不同的弹窗页面
            showDialog(phoneTaskBeans.get(position).getContactName(), phoneTaskBeans.get(position).getContactMobileNumber(), phoneTaskBeans.get(position).getContactDutyName());
        });
        RxView.clicks(mImgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    finish();
                });
        RxView.clicks(mTvWhdh)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    list.clear();
                    // With two rows selected, for example, their two task ids are collected and
                    // the form opens; with none, a toast asks for at least one and no form
                    // appears.
                    if (telephoneInterviewsAdapter.getSelectImages().size() > 0) {
                        for (int i = 0; i < telephoneInterviewsAdapter.getSelectImages().size(); i++) {
                            list.add(telephoneInterviewsAdapter.getSelectImages().get(i).getTaskId());
                        }
                        Phone(list);
                    } else {
                        ToastUtils.showToast("请选择至少一台电梯");
                    }
                });

    }

}
