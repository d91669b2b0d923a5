/*
 * Binds TDSureDialog's widgets by looking up each id and casting the view to its field's type.
 * Eleven of them get debounced click listeners that all forward to the dialog's onViewClicked: the
 * tv_minus/tv_plus and tv_minus_b/tv_plus_b pairs, btn_moling, btn_ss, btn_unitprice, tv_cancel,
 * tv_sure, tv_rejection and tv_record. Those eleven views are also kept here so that unbind, after
 * nulling every dialog field, can detach their listeners. The layout must be reachable from the
 * given source when binding runs, and unbind may be called only once.
 */
package com.pellatra.takedelivery.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.takedelivery.R;

public class TDSureDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  private TDSureDialog target;

  /**
   * View at tv_minus, bound as an ImageView and kept so that unbind can remove its listener.
   */
  private View tvMinusView;

  /**
   * View at tv_plus, also an ImageView, kept for listener removal.
   */
  private View tvPlusView;

  /**
   * Button at btn_moling, kept for listener removal.
   */
  private View btnMolingView;

  /**
   * Button at btn_ss, which is separate from the non-clickable tv_ss text view, kept for listener
   * removal.
   */
  private View btnSsView;

  /**
   * Button at btn_unitprice, which is separate from the tv_unitprice display, kept for listener
   * removal.
   */
  private View btnUnitPriceView;

  /**
   * ImageView at tv_plus_b, a second plus control apart from tv_plus, kept for listener removal.
   */
  private View tvPlusBView;

  /**
   * ImageView at tv_minus_b, paired with tv_plus_b, kept for listener removal.
   */
  private View tvMinusBView;

  /**
   * View at tv_cancel, kept for listener removal.
   */
  private View tvCancelView;

  /**
   * View at tv_sure, kept for listener removal.
   */
  private View tvSureView;

  /**
   * View at tv_rejection, kept for listener removal.
   */
  private View tvRejectionView;

  /**
   * View at tv_record, kept for listener removal.
   */
  private View tvRecordView;

  @UiThread
  public TDSureDialog_ViewBinding(TDSureDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must be in its window
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TDSureDialog_ViewBinding(final TDSureDialog target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one step and are not kept here, since they have no
    // listener to remove.
    target.tvBeforeNum = Utils.findRequiredViewAsType(source, R.id.tv_before_num, "field 'tvBeforeNum'", TextView.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvUnitprice = Utils.findRequiredViewAsType(source, R.id.tv_unitprice, "field 'tvUnitprice'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // A missing id, or a view of the wrong type such as a non-ImageView at tv_minus, stops binding
    // with an error naming the field.
    view = Utils.findRequiredView(source, R.id.tv_minus, "field 'tvMinus' and method 'onViewClicked'");
    target.tvMinus = Utils.castView(view, R.id.tv_minus, "field 'tvMinus'", ImageView.class);
    tvMinusView = view;
    // All eleven listeners call the same onViewClicked with the clicked view. The debouncing drops
    // a repeat click that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plus, "field 'tvPlus' and method 'onViewClicked'");
    target.tvPlus = Utils.castView(view, R.id.tv_plus, "field 'tvPlus'", ImageView.class);
    tvPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_moling, "field 'btnMoling' and method 'onViewClicked'");
    target.btnMoling = Utils.castView(view, R.id.btn_moling, "field 'btnMoling'", Button.class);
    btnMolingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ss, "field 'btnSs' and method 'onViewClicked'");
    target.btnSs = Utils.castView(view, R.id.btn_ss, "field 'btnSs'", Button.class);
    btnSsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_unitprice, "field 'btnUnitPrice' and method 'onViewClicked'");
    target.btnUnitPrice = Utils.castView(view, R.id.btn_unitprice, "field 'btnUnitPrice'", Button.class);
    btnUnitPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plus_b, "field 'tvPlusB' and method 'onViewClicked'");
    target.tvPlusB = Utils.castView(view, R.id.tv_plus_b, "field 'tvPlusB'", ImageView.class);
    tvPlusBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_minus_b, "field 'tvMinusB' and method 'onViewClicked'");
    target.tvMinusB = Utils.castView(view, R.id.tv_minus_b, "field 'tvMinusB'", ImageView.class);
    tvMinusBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSs = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tvSs'", TextView.class);
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_rejection, "field 'tvRejection' and method 'onViewClicked'");
    target.tvRejection = Utils.castView(view, R.id.tv_rejection, "field 'tvRejection'", TextView.class);
    tvRejectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TDSureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw rather than run again on cleared
    // fields.
    this.target = null;

    target.tvBeforeNum = null;
    target.ry = null;
    target.tvDept = null;
    target.tvUnitprice = null;
    target.ll = null;
    target.rl = null;
    target.tvMinus = null;
    target.tvPlus = null;
    target.btnMoling = null;
    target.btnSs = null;
    target.editNum = null;
    target.btnUnitPrice = null;
    target.tvPlusB = null;
    target.tvMinusB = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.tvSs = null;
    target.ivTips = null;
    target.tvRejection = null;
    target.tvRecord = null;
    target.tvUnit = null;

    // The listeners come off after the fields are nulled. They capture the dialog, so leaving them
    // would keep it reachable from its views.
    tvMinusView.setOnClickListener(null);
    tvMinusView = null;
    tvPlusView.setOnClickListener(null);
    tvPlusView = null;
    btnMolingView.setOnClickListener(null);
    btnMolingView = null;
    btnSsView.setOnClickListener(null);
    btnSsView = null;
    btnUnitPriceView.setOnClickListener(null);
    btnUnitPriceView = null;
    tvPlusBView.setOnClickListener(null);
    tvPlusBView = null;
    tvMinusBView.setOnClickListener(null);
    tvMinusBView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvRejectionView.setOnClickListener(null);
    tvRejectionView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
