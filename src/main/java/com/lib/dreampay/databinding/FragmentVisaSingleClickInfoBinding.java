/*
 * Binds an info step made of an intro text and a terms view under a LinearLayout root. The terms
 * view is typed as HyperLinkTextView, not a plain TextView, so its own methods are reachable
 * without a cast.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_fragment_visa_single_click_info and holds the views the code uses.
public final class FragmentVisaSingleClickInfoBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.TextView introText;
  /**
   * Found by terms_link; the field type must match the view class declared in the layout, or the
   * lookup throws ClassCastException.
   */
  public final com.alralin.ui.commons.HyperLinkTextView termsLink;
  private FragmentVisaSingleClickInfoBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.introText = rootView.findViewById(com.lib.dreampay.R.id.intro_text);
    this.termsLink = rootView.findViewById(com.lib.dreampay.R.id.terms_link);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static FragmentVisaSingleClickInfoBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static FragmentVisaSingleClickInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters; nothing is attached here.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_fragment_visa_single_click_info, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  /**
   * The root must be a LinearLayout, or the cast throws ClassCastException.
   */
  public static FragmentVisaSingleClickInfoBinding bind(android.view.View rootView) { return new FragmentVisaSingleClickInfoBinding((android.widget.LinearLayout) rootView); }
}
