package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_fragment_wallet_verify (the wallet link screen's OTP
// step) and holds the views the code uses.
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
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static FragmentWalletVerifyCredentialBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_fragment_wallet_verify, parent, false);
    if (attachToParent) parent.addView(root);
    return new FragmentWalletVerifyCredentialBinding((android.widget.LinearLayout) root);
  }
}
