package o;

// Generated-code stand-in (view binding): inflates layout/dpay_bottom_sheet_dpay and holds the views the code uses.
public final class DpayBottomSheetDpayBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.TextView valueOf;
  public final android.widget.TextView InstrumentAction;
  public final com.google.android.material.button.MaterialButton Instrument;
  public final com.google.android.material.button.MaterialButton $values;
  private DpayBottomSheetDpayBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.valueOf = rootView.findViewById(com.lib.dreampay.R.id.dpay_title);
    this.InstrumentAction = rootView.findViewById(com.lib.dreampay.R.id.dpay_message);
    this.Instrument = rootView.findViewById(com.lib.dreampay.R.id.dpay_primary);
    this.$values = rootView.findViewById(com.lib.dreampay.R.id.dpay_secondary);
  }
  @Override public android.widget.LinearLayout getRoot() { return rootView; }
  public android.widget.LinearLayout Instrument() { return rootView; }
  public static DpayBottomSheetDpayBinding inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static DpayBottomSheetDpayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_bottom_sheet_dpay, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  public static DpayBottomSheetDpayBinding bind(android.view.View rootView) { return new DpayBottomSheetDpayBinding((android.widget.LinearLayout) rootView); }
  public static DpayBottomSheetDpayBinding Instrument(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) { return inflate(inflater, parent, attach); }
}
