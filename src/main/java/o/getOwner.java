package o;

// Generated-code stand-in (view binding): inflates layout/activity_wallet and holds the views the code uses.
public final class getOwner implements androidx.viewbinding.ViewBinding {
  private final android.view.ViewGroup rootView;
  public final android.widget.ProgressBar values;
  private getOwner(android.view.ViewGroup rootView) {
    this.rootView = rootView;
    this.values = rootView.findViewById(com.alralin.nonui.R.id.progressBar);
  }
  @Override public android.view.ViewGroup getRoot() { return rootView; }
  public static getOwner inflate(android.view.LayoutInflater inflater) {
    return new getOwner((android.view.ViewGroup) inflater.inflate(com.alralin.nonui.R.layout.activity_wallet, null, false));
  }
  public static getOwner InstrumentAction(android.view.LayoutInflater inflater) { return inflate(inflater); }
}
