/*
 * Binds a DeleteDialog's cancel, confirm and tip text views to its fields and sends clicks on
 * cancel and confirm to onViewClicked with the clicked view, so the dialog can tell the two apart.
 * The constructor throws if a required view is missing or has the wrong type. unbind clears the
 * fields and both listeners, and it can run only once.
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

public class DeleteDialog_ViewBinding implements Unbinder {
  private DeleteDialog target;

  /**
   * Kept so that unbind can remove the cancel view's listener after the dialog's own field has
   * been nulled.
   */
  private View view2131296572;

  private View view2131296609;

  @UiThread
  public DeleteDialog_ViewBinding(DeleteDialog target) {
    // Lookups start at the window's decor view, so the dialog's content must already be in place
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteDialog_ViewBinding(final DeleteDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    // The view is found once and then cast because it serves both as a field and as a click
    // target.
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131296572 = view;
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
    // tvTip has no click handler, so a typed lookup is enough.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteDialog target = this.target;
    // A second call throws here because the first call nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.tvTip = null;

    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
  }
}
