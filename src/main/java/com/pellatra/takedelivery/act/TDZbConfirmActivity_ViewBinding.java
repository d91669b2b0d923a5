/*
 * Looks up each required view by resource ID under a root view, casts it to the declared type and
 * stores it in the matching field of a TDZbConfirmActivity. Sixteen of those views also get a
 * debouncing click listener that forwards to the activity's single onViewClicked method, and each
 * of these views is also kept in this object's own view fields. The constructors do all the
 * binding at once. unbind reverses it by nulling every activity field, detaching the sixteen
 * listeners through the kept views and clearing the target, so a second unbind call throws.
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
 * Holds what unbind needs to undo: the bound activity and the clickable views whose listeners must
 * later be removed.
 */
public class TDZbConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set for the whole bound lifetime and cleared first in unbind, so null here means the bindings
   * are already gone.
   */
  private TDZbConfirmActivity target;

  /**
   * These sixteen fields point at the same View objects as the clickable activity fields. They are
   * kept so unbind can still reach the views after it has nulled the activity's own fields.
   */
  private View viewIvBack;
  private View viewUpDataOrders;
  private View viewTvIsWeight;
  private View viewTvOutpic;
  private View viewTvQz;
  private View viewTvZl;
  private View viewTvQp;
  private View viewTvBh;
  private View viewTvOutpics;
  private View viewTvMinus;
  private View viewTvNum;
  private View viewTvPlus;
  private View viewTvClearBtn;
  private View viewTvLjBtn;
  private View viewTvQh;
  private View viewTvSearch;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   * Otherwise every required lookup fails and construction throws.
   */
  @UiThread
  public TDZbConfirmActivity_ViewBinding(TDZbConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains all the listed IDs, so a caller can bind against a view
   * other than the decor view.
   */
  @UiThread
  public TDZbConfirmActivity_ViewBinding(final TDZbConfirmActivity target, View source) {
    this.target = target;

    // Reused temporary for each clickable view: it is looked up untyped, cast into the activity
    // field, saved, then given its listener.
    View view;
    // findRequiredView fails with an exception whose message carries this description string if
    // the ID is not under source. A missing ID therefore stops the binding at this view rather
    // than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been handled on the main thread, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter, captured by this anonymous listener. Every
        // clickable view calls the same method, so onViewClicked has to tell them apart by v's ID.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_data_orders, "field 'upDataOrders' and method 'onViewClicked'");
    target.upDataOrders = Utils.castView(view, R.id.up_data_orders, "field 'upDataOrders'", TextView.class);
    viewUpDataOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_isWeight, "field 'tvIsWeight' and method 'onViewClicked'");
    target.tvIsWeight = Utils.castView(view, R.id.tv_isWeight, "field 'tvIsWeight'", TextView.class);
    viewTvIsWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_outpic, "field 'tvOutpic' and method 'onViewClicked'");
    target.tvOutpic = Utils.castView(view, R.id.tv_outpic, "field 'tvOutpic'", TextView.class);
    viewTvOutpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qz, "field 'tvQz' and method 'onViewClicked'");
    target.tvQz = Utils.castView(view, R.id.tv_qz, "field 'tvQz'", TextView.class);
    viewTvQz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zl, "field 'tvZl' and method 'onViewClicked'");
    target.tvZl = Utils.castView(view, R.id.tv_zl, "field 'tvZl'", TextView.class);
    viewTvZl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qp, "field 'tvQp' and method 'onViewClicked'");
    target.tvQp = Utils.castView(view, R.id.tv_qp, "field 'tvQp'", TextView.class);
    viewTvQp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bh, "field 'tvBh' and method 'onViewClicked'");
    target.tvBh = Utils.castView(view, R.id.tv_bh, "field 'tvBh'", TextView.class);
    viewTvBh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call. No view field is kept for them because there is no listener to remove later.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.unline = Utils.findRequiredViewAsType(source, R.id.unline, "field 'unline'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", FrameLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    // tvOutpics is cast to ImageView. Each cast class must match both the element in the layout
    // and the type of the activity field, or binding throws at this line.
    view = Utils.findRequiredView(source, R.id.tv_outpics, "field 'tvOutpics' and method 'onViewClicked'");
    target.tvOutpics = Utils.castView(view, R.id.tv_outpics, "field 'tvOutpics'", ImageView.class);
    viewTvOutpics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llB = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'llB'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZj'", TextView.class);
    target.dishName = Utils.findRequiredViewAsType(source, R.id.dish_name, "field 'dishName'", TextView.class);
    // tvMinus, tvNum and tvPlus all report to the same handler. Any counting they drive happens
    // inside onViewClicked, not here.
    view = Utils.findRequiredView(source, R.id.tv_minus, "field 'tvMinus' and method 'onViewClicked'");
    target.tvMinus = Utils.castView(view, R.id.tv_minus, "field 'tvMinus'", ImageView.class);
    viewTvMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    viewTvNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, so tvWeightUnit can be changed by the activity but does not
    // trigger onViewClicked when tapped.
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.rll = Utils.findRequiredViewAsType(source, R.id.rll, "field 'rll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_plus, "field 'tvPlus' and method 'onViewClicked'");
    target.tvPlus = Utils.castView(view, R.id.tv_plus, "field 'tvPlus'", ImageView.class);
    viewTvPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.tvYs = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvSs = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tvSs'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
    // tvClearBtn and tvLjBtn follow the same pattern as the earlier clickable views. Their
    // listeners are removed in unbind through viewTvClearBtn and viewTvLjBtn.
    view = Utils.findRequiredView(source, R.id.tv_clear_btn, "field 'tvClearBtn' and method 'onViewClicked'");
    target.tvClearBtn = Utils.castView(view, R.id.tv_clear_btn, "field 'tvClearBtn'", TextView.class);
    viewTvClearBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lj_btn, "field 'tvLjBtn' and method 'onViewClicked'");
    target.tvLjBtn = Utils.castView(view, R.id.tv_lj_btn, "field 'tvLjBtn'", TextView.class);
    viewTvLjBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLj = Utils.findRequiredViewAsType(source, R.id.tv_lj, "field 'tvLj'", TextView.class);
    target.unlineC = Utils.findRequiredViewAsType(source, R.id.unline_c, "field 'unlineC'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qh, "field 'tvQh' and method 'onViewClicked'");
    target.tvQh = Utils.castView(view, R.id.tv_qh, "field 'tvQh'", TextView.class);
    viewTvQh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.unlineB = Utils.findRequiredViewAsType(source, R.id.unline_b, "field 'unlineB'", TextView.class);
    // tablayout and the two lists are only located and typed here. Their adapters, tabs and
    // listeners are not set in this class.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.tvDishName = Utils.findRequiredViewAsType(source, R.id.tv_dish_name, "field 'tvDishName'", TextView.class);
    target.tvDpt = Utils.findRequiredViewAsType(source, R.id.tv_dpt, "field 'tvDpt'", TextView.class);
    target.tvYsNum = Utils.findRequiredViewAsType(source, R.id.tv_ys_num, "field 'tvYsNum'", TextView.class);
    target.tvSsNum = Utils.findRequiredViewAsType(source, R.id.tv_ss_num, "field 'tvSsNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ryB = Utils.findRequiredViewAsType(source, R.id.ry_b, "field 'ryB'", RecyclerView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    // searchDish is bound as an EditText with no listener here. Only a tap on tvSearch below
    // reaches onViewClicked.
    target.searchDish = Utils.findRequiredViewAsType(source, R.id.search_dish, "field 'searchDish'", EditText.class);
    // Last clickable view. Adding another clickable binding needs a new view field, a listener
    // here and a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Final required view. Adding a binding means adding a line here and a matching null
    // assignment in unbind.
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
  }

  /**
   * Must be called at most once per instance, after construction has finished.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field. The rest of the method still needs the
    // activity after this.target has been set to null.
    TDZbConfirmActivity target = this.target;
    // A second call sees a null target and throws, instead of calling setOnClickListener on the
    // view fields that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this object no longer holds the activity even while the
    // rest of the teardown runs.
    this.target = null;

    // Nulling each activity field drops the activity's hold on views of the layout. Code in the
    // activity that runs after unbind will find these fields null.
    target.ivBack = null;
    target.upDataOrders = null;
    target.tvIsWeight = null;
    target.tvOutpic = null;
    target.tvQz = null;
    target.tvZl = null;
    target.tvQp = null;
    target.tvBh = null;
    target.rl = null;
    target.unline = null;
    target.ivPic = null;
    target.fl = null;
    target.tvOutpics = null;
    target.llB = null;
    target.ll = null;
    target.tvZj = null;
    target.dishName = null;
    target.tvMinus = null;
    target.tvNum = null;
    target.tvWeightUnit = null;
    target.rll = null;
    target.tvPlus = null;
    target.rl1 = null;
    target.tvYs = null;
    target.ll1 = null;
    target.tvSs = null;
    target.ll2 = null;
    target.tvC = null;
    target.tvClearBtn = null;
    target.tvLjBtn = null;
    target.tvLj = null;
    target.unlineC = null;
    target.tvTime = null;
    target.tvMsg = null;
    target.tvQh = null;
    target.rl3 = null;
    target.unlineB = null;
    target.tablayout = null;
    target.ry = null;
    target.ll3 = null;
    target.tvDishName = null;
    target.tvDpt = null;
    target.tvYsNum = null;
    target.tvSsNum = null;
    target.tvStatus = null;
    target.ryB = null;
    target.ll4 = null;
    target.searchDish = null;
    target.tvSearch = null;
    target.ll5 = null;

    // Listeners are detached through the kept view fields because the activity's fields were just
    // nulled. Each removed listener is an anonymous class that captured the activity, so detaching
    // it breaks the views' reference back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewUpDataOrders.setOnClickListener(null);
    viewUpDataOrders = null;
    viewTvIsWeight.setOnClickListener(null);
    viewTvIsWeight = null;
    viewTvOutpic.setOnClickListener(null);
    viewTvOutpic = null;
    viewTvQz.setOnClickListener(null);
    viewTvQz = null;
    viewTvZl.setOnClickListener(null);
    viewTvZl = null;
    viewTvQp.setOnClickListener(null);
    viewTvQp = null;
    viewTvBh.setOnClickListener(null);
    viewTvBh = null;
    viewTvOutpics.setOnClickListener(null);
    viewTvOutpics = null;
    viewTvMinus.setOnClickListener(null);
    viewTvMinus = null;
    viewTvNum.setOnClickListener(null);
    viewTvNum = null;
    viewTvPlus.setOnClickListener(null);
    viewTvPlus = null;
    viewTvClearBtn.setOnClickListener(null);
    viewTvClearBtn = null;
    viewTvLjBtn.setOnClickListener(null);
    viewTvLjBtn = null;
    viewTvQh.setOnClickListener(null);
    viewTvQh = null;
    // Last listener removal. Its position after the field resets matches the order used for every
    // earlier clickable view.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
