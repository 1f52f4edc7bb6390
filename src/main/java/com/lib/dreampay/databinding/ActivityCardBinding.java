/*
 * Gives the card screen's code direct access to its views. inflate creates the view tree, bind
 * casts the root to LinearLayout, and the constructor finds each child by id once. Callers then
 * read final fields instead of searching the tree again, and the toolbar's children are reached
 * through a nested binding.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_activity_card and holds the views the code uses.
public final class ActivityCardBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final com.lib.dreampay.databinding.ToolbarLayoutBinding toolbarLayout;
  public final android.widget.FrameLayout fragmentContainer;
  private ActivityCardBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    // The toolbar_layout view goes to the nested binding's bind, so the toolbar's own children are
    // read through toolbarLayout, not from this class.
    this.toolbarLayout = com.lib.dreampay.databinding.ToolbarLayoutBinding.bind(rootView.findViewById(com.lib.dreampay.R.id.toolbar_layout));
    this.fragmentContainer = rootView.findViewById(com.lib.dreampay.R.id.fragment_container);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static ActivityCardBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static ActivityCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is left to
    // the next line, so the root is added at most once.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_activity_card, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    // The one-argument inflate passes null and false, so it never reaches this.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  /**
   * Throws ClassCastException unless the view is a LinearLayout.
   */
  public static ActivityCardBinding bind(android.view.View rootView) { return new ActivityCardBinding((android.widget.LinearLayout) rootView); }
}
