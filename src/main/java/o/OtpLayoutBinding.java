/*
 * Binds the OTP bottom sheet layout. It inflates the layout, keeps its root LinearLayout, and
 * looks up the OTP helper view by id once, when the binding is constructed.
 */
package o;

// Generated-code stand-in (view binding): inflates layout/dpay_bottom_sheet_otp and holds the views the code uses.
public final class OtpLayoutBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final com.alralin.cards.otp.OTPHelperView otpView;
  private OtpLayoutBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById returns null when the layout has no otp_view, and otpView then stays null.
    this.otpView = rootView.findViewById(com.lib.dreampay.R.id.otp_view);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static OtpLayoutBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static OtpLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, the view is added to
    // parent afterwards, so that case needs a non-null parent.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_bottom_sheet_otp, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  /**
   * The cast requires the root to be a LinearLayout; any other view type throws
   * ClassCastException.
   */
  public static OtpLayoutBinding bind(android.view.View rootView) { return new OtpLayoutBinding((android.widget.LinearLayout) rootView); }
}
