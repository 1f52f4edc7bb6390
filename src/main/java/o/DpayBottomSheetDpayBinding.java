/*
 * Binds a sheet's title, message and two Material buttons inside a LinearLayout root, each found
 * by id once when bound. Both inflate overloads and inflateLayout reach bind, so the cast of the
 * root to LinearLayout applies on every path.
 */
package o;

// Generated-code stand-in (view binding): inflates layout/dpay_bottom_sheet_dpay and holds the views the code uses.
public final class DpayBottomSheetDpayBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.TextView dpayTitle;
  public final android.widget.TextView dpayMessage;
  /**
   * dpayPrimary and dpaySecondary are typed MaterialButton, so the views with those ids must be
   * MaterialButtons, or the assignment fails with ClassCastException.
   */
  public final com.google.android.material.button.MaterialButton dpayPrimary;
  public final com.google.android.material.button.MaterialButton dpaySecondary;
  private DpayBottomSheetDpayBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.dpayTitle = rootView.findViewById(com.lib.dreampay.R.id.dpay_title);
    this.dpayMessage = rootView.findViewById(com.lib.dreampay.R.id.dpay_message);
    this.dpayPrimary = rootView.findViewById(com.lib.dreampay.R.id.dpay_primary);
    this.dpaySecondary = rootView.findViewById(com.lib.dreampay.R.id.dpay_secondary);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public android.widget.LinearLayout rootLayout() { return rootView; }
  public static DpayBottomSheetDpayBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static DpayBottomSheetDpayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is added to it afterwards, and
    // only when attachToParent is set.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_bottom_sheet_dpay, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  public static DpayBottomSheetDpayBinding bind(android.view.View rootView) { return new DpayBottomSheetDpayBinding((android.widget.LinearLayout) rootView); }
  /**
   * Same as the three-argument inflate; when attach is true, the parent must be non-null.
   */
  public static DpayBottomSheetDpayBinding inflateLayout(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) { return inflate(inflater, parent, attach); }
}
