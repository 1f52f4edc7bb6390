/*
 * Binds a single-message item layout: a LinearLayout root with one TextView.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_item_tokenisation_message and holds the views the code uses.
public final class ItemTokenisationMessageBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.TextView message;
  private ItemTokenisationMessageBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    // The field is named message, but the view is found by message_text.
    this.message = rootView.findViewById(com.lib.dreampay.R.id.message_text);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static ItemTokenisationMessageBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static ItemTokenisationMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The parent gives the item its layout parameters; attaching is left to the next line.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_item_tokenisation_message, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  /**
   * Throws ClassCastException unless the view is a LinearLayout.
   */
  public static ItemTokenisationMessageBinding bind(android.view.View rootView) { return new ItemTokenisationMessageBinding((android.widget.LinearLayout) rootView); }
}
