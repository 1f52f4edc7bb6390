/*
 * Binds the toolbar layout. Both inflate overloads end in bind, which casts the root view to
 * LinearLayout and finds the toolbar by its id, so every instance comes through that one path and
 * the private constructor.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_toolbar_layout and holds the views the code uses.
public final class ToolbarLayoutBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final androidx.appcompat.widget.Toolbar toolbar;
  private ToolbarLayoutBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = rootView.findViewById(com.lib.dreampay.R.id.toolbar);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static ToolbarLayoutBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static ToolbarLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here (attach is false), so inflate returns the inflated
    // root itself, which bind needs. The next line then adds it to the parent when the caller
    // asked for that.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_toolbar_layout, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  /**
   * A root that is not a LinearLayout fails this cast with a ClassCastException.
   */
  public static ToolbarLayoutBinding bind(android.view.View rootView) { return new ToolbarLayoutBinding((android.widget.LinearLayout) rootView); }
}
