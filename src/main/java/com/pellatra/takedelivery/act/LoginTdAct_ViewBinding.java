/*
 * Connects a LoginTdAct to its layout. The constructor looks up six views by id, stores them in
 * the activity's fields, and sends clicks on the department row, the login button and the cancel
 * button to the activity's single onViewClicked method. unbind undoes this by clearing those
 * fields and removing the listeners, and it may run only once per binding.
 */
package com.pellatra.takedelivery.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.takedelivery.R;

public class LoginTdAct_ViewBinding implements Unbinder {
  private LoginTdAct target;

  /**
   * These three references keep the clickable views so that unbind can remove their listeners.
   * unbind has already nulled the activity's own fields by the time it does that.
   */
  private View rlDepartmentNameView;

  private View tvLoginBtnView;

  private View tvCancelBtnView;

  @UiThread
  public LoginTdAct_ViewBinding(LoginTdAct target) {
    // The window's decor view is the search root, so the layout must already be set. Otherwise the
    // required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginTdAct_ViewBinding(final LoginTdAct target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // A required lookup throws when the id is absent, with this description in the message,
    // instead of leaving a null field. The text names both the field and the click method tied to
    // the id.
    view = Utils.findRequiredView(source, R.id.rl_department_name, "field 'rlDepartmentName' and method 'onViewClicked'");
    target.rlDepartmentName = Utils.castView(view, R.id.rl_department_name, "field 'rlDepartmentName'", RelativeLayout.class);
    rlDepartmentNameView = view;
    // The debounced listener turns a quick burst of taps into one onViewClicked call. It passes
    // the tapped view along, because one handler serves all three clickable views and can only
    // branch on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_btn, "field 'tvLoginBtn' and method 'onViewClicked'");
    target.tvLoginBtn = Utils.castView(view, R.id.tv_login_btn, "field 'tvLoginBtn'", TextView.class);
    tvLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tvCancelBtn' and method 'onViewClicked'");
    target.tvCancelBtn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tvCancelBtn'", TextView.class);
    tvCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginTdAct target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.rlDepartmentName = null;
    target.et_password = null;
    target.tvLoginBtn = null;
    target.tvCancelBtn = null;
    target.spinner = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so views
    // that outlive it do not keep it reachable.
    rlDepartmentNameView.setOnClickListener(null);
    rlDepartmentNameView = null;
    tvLoginBtnView.setOnClickListener(null);
    tvLoginBtnView = null;
    tvCancelBtnView.setOnClickListener(null);
    tvCancelBtnView = null;
  }
}
