/*
 * Binds a CVV entry block made of a Material text field and a submit button. It can be inflated on
 * its own, or built through bind from a view included in another layout, as the CVV fallback step
 * does with its input_layout.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_cvv_input and holds the views the code uses.
public final class CvvInputBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final com.google.android.material.textfield.TextInputEditText cvvEditText;
  public final com.google.android.material.button.MaterialButton submitButton;
  private CvvInputBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    // The CVV text is read from this edit text; its TextInputLayout wrapper, if any, is not held
    // here.
    this.cvvEditText = rootView.findViewById(com.lib.dreampay.R.id.cvv_edit_text);
    // The button is found by cvv_submit_button, so any layout that includes this block must keep
    // that id or the field is null.
    this.submitButton = rootView.findViewById(com.lib.dreampay.R.id.cvv_submit_button);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static CvvInputBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static CvvInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_cvv_input, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  /**
   * Throws ClassCastException unless the view is a LinearLayout. A null view passes the cast, but
   * the constructor's findViewById then throws NullPointerException.
   */
  public static CvvInputBinding bind(android.view.View rootView) { return new CvvInputBinding((android.widget.LinearLayout) rootView); }
}
