/*
 * Binds an item layout that shows one app name in a TextView under a LinearLayout root.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_item_upi_app and holds the views the code uses.
public final class ItemUpiAppBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.TextView appName;
  private ItemUpiAppBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.appName = rootView.findViewById(com.lib.dreampay.R.id.app_name);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static ItemUpiAppBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  /**
   * For RecyclerView rows, pass the parent with attachToParent false. The RecyclerView adds the
   * row itself, and the parent keeps the row's layout_ sizes.
   */
  public static ItemUpiAppBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_item_upi_app, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  /**
   * The root must be a LinearLayout, or the cast throws ClassCastException.
   */
  public static ItemUpiAppBinding bind(android.view.View rootView) { return new ItemUpiAppBinding((android.widget.LinearLayout) rootView); }
}
