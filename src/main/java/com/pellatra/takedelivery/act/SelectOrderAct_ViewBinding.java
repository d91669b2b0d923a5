/*
 * Connects a SelectOrderAct to its layout. The constructor finds thirteen views by id and assigns
 * them to the activity's fields. Seven of them, iv_back, order_dep, order_msg, tv_time,
 * order_supplier, order_time and order_td, also get a debounced click listener that passes the
 * tapped view to onViewClicked. unbind nulls all thirteen fields and removes the seven listeners,
 * and it can run only once.
 */
package com.pellatra.takedelivery.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.takedelivery.R;

public class SelectOrderAct_ViewBinding implements Unbinder {
  private SelectOrderAct target;

  /**
   * These seven fields keep the clickable views only so that unbind can detach their listeners.
   * unbind nulls the activity's matching fields first, so after that these are the remaining
   * handles.
   */
  private View ivBackView;

  private View orderDepView;

  private View orderMsgView;

  private View tvTimeView;

  private View orderSupplierView;

  private View orderTimeView;

  private View orderTdView;

  @UiThread
  public SelectOrderAct_ViewBinding(SelectOrderAct target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set. Otherwise each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOrderAct_ViewBinding(final SelectOrderAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and the method in this text, when the id is
    // missing. castView throws when the view is not the expected type, so a layout change surfaces
    // here rather than as a null later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener is debounced, so a burst of taps produces one onViewClicked call. The activity
    // tells the seven views apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.order_dep, "field 'orderDep' and method 'onViewClicked'");
    target.orderDep = Utils.castView(view, R.id.order_dep, "field 'orderDep'", TextView.class);
    orderDepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_msg, "field 'orderMsg' and method 'onViewClicked'");
    target.orderMsg = Utils.castView(view, R.id.order_msg, "field 'orderMsg'", TextView.class);
    orderMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPrint = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'ivPrint'", ImageView.class);
    // These views are only stored. The activity anchors its filter popups below ll and adds its
    // own text watcher to editSearch.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_supplier, "field 'orderSupplier' and method 'onViewClicked'");
    target.orderSupplier = Utils.castView(view, R.id.order_supplier, "field 'orderSupplier'", TextView.class);
    orderSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_time, "field 'orderTime' and method 'onViewClicked'");
    target.orderTime = Utils.castView(view, R.id.order_time, "field 'orderTime'", TextView.class);
    orderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_td, "field 'orderTd' and method 'onViewClicked'");
    target.orderTd = Utils.castView(view, R.id.order_td, "field 'orderTd'", TextView.class);
    orderTdView = view;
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
    SelectOrderAct target = this.target;
    // The first call clears target, so a second call throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.rl = null;
    target.ry = null;
    target.orderDep = null;
    target.orderMsg = null;
    target.ivPrint = null;
    target.ll = null;
    target.editSearch = null;
    target.tvTime = null;
    target.orderSupplier = null;
    target.orderTime = null;
    target.orderTd = null;

    // Removing each listener drops the anonymous class's hold on the activity, so views that
    // outlive it do not keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    orderDepView.setOnClickListener(null);
    orderDepView = null;
    orderMsgView.setOnClickListener(null);
    orderMsgView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    orderSupplierView.setOnClickListener(null);
    orderSupplierView = null;
    orderTimeView.setOnClickListener(null);
    orderTimeView = null;
    orderTdView.setOnClickListener(null);
    orderTdView = null;
  }
}
