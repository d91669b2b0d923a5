/*
 * Binds the price dialog's input field and its cancel and confirm views, and sends both clicks to
 * onViewClicked with the clicked view so the dialog can switch on its ID. unbind nulls the fields,
 * removes both listeners and throws on a second call.
 */
package com.pellatra.takedelivery.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.takedelivery.R;

public class EditUnitPrcieDialog_ViewBinding implements Unbinder {
  private EditUnitPrcieDialog target;

  private View view2131296572;

  private View view2131296609;

  @UiThread
  public EditUnitPrcieDialog_ViewBinding(EditUnitPrcieDialog target) {
    // The one-argument form starts lookups at the window's decor view, while the dialog itself
    // binds against its inflated view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUnitPrcieDialog_ViewBinding(final EditUnitPrcieDialog target, View source) {
    this.target = target;

    View view;
    // The input field has no click handler, so a typed lookup is enough.
    target.editJian = Utils.findRequiredViewAsType(source, R.id.edit_jian, "field 'editJian'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131296572 = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // double tap does not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUnitPrcieDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second call fail the check above.
    this.target = null;

    target.editJian = null;
    target.tvCancel = null;
    target.tvSure = null;

    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
  }
}
