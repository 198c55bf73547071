/*
 * Binds eight views of NoticeFragment's layout into its fields by id and clears them again. The
 * constructor fills the fields from the given source view. unbind nulls them so the views can be
 * released while the fragment object lives on, and it can only be called once per binding.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error.
    target.llXitong = Utils.findRequiredViewAsType(source, R.id.ll_xitong, "field 'llXitong'", LinearLayout.class);
    target.llDaiban = Utils.findRequiredViewAsType(source, R.id.ll_daiban, "field 'llDaiban'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSummaryInfo = Utils.findRequiredViewAsType(source, R.id.tv_summaryInfo, "field 'tvSummaryInfo'", TextView.class);
    target.tvUnreadNum = Utils.findRequiredViewAsType(source, R.id.tv_unreadNum, "field 'tvUnreadNum'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvSummaryInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_summaryInfo1, "field 'tvSummaryInfo1'", TextView.class);
    target.tvUnreadNum1 = Utils.findRequiredViewAsType(source, R.id.tv_unreadNum1, "field 'tvUnreadNum1'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeFragment target = this.target;
    // target is cleared before the fields, so a second unbind hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llXitong = null;
    target.llDaiban = null;
    target.tvName = null;
    target.tvSummaryInfo = null;
    target.tvUnreadNum = null;
    target.tvName1 = null;
    target.tvSummaryInfo1 = null;
    target.tvUnreadNum1 = null;
  }
}
