/*
 * Assigns BookAShipmentActivity's nine view fields from their layout ids and nulls them on unbind.
 * findRequiredViewAsType throws if any id is missing or has a different view type. The rb_1..rb_4
 * ids looked up here are the same ids BookAShipmentActivity.onClick switches on, and R.id.fragment
 * is the container its fragments are added to.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class BookAShipmentActivity_ViewBinding implements Unbinder {
  private BookAShipmentActivity target;

  public BookAShipmentActivity_ViewBinding(BookAShipmentActivity target) {
    // The lookup starts from the window's decor view, so the content view has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BookAShipmentActivity_ViewBinding(BookAShipmentActivity target, View source) {
    this.target = target;

    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.etViewSend = Utils.findRequiredViewAsType(source, R.id.et_view_send, "field 'etViewSend'", EditText.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb4'", RadioButton.class);
    // radioGroup is bound here, but tab changes are handled by the click listeners set on each
    // button.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BookAShipmentActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFanhui = null;
    target.tv = null;
    target.etViewSend = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.radioGroup = null;
    target.fragment = null;
  }
}
