/*
 * Holds the add-card form under a ScrollView root: card number, expiry and CVV inputs, a consent
 * view, a nested health banner and a submit button. Each input keeps its TextInputLayout wrapper
 * and its edit field as two separate fields. bind casts the root, and the constructor finds every
 * view by id once.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_fragment_add_card and holds the views the code uses.
public final class FragmentAddCardBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.ScrollView rootView;
  public final com.google.android.material.textfield.TextInputLayout cardLayout;
  public final com.alralin.widgets.DPayEditText cardNumberInput;
  public final com.google.android.material.textfield.TextInputLayout expiryLayout;
  public final com.alralin.ui.commons.SecureEditText validityNumber;
  public final com.google.android.material.textfield.TextInputLayout cvvLayout;
  public final com.alralin.ui.commons.SecureEditText cvvNumber;
  public final com.alralin.ui.widgets.CardConsentView consentView;
  public final com.lib.dreampay.databinding.HealthLayoutBinding healthView;
  public final com.google.android.material.button.MaterialButton submitButton;
  private FragmentAddCardBinding(android.widget.ScrollView rootView) {
    this.rootView = rootView;
    // The wrapper and the field are separate views, so error text set on cardLayout and the text
    // read from cardNumberInput live on different objects.
    this.cardLayout = rootView.findViewById(com.lib.dreampay.R.id.card_layout);
    this.cardNumberInput = rootView.findViewById(com.lib.dreampay.R.id.card_number_input);
    this.expiryLayout = rootView.findViewById(com.lib.dreampay.R.id.expiry_layout);
    // The expiry field is named validityNumber and found by validity_number; its wrapper is
    // expiryLayout.
    this.validityNumber = rootView.findViewById(com.lib.dreampay.R.id.validity_number);
    this.cvvLayout = rootView.findViewById(com.lib.dreampay.R.id.cvv_layout);
    this.cvvNumber = rootView.findViewById(com.lib.dreampay.R.id.cvv_number);
    this.consentView = rootView.findViewById(com.lib.dreampay.R.id.consent_view);
    // health_view must exist and be a LinearLayout. HealthLayoutBinding.bind casts it, and its
    // constructor calls findViewById on it, so a missing view throws NullPointerException.
    this.healthView = com.lib.dreampay.databinding.HealthLayoutBinding.bind(rootView.findViewById(com.lib.dreampay.R.id.health_view));
    this.submitButton = rootView.findViewById(com.lib.dreampay.R.id.submit_button);
  }
  @Override public android.widget.ScrollView getRoot() { return rootView; }
  public static FragmentAddCardBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static FragmentAddCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters; it is not attached here.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_fragment_add_card, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  /**
   * The root must be a ScrollView; any other type throws ClassCastException.
   */
  public static FragmentAddCardBinding bind(android.view.View rootView) { return new FragmentAddCardBinding((android.widget.ScrollView) rootView); }
}
