/*
 * Finds each widget in ChooseSupplierAct's layout by id, casts it to its field's type and stores
 * it in that activity field. The back, clear and all-order views also get debounced click
 * listeners, and each listener calls the activity's onViewClicked with the clicked view. Those
 * three views are kept here so that unbind can detach their listeners and null every field, after
 * which the binding cannot be used again.
 */
package com.pellatra.takedelivery.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.takedelivery.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseSupplierAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private ChooseSupplierAct target;

  private View ivBackView;

  private View btnClearView;

  private View tvAllOrderView;

  @UiThread
  public ChooseSupplierAct_ViewBinding(ChooseSupplierAct target) {
    // With no source given, lookups search the whole window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSupplierAct_ViewBinding(final ChooseSupplierAct target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method if the layout has no view with this id, so a
    // layout change shows up at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing drops a repeat click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.ryB = Utils.findRequiredViewAsType(source, R.id.ry_b, "field 'ryB'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.inputSearch = Utils.findRequiredViewAsType(source, R.id.inputSearch, "field 'inputSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", Button.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'onViewClicked'");
    target.tvAllOrder = Utils.castView(view, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
    tvAllOrderView = view;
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
    ChooseSupplierAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tablayout = null;
    target.ry = null;
    target.ryB = null;
    target.refreshLayout = null;
    target.inputSearch = null;
    target.btnClear = null;
    target.tvAllOrder = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping the released activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    tvAllOrderView.setOnClickListener(null);
    tvAllOrderView = null;
  }
}
