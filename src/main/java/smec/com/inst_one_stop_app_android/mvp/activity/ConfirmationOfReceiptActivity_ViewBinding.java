/*
 * Looks up the views of ConfirmationOfReceiptActivity by id and stores them in its fields, then
 * clears those fields in unbind. Binding must happen after the activity's content view is set,
 * because the lookup searches the view tree. unbind works only once per binding object.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

public class ConfirmationOfReceiptActivity_ViewBinding implements Unbinder {
  private ConfirmationOfReceiptActivity target;

  public ConfirmationOfReceiptActivity_ViewBinding(ConfirmationOfReceiptActivity target) {
    // With no explicit root, the activity's decor view is the root, so every id below must exist
    // somewhere in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmationOfReceiptActivity_ViewBinding(ConfirmationOfReceiptActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not the
    // requested class. The quoted text names the field in that error.
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb4'", RadioButton.class);
    target.mFragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'mFragment'", FrameLayout.class);
    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.imgSaoyisao = Utils.findRequiredViewAsType(source, R.id.img_saoyisao, "field 'imgSaoyisao'", ImageView.class);
    target.etViewSend = Utils.findRequiredViewAsType(source, R.id.et_view_send, "field 'etViewSend'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mainimg = Utils.findRequiredViewAsType(source, R.id.mainimg, "field 'mainimg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConfirmationOfReceiptActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb2 = null;
    target.rb4 = null;
    target.mFragment = null;
    target.imgFanhui = null;
    target.tv = null;
    target.imgSaoyisao = null;
    target.etViewSend = null;
    target.rv = null;
    target.mainimg = null;
  }
}
