/*
 * Assigns BindPhoneNumberActivity's seven view fields from their layout ids and nulls them again
 * on unbind. findRequiredViewAsType throws if an id is missing under the source view or belongs to
 * a view of another type, so the layout must contain all seven ids with the listed types.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.view.TextViewSendCode;

public class BindPhoneNumberActivity_ViewBinding implements Unbinder {
  private BindPhoneNumberActivity target;

  public BindPhoneNumberActivity_ViewBinding(BindPhoneNumberActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneNumberActivity_ViewBinding(BindPhoneNumberActivity target, View source) {
    this.target = target;

    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.et_yanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'et_yanzhengma'", EditText.class);
    target.tutSendViewSend = Utils.findRequiredViewAsType(source, R.id.tut_send_view_send, "field 'tutSendViewSend'", TextViewSendCode.class);
    target.butTijiao = Utils.findRequiredViewAsType(source, R.id.but_tijiao, "field 'butTijiao'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneNumberActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.etPhone = null;
    target.et_yanzhengma = null;
    target.tutSendViewSend = null;
    target.butTijiao = null;
    target.tvTitle = null;
  }
}
