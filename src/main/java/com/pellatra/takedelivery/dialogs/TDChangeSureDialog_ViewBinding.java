/*
 * Connects TDChangeSureDialog's tip text and its two buttons to the views of the given layout and
 * routes both button clicks to the dialog's onViewClicked. unbind nulls the three fields and
 * removes both click listeners; it can run once, after which a null target makes it throw.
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

public class TDChangeSureDialog_ViewBinding implements Unbinder {
  private TDChangeSureDialog target;

  private View view2131296572;

  private View view2131296609;

  @UiThread
  public TDChangeSureDialog_ViewBinding(TDChangeSureDialog target) {
    // Searches the dialog window's decor view; TDChangeSureDialog calls ButterKnife.bind with its
    // inflated view, which uses the two-argument constructor instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TDChangeSureDialog_ViewBinding(final TDChangeSureDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from source
    // or has the wrong view type.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131296572 = view;
    // The debouncing listener filters repeated quick taps before they reach onViewClicked, which
    // switches on the clicked view's id.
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
    // tv_tips only gets its field assigned; it carries no listener for unbind to clear.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TDChangeSureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.tvTips = null;

    // The stored button views let unbind detach listeners even after the dialog's own fields were
    // nulled just above.
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
  }
}
