/*
 * Binds the UPI intent step: a collect section with an input block and a RecyclerView for apps,
 * under a LinearLayout root. The input block's own views are reached through the nested
 * UpiCollectInputBinding.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_fragment_upi_intent and holds the views the code uses.
public final class FragmentUpiIntentBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.LinearLayout collectSection;
  public final com.lib.dreampay.databinding.UpiCollectInputBinding upiCollectLayout;
  public final androidx.recyclerview.widget.RecyclerView appList;
  private FragmentUpiIntentBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    // collectSection and upiCollectLayout are found by their own ids. The section is kept as a
    // plain LinearLayout, while the input view is handed to the nested binding.
    this.collectSection = rootView.findViewById(com.lib.dreampay.R.id.collect_section);
    this.upiCollectLayout = com.lib.dreampay.databinding.UpiCollectInputBinding.bind(rootView.findViewById(com.lib.dreampay.R.id.upi_collect_layout));
    // Only the RecyclerView itself is held; its rows are bound elsewhere.
    this.appList = rootView.findViewById(com.lib.dreampay.R.id.app_list);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static FragmentUpiIntentBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static FragmentUpiIntentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and attaching happens separately below.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_fragment_upi_intent, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  /**
   * Throws ClassCastException unless the view is a LinearLayout.
   */
  public static FragmentUpiIntentBinding bind(android.view.View rootView) { return new FragmentUpiIntentBinding((android.widget.LinearLayout) rootView); }
}
