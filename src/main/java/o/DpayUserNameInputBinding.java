/*
 * Binds the user name field, the next button and the remember check box from a LinearLayout root.
 * bindIncluded finds the included root by id user_name_input inside a host view and binds it, so
 * the host must contain that id. inflate attaches only when asked and then calls bind.
 */
package o;

// Generated-code stand-in (view binding): inflates layout/dpay_user_name_input and holds the views the code uses
// (the customer id field, Next, and the remember-id box of the net banking page's login assist).
public final class DpayUserNameInputBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.LinearLayout userNameInput;
  public final com.google.android.material.textfield.TextInputEditText input;
  public final android.widget.Button userNameNext;
  public final android.widget.CheckBox userNameRemember;
  private DpayUserNameInputBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    // userNameInput is the root itself rather than a child looked up by id.
    this.userNameInput = rootView;
    // The field has id user_name_edit, and it is the only text field this binding exposes.
    this.input = rootView.findViewById(com.lib.dreampay.R.id.user_name_edit);
    this.userNameNext = rootView.findViewById(com.lib.dreampay.R.id.user_name_next);
    this.userNameRemember = rootView.findViewById(com.lib.dreampay.R.id.user_name_remember);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static DpayUserNameInputBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static DpayUserNameInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_user_name_input, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  public static DpayUserNameInputBinding bind(android.view.View rootView) { return new DpayUserNameInputBinding((android.widget.LinearLayout) rootView); }
  /**
   * In DpayActivityWebViewBinding's layout, the userName container carries id user_name_input, so
   * passing that binding's root here binds the fields inside it.
   */
  public static DpayUserNameInputBinding bindIncluded(android.view.View root) { return bind(root.findViewById(com.lib.dreampay.R.id.user_name_input)); }
}
