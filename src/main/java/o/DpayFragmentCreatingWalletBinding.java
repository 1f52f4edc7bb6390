/*
 * Binds a title, an amount, a progress bar and a loading message from a LinearLayout root, each
 * found by id once. There is no bind method: the three-argument inflate builds the binding itself
 * after the optional attach, so this class cannot wrap a view that was inflated elsewhere.
 */
package o;

// Generated-code stand-in (view binding): inflates layout/dpay_fragment_creating_wallet (the wallet onboarding
// screen's creating step) and holds the views the code uses.
public final class DpayFragmentCreatingWalletBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.TextView titleText;
  public final android.widget.TextView amountView;
  public final android.widget.ProgressBar loadingIndicator;
  public final android.widget.TextView loadingMessage;
  private DpayFragmentCreatingWalletBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.titleText = rootView.findViewById(com.lib.dreampay.R.id.title_text);
    this.amountView = rootView.findViewById(com.lib.dreampay.R.id.amount_view);
    this.loadingIndicator = rootView.findViewById(com.lib.dreampay.R.id.loading_indicator);
    this.loadingMessage = rootView.findViewById(com.lib.dreampay.R.id.loading_message);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static DpayFragmentCreatingWalletBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_fragment_creating_wallet, parent, false);
    // When attachToParent is set, the parent must not be null. The views are looked up after the
    // add, whichever way the flag is set.
    if (attachToParent) parent.addView(root);
    return new DpayFragmentCreatingWalletBinding((android.widget.LinearLayout) root);
  }
}
