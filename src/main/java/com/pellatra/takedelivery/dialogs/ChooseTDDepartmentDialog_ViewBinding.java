/*
 * Looks up the dialog's RecyclerView and title TextView by id, casts them and stores them in its
 * fields, then nulls both on unbind. Neither view gets a listener, so no view references are kept
 * here.
 */
package com.pellatra.takedelivery.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.takedelivery.R;

public class ChooseTDDepartmentDialog_ViewBinding implements Unbinder {
  private ChooseTDDepartmentDialog target;

  @UiThread
  public ChooseTDDepartmentDialog_ViewBinding(ChooseTDDepartmentDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must already be in its
    // window or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTDDepartmentDialog_ViewBinding(ChooseTDDepartmentDialog target, View source) {
    this.target = target;

    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTDDepartmentDialog target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry = null;
    target.tvTitle = null;
  }
}
