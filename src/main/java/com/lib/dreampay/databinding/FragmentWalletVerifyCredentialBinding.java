/*
 * Binds an OTP verification step used by two screens under one layout. The constructor looks each
 * view up once and then copies several references into second fields, so each screen's code can
 * use its own names. mobileNumberView, otpInputLayout, verifyButton, resendGroup, timerGroup and
 * loadingIndicator are each the same object as an earlier field, not separate views. Only
 * inputGroup, tvPayLaterDueDate and tncView come from further lookups.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_fragment_wallet_verify (the wallet link screen's OTP
// step, also the pay-later screen's OTP step, which names some of the views otherwise) and holds the views the code uses.
public final class FragmentWalletVerifyCredentialBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.TextView mobileNumberText;
  public final com.google.android.material.textfield.TextInputLayout otpLayout;
  public final android.widget.LinearLayout timerLayout;
  public final android.widget.TextView timerText;
  public final android.widget.TextView resendPrompt;
  public final android.widget.Button resendButton;
  public final android.widget.Button submitButton;
  public final android.widget.ProgressBar loadingView;
  public final android.widget.TextView mobileNumberView;
  public final com.google.android.material.textfield.TextInputLayout otpInputLayout;
  public final android.widget.LinearLayout inputGroup;
  public final android.widget.Button verifyButton;
  public final android.widget.TextView tvPayLaterDueDate;
  public final com.alralin.ui.commons.HyperLinkTextView tncView;
  public final android.widget.TextView resendGroup;
  public final android.widget.LinearLayout timerGroup;
  public final android.widget.ProgressBar loadingIndicator;
  private FragmentWalletVerifyCredentialBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.mobileNumberText = rootView.findViewById(com.lib.dreampay.R.id.mobile_number_text);
    this.otpLayout = rootView.findViewById(com.lib.dreampay.R.id.otp_layout);
    this.timerLayout = rootView.findViewById(com.lib.dreampay.R.id.timer_layout);
    this.timerText = rootView.findViewById(com.lib.dreampay.R.id.timer_text);
    this.resendPrompt = rootView.findViewById(com.lib.dreampay.R.id.resend_prompt);
    this.resendButton = rootView.findViewById(com.lib.dreampay.R.id.resend_button);
    this.submitButton = rootView.findViewById(com.lib.dreampay.R.id.submit_button);
    this.loadingView = rootView.findViewById(com.lib.dreampay.R.id.loading_view);
    // Each alias must come after the field it copies. Java rejects reading a blank final field
    // before it is assigned, so moving this above the mobile_number_text lookup does not compile.
    this.mobileNumberView = mobileNumberText;
    this.otpInputLayout = otpLayout;
    this.inputGroup = rootView.findViewById(com.lib.dreampay.R.id.input_group);
    // verifyButton is submitButton, so a click listener set through one name replaces any set
    // through the other.
    this.verifyButton = submitButton;
    // If the layout lacks tv_pay_later_due_date or tnc_view, findViewById leaves that field null
    // rather than throwing.
    this.tvPayLaterDueDate = rootView.findViewById(com.lib.dreampay.R.id.tv_pay_later_due_date);
    this.tncView = rootView.findViewById(com.lib.dreampay.R.id.tnc_view);
    this.resendGroup = resendPrompt;
    this.timerGroup = timerLayout;
    this.loadingIndicator = loadingView;
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static FragmentWalletVerifyCredentialBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching is handled separately.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_fragment_wallet_verify, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) parent.addView(root);
    // Throws ClassCastException unless the root is a LinearLayout.
    return new FragmentWalletVerifyCredentialBinding((android.widget.LinearLayout) root);
  }
}
