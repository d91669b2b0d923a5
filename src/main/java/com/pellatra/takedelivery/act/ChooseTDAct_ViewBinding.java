/*
 * Binds ChooseTDAct's only view field, the RecyclerView at R.id.ry, and clears it on unbind. A
 * second call to unbind throws because the target is already null.
 */
package com.pellatra.takedelivery.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.takedelivery.R;

public class ChooseTDAct_ViewBinding implements Unbinder {
  private ChooseTDAct target;

  @UiThread
  public ChooseTDAct_ViewBinding(ChooseTDAct target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTDAct_ViewBinding(ChooseTDAct target, View source) {
    this.target = target;

    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTDAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry = null;
  }
}
