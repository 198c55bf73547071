/*
 * Butter Knife binder for BillReplyActivity. The constructor assigns its eight view fields by id
 * through Utils.findRequiredViewAsType, which throws when a view is absent or of another type, and
 * unbind sets them back to null.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class BillReplyActivity_ViewBinding implements Unbinder {
  private BillReplyActivity target;

  public BillReplyActivity_ViewBinding(BillReplyActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BillReplyActivity_ViewBinding(BillReplyActivity target, View source) {
    this.target = target;

    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    target.contractNo = Utils.findRequiredViewAsType(source, R.id.contract_no, "field 'contractNo'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.createData = Utils.findRequiredViewAsType(source, R.id.create_data, "field 'createData'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillReplyActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its view references after unbinding.
    target.imgFanhui = null;
    target.tv = null;
    target.subject = null;
    target.status = null;
    target.contractNo = null;
    target.description = null;
    target.createData = null;
    target.recyclerView = null;
  }
}
