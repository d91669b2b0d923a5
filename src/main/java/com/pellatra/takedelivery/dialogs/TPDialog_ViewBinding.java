/*
 * Binds TPDialog's tip, cancel and confirm text views by id. Cancel and confirm also get debounced
 * click listeners that forward to the dialog's onViewClicked, and those two views are kept here so
 * that unbind can detach the listeners after nulling the fields.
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

public class TPDialog_ViewBinding implements Unbinder {
  private TPDialog target;

  /**
   * View at tv_cancel, kept so that unbind can remove its listener.
   */
  private View view2131296572;

  /**
   * View at tv_sure, kept for the same reason.
   */
  private View view2131296609;

  @UiThread
  public TPDialog_ViewBinding(TPDialog target) {
    // Searches the dialog window's decor view, so the layout must already be the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TPDialog_ViewBinding(final TPDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TPDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.tvTips = null;

    // The listeners capture the dialog, so they are removed before the view references are
    // dropped.
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
  }
}
