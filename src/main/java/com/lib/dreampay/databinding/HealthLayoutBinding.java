/*
 * Binds the health banner: an icon and a message text inside a LinearLayout root, which also
 * serves as healthContainer. The add-card form builds it through bind from its included
 * health_view.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_health_layout and holds the views the code uses.
public final class HealthLayoutBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.LinearLayout healthContainer;
  public final android.widget.ImageView healthIcon;
  public final android.widget.TextView healthMessage;
  public final android.widget.TextView healthText;
  private HealthLayoutBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    // healthContainer is the root itself, so hiding it hides the whole banner.
    this.healthContainer = rootView;
    this.healthIcon = rootView.findViewById(com.lib.dreampay.R.id.health_icon);
    this.healthMessage = rootView.findViewById(com.lib.dreampay.R.id.health_message);
    // Uses the same id as healthMessage, so both fields hold the same TextView, and text set
    // through one shows through the other.
    this.healthText = rootView.findViewById(com.lib.dreampay.R.id.health_message);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static HealthLayoutBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static HealthLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; the root is not attached here.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_health_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  /**
   * A non-LinearLayout throws ClassCastException. A null view passes the cast, but then throws
   * NullPointerException in the constructor.
   */
  public static HealthLayoutBinding bind(android.view.View rootView) { return new HealthLayoutBinding((android.widget.LinearLayout) rootView); }
}
