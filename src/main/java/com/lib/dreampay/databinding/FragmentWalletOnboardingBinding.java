/*
 * Binds the OTP step of wallet onboarding under a LinearLayout root. Its views are a close button,
 * an OTP label and Material input layout, a timer text with a resend button, and a progress bar
 * next to the verify button. The only entry point is the three-argument inflate, which builds the
 * binding directly.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_fragment_wallet_onboarding (the wallet onboarding
// screen's OTP step) and holds the views the code uses.
public final class FragmentWalletOnboardingBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.ImageButton closeButton;
  public final android.widget.TextView otpLabel;
  public final com.google.android.material.textfield.TextInputLayout otpInputLayout;
  public final android.widget.TextView timerText;
  public final android.widget.Button resendButton;
  public final android.widget.ProgressBar progressView;
  public final android.widget.Button verifyButton;
  private FragmentWalletOnboardingBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.closeButton = rootView.findViewById(com.lib.dreampay.R.id.close_button);
    this.otpLabel = rootView.findViewById(com.lib.dreampay.R.id.otp_label);
    // Only the TextInputLayout wrapper is held. The OTP text is reached through its getEditText,
    // which returns null if the layout holds no edit text.
    this.otpInputLayout = rootView.findViewById(com.lib.dreampay.R.id.otp_input_layout);
    // The timer is a plain TextView; whatever counts down must set its text, since this binding
    // runs no timer.
    this.timerText = rootView.findViewById(com.lib.dreampay.R.id.timer_text);
    this.resendButton = rootView.findViewById(com.lib.dreampay.R.id.resend_button);
    this.progressView = rootView.findViewById(com.lib.dreampay.R.id.progress_view);
    this.verifyButton = rootView.findViewById(com.lib.dreampay.R.id.verify_button);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static FragmentWalletOnboardingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is attached on the next line, if at
    // all.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_fragment_wallet_onboarding, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) parent.addView(root);
    // The layout root must be a LinearLayout, or the cast throws ClassCastException.
    return new FragmentWalletOnboardingBinding((android.widget.LinearLayout) root);
  }
}
