/*
 * Binds the wallet onboarding success step under a ScrollView root. Its views include a close
 * button, balance texts with a winnings row, a description, a section heading over a RecyclerView,
 * a store row and download, store and done buttons. StoreInfo is a small nested binding: it takes
 * the store_info row and finds its action_button inside that row only. Only the three-argument
 * inflate exists, and it calls the constructor directly, since there is no bind method.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_fragment_create_wallet_success (the wallet onboarding
// screen's success step) and holds the views the code uses; storeInfo is the wallet app's store row.
public final class FragmentCreateWalletSuccessBinding implements androidx.viewbinding.ViewBinding {
  /** The store row's binding. */
  public static final class StoreInfo {
    public final android.widget.LinearLayout root;
    public final android.widget.Button actionButton;
    /**
     * Package-private, so only this binding builds it. root must be non-null, or findViewById
     * throws NullPointerException.
     */
    StoreInfo(android.widget.LinearLayout root) {
      this.root = root;
      // The search is scoped to the row, so an action_button elsewhere on the screen is not picked
      // up.
      this.actionButton = root.findViewById(com.lib.dreampay.R.id.action_button);
    }
  }

  private final android.widget.ScrollView rootView;
  public final android.widget.ImageButton closeButton;
  public final android.widget.TextView balanceTitleText;
  public final android.widget.TextView balanceText;
  /**
   * The winnings row is held as its own LinearLayout, apart from winningText and jitBalanceText,
   * which are looked up by their own ids.
   */
  public final android.widget.LinearLayout jitWinningsRow;
  public final android.widget.TextView winningText;
  public final android.widget.TextView jitBalanceText;
  public final android.widget.TextView bonusText;
  public final android.widget.TextView descriptionText;
  public final android.widget.TextView sectionHeading;
  public final androidx.recyclerview.widget.RecyclerView subSectionList;
  public final StoreInfo storeInfo;
  public final android.widget.Button downloadButton;
  public final android.widget.Button playStoreButton;
  public final android.widget.Button doneButton;
  private FragmentCreateWalletSuccessBinding(android.widget.ScrollView rootView) {
    this.rootView = rootView;
    this.closeButton = rootView.findViewById(com.lib.dreampay.R.id.close_button);
    this.balanceTitleText = rootView.findViewById(com.lib.dreampay.R.id.balance_title_text);
    this.balanceText = rootView.findViewById(com.lib.dreampay.R.id.balance_text);
    this.jitWinningsRow = rootView.findViewById(com.lib.dreampay.R.id.jit_winnings_row);
    this.winningText = rootView.findViewById(com.lib.dreampay.R.id.winning_text);
    this.jitBalanceText = rootView.findViewById(com.lib.dreampay.R.id.jit_balance_text);
    this.bonusText = rootView.findViewById(com.lib.dreampay.R.id.bonus_text);
    this.descriptionText = rootView.findViewById(com.lib.dreampay.R.id.description_text);
    this.sectionHeading = rootView.findViewById(com.lib.dreampay.R.id.section_heading);
    this.subSectionList = rootView.findViewById(com.lib.dreampay.R.id.sub_section_list);
    // store_info must exist and be a LinearLayout. Otherwise the StoreInfo constructor throws
    // NullPointerException or the call throws ClassCastException.
    this.storeInfo = new StoreInfo(rootView.findViewById(com.lib.dreampay.R.id.store_info));
    this.downloadButton = rootView.findViewById(com.lib.dreampay.R.id.download_button);
    this.playStoreButton = rootView.findViewById(com.lib.dreampay.R.id.play_store_button);
    this.doneButton = rootView.findViewById(com.lib.dreampay.R.id.done_button);
  }
  @Override public android.widget.ScrollView getRoot() { return rootView; }
  public static FragmentCreateWalletSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters only; attaching is decided on the next line.
    android.view.View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_fragment_create_wallet_success, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) parent.addView(root);
    // Throws ClassCastException unless the layout root is a ScrollView.
    return new FragmentCreateWalletSuccessBinding((android.widget.ScrollView) root);
  }
}
