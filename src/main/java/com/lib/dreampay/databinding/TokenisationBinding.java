/*
 * Binds the tokenisation bottom sheet under a LinearLayout root. It holds a header with a
 * know-more icon, a RecyclerView of messages, and three Material buttons for the primary action,
 * know more and cancel. inflate or bind creates the binding, and the constructor finds each view
 * once by id.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_bottom_sheet_tokenisation and holds the views the code uses.
public final class TokenisationBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.TextView headerTextView;
  public final android.widget.ImageView knowMoreIconView;
  public final androidx.recyclerview.widget.RecyclerView messagesList;
  public final com.google.android.material.button.MaterialButton primaryButton;
  public final com.google.android.material.button.MaterialButton knowMoreButton;
  public final com.google.android.material.button.MaterialButton cancelButton;
  private TokenisationBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.headerTextView = rootView.findViewById(com.lib.dreampay.R.id.header_text_view);
    // The know-more icon and the know-more button are separate views with separate ids, so a
    // listener on one does not cover the other.
    this.knowMoreIconView = rootView.findViewById(com.lib.dreampay.R.id.know_more_icon_view);
    // Only the RecyclerView is held; its items are bound elsewhere.
    this.messagesList = rootView.findViewById(com.lib.dreampay.R.id.messages_list);
    this.primaryButton = rootView.findViewById(com.lib.dreampay.R.id.primary_button);
    this.knowMoreButton = rootView.findViewById(com.lib.dreampay.R.id.know_more_button);
    this.cancelButton = rootView.findViewById(com.lib.dreampay.R.id.cancel_button);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static TokenisationBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static TokenisationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; the sheet's root is attached below only on request.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_bottom_sheet_tokenisation, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  /**
   * Throws ClassCastException unless the view is a LinearLayout.
   */
  public static TokenisationBinding bind(android.view.View rootView) { return new TokenisationBinding((android.widget.LinearLayout) rootView); }
}
