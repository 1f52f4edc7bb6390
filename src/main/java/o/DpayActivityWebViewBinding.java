/*
 * Keeps the web page's root FrameLayout and finds its web view, loading overlay and two
 * login-assist containers by id when bound. inflate attaches to the parent only on request and
 * then goes through bind. bind casts the root, so the layout's root must be a FrameLayout.
 */
package o;

// Generated-code stand-in (view binding): inflates layout/dpay_activity_web_view and holds the views the code uses.
public final class DpayActivityWebViewBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.FrameLayout rootView;
  public final com.alralin.webview.AlraLinWebView webView;
  public final android.widget.ProgressBar loadingOverlay;
  /**
   * userName and password are LinearLayouts with the ids that
   * DpayUserNameInputBinding.bindIncluded and DpayPasswordInputBinding.bindIncluded look up, so
   * those bindings reach the fields inside these containers.
   */
  public final android.widget.LinearLayout userName;
  public final android.widget.LinearLayout password;
  private DpayActivityWebViewBinding(android.widget.FrameLayout rootView) {
    this.rootView = rootView;
    this.webView = rootView.findViewById(com.lib.dreampay.R.id.web_view);
    this.loadingOverlay = rootView.findViewById(com.lib.dreampay.R.id.loading_overlay);
    this.userName = rootView.findViewById(com.lib.dreampay.R.id.user_name_input);
    this.password = rootView.findViewById(com.lib.dreampay.R.id.password_input);
  }
  @Override public android.widget.FrameLayout getRoot() { return rootView; }
  /**
   * Returns the same view as getRoot.
   */
  public android.widget.FrameLayout rootLayout() { return rootView; }
  public static DpayActivityWebViewBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static DpayActivityWebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching to a null parent throws
    // NullPointerException on the next line.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_activity_web_view, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  public static DpayActivityWebViewBinding bind(android.view.View rootView) { return new DpayActivityWebViewBinding((android.widget.FrameLayout) rootView); }
  public static DpayActivityWebViewBinding inflateLayout(android.view.LayoutInflater inflater) { return inflate(inflater); }
}
