/*
 * Connects the printer selection dialog's fields to views under a given root and sends save-button
 * clicks to onViewClicked. The constructor throws if any required view is missing or has the wrong
 * type. unbind nulls every bound field, removes the click listener and throws on a second call.
 * The one constructor needs an explicit root, which the dialog supplies by binding against its
 * inflated layout.
 */
package com.pellatra.takedelivery.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.takedelivery.R;

public class Dialog_Select_Printer_ViewBinding implements Unbinder {
  private Dialog_Select_Printer target;

  /**
   * Stored so that unbind can remove the click listener after the field itself has been cleared.
   */
  private View view2131296311;

  @UiThread
  public Dialog_Select_Printer_ViewBinding(final Dialog_Select_Printer target, View source) {
    this.target = target;

    View view;
    target.rbNet = Utils.findRequiredViewAsType(source, R.id.rb_net, "field 'rbNet'", RadioButton.class);
    target.rbBlue = Utils.findRequiredViewAsType(source, R.id.rb_blue, "field 'rbBlue'", RadioButton.class);
    target.rbUsb = Utils.findRequiredViewAsType(source, R.id.rb_usb, "field 'rbUsb'", RadioButton.class);
    target.rgSelectPrinterType = Utils.findRequiredViewAsType(source, R.id.rg_select_printer_type, "field 'rgSelectPrinterType'", RadioGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNetIp = Utils.findRequiredViewAsType(source, R.id.et_net_ip, "field 'etNetIp'", EditText.class);
    target.acspSelectPrinter = Utils.findRequiredViewAsType(source, R.id.acsp_select_printer, "field 'acspSelectPrinter'", AppCompatSpinner.class);
    target.usbSelectPrinter = Utils.findRequiredViewAsType(source, R.id.usb_select_printer, "field 'usbSelectPrinter'", AppCompatSpinner.class);
    target.llPrinter = Utils.findRequiredViewAsType(source, R.id.ll_printer, "field 'llPrinter'", LinearLayout.class);
    // The save button is both a field and a click target, so it is found once and then cast
    // instead of looked up by type.
    view = Utils.findRequiredView(source, R.id.btn_print_save, "field 'btnPrintSave' and method 'onViewClicked'");
    target.btnPrintSave = Utils.castView(view, R.id.btn_print_save, "field 'btnPrintSave'", Button.class);
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Select_Printer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail the check above.
    this.target = null;

    target.rbNet = null;
    target.rbBlue = null;
    target.rbUsb = null;
    target.rgSelectPrinterType = null;
    target.tvTitle = null;
    target.etNetIp = null;
    target.acspSelectPrinter = null;
    target.usbSelectPrinter = null;
    target.llPrinter = null;
    target.btnPrintSave = null;

    // Removing the listener drops the anonymous listener's reference to the dialog.
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
  }
}
