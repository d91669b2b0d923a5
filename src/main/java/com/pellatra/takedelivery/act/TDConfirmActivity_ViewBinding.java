/*
 * Connects the views of TDConfirmActivity's layout to the activity's fields and sends clicks on
 * sixteen of them to the activity's single onViewClicked(View) handler, using Butter Knife's Utils
 * helpers. The constructor looks up each view under a root view, checks its type and assigns it to
 * the matching field of target. For each clickable view it also keeps the View in a private field
 * and attaches a debouncing listener. unbind() reverses this by dropping the target reference,
 * nulling every bound field and detaching each stored listener, and it may run only once per
 * instance.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.takedelivery.R;

/**
 * Callers keep this object as an Unbinder and call unbind() when the activity's views should be
 * released, typically when the activity is destroyed.
 */
public class TDConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses the null state to refuse a second
   * call.
   */
  private TDConfirmActivity target;

  /**
   * Each of these sixteen fields holds the raw View that received a click listener. They exist
   * only so unbind() can detach exactly those listeners, since the activity's own fields are
   * nulled first.
   */
  private View view2131296596;

  private View view2131296598;

  private View view2131296570;

  private View view2131296579;

  private View view2131296624;

  private View view2131296583;

  private View view2131296587;

  private View view2131296592;

  private View view2131296595;

  private View view2131296602;

  private View view2131296575;

  private View view2131296631;

  private View view2131296384;

  private View view2131296590;

  private View view2131296591;

  private View view2131296630;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. The layout
   * must already be set on the activity, or every required lookup throws.
   */
  @UiThread
  public TDConfirmActivity_ViewBinding(TDConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Every lookup is required: a missing id or a view of the
   * wrong class throws IllegalStateException, and fields bound before that point stay assigned.
   */
  @UiThread
  public TDConfirmActivity_ViewBinding(final TDConfirmActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view, because the same View must be cast into the
    // field, stored for unbind() and given a listener.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one step. The quoted
    // description appears only in the exception message, so it should name the field being bound.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.ryAll = Utils.findRequiredViewAsType(source, R.id.ry_all, "field 'ryAll'", RecyclerView.class);
    target.ry_b = Utils.findRequiredViewAsType(source, R.id.ry_b, "field 'ry_b'", RecyclerView.class);
    // Clickable views are looked up untyped first, so the plain View can be stored and wired. The
    // description names both the field and the method so an error message points at both.
    view = Utils.findRequiredView(source, R.id.tv_qp, "field 'tvQp' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws if the layout holds a different
    // class at this id.
    target.tvQp = Utils.castView(view, R.id.tv_qp, "field 'tvQp'", TextView.class);
    view2131296596 = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier click
    // is still being debounced, so rapid double taps reach doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method. onViewClicked has to tell the
        // sources apart, for example by v.getId(), so adding a clickable view here means handling
        // its id there too.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qz, "field 'tvQz' and method 'onViewClicked'");
    target.tvQz = Utils.castView(view, R.id.tv_qz, "field 'tvQz'", TextView.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bh, "field 'tvBh' and method 'onViewClicked'");
    target.tvBh = Utils.castView(view, R.id.tv_bh, "field 'tvBh'", TextView.class);
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivPic is bound as a FrameLayout, and the cast check enforces that type regardless of the
    // field's name.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", FrameLayout.class);
    target.dishName = Utils.findRequiredViewAsType(source, R.id.dish_name, "field 'dishName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_isWeight, "field 'tvIsWeight' and method 'onViewClicked'");
    target.tvIsWeight = Utils.castView(view, R.id.tv_isWeight, "field 'tvIsWeight'", TextView.class);
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zl, "field 'tvZl' and method 'onViewClicked'");
    target.tvZl = Utils.castView(view, R.id.tv_zl, "field 'tvZl'", TextView.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_minus, "field 'tvMinus' and method 'onViewClicked'");
    // tvMinus is checked as an ImageView, not a TextView. Changing the layout element's class
    // requires changing this class argument and the field type together.
    target.tvMinus = Utils.castView(view, R.id.tv_minus, "field 'tvMinus'", ImageView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plus, "field 'tvPlus' and method 'onViewClicked'");
    target.tvPlus = Utils.castView(view, R.id.tv_plus, "field 'tvPlus'", ImageView.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are display-only: they get typed fields but no listener and no entry among the
    // stored View fields.
    target.tvYs = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
    target.tvSs = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tvSs'", TextView.class);
    target.tvLj = Utils.findRequiredViewAsType(source, R.id.tv_lj, "field 'tvLj'", TextView.class);
    target.tvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZj'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qh, "field 'tvQh' and method 'onViewClicked'");
    target.tvQh = Utils.castView(view, R.id.tv_qh, "field 'tvQh'", TextView.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvLJBtn gets no click listener here, unlike the neighbouring clickable views. Any click
    // handling for it has to be set up elsewhere.
    target.tvLJBtn = Utils.findRequiredViewAsType(source, R.id.tv_lj_btn, "field 'tvLJBtn'", TextView.class);
    // searchDish is the only EditText bound, so reading or watching its text is left to the
    // activity.
    target.searchDish = Utils.findRequiredViewAsType(source, R.id.search_dish, "field 'searchDish'", EditText.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_btn, "field 'tvClearBtn' and method 'onViewClicked'");
    target.tvClearBtn = Utils.castView(view, R.id.tv_clear_btn, "field 'tvClearBtn'", TextView.class);
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_data_orders, "field 'upDataOrders' and method 'onViewClicked'");
    target.upDataOrders = Utils.castView(view, R.id.up_data_orders, "field 'upDataOrders'", TextView.class);
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain layout containers are bound for the activity to show, hide or fill. They are checked
    // only against their layout class.
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_outpic, "field 'tvOutpic' and method 'onViewClicked'");
    target.tvOutpic = Utils.castView(view, R.id.tv_outpic, "field 'tvOutpic'", TextView.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.unline = Utils.findRequiredViewAsType(source, R.id.unline, "field 'unline'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rll = Utils.findRequiredViewAsType(source, R.id.rll, "field 'rll'", RelativeLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.unlineC = Utils.findRequiredViewAsType(source, R.id.unline_c, "field 'unlineC'", TextView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.unlineB = Utils.findRequiredViewAsType(source, R.id.unline_b, "field 'unlineB'", TextView.class);
    target.tvDishName = Utils.findRequiredViewAsType(source, R.id.tv_dish_name, "field 'tvDishName'", TextView.class);
    target.tvDpt = Utils.findRequiredViewAsType(source, R.id.tv_dpt, "field 'tvDpt'", TextView.class);
    target.tvYsNum = Utils.findRequiredViewAsType(source, R.id.tv_ys_num, "field 'tvYsNum'", TextView.class);
    target.tvSsNum = Utils.findRequiredViewAsType(source, R.id.tv_ss_num, "field 'tvSsNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
    // tvOutPics and tvOutpic differ only in case. They use different ids, tv_outpics and
    // tv_outpic, and separate stored fields, so edits must keep the two pairs apart.
    view = Utils.findRequiredView(source, R.id.tv_outpics, "field 'tvOutPics' and method 'onViewClicked'");
    // Like tvMinus and tvPlus, this view is checked as an ImageView.
    target.tvOutPics = Utils.castView(view, R.id.tv_outpics, "field 'tvOutPics'", ImageView.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQpWeight = Utils.findRequiredViewAsType(source, R.id.tv_qp_weight, "field 'tvQpWeight'", TextView.class);
    // upAllDataOrders and upDataOrders each get their own stored View and listener. Both still
    // call the one shared handler.
    view = Utils.findRequiredView(source, R.id.up_all_data_orders, "field 'upAllDataOrders' and method 'onViewClicked'");
    target.upAllDataOrders = Utils.castView(view, R.id.up_all_data_orders, "field 'upAllDataOrders'", TextView.class);
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llB is the last binding. Only if every lookup above succeeded does the activity end up with
    // all its fields set.
    target.llB = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'llB'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TDConfirmActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    // Callers must therefore unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a failure later in this method still leaves the
    // instance marked as unbound.
    this.target = null;

    // Nulling each bound field lets the views be collected even if the activity object itself
    // outlives its window.
    target.tablayout = null;
    target.ry = null;
    target.ryAll = null;
    target.ry_b = null;
    target.tvQp = null;
    target.tvQz = null;
    target.tvBh = null;
    target.ivPic = null;
    target.dishName = null;
    target.tvIsWeight = null;
    target.tvZl = null;
    target.tvMinus = null;
    target.tvNum = null;
    target.tvPlus = null;
    target.tvYs = null;
    target.tvSs = null;
    target.tvLj = null;
    target.tvZj = null;
    target.tvTime = null;
    target.tvC = null;
    target.tvMsg = null;
    target.tvQh = null;
    target.tvSearch = null;
    target.tvLJBtn = null;
    target.searchDish = null;
    target.tvWeightUnit = null;
    target.tvClearBtn = null;
    target.upDataOrders = null;
    target.ivBack = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll6 = null;
    target.tvOutpic = null;
    target.rl = null;
    target.unline = null;
    target.fl = null;
    target.ll = null;
    target.rll = null;
    target.rl1 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.unlineC = null;
    target.rl3 = null;
    target.unlineB = null;
    target.tvDishName = null;
    target.tvDpt = null;
    target.tvYsNum = null;
    target.tvSsNum = null;
    target.tvStatus = null;
    target.ll5 = null;
    target.tvOutPics = null;
    target.tvQpWeight = null;
    target.upAllDataOrders = null;
    target.llB = null;

    // Each anonymous listener captured target, so detaching it stops the views from keeping the
    // activity reachable. The stored fields are all non-null here because the constructor either
    // set all sixteen or threw before this object existed.
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    // Stored View fields are nulled after their listeners are detached, so this binding object
    // keeps no reference to the view tree once unbind() returns.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
