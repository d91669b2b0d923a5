/*
 * Connects ChooseZBDetailsAct's annotated fields to views found under a given root view. It also
 * routes clicks on the back and choose-time views to onViewClicked. Binding happens in the
 * constructor. unbind clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.pellatra.takedelivery.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.takedelivery.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseZBDetailsAct_ViewBinding implements Unbinder {
  private ChooseZBDetailsAct target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view2131296384;

  private View view2131296574;

  @UiThread
  public ChooseZBDetailsAct_ViewBinding(ChooseZBDetailsAct target) {
    // This form binds against the activity's window decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseZBDetailsAct_ViewBinding(final ChooseZBDetailsAct target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type, using the quoted field description in the
    // message.
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296384 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_time, "field 'tvChooseTime' and method 'onViewClicked'");
    target.tvChooseTime = Utils.castView(view, R.id.tv_choose_time, "field 'tvChooseTime'", TextView.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseZBDetailsAct target = this.target;
    // Guards against unbinding twice, since the fields below are cleared through target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry = null;
    target.refreshLayout = null;
    target.ivBack = null;
    target.tvChooseTime = null;
    target.tvTime = null;

    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
  }
}
