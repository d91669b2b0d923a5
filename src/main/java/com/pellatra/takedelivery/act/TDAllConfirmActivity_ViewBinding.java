/*
 * Fills TDAllConfirmActivity's view fields from its layout. Each id is looked up, cast to the
 * field's declared type and assigned, and a failed lookup or cast stops binding with an error
 * naming the field. Fifteen of the views, among them iv_back, tv_search and up_data_orders, get a
 * debounced click listener that forwards to the activity's single onViewClicked. Each of those
 * views is also kept in its own field here. unbind nulls every activity field and then uses the
 * kept views to remove their listeners, so it must run only once, after which this object holds
 * nothing.
 */
package com.pellatra.takedelivery.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.takedelivery.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TDAllConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the guard in unbind relies on this to reject a second call.
   */
  private TDAllConfirmActivity target;

  /**
   * Back view from R.id.iv_back, kept only so that unbind can detach its click listener.
   */
  private View view2131296384;

  /**
   * Search view from R.id.tv_search, kept so that unbind can remove its listener.
   */
  private View view2131296602;

  /**
   * View at tv_plus, bound as an ImageView and kept so that unbind can clear its listener.
   */
  private View view2131296592;

  /**
   * Clickable TextView at tv_num, kept for listener removal.
   */
  private View view2131296587;

  /**
   * View at tv_clear_btn, kept so that its listener can be dropped on unbind.
   */
  private View view2131296575;

  /**
   * View at tv_qz, kept for listener removal.
   */
  private View view2131296598;

  /**
   * View at tv_minus, bound as an ImageView and kept for listener removal.
   */
  private View view2131296583;

  /**
   * View at tv_zl, kept for listener removal.
   */
  private View view2131296624;

  /**
   * View at tv_lj_btn, bound to tvLJBtn and kept for listener removal.
   */
  private View view2131296581;

  /**
   * View at tv_qp, kept for listener removal.
   */
  private View view2131296596;

  /**
   * View at up_data_orders, kept for listener removal.
   */
  private View view2131296631;

  /**
   * View at tv_isWeight, kept for listener removal.
   */
  private View view2131296579;

  /**
   * TextView at tv_outpic, kept for listener removal.
   */
  private View view2131296590;

  /**
   * ImageView at tv_outpics, which is a different id from tv_outpic, kept for listener removal.
   */
  private View view2131296591;

  /**
   * View at tv_qh, kept for listener removal.
   */
  private View view2131296595;

  @UiThread
  public TDAllConfirmActivity_ViewBinding(TDAllConfirmActivity target) {
    // The default source is the window's decor view, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TDAllConfirmActivity_ViewBinding(final TDAllConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped and then cast, so the same view can be stored in the
    // activity field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296384 = view;
    // Every listener passes only the clicked view to the same onViewClicked, so that view is the
    // only thing that tells the controls apart. The debouncing drops a repeat click that arrives
    // before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no reference to them is
    // kept here.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.searchDish = Utils.findRequiredViewAsType(source, R.id.search_dish, "field 'searchDish'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.tvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_plus, "field 'tvPlus' and method 'onViewClicked'");
    // castView fails unless the view at tv_plus is an ImageView, so the layout must keep image
    // views at tv_plus, tv_minus and tv_outpics.
    target.tvPlus = Utils.castView(view, R.id.tv_plus, "field 'tvPlus'", ImageView.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_btn, "field 'tvClearBtn' and method 'onViewClicked'");
    target.tvClearBtn = Utils.castView(view, R.id.tv_clear_btn, "field 'tvClearBtn'", TextView.class);
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_lj is a display view, separate from the clickable tv_lj_btn bound further down.
    target.tvLj = Utils.findRequiredViewAsType(source, R.id.tv_lj, "field 'tvLj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qz, "field 'tvQz' and method 'onViewClicked'");
    target.tvQz = Utils.castView(view, R.id.tv_qz, "field 'tvQz'", TextView.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_minus, "field 'tvMinus' and method 'onViewClicked'");
    target.tvMinus = Utils.castView(view, R.id.tv_minus, "field 'tvMinus'", ImageView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zl, "field 'tvZl' and method 'onViewClicked'");
    target.tvZl = Utils.castView(view, R.id.tv_zl, "field 'tvZl'", TextView.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lj_btn, "field 'tvLJBtn' and method 'onViewClicked'");
    target.tvLJBtn = Utils.castView(view, R.id.tv_lj_btn, "field 'tvLJBtn'", TextView.class);
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.ry_b = Utils.findRequiredViewAsType(source, R.id.ry_b, "field 'ry_b'", RecyclerView.class);
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qp, "field 'tvQp' and method 'onViewClicked'");
    target.tvQp = Utils.castView(view, R.id.tv_qp, "field 'tvQp'", TextView.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYs = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
    target.tvSs = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tvSs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.up_data_orders, "field 'upDataOrders' and method 'onViewClicked'");
    target.upDataOrders = Utils.castView(view, R.id.up_data_orders, "field 'upDataOrders'", TextView.class);
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dishName = Utils.findRequiredViewAsType(source, R.id.dish_name, "field 'dishName'", TextView.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_isWeight, "field 'tvIsWeight' and method 'onViewClicked'");
    target.tvIsWeight = Utils.castView(view, R.id.tv_isWeight, "field 'tvIsWeight'", TextView.class);
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_outpic, "field 'tvOutpic' and method 'onViewClicked'");
    target.tvOutpic = Utils.castView(view, R.id.tv_outpic, "field 'tvOutpic'", TextView.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_outpics, "field 'tvOutpics' and method 'onViewClicked'");
    target.tvOutpics = Utils.castView(view, R.id.tv_outpics, "field 'tvOutpics'", ImageView.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qh, "field 'tvQh' and method 'onViewClicked'");
    target.tvQh = Utils.castView(view, R.id.tv_qh, "field 'tvQh'", TextView.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // ivPic is declared as a FrameLayout, so the view at iv_pic must be one or binding fails.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TDAllConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw instead of repeating the work on
    // fields that are already null.
    this.target = null;

    target.ivBack = null;
    target.tablayout = null;
    target.searchDish = null;
    target.tvSearch = null;
    target.ry = null;
    target.tvZj = null;
    target.tvPlus = null;
    target.tvNum = null;
    target.tvClearBtn = null;
    target.tvLj = null;
    target.tvQz = null;
    target.tvMinus = null;
    target.tvZl = null;
    target.tvLJBtn = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ry_b = null;
    target.tvBh = null;
    target.tvQp = null;
    target.tvYs = null;
    target.tvSs = null;
    target.upDataOrders = null;
    target.dishName = null;
    target.tvC = null;
    target.tvWeightUnit = null;
    target.tvIsWeight = null;
    target.tvOutpic = null;
    target.tvOutpics = null;
    target.tvTime = null;
    target.tvQh = null;
    target.tvMsg = null;
    target.ivPic = null;
    target.refreshLayout = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners
    // capture the activity, so leaving them would keep it reachable from the views.
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
  }
}
