/*
 * Binds the password field, its visibility toggle and the login button from a LinearLayout root.
 * bindIncluded lets a host layout that includes this one find the included root under id
 * password_input and pass it to bind. Otherwise inflate and bind work like the other bindings
 * here, casting the root to LinearLayout.
 */
package o;

// Generated-code stand-in (view binding): inflates layout/dpay_password_input and holds the views the code uses
// (the password field, its show/hide toggle and Login of the net banking page's login assist).
public final class DpayPasswordInputBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.LinearLayout passwordInput;
  public final com.google.android.material.textfield.TextInputEditText input;
  public final com.google.android.material.textfield.TextInputEditText passwordEdit;
  public final android.widget.ImageView passwordVisibility;
  public final android.widget.Button passwordLogin;
  private DpayPasswordInputBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    // passwordInput is the root itself, not a child looked up by id.
    this.passwordInput = rootView;
    this.input = rootView.findViewById(com.lib.dreampay.R.id.password_edit);
    // input and passwordEdit are two names for one field, so text or listeners set through either
    // one reach the same view.
    this.passwordEdit = this.input;
    this.passwordVisibility = rootView.findViewById(com.lib.dreampay.R.id.password_visibility);
    this.passwordLogin = rootView.findViewById(com.lib.dreampay.R.id.password_login);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static DpayPasswordInputBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static DpayPasswordInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_password_input, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  public static DpayPasswordInputBinding bind(android.view.View rootView) { return new DpayPasswordInputBinding((android.widget.LinearLayout) rootView); }
  /**
   * root is the host view; in DpayActivityWebViewBinding's layout the password container carries
   * id password_input, so that binding's root can be passed here.
   */
  public static DpayPasswordInputBinding bindIncluded(android.view.View root) { return bind(root.findViewById(com.lib.dreampay.R.id.password_input)); }
}
