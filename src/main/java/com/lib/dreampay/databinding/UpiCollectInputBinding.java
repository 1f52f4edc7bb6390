/*
 * Binds the UPI collect input layout: a plain EditText for the VPA and an included health layout.
 * inflate ends in bind, which casts the root to LinearLayout before the constructor looks the
 * views up by id.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_upi_collect_input and holds the views the code uses.
public final class UpiCollectInputBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.EditText inputVpa;
  public final com.lib.dreampay.databinding.HealthLayoutBinding healthLayout;
  private UpiCollectInputBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.inputVpa = rootView.findViewById(com.lib.dreampay.R.id.input_vpa);
    // The include's view goes to HealthLayoutBinding.bind, so the health layout's children are
    // reached through that nested binding.
    this.healthLayout = com.lib.dreampay.databinding.HealthLayoutBinding.bind(rootView.findViewById(com.lib.dreampay.R.id.health_layout));
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static UpiCollectInputBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static UpiCollectInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind casts. The parent is
    // joined afterwards only when attachToParent is true.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_upi_collect_input, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  public static UpiCollectInputBinding bind(android.view.View rootView) { return new UpiCollectInputBinding((android.widget.LinearLayout) rootView); }
}
