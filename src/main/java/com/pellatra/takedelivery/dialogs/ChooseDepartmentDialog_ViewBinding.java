/*
 * Finds the RecyclerView with id ry in the given view tree, stores it in
 * ChooseDepartmentDialog.ry, and clears it again on unbind. ButterKnife.bind(this, contentView) in
 * the dialog reaches the two-argument constructor, so the lookup runs in the inflated layout.
 */
package com.pellatra.takedelivery.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.takedelivery.R;

public class ChooseDepartmentDialog_ViewBinding implements Unbinder {
  private ChooseDepartmentDialog target;

  @UiThread
  public ChooseDepartmentDialog_ViewBinding(ChooseDepartmentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDepartmentDialog_ViewBinding(ChooseDepartmentDialog target, View source) {
    this.target = target;

    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDepartmentDialog target = this.target;
    // Calling unbind twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry = null;
  }
}
