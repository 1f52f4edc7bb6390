/*
 * Binds a form's logo, texts, phone field, sendOtpButton, cancel button and progress bar from a
 * LinearLayout root, each found by id once in the constructor. Only the three-argument inflate
 * exists. It attaches when asked and builds the binding directly, so this class cannot wrap a view
 * that is already inflated.
 */
package o;

// Generated-code stand-in (view binding): inflates layout/dpay_fragment_wallet_link (the wallet link screen's
// credential step) and holds the views the code uses.
public final class DpayFragmentWalletLinkBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.ImageView walletLogo;
  public final android.widget.TextView poweredBy;
  public final android.widget.TextView title;
  /**
   * phone is typed EditText, so the view with id phone must be an EditText or a subclass of it.
   */
  public final android.widget.EditText phone;
  public final android.widget.TextView description;
  public final android.widget.Button sendOtpButton;
  public final android.widget.Button cancelButton;
  public final android.widget.ProgressBar progress;
  private DpayFragmentWalletLinkBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.walletLogo = rootView.findViewById(com.lib.dreampay.R.id.wallet_logo);
    this.poweredBy = rootView.findViewById(com.lib.dreampay.R.id.powered_by);
    this.title = rootView.findViewById(com.lib.dreampay.R.id.title);
    this.phone = rootView.findViewById(com.lib.dreampay.R.id.phone);
    this.description = rootView.findViewById(com.lib.dreampay.R.id.description);
    this.sendOtpButton = rootView.findViewById(com.lib.dreampay.R.id.send_otp_button);
    this.cancelButton = rootView.findViewById(com.lib.dreampay.R.id.cancel_button);
    this.progress = rootView.findViewById(com.lib.dreampay.R.id.progress);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static DpayFragmentWalletLinkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching to a null parent throws
    // NullPointerException on the next line.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_fragment_wallet_link, parent, false);
    if (attachToParent) parent.addView(root);
    return new DpayFragmentWalletLinkBinding((android.widget.LinearLayout) root);
  }
}
