/*
 * Binds a collect form's submit button and, through UpiCollectContentBinding, the nested view with
 * id content. inflate attaches only on request and then calls bind. bind casts the root to
 * LinearLayout and builds the nested binding at once.
 */
package o;

// Generated-code stand-in (view binding): inflates layout/dpay_fragment_upi_collect and holds the views the code uses.
public final class DpayFragmentUpiCollectBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final com.lib.dreampay.databinding.UpiCollectContentBinding content;
  public final com.google.android.material.button.MaterialButton submitButton;
  private DpayFragmentUpiCollectBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    // The nested binding is built at bind time, and UpiCollectContentBinding.bind receives
    // whatever findViewById returns for id content.
    this.content = com.lib.dreampay.databinding.UpiCollectContentBinding.bind(rootView.findViewById(com.lib.dreampay.R.id.content));
    this.submitButton = rootView.findViewById(com.lib.dreampay.R.id.submit_button);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public static DpayFragmentUpiCollectBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static DpayFragmentUpiCollectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_fragment_upi_collect, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  public static DpayFragmentUpiCollectBinding bind(android.view.View rootView) { return new DpayFragmentUpiCollectBinding((android.widget.LinearLayout) rootView); }
}
