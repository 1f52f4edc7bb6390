/*
 * Binds the UPI collect content layout. inflate builds the view tree and bind casts its root to
 * LinearLayout. The constructor then finds the UPI id field and its TextInputLayout by id, and
 * binds the included health banner as its own HealthLayoutBinding.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_upi_collect_content and holds the views the code uses.
public final class UpiCollectContentBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final com.google.android.material.textfield.TextInputLayout upiIdLayout;
  public final com.google.android.material.textfield.TextInputEditText upiIdInput;
  public final com.lib.dreampay.databinding.HealthLayoutBinding healthBanner;
  private UpiCollectContentBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.upiIdLayout = rootView.findViewById(com.lib.dreampay.R.id.upi_id_layout);
    this.upiIdInput = rootView.findViewById(com.lib.dreampay.R.id.upi_id_input);
    // The banner is an included layout, so the view with the include's id is handed to
    // HealthLayoutBinding.bind, which looks up the banner's own children.
    this.healthBanner = com.lib.dreampay.databinding.HealthLayoutBinding.bind(rootView.findViewById(com.lib.dreampay.R.id.health_banner));
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static UpiCollectContentBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static UpiCollectContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, comes back for bind. Attaching, when
    // asked, is done by hand on the next line.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_upi_collect_content, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  public static UpiCollectContentBinding bind(android.view.View rootView) { return new UpiCollectContentBinding((android.widget.LinearLayout) rootView); }
}
