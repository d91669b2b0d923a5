/*
 * Connects TDAllSureDialog's tip text and its cancel and confirm buttons to the views of the
 * layout passed in. Both clicks go to onViewClicked, which branches on the view id. unbind clears
 * the three fields and both click listeners; a null target field marks the binding as already
 * cleared.
 */
package com.pellatra.takedelivery.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.takedelivery.R;

public class TDAllSureDialog_ViewBinding implements Unbinder {
  private TDAllSureDialog target;

  private View view2131296572;

  private View view2131296609;

  @UiThread
  public TDAllSureDialog_ViewBinding(TDAllSureDialog target) {
    // Uses the dialog window's decor view as the search root, which holds the layout only after
    // the dialog has set its content; TDAllSureDialog binds through the two-argument constructor
    // with its inflated view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TDAllSureDialog_ViewBinding(final TDAllSureDialog target, View source) {
    this.target = target;

    View view;
    // A missing tv_cancel or tv_sure id, or a view that is not a TextView, throws an exception
    // naming the field.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Kept so unbind can detach this view's listener.
    view2131296572 = view;
    // The debouncing wrapper filters rapid repeat taps, so a double tap on sure does not call
    // onSure twice in quick succession.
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
    // tv_tips has no click handler, so only its field is set and unbind has no listener to remove
    // for it.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TDAllSureDialog target = this.target;
    // Calling unbind twice throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.tvTips = null;

    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
  }
}
