/*
 * Inflates the wallet screen's layout without a parent and keeps its root and progress bar, the
 * bar looked up once by id when the binding is made.
 */
package o;

// Generated-code stand-in (view binding): inflates layout/activity_wallet and holds the views the code uses.
public final class WalletActivityBinding implements androidx.viewbinding.ViewBinding {
  private final android.view.ViewGroup rootView;
  public final android.widget.ProgressBar progressBar;
  private WalletActivityBinding(android.view.ViewGroup rootView) {
    this.rootView = rootView;
    // findViewById returns null when the layout has no view with this id.
    this.progressBar = rootView.findViewById(com.alralin.nonui.R.id.progressBar);
  }
  @Override public android.view.ViewGroup getRoot() { return rootView; }
  public static WalletActivityBinding inflate(android.view.LayoutInflater inflater) {
    // The cast requires the layout's root to be a ViewGroup; with no parent, the root's XML layout
    // params are not applied.
    return new WalletActivityBinding((android.view.ViewGroup) inflater.inflate(com.alralin.nonui.R.layout.activity_wallet, null, false));
  }
  public static WalletActivityBinding InstrumentAction(android.view.LayoutInflater inflater) { return inflate(inflater); }
}
