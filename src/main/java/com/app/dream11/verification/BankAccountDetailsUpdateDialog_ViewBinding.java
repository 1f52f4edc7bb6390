/*
 * Finds the bank-details dialog's text fields, state spinner, input layouts and save button by id
 * and stores them in its fields, and wires the save and dismiss views to the dialog's handlers.
 * Both clicked views are also kept here, because unbind detaches their listeners after the
 * dialog's own fields are cleared. unbind works once only and throws on a second call.
 */
package com.app.dream11.verification;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.dream11.R;
import com.google.android.material.textfield.TextInputLayout;

/** Butter Knife binding of BankAccountDetailsUpdateDialog (what its annotation processor would generate; none runs here). */
public class BankAccountDetailsUpdateDialog_ViewBinding implements Unbinder {
  private BankAccountDetailsUpdateDialog target;

  /**
   * Kept because the dialog's save field is nulled in unbind before this view's listener is
   * removed.
   */
  private View saveView;

  /**
   * Dismiss has no field on the dialog, so this is the only reference unbind can use to remove its
   * listener.
   */
  private View dismissView;

  public BankAccountDetailsUpdateDialog_ViewBinding(final BankAccountDetailsUpdateDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain every view bound here.
    target.display_text = Utils.findRequiredViewAsType(source, R.id.display_text, "field 'display_text'", TextView.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    target.re_bank_number = Utils.findRequiredViewAsType(source, R.id.re_bank_number, "field 're_bank_number'", TextView.class);
    target.bank_number = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bank_number'", TextView.class);
    target.bank_branch = Utils.findRequiredViewAsType(source, R.id.bank_branch, "field 'bank_branch'", TextView.class);
    target.bank_ifsc = Utils.findRequiredViewAsType(source, R.id.bank_ifsc, "field 'bank_ifsc'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", Spinner.class);
    // No type check, since the dialog's save field is a plain View; the message names both the
    // field and the method for the error it raises.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onSaveClicked'");
    target.save = view;
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on to onSaveClicked, whereas onDismissClicked takes no
        // argument.
        target.onSaveClicked(p0);
      }
    });
    target.bank_name_il = Utils.findRequiredViewAsType(source, R.id.bank_name_il, "field 'bank_name_il'", TextInputLayout.class);
    target.re_bank_number_il = Utils.findRequiredViewAsType(source, R.id.re_bank_number_il, "field 're_bank_number_il'", TextInputLayout.class);
    target.bank_number_il = Utils.findRequiredViewAsType(source, R.id.bank_number_il, "field 'bank_number_il'", TextInputLayout.class);
    target.bank_ifsc_il = Utils.findRequiredViewAsType(source, R.id.bank_ifsc_il, "field 'bank_ifsc_il'", TextInputLayout.class);
    target.bank_branch_il = Utils.findRequiredViewAsType(source, R.id.bank_branch_il, "field 'bank_branch_il'", TextInputLayout.class);
    target.state_il = Utils.findRequiredViewAsType(source, R.id.state_il, "field 'state_il'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.dismiss, "method 'onDismissClicked'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BankAccountDetailsUpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.display_text = null;
    target.bank_name = null;
    target.re_bank_number = null;
    target.bank_number = null;
    target.bank_branch = null;
    target.bank_ifsc = null;
    target.state = null;
    target.save = null;
    target.bank_name_il = null;
    target.re_bank_number_il = null;
    target.bank_number_il = null;
    target.bank_ifsc_il = null;
    target.bank_branch_il = null;
    target.state_il = null;
    // Removing the listeners drops the anonymous classes that hold the dialog, so these views no
    // longer keep it reachable.
    saveView.setOnClickListener(null);
    saveView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
