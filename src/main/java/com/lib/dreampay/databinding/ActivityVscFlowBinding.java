/*
 * Gives a flow screen with a FrameLayout root its views. These are a loading panel and a success
 * panel, a status text, a container for CVV input, a progress bar and a footer text. bind wraps
 * the inflated root, and the constructor finds each child by id once.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_activity_vsc_flow and holds the views the code uses.
public final class ActivityVscFlowBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.FrameLayout rootView;
  public final android.widget.LinearLayout loadingView;
  public final android.widget.TextView statusText;
  public final android.widget.LinearLayout successView;
  public final android.widget.FrameLayout cvvContainer;
  public final android.widget.ProgressBar progressView;
  public final android.widget.TextView footerText;
  /**
   * If an id is absent from the layout, findViewById returns null and the field stays null rather
   * than the lookup throwing.
   */
  private ActivityVscFlowBinding(android.widget.FrameLayout rootView) {
    this.rootView = rootView;
    this.loadingView = rootView.findViewById(com.lib.dreampay.R.id.loading_view);
    this.statusText = rootView.findViewById(com.lib.dreampay.R.id.status_text);
    this.successView = rootView.findViewById(com.lib.dreampay.R.id.success_view);
    // cvvContainer is a FrameLayout, so other content can be placed into it at run time.
    this.cvvContainer = rootView.findViewById(com.lib.dreampay.R.id.cvv_container);
    this.progressView = rootView.findViewById(com.lib.dreampay.R.id.progress_view);
    this.footerText = rootView.findViewById(com.lib.dreampay.R.id.footer_text);
  }
  @Override public android.widget.FrameLayout getRoot() { return rootView; }
  public static ActivityVscFlowBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static ActivityVscFlowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching happens on the next line.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_activity_vsc_flow, parent, false);
    // Calling with attachToParent true and parent null throws NullPointerException.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  /**
   * The root must be a FrameLayout, unlike most bindings here, which cast to LinearLayout; any
   * other type throws ClassCastException.
   */
  public static ActivityVscFlowBinding bind(android.view.View rootView) { return new ActivityVscFlowBinding((android.widget.FrameLayout) rootView); }
}
