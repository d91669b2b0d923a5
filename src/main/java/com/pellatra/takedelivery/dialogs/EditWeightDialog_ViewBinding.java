/*
 * Connects EditWeightDialog's annotated fields and click handler to the views of its layout. The
 * two-argument constructor is reached from ButterKnife.bind(this, v) with the inflated layout as
 * source. It looks up each id, stores the views on the dialog and routes both button clicks to
 * onViewClicked. unbind reverses this by nulling the dialog's view fields and detaching both click
 * listeners, and it may run only once.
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

public class EditWeightDialog_ViewBinding implements Unbinder {
  private EditWeightDialog target;

  private View view2131296572;

  private View view2131296609;

  @UiThread
  public EditWeightDialog_ViewBinding(EditWeightDialog target) {
    // This form searches the dialog window's decor view, so it finds the views only once that
    // window holds the layout; EditWeightDialog binds through the other constructor with its
    // inflated view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditWeightDialog_ViewBinding(final EditWeightDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent from source, so a
    // layout without tv_cancel, tv_sure or edit_jian fails here.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Kept so unbind can remove this view's click listener later.
    view2131296572 = view;
    // Both buttons share onViewClicked, which tells them apart by view id; the debouncing listener
    // filters rapid repeat taps before they arrive.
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
    target.editJian = Utils.findRequiredViewAsType(source, R.id.edit_jian, "field 'editJian'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditWeightDialog target = this.target;
    // The target field doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.editJian = null;

    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
  }
}
