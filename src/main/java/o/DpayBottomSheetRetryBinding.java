package o;

// Generated-code stand-in (view binding): inflates layout/dpay_bottom_sheet_retry (the wallet onboarding screen's
// retry sheet) and holds the views the code uses.
public final class DpayBottomSheetRetryBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.Button retryButton;
  private DpayBottomSheetRetryBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.retryButton = rootView.findViewById(com.lib.dreampay.R.id.retry_button);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static DpayBottomSheetRetryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_bottom_sheet_retry, parent, false);
    if (attachToParent) parent.addView(root);
    return new DpayBottomSheetRetryBinding((android.widget.LinearLayout) root);
  }
}
