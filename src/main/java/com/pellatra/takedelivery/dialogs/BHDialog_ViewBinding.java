/*
 * Connects BHDialog's two TextView fields to views in a given tree, routes their clicks to
 * onViewClicked, and undoes all of it in unbind. ButterKnife.bind(this, contentView) in BHDialog
 * reaches the two-argument constructor. The one-argument form searches the dialog's decor view
 * instead. Each found view is also kept in a field so that unbind can remove its click listener.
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

public class BHDialog_ViewBinding implements Unbinder {
  private BHDialog target;

  private View view2131296572;

  private View view2131296609;

  @UiThread
  public BHDialog_ViewBinding(BHDialog target) {
    // Looks in the window's decor view, so it only finds the buttons if they are already in that
    // window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BHDialog_ViewBinding(final BHDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the quoted field and
    // method names go into its message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131296572 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap runs onViewClicked only once.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    BHDialog target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;

    // Removing the listeners breaks the reference from the views back to the dialog, so the dialog
    // can be released even if the views are still held.
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
  }
}
