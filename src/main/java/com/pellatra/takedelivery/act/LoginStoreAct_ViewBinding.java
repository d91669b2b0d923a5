/*
 * Binds LoginStoreAct's store field, login button and settings view from a root view, and sends
 * clicks on the button and settings view to onViewClicked. unbind clears the fields and listeners,
 * and throws if called a second time.
 */
package com.pellatra.takedelivery.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.takedelivery.R;

public class LoginStoreAct_ViewBinding implements Unbinder {
  private LoginStoreAct target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View view2131296582;

  private View view2131296603;

  @UiThread
  public LoginStoreAct_ViewBinding(LoginStoreAct target) {
    // Binds against the activity's decor view, so setContentView must have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginStoreAct_ViewBinding(final LoginStoreAct target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or is not an EditText.
    target.etStore = Utils.findRequiredViewAsType(source, R.id.et_store, "field 'etStore'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_btn, "field 'tvLoginBtn' and method 'onViewClicked'");
    target.tvLoginBtn = Utils.castView(view, R.id.tv_login_btn, "field 'tvLoginBtn'", TextView.class);
    view2131296582 = view;
    // Repeated taps in quick succession are debounced before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    view2131296603 = view;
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
    LoginStoreAct target = this.target;
    // Prevents a second unbind, since the fields below are cleared through target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStore = null;
    target.tvLoginBtn = null;
    target.tvSetting = null;

    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
  }
}
