/*
 * Binds the link step's views under a LinearLayout root. Most field names differ from the ids they
 * are found by, so each field's lookup shows which view it really holds. Only the three-argument
 * inflate exists, and it calls the constructor directly.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_fragment_wallet_link (the link step, here the pay-later
// screen's: the partner's logo, its name, the customer's number, Link and Cancel) and holds the views the code uses.
public final class FragmentWalletCredentialInputBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.ImageView logoImage;
  public final android.widget.TextView linkWalletText;
  public final android.widget.TextView phoneText;
  public final android.widget.TextView descText;
  public final android.widget.Button linkButton;
  public final android.widget.Button cancelButton;
  public final android.widget.ProgressBar progressBar;
  private FragmentWalletCredentialInputBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    // The logo comes from wallet_logo, the title text from title and the description from
    // description.
    this.logoImage = rootView.findViewById(com.lib.dreampay.R.id.wallet_logo);
    this.linkWalletText = rootView.findViewById(com.lib.dreampay.R.id.title);
    this.phoneText = rootView.findViewById(com.lib.dreampay.R.id.phone);
    this.descText = rootView.findViewById(com.lib.dreampay.R.id.description);
    // linkButton is the view with id send_otp_button; renaming either the field or the id needs
    // the other side checked.
    this.linkButton = rootView.findViewById(com.lib.dreampay.R.id.send_otp_button);
    this.cancelButton = rootView.findViewById(com.lib.dreampay.R.id.cancel_button);
    // progressBar is found by the generic id progress, so the layout must not use that id twice.
    this.progressBar = rootView.findViewById(com.lib.dreampay.R.id.progress);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static FragmentWalletCredentialInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout parameters; attaching is left to the next line.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_fragment_wallet_link, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) parent.addView(root);
    // Throws ClassCastException unless the root is a LinearLayout.
    return new FragmentWalletCredentialInputBinding((android.widget.LinearLayout) root);
  }
}
