/*
 * Binds a loading sheet's progress bar and message text from its LinearLayout root. The
 * one-argument inflate passes no parent and never attaches. The three-argument form attaches only
 * when asked. Both end in bind, which casts the root.
 */
package o;

// Generated-code stand-in (view binding): inflates layout/dpay_bottom_sheet_loading and holds the views the code uses.
public final class DpayBottomSheetLoadingBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.ProgressBar loadingProgress;
  public final android.widget.TextView loadingMessage;
  private DpayBottomSheetLoadingBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.loadingProgress = rootView.findViewById(com.lib.dreampay.R.id.loading_progress);
    // A missing id leaves the field null, because findViewById returns null, and the problem shows
    // only when the field is used.
    this.loadingMessage = rootView.findViewById(com.lib.dreampay.R.id.loading_message);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public android.widget.LinearLayout rootLayout() { return rootView; }
  public static DpayBottomSheetLoadingBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static DpayBottomSheetLoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the root take layout params from a given parent before the
    // optional add.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_bottom_sheet_loading, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  public static DpayBottomSheetLoadingBinding bind(android.view.View rootView) { return new DpayBottomSheetLoadingBinding((android.widget.LinearLayout) rootView); }
  /**
   * An alias of the three-argument inflate.
   */
  public static DpayBottomSheetLoadingBinding inflateLayout(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) { return inflate(inflater, parent, attach); }
}
