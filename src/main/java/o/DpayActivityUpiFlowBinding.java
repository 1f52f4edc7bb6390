/*
 * Wraps the layout's inflated root and finds its progress views by id once, at construction. Every
 * inflate path ends in bind, which casts the root to FrameLayout, so a root of any other type
 * fails with ClassCastException.
 */
package o;

// Generated-code stand-in (view binding): inflates layout/dpay_activity_upi_flow and holds the views the code uses.
public final class DpayActivityUpiFlowBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.FrameLayout rootView;
  public final android.widget.ProgressBar loadingView;
  /**
   * Looked up with the same id as loadingView, so both fields refer to one progress bar.
   */
  public final android.widget.ProgressBar loadingIndicator;
  private DpayActivityUpiFlowBinding(android.widget.FrameLayout rootView) {
    this.rootView = rootView;
    this.loadingView = rootView.findViewById(com.lib.dreampay.R.id.loading_view);
    this.loadingIndicator = rootView.findViewById(com.lib.dreampay.R.id.loading_view);
  }
  @Override public android.widget.FrameLayout getRoot() { return rootView; }
  /**
   * Returns the same view as getRoot.
   */
  public android.widget.FrameLayout rootLayout() { return rootView; }
  public static DpayActivityUpiFlowBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static DpayActivityUpiFlowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The root is added to it on the next line
    // when attachToParent is set, which then needs a non-null parent.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_activity_upi_flow, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  public static DpayActivityUpiFlowBinding bind(android.view.View rootView) { return new DpayActivityUpiFlowBinding((android.widget.FrameLayout) rootView); }
  /**
   * An alias of the one-argument inflate, which passes no parent and never attaches.
   */
  public static DpayActivityUpiFlowBinding inflateLayout(android.view.LayoutInflater inflater) { return inflate(inflater); }
}
