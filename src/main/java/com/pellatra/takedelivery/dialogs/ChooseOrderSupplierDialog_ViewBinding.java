/*
 * Finds the RecyclerView with id ry in the given view tree, assigns it to
 * ChooseOrderSupplierDialog.ry, and nulls it on unbind. The dialog's ButterKnife.bind(this,
 * contentView) reaches the two-argument constructor, so the search runs inside the inflated
 * layout.
 */
package com.pellatra.takedelivery.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.takedelivery.R;

public class ChooseOrderSupplierDialog_ViewBinding implements Unbinder {
  private ChooseOrderSupplierDialog target;

  @UiThread
  public ChooseOrderSupplierDialog_ViewBinding(ChooseOrderSupplierDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseOrderSupplierDialog_ViewBinding(ChooseOrderSupplierDialog target, View source) {
    this.target = target;

    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseOrderSupplierDialog target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry = null;
  }
}
