/*
 * Connects SettingAct's annotated fields to views found under a root view and routes five
 * clickable views to SettingAct.onViewClicked. The constructor looks up each id, checks the view's
 * type and assigns it to the target. The clickable views also get a DebouncingOnClickListener and
 * are kept in the numbered view fields so unbind can remove those listeners later. unbind clears
 * every target field and listener, and it may run only once per binding.
 */
package com.pellatra.takedelivery.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.takedelivery.R;

public class SettingAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private SettingAct target;

  /**
   * Kept only so unbind can detach the click listener set on this view; the same holds for the
   * four fields below.
   */
  private View view2131296384;

  private View view2131296601;

  private View view2131296411;

  private View view2131296619;

  private View view2131296417;

  @UiThread
  public SettingAct_ViewBinding(SettingAct target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAct_ViewBinding(final SettingAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296384 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, then passes the view
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.spinnerCk = Utils.findRequiredViewAsType(source, R.id.spinner_ck, "field 'spinnerCk'", Spinner.class);
    target.spinnerBtl = Utils.findRequiredViewAsType(source, R.id.spinner_btl, "field 'spinnerBtl'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.ll_print, "field 'llPrint' and method 'onViewClicked'");
    target.llPrint = Utils.castView(view, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShowPrinter = Utils.findRequiredViewAsType(source, R.id.tv_show_printer, "field 'tvShowPrinter'", TextView.class);
    target.switchOrder = Utils.findRequiredViewAsType(source, R.id.switch_order, "field 'switchOrder'", Switch.class);
    target.switchPic = Utils.findRequiredViewAsType(source, R.id.switch_pic, "field 'switchPic'", Switch.class);
    target.switchTp = Utils.findRequiredViewAsType(source, R.id.switch_tp, "field 'switchTp'", Switch.class);
    target.spinnerJd = Utils.findRequiredViewAsType(source, R.id.spinner_jd, "field 'spinnerJd'", Spinner.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.switchWeight = Utils.findRequiredViewAsType(source, R.id.switch_weight, "field 'switchWeight'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version, "field 'llVersion' and method 'onViewClicked'");
    target.llVersion = Utils.castView(view, R.id.ll_version, "field 'llVersion'", LinearLayout.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.switchRecord = Utils.findRequiredViewAsType(source, R.id.switch_record, "field 'switchRecord'", Switch.class);
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    target.switchWeightEnd = Utils.findRequiredViewAsType(source, R.id.switch_weight_end, "field 'switchWeightEnd'", Switch.class);
    target.switchMerge = Utils.findRequiredViewAsType(source, R.id.switch_merge, "field 'switchMerge'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAct target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSave = null;
    target.rl = null;
    target.spinnerCk = null;
    target.spinnerBtl = null;
    target.llPrint = null;
    target.tvShowPrinter = null;
    target.switchOrder = null;
    target.switchPic = null;
    target.switchTp = null;
    target.spinnerJd = null;
    target.llOrder = null;
    target.llPic = null;
    target.switchWeight = null;
    target.tvVersion = null;
    target.llVersion = null;
    target.switchRecord = null;
    target.llWeight = null;
    target.switchWeightEnd = null;
    target.switchMerge = null;

    // Listeners are detached so the views no longer hold a reference back to the activity through
    // target.
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
  }
}
