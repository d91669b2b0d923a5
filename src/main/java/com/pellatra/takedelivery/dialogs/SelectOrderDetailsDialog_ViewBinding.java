/*
 * Binds SelectOrderDetailsDialog's single RecyclerView field from the view it is given; unbind
 * clears that field and throws if called a second time.
 */
package com.pellatra.takedelivery.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.takedelivery.R;

public class SelectOrderDetailsDialog_ViewBinding implements Unbinder {
  private SelectOrderDetailsDialog target;

  @UiThread
  public SelectOrderDetailsDialog_ViewBinding(SelectOrderDetailsDialog target) {
    // Searches the dialog window's decor view; SelectOrderDetailsDialog instead binds with its
    // inflated layout, which reaches the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOrderDetailsDialog_ViewBinding(SelectOrderDetailsDialog target, View source) {
    this.target = target;

    // Throws an exception naming ry if the source view lacks that id or the view is not a
    // RecyclerView.
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOrderDetailsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry = null;
  }
}
