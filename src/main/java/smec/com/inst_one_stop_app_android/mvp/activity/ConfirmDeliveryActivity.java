/*
 * Shows a form for confirming a delivery. initData reads the intent extras and a stored employee
 * name, asks ShipPresenter for an entry-time lookup and for contact data, then shows a loading
 * HUD. The @Receive methods take the results: they fill spinner5's list and prefill et1–et4 with
 * the first name and phone from each contact list. The image buttons open popups over those same
 * lists to pick another entry, while the checkboxes, spinners and date picker keep the Y/N flags,
 * enterTime, equipment and the redelivery date up to date. A click on tvTijiao checks the required
 * inputs and sends everything with contractNoList through RECEIPT_DELIVERY, and its success or
 * error event closes the HUD.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.app.ActionBar;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorsalix.apollo.core.annotations.Receive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.adapter.PopupWindowAdapter;
import smec.com.inst_one_stop_app_android.mvp.bean.ContactsBean;
import smec.com.inst_one_stop_app_android.mvp.bean.LookupBean;
import smec.com.inst_one_stop_app_android.mvp.presenter.ShipPresenter;
import smec.com.inst_one_stop_app_android.util.LoadingUtil;
import smec.com.inst_one_stop_app_android.util.SPutil;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class ConfirmDeliveryActivity extends BaseActivity<ShipPresenter> {
    private KProgressHUD progressHUD;
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;//提交
    @BindView(R.id.tv)
    TextView tv;
     @BindView(R.id.spinner5)
     Spinner spinner5;
     @BindView(R.id.spinner6)
    Spinner spinner6;
    @BindView(R.id.et)
    EditText et;
     @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.branchSubmissionDate)
    TextView branchSubmissionDate;
    @BindView(R.id.startingTimeShipment)
    TextView startingTimeShipment;
    @BindView(R.id.deliveryDateAgain)
    TextView deliveryDateAgain;
     @BindView(R.id.img_riqi) ImageView imgRiqi;
     @BindView(R.id.ll1) LinearLayout ll1;
     @BindView(R.id.ll2) LinearLayout ll2;
     @BindView(R.id.ll3) LinearLayout ll3;
    @BindView(R.id.et1) EditText et1;
     @BindView(R.id.img1) ImageView img1;
     @BindView(R.id.et2) EditText et2;
    @BindView(R.id.img2) ImageView img2;
     @BindView(R.id.et3) EditText et3;;
     @BindView(R.id.img3) ImageView img3;
     @BindView(R.id.et4) EditText et4;;
     @BindView(R.id.img4) ImageView img4;
     /**
      * spList1 and spLists1 are parallel lists: the manager name and mobile at the same index come
      * from one MgrMsg entry. spList2 and spLists2 pair receiving contacts with their phones in
      * the same way. RECEIPT_CONTACTS_SUCCESS fills all four lists and showPopupWindow shows them.
      */
     private List<String> spList1 = new ArrayList<String>();
     private List<String> spLists1 = new ArrayList<String>();
    private List<String> spList2 = new ArrayList<String>();
    private List<String> spLists2 = new ArrayList<String>();
        /**
         * Backing list of spinner5's adapter; ENTER_TIME changes this same object in place and
         * then notifies the adapter, so the list must not be reassigned.
         */
        List<String> sp5=new ArrayList<>();
    /**
     * Choices for spinner6; the picked string becomes equipment.
     */
    String[] sp6 = new String[]{"叉车", "汽车"};
    String[] sp7 = new String[]{"进场通道：具备进场通道", "卸货堆场：具备首层堆场"};
    private String EmployeeName="";
        /**
         * Y/N flags sent to RECEIPT_DELIVERY; cb2 drives dischargePassageway and cb1 drives
         * enterPassageway, and each stays "N" until its box is checked.
         */
        private String dischargePassageway="N";
    private String enterPassageway="N";
    /**
     * Filled by the spinner listeners, the submit handler and initCustomView, then passed as one
     * set to RECEIPT_DELIVERY.
     */
    String instAddress,equipment,enterTime,other,reConfirmDate,branchContacts,branchContactsTel,receivingContacts,receivingContactsTel;
    private String appointedStartDate="";
    private String confirmDate="";
    private  String  status="";
       @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_confirmdelivery;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The HUD must exist before the presenter calls below, since every @Receive handler
        // dismisses it.
        progressHUD= LoadingUtil.createLoadingView(this);
        String dizhi = getIntent().getStringExtra("dizhi");
        EmployeeName= SPutil.getString(this,"EmployeeName",EmployeeName);
        contractNoList = getIntent().getStringArrayListExtra("contractNoList");
        appointedStartDate = getIntent().getStringExtra("appointedStartDate");
        confirmDate=getIntent().getStringExtra("confirmDate");
         status= getIntent().getStringExtra("status");
         // When status is not "Y", ll1–ll3 are hidden; the submit handler likewise asks for a
         // redelivery date only when status is "Y".
         if(!status.equals("Y")){
               ll1.setVisibility(View.GONE);
              ll2.setVisibility(View.GONE);
             ll3.setVisibility(View.GONE);
         }
         // Two asynchronous requests; the HUD shown below stays up until the contacts success or
         // error handler dismisses it.
         mPresenter.lookup("SBPM_TRAFFIC_BOOK_IFACE_ENTER_TIME");
        mPresenter.RECEIPT_CONTACTS(EmployeeName);
           branchSubmissionDate.setText(confirmDate);
           startingTimeShipment.setText(appointedStartDate);
        progressHUD.show();
        imgFanhui.setOnClickListener(v -> {
            finish();
        });
        // tv must have its text before initCustomView runs, because initCustomView copies that
        // text into instAddress once.
        tv.setText(dizhi);
        //自定义选择器
        initCustomView();
    }
 /**
  * Wires every input on the form: popups for the four contact fields, spinner adapters and
  * selection listeners, checkbox flags, the date picker and the submit handler.
  */
 private void initCustomView() {
         img1.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // The code string tells showPopupWindow which EditText gets the picked entry: "1"
                 // is et1, up to "4" for et4.
                 showPopupWindow(img1, spList1, "1");
             }
         });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(img2, spLists1, "2");
            }
        });
         img3.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 showPopupWindow(img3, spList2, "3");
             }
         });
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(img4, spLists2, "4");
            }
        });
         spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
             @Override
             public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                 // Only a selection callback sets enterTime and equipment, so each holds the value
                 // the spinner last reported.
                 enterTime=(String)spinner5.getSelectedItem();
             }

             @Override
             public void onNothingSelected(AdapterView<?> parent) {

             }
         });
        spinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                equipment=(String)spinner6.getSelectedItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Read once at setup and not when submitting, so later changes to tv's text are not sent.
        instAddress=tv.getText().toString();
        // Checks the fields in a fixed order and stops at the first empty one with a toast, so
        // only one message shows per tap. For example, with status "Y", a date chosen and et2
        // empty, the et2 message shows and nothing is sent.
        tvTijiao.setOnClickListener(v -> {
            other=et.getText().toString();
            if(status.equals("Y")){
                if(deliveryDateAgain.getText().toString().equals("")){
                    ToastUtils.showToast("请选择再次发货日期");
                    return;
                }
            }
            if(et1.getText().toString().equals("")){
                ToastUtils.showToast("请输入分公司联系人");
                return;
            }
            if(et2.getText().toString().equals("")){
                ToastUtils.showToast("请输入分公司联系人电话");
                return;
            }
            if(et3.getText().toString().equals("")){
                ToastUtils.showToast("请输入现场收货联系人");
                return;
            }
            if(et4.getText().toString().equals("")){
                ToastUtils.showToast("请输入现场收货联系人电话");
                return;
            }
             branchContacts=et1.getText().toString();
            branchContactsTel=et2.getText().toString();
            receivingContacts=et3.getText().toString();
            receivingContactsTel=et4.getText().toString();
            // The redelivery date is sent even when status is not "Y"; the picker is the only
            // thing that sets it, so it can be empty.
            mPresenter.RECEIPT_DELIVERY(branchContacts, branchContactsTel,dischargePassageway,enterPassageway,enterTime,equipment, instAddress, other,deliveryDateAgain.getText().toString()+"", receivingContacts, receivingContactsTel, contractNoList);
            // Stays visible until RECEIPT_DELIVERY_SUCCESS or RECEIPT_DELIVERY_ONERROR dismisses
            // it.
            progressHUD.show();
        });

        // aa wraps sp5, which is empty until ENTER_TIME fills it.
        ArrayAdapter<String> aa = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, sp5);
         ArrayAdapter<String> sp6list = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, sp6);
         spinner5.setAdapter(aa);
         spinner6.setAdapter(sp6list);
        cb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                enterPassageway="Y";
            }else {
                enterPassageway="N";
            }
        });
      cb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
          if(isChecked){
              dischargePassageway="Y";
          }else {
              dischargePassageway="N";
          }
      });
         imgRiqi.setOnClickListener(v -> {
             initTimePicker1(deliveryDateAgain);
         });
     }
    /**
     * Opens a date picker that shows only year, month and day, limited to the range from now to
     * endDate. The chosen date is written into textview as text from getTime.
     */
    private void initTimePicker1(TextView textview) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 1 selects the second month.
        endDate.set(2099, 1, 1);
        TimePickerView pvTime = new TimePickerBuilder(ConfirmDeliveryActivity.this, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        textview.setText(getTime(date));
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .setTextColorCenter(Color.RED)
                .setTextColorOut(Color.BLUE)
                .setLineSpacingMultiplier(1.7f)
                .setRangDate(selectedDate, endDate)
                .setTextXOffset(-5, 0, 5, 0, 0, 0)
                .isDialog(false)
                .build();
        pvTime.show();
    }

    /**
     * Builds a new formatter on each call, using the default locale and time zone, and pads the
     * month and day to two digits.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Replaces spinner5's choices with each LookupBean's meaning, in list order. A null or empty
     * list leaves the previous choices as they are.
     */
    @SuppressWarnings("unchecked")
      @Receive("ENTER_TIME")
    public void ENTER_TIME(List<LookupBean> lookupBeanList) {
         if (lookupBeanList == null || lookupBeanList.isEmpty()) {
            return;
        }
        sp5.clear();
              for (LookupBean lb : lookupBeanList) {
                  sp5.add(lb.getMeaning());
              }
        ((ArrayAdapter<String>) spinner5.getAdapter()).notifyDataSetChanged();
     }
    /**
     * After submission succeeds, shows a toast, closes the screen and dismisses the HUD.
     */
    @Receive("RECEIPT_DELIVERY_SUCCESS")
    public void RECEIPT_DELIVERY_SUCCESS(){
          ToastUtils.showToast("成功");
          finish();
        progressHUD.dismiss();
      }

    @Override
    public ShipPresenter obtainPresenter() {
        return new ShipPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }
    /**
     * Only dismisses the HUD; the form stays open with its inputs, so the user can submit again.
     */
    @Receive("RECEIPT_DELIVERY_ONERROR")
    public void RECEIPT_DELIVERY_ONERROR(){
          progressHUD.dismiss();
      }
     /**
      * Set from the intent in initData and passed unchanged to RECEIPT_DELIVERY.
      */
     List<String> contractNoList;
   /**
    * Appends to the four contact lists without clearing them first, then puts index 0 of each
    * non-empty list into the matching EditText. A list that comes back empty leaves its field as
    * it was.
    */
   @Receive("RECEIPT_CONTACTS_SUCCESS")
    public void RECEIPT_CONTACTS_SUCCESS(ContactsBean jsonArray){
          for(int i=0;i<jsonArray.getMgrMsg().size();i++){
              spList1.add(jsonArray.getMgrMsg().get(i).getMgrName());
              spLists1.add(jsonArray.getMgrMsg().get(i).getMgrMobile());
          }
       for(int i=0;i<jsonArray.getReceivingContactsList().size();i++){
           spList2.add(jsonArray.getReceivingContactsList().get(i).getReceivingContacts());
           spLists2.add(jsonArray.getReceivingContactsList().get(i).getReceivingContactsTel());
       }
       if(spList1.size()>0){
           et1.setText(spList1.get(0));
       }
        if(spLists1.size()>0){
           et2.setText(spLists1.get(0));
       }
        if(spList2.size()>0){
           et3.setText(spList2.get(0));
       }
         if(spLists2.size()>0){
           et4.setText(spLists2.get(0));
       }
         progressHUD.dismiss();
      }
    /**
     * Shows txt in a list dropped down below v. Tapping a row writes that row's string into the
     * EditText chosen by code, then closes the popup.
     */
    private void showPopupWindow(final View v, final List<String> txt, final String code) {
        //得到PopupWindow弹出的View，再findViewById
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_window, null);
        // The final argument makes the popup focusable, so it takes touches and key events while
        // open.
        final PopupWindow pop = new PopupWindow(contentView, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        pop.setTouchable(true);
        RecyclerView recycleView = (RecyclerView) contentView.findViewById(R.id.rv);

        PopupWindowAdapter mRecyClerButtomAdapter = new PopupWindowAdapter(this, txt);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        //设置layoutManager
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(mRecyClerButtomAdapter);
        mRecyClerButtomAdapter.setOnClickListener(view -> {
            // The adapter's row tag is used as an index into txt, so it must be a valid position
            // in that same list.
            int tag = (int) view.getTag();
            switch (code) {
                case "1":
                    et1.setText(txt.get(tag));
                    break;
                case "2":
                    et2.setText(txt.get(tag));
                    break;
                case "3":
                    et3.setText(txt.get(tag));
                    break;
                case "4":
                    et4.setText(txt.get(tag));
                    break;
            }
            // Runs for every tap, so even a code outside "1"–"4" closes the popup.
            pop.dismiss();
        });

        pop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the popup handle each touch normally.
                return false;
            }
        });
        //PopupWindow弹出后，将接受返回事件
        pop.setBackgroundDrawable(getResources().getDrawable(R.drawable.popuwindow));
        // Replaces the WRAP_CONTENT width from the constructor with a fixed 120dp.
        pop.setWidth(LoadingUtil.dip2px(this,120));
        pop.showAsDropDown(v);
    }
    /**
     * If the contact data fails to load, the screen closes instead of showing an empty form.
     */
    @Receive("RECEIPT_CONTACTS_ONERROR")
    public void RECEIPT_CONTACTS_ONERROR(){
        finish();
        progressHUD.dismiss();
    }
}
