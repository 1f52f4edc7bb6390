/*
 * Wires the views of a WithdrawCashFragment layout into the fragment's fields and routes three
 * clicks to its methods. Each lookup goes through ViewBindingUtils, which finds a view by id under
 * source and casts it to the field's type, and the quoted text names the field or method for the
 * failure message when a required view is missing or of the wrong type. For clickable views the
 * view is found once, cast into the fragment field where there is one, remembered in a private
 * field here, and given a ViewClickListener that calls back into target.
 */
package com.app.dream11.withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import com.app.dream11.core.performance.D11RelativeLayoutTracker;
import com.app.dream11.ui.CurrencyEditText;
import com.app.dream11.ui.CustomTextView;
import com.garmeza.design.textview.D11TextView;
import com.google.android.material.textfield.TextInputLayout;

import support.ViewBindingUtils;
import support.ViewClickListener;

public class WithdrawCashFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this constructor fills; the three View fields below keep each view that
   * received a click listener.
   */
  private WithdrawCashFragment target;
  private View buttonWithdrawView;
  private View tvChangeAccountView;
  private View clickTargetView;

  public WithdrawCashFragment_ViewBinding(WithdrawCashFragment target, View source) {
    this.target = target;

    target.bankIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.icon, "field 'bankIcon'", ImageView.class);
    target.bankName = ViewBindingUtils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", CustomTextView.class);
    target.bankAccount = ViewBindingUtils.findRequiredViewAsType(source, R.id.bank_account, "field 'bankAccount'", CustomTextView.class);
    target.contactRel =
        ViewBindingUtils.findRequiredViewAsType(source, R.id.contact_rel, "field 'contactRel'", LinearLayout.class);
    target.withDrawEt =
        ViewBindingUtils.findRequiredViewAsType(source, R.id.et_cash_withdrawl, "field 'withDrawEt'", CurrencyEditText.class);
    target.etCashWithdrawlEnter = ViewBindingUtils.findRequiredViewAsType(
        source, R.id.et_cash_withdrawl_enter, "field 'etCashWithdrawlEnter'", TextInputLayout.class);
    // Looked up as a plain View first, so the same instance can be cast into buttonWithdraw and
    // also receive the listener.
    View view = ViewBindingUtils.findRequiredView(
        source, R.id.withdraw_btn, "field 'buttonWithdraw' and method 'onWithdrawClick'");
    target.buttonWithdraw =
        ViewBindingUtils.castView(view, R.id.withdraw_btn, "field 'buttonWithdraw'", CustomTextView.class);
    buttonWithdrawView = view;
    // The anonymous listener captures target, so it always calls the fragment passed to this
    // constructor.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawClick();
      }
    });
    target.amt =
        ViewBindingUtils.findRequiredViewAsType(source, R.id.withdrawable_amount, "field 'amt'", CustomTextView.class);
    // mainView keeps the plain View type, so no cast is made for it.
    target.mainView = ViewBindingUtils.findRequiredView(source, R.id.ll_container, "field 'mainView'");
    target.hint = ViewBindingUtils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", CustomTextView.class);
    target.progressBar =
        ViewBindingUtils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.rel = ViewBindingUtils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.globalErrorMsgParent = ViewBindingUtils.findRequiredViewAsType(
        source, R.id.global_error_msg_parent, "field 'globalErrorMsgParent'", LinearLayout.class);
    target.globalErrorMsg =
        ViewBindingUtils.findRequiredViewAsType(source, R.id.global_error_msg, "field 'globalErrorMsg'", D11TextView.class);
    target.bankErrorMsg =
        ViewBindingUtils.findRequiredViewAsType(source, R.id.bank_error_msg, "field 'bankErrorMsg'", D11TextView.class);
    // The local view is reused for each clickable lookup; its previous value was already copied
    // into a member before being replaced here.
    view = ViewBindingUtils.findRequiredView(source, R.id.tv_change_account,
        "field 'tvChangeAccount' and method 'onChangeAccountRequest'");
    target.tvChangeAccount =
        ViewBindingUtils.castView(view, R.id.tv_change_account, "field 'tvChangeAccount'", TextView.class);
    tvChangeAccountView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeAccountRequest();
      }
    });
    // The three tracker layouts are required like the rest, so a layout without any of them fails
    // here.
    target.mWinningLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.winning_layout, "field 'mWinningLayout'", D11RelativeLayoutTracker.class);
    target.mInputLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.input_layout, "field 'mInputLayout'", D11RelativeLayoutTracker.class);
    target.mBankLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.bank_layout, "field 'mBankLayout'", D11RelativeLayoutTracker.class);
    // This view has no field on target and is bound by numeric id only for its click, which goes
    // to onClick.
    view = ViewBindingUtils.findRequiredView(source, 2131362505, "method 'onClick'");
    clickTargetView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }
}
