/*
 * Shows a project's elevators so the user can build a handover order, select some or all of them,
 * and then either start a debt approval or request a handover number. initData reads projectId and
 * status from the launching intent and asks the presenter for the list. The list, and the outcome
 * of every later request, come back through the @Receive methods below, and each of them reloads
 * the list with the same projectId and status. listID and listNo are rebuilt from the adapter's
 * selection on each button tap, then shared by the dialogs, the installation screen and the
 * presenter calls.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import me.jessyan.art.utils.ArtUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.CreateTransferOrderAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.CreateTransferOrderBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.CreateTransferOrderPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.StringUtil;
import smec.com.inst_one_stop_app_android.util.SystemConstant;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class CreateTransferOrderActivity extends BaseActivity<CreateTransferOrderPresenter> {
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * A LinearLayout despite the prefix; tapping it opens the approval-type sheet for the current
     * selection.
     */
    @BindView(R.id.tv_kcb)
    LinearLayout tvShenPi;
    /**
     * A LinearLayout; tapping it checks the selection and requests a handover number.
     */
    @BindView(R.id.tv_lxd)
    LinearLayout tvBianHao;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.tv_xuanze)
    TextView tvXuanze;
    @BindView(R.id.tv_quanxuan)
    TextView tvQuanxuan;
    @BindView(R.id.tv_noquanxuan)
    TextView tvNoquanxuan;
    /**
     * Rows from the latest TASK_HANDOVERLIST_SUCCESS; the adapter's click handler indexes into
     * this list by row position, so it must match what the adapter shows.
     */
    private List<CreateTransferOrderBean> createTransferOrderBeans = new ArrayList<>();
    private CreateTransferOrderAdapter createTransferOrderAdapter;
    /**
     * Created anew on each SheBeiKuanDialog call and dismissed only when TASK_SHEBEIKUAN_SUCCESS
     * arrives.
     */
    private Dialog dialog1;
    private KProgressHUD progressHUD;
    private String projectId;
    private String status;
    private List<LocalMedia> selectList = new ArrayList<>();
    private String encode;
    /**
     * Ids of the selected elevators, collected on each action tap and passed to the presenter or
     * to InstallationActivity.
     */
    private ArrayList<String> listID = new ArrayList<>();
    /**
     * Ids of selected elevators that fail the handover check; a single entry blocks the handover
     * request.
     */
    private ArrayList<String> incompatibleList = new ArrayList<>();
    /**
     * Matnr values of the selected elevators, kept in the same order as listID.
     */
    ArrayList<String> listNo = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_createtransferorder;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progressHUD = LoadingUtil.createLoadingView(this);
        tv.setText("创建移交单编号");
        projectId = getIntent().getStringExtra("projectId");
        status = getIntent().getStringExtra("status");

        // COMPLETED and PROCESSING lists are view-only, so the action bar and selection text are
        // hidden; status must be present in the intent because equals is called on it directly.
        if (status.equals("COMPLETED") || status.equals("PROCESSING")) {

            ll1.setVisibility(View.GONE);
            tvXuanze.setVisibility(View.GONE);
        }

        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is created before initCustomView so listeners can be attached, but it is
        // only set on rv once data arrives.
        createTransferOrderAdapter = new CreateTransferOrderAdapter(this);
        // The progress indicator shown next stays up until a TASK_HANDOVERLIST_* event dismisses
        // it.
        mPresenter.qianQiTask(projectId, status);
        progressHUD.show();
        initCustomView();
    }

    private void initCustomView() {
        if (status.equals("TODO")) {
            tvQuanxuan.setVisibility(View.VISIBLE);
        }
        tvQuanxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear runs before selectAll(0); the two labels then swap so that only the
                // opposite action is offered.
                createTransferOrderAdapter.clear();
                createTransferOrderAdapter.selectAll(0);
                tvQuanxuan.setVisibility(View.GONE);
                tvNoquanxuan.setVisibility(View.VISIBLE);

            }


        });
        tvNoquanxuan.setOnClickListener(view -> {
            createTransferOrderAdapter.unSelectAll(0);
            tvNoquanxuan.setVisibility(View.GONE);
            tvQuanxuan.setVisibility(View.VISIBLE);

        });
        //返回按钮的点击事件
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    // Because of the debounce, a burst of taps causes one finish, after taps have
                    // stopped for DEBOUNCE_TIME milliseconds.
                    finish();
                });

        //欠款审批：收集所选电梯后弹出审批类型选择
        RxView.clicks(tvShenPi)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    // The lists are rebuilt from the adapter's current selection on every tap; ids
                    // and matnr are turned into text by concatenation, so a null becomes the text
                    // "null".
                    listID.clear();
                    listNo.clear();
                    if (createTransferOrderAdapter.getSelectImages().size() > 0) {
                        for (int i = 0; i < createTransferOrderAdapter.getSelectImages().size(); i++) {
                            listID.add(createTransferOrderAdapter.getSelectImages().get(i).getId() + "");
                            listNo.add(createTransferOrderAdapter.getSelectImages().get(i).getMatnr() + "");


                        }
                        // The approval type is picked in the bottom sheet, which reads listID and
                        // listNo as collected here.
                        chosePhotoDialog();
                    } else {
                        ToastUtils.showToast("请选择一个至少一台电梯");
                    }



                });


        RxView.clicks(tvBianHao)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME.intValue(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    if (createTransferOrderAdapter.getSelectImages().size() > 0) {
                        listID.clear();
                        listNo.clear();
                        incompatibleList.clear();
                        Log.d("initCustomView: ", createTransferOrderAdapter.getSelectImages().toString());
                        for (int i = 0; i < createTransferOrderAdapter.getSelectImages().size(); i++) {
                            // An elevator qualifies only if it has a debt application url and its
                            // installation flag is 是 or 审批完成. For example, if three are selected
                            // and one has no url, that id goes to incompatibleList and nothing is
                            // sent.
                            if (createTransferOrderAdapter.getSelectImages().get(i).getDeviceDebtApplyUrl() != null) {
                                if (createTransferOrderAdapter.getSelectImages().get(i).getInstIsAllPaid().equals("是") ||
                                        createTransferOrderAdapter.getSelectImages().get(i).getInstIsAllPaid().equals("审批完成")) {
                                    listID.add(createTransferOrderAdapter.getSelectImages().get(i).getId() + "");
                                    listNo.add(createTransferOrderAdapter.getSelectImages().get(i).getMatnr() + "");
                                } else {
                                    incompatibleList.add(createTransferOrderAdapter.getSelectImages().get(i).getId() + "");
                                }
                            } else {
                                incompatibleList.add(createTransferOrderAdapter.getSelectImages().get(i).getId() + "");
                            }
                        }
                        if (incompatibleList.size() == 0) {
                            // All selected ids qualified at this point, so listID holds the full
                            // selection.
                            mPresenter.APPLY_HANDOVER(listID);
                            progressHUD.show();
                        } else {
                            ToastUtils.showToast("请选择符合条件的电梯");
                        }
                    } else {
                        ToastUtils.showToast("请选择一个至少一台电梯");
                    }

                });


        createTransferOrderAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter stores the row position as the view tag; backslashes are stripped
                // from the url, so a\/b.jpg becomes a/b.jpg before the larger view opens.
                int position = (int) v.getTag();
                String s = createTransferOrderBeans.get(position).getDeviceDebtApplyUrl();
                s = s.replace("\\", "");
                startActivity(new Intent(CreateTransferOrderActivity.this, largerImageActivity.class).putExtra("replace", s));
            }
        });

    }

    @Receive("TASK_HANDOVERLIST_SUCCESS")
    public void TASK_HANDOVERLIST_SUCCESS(List<CreateTransferOrderBean> createTransferOrderBeans) {
        progressHUD.dismiss();
        // An empty result closes the screen.
        if (createTransferOrderBeans.size() == 0) {
            finish();
        }
        createTransferOrderAdapter.clear();
        this.createTransferOrderBeans = createTransferOrderBeans;
        createTransferOrderAdapter.setcreateTransferOrderBeans(this.createTransferOrderBeans);
        // The adapter is attached only here, after the first data arrives.
        rv.setAdapter(createTransferOrderAdapter);
        createTransferOrderAdapter.notifyDataSetChanged();
    }

    @Receive("TASK_HANDOVERLIST_ONERROR")
    public void TASK_HANDOVERLIST_ONERROR() {
        // On failure only the progress indicator is dismissed; the shown list stays as it was.
        progressHUD.dismiss();
    }

    //设备款发起成功
    @Receive("TASK_SHEBEIKUAN_SUCCESS")
    public void TASK_SHEBEIKUAN_SUCCESS() {
        // Closes the approval-number dialog, emits TASK_SHUAXIN so other listeners refresh, then
        // reloads this list.
        dialog1.dismiss();

        Apollo.emit("TASK_SHUAXIN");
        mPresenter.qianQiTask(projectId, status);
    }

    //设备款发起失败
    @Receive("TASK_SHEBEIKUAN_ONERROR")
    public void TASK_SHEBEIKUAN_ONERROR() {
        // Failure reloads the list without emitting TASK_SHUAXIN, and the number dialog stays
        // open.
        mPresenter.qianQiTask(projectId, status);
    }

    //创建编号发起成功
    @Receive("TASK_CHUANGJIANBIANHAO_SUCCESS")
    public void TASK_CHUANGJIANBIANHAO_SUCCESS() {
        Apollo.emit("TASK_SHUAXIN");
        mPresenter.qianQiTask(projectId, status);
    }

    //创建编号发起失败
    @Receive("TASK_CHUANGJIANBIANHAO_ONERROR")
    public void TASK_CHUANGJIANBIANHAO_ONERROR() {
        mPresenter.qianQiTask(projectId, status);
    }


    @Receive("TASK_SHEBEI_SUCCESS")
    public void TASK_SHEBEI_SUCCESS() {
        Apollo.emit("TASK_SHUAXIN");
        mPresenter.qianQiTask(projectId, status);


    }

    @Receive("TASK_SHEBEI_ONERROR")
    public void TASK_SHEBEI_ONERROR() {
        mPresenter.qianQiTask(projectId, status);
    }


    /**
     * Asks for a general report approval number and submits it with listID; empty input is
     * rejected with a toast, and the dialog stays open after submit.
     */
    public void SheBeiKuanDialog() {
        dialog1 = new Dialog(this, R.style.dialog);
        View v = LayoutInflater.from(this).inflate(R.layout.createproject1_dialog, null);
        dialog1.setContentView(v);
        dialog1.setCancelable(true);
        dialog1.setCanceledOnTouchOutside(true);
        Window window = dialog1.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        TextView tvQuxiao = (TextView) v.findViewById(R.id.tv_quxiao);
        TextView tv = (TextView) v.findViewById(R.id.tv);
        TextView tvQueren = (TextView) v.findViewById(R.id.tv_queren);
        EditText et = (EditText) v.findViewById((R.id.et_name));
        tvQueren.setText("提交");
        et.setHint("请输入通用报告审批编号");
        tvQueren.setOnClickListener(view -> {
            if (!et.getText().toString().equals("")) {
                progressHUD.show();
                mPresenter.SHEBEIKUAN(et.getText().toString(), listID);
            } else {
                ToastUtils.showToast("请输入通用报告审批编号");
            }
        });
        tvQuxiao.setOnClickListener(view -> dialog1.dismiss());
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        dialog1.dismiss();
        dialog1.show();
    }

    /**
     * Bottom sheet that offers an equipment-payment or an installation-payment debt approval for
     * the current selection.
     */
    public void chosePhotoDialog() {

        final Dialog dialog = new Dialog(this, R.style.dialog);
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.shenpi_dialog, null);
        TextView tvShebeikuan = inflate1.findViewById(R.id.tv_shebeikuan);
        TextView tvAnzhuangkuan = inflate1.findViewById(R.id.tv_anzhuangkuai);
        TextView abroadChooseCancel = inflate1.findViewById(R.id.abroad_choose_cancel);

        tvShebeikuan.setOnClickListener(v -> {

           // The first selected elevator whose equipment flag is 是 (already fully paid) or empty
           // stops the request with its toast, and the sheet stays open.
           for (int i = 0; i < createTransferOrderAdapter.getSelectImages().size(); i++) {
                if (createTransferOrderAdapter.getSelectImages().get(i).getDeviceIsAllPaid().equals("是")) {
                    ToastUtils.showToast("设备款已全额收款的电梯无需发起设备款欠款审批，请检查后重试！");
                   return;
                }else  if(createTransferOrderAdapter.getSelectImages().get(i).getDeviceIsAllPaid().equals("")){
                    ToastUtils.showToast("未获取到设备款数据，请刷新后重试！");
                    return;
                }
           }
            SheBeiKuanDialog();

            dialog.dismiss();

        });
        tvAnzhuangkuan.setOnClickListener(v -> {



            // Installation approval is blocked by a flag of 是, 审批中 or 新增; otherwise
            // InstallationActivity opens with listID, listNo and type "task".
            for (int i = 0; i < createTransferOrderAdapter.getSelectImages().size(); i++) {
                if (createTransferOrderAdapter.getSelectImages().get(i).getInstIsAllPaid().equals("是")) {
                    ToastUtils.showToast("安装款已全额收款的电梯无需发起安装款欠款审批，请检查后重试！");
                    return;
                }else if(createTransferOrderAdapter.getSelectImages().get(i).getInstIsAllPaid().equals("审批中")){
                    ToastUtils.showToast("已发起安装款欠款审批的电梯无法再次发起审批，请检查后重试");
                    return;
                }else if(createTransferOrderAdapter.getSelectImages().get(i).getInstIsAllPaid().equals("新增")){
                    ToastUtils.showToast("已发起安装款欠款审批的电梯无法再次发起审批，请检查后重试");
                    return;
                }
            }
            Intent i1;

                i1 = new Intent(this, InstallationActivity.class);
            startActivity(i1.putStringArrayListExtra("listId", listID).putExtra("type", "task")
                    .putStringArrayListExtra("listNo", listNo));
            dialog.dismiss();

        });
        abroadChooseCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(inflate1);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Zero padding lets the WRAP_CONTENT sheet sit flush at the bottom.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (lp != null) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(lp);
            }
        }
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Request code 188 marks a picture-picker result; only the first picked image is used,
            // so at least one item is expected.
            if (requestCode == 188) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                this.selectList.clear();
                this.selectList.addAll(selectList);
                //获取到选择的第一张照片的路径
                Log.d("onActivityResult: ", "" + this.selectList.get(0).getPath());
                String file = this.selectList.get(0).getPath();
                File file1 = new File(file);
                //创建 RequestBody，用于封装构建RequestBody
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file1);
                // 创建 MultipartBody.Part，用于构建 Call<ResponseBody>
                try {
                    // The file name is URL-encoded as UTF-8 for the multipart filename; if
                    // encoding throws, encode keeps its previous value.
                    encode = URLEncoder.encode(file1.getName(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file", encode, fileBody);
                // Joins the selected ids with a comma separator.
                String projectId = StringUtil.listToString(listID, ",");
                RequestBody projectId2 = RequestBody.create(MediaType.parse("multipart/form-data"), projectId);
                progressHUD.show();

            }

        }
    }

    @Override
    public CreateTransferOrderPresenter obtainPresenter() {
        // The presenter is built from the application component obtained through this context.
        return new CreateTransferOrderPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

}
