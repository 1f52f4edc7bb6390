/*
 * Binds the CVV fallback step: a close button above an included CVV entry block. The block is
 * wrapped by CvvInputBinding, so its text field and submit button are read as
 * inputLayout.cvvEditText and inputLayout.submitButton.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_fragment_cvv_fallback_sfa and holds the views the code uses.
public final class FragmentCvvFallbackSfaBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.ImageButton closeButton;
  public final com.lib.dreampay.databinding.CvvInputBinding inputLayout;
  private FragmentCvvFallbackSfaBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.closeButton = rootView.findViewById(com.lib.dreampay.R.id.close_button);
    // input_layout must exist and be a LinearLayout. CvvInputBinding.bind casts it, and a null
    // view makes its constructor throw NullPointerException.
    this.inputLayout = com.lib.dreampay.databinding.CvvInputBinding.bind(rootView.findViewById(com.lib.dreampay.R.id.input_layout));
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static FragmentCvvFallbackSfaBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static FragmentCvvFallbackSfaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; the root is added below, if at all.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_fragment_cvv_fallback_sfa, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  /**
   * A root that is not a LinearLayout throws ClassCastException.
   */
  public static FragmentCvvFallbackSfaBinding bind(android.view.View rootView) { return new FragmentCvvFallbackSfaBinding((android.widget.LinearLayout) rootView); }
}
