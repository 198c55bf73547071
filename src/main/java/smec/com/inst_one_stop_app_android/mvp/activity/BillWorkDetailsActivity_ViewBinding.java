/*
 * Connects each view field of BillWorkDetailsActivity to its view in the layout and clears those
 * fields again through ButterKnife's Unbinder interface. The constructor looks up every view under
 * the given root by id and casts it to the field's type. unbind may run only once: it drops the
 * activity reference and sets each field to null, so the views can be released after the screen is
 * torn down.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class BillWorkDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; unbind sets it to null, which marks the bindings as cleared.
     */
    private BillWorkDetailsActivity target;

    @UiThread
    public BillWorkDetailsActivity_ViewBinding(BillWorkDetailsActivity target) {
        // With no root view given, the search starts at the window's decor view, which covers the
        // whole content of the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillWorkDetailsActivity_ViewBinding(BillWorkDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error that names the field when the id is missing
        // under source or the view has a different type, so a layout change shows up when binding
        // runs, not later.
        target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tvWorkLabel = Utils.findRequiredViewAsType(source, R.id.tv_work_label, "field 'tvWorkLabel'", TextView.class);
        target.tvWorkNo = Utils.findRequiredViewAsType(source, R.id.tv_work_no, "field 'tvWorkNo'", TextView.class);
        // The ivStatus field is bound to the id status, not to an id derived from the field name.
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'ivStatus'", ImageView.class);
        target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvContractNo = Utils.findRequiredViewAsType(source, R.id.tv_contract_no, "field 'tvContractNo'", TextView.class);
        target.tvCustomeName = Utils.findRequiredViewAsType(source, R.id.tv_custome_name, "field 'tvCustomeName'", TextView.class);
        target.tvInstallName = Utils.findRequiredViewAsType(source, R.id.tv_install_name, "field 'tvInstallName'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        target.llCollapse = Utils.findRequiredViewAsType(source, R.id.ll_collapse, "field 'llCollapse'", LinearLayout.class);
        target.billEleContent = Utils.findRequiredViewAsType(source, R.id.bill_ele_content, "field 'billEleContent'", TextView.class);
        target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
        // The itemList field is bound to bill_item_list, the list that the activity's collapse
        // handler shows and hides.
        target.itemList = Utils.findRequiredViewAsType(source, R.id.bill_item_list, "field 'itemList'", ListView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", LinearLayout.class);
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillWorkDetailsActivity target = this.target;
        // A second unbind call throws, because target has already been set to null by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null lets the activity drop its view references once unbinding is
        // done.
        target.imgFanhui = null;
        target.tv = null;
        target.tvWorkLabel = null;
        target.tvWorkNo = null;
        target.ivStatus = null;
        target.tvBillType = null;
        target.tvNo = null;
        target.tvContractNo = null;
        target.tvCustomeName = null;
        target.tvInstallName = null;
        target.tvDepartment = null;
        target.llCollapse = null;
        target.billEleContent = null;
        target.ivIndicator = null;
        target.itemList = null;
        target.recyclerView = null;
        target.llAction = null;
        target.llLeft = null;
        target.llRight = null;
    }
}
