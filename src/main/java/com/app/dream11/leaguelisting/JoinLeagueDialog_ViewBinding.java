/*
 * Binds the join dialog's views into its fields and hooks its two taps: the blocked cash bonus row
 * calls onBlockedClicked and the cash bonus info icon calls onInfoClick. The constructor fills the
 * fields from the dialog's view, and unbind empties them once, after which a second unbind throws.
 */
package com.app.dream11.leaguelisting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.dream11.core.performance.D11RelativeLayoutTracker;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** ButterKnife's binding of the join dialog (what its processor would generate): its views and its two taps. */
public final class JoinLeagueDialog_ViewBinding implements Unbinder {
  private JoinLeagueDialog target;

  /**
   * Each lookup throws if its id is missing from source; the quoted text names the field or method
   * in that error.
   */
  public JoinLeagueDialog_ViewBinding(JoinLeagueDialog target, View source) {
    this.target = target;
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", D11RelativeLayoutTracker.class);
    target.cashbonusTv = Utils.findRequiredViewAsType(source, R.id.cashbonusTv, "field 'cashbonusTv'", TextView.class);
    target.blockedCashbonusTv = Utils.findRequiredViewAsType(source, R.id.blockedCashbonusTv, "field 'blockedCashbonusTv'", TextView.class);
    target.couponsLayout = Utils.findRequiredViewAsType(source, R.id.couponsLayout, "field 'couponsLayout'", ViewGroup.class);
    target.cbBlockedLt = Utils.findRequiredView(source, R.id.cbBlockedLt, "field 'cbBlockedLt' and method 'onBlockedClicked'");
    target.payableAmt = Utils.findRequiredViewAsType(source, R.id.payableAmt, "field 'payableAmt'", TextView.class);
    target.cbBlockedLt.setOnClickListener(view -> target.onBlockedClicked(view));
    // The info icon is not kept in a field; only its tap is forwarded.
    Utils.findRequiredView(source, R.id.cashbonusInfo, "method 'onInfoClick'").setOnClickListener(view -> target.onInfoClick(view));
  }

  @Override
  public void unbind() {
    JoinLeagueDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any later unbind throw.
    this.target = null;
    target.mainView = null;
    target.cashbonusTv = null;
    target.blockedCashbonusTv = null;
    target.couponsLayout = null;
    target.cbBlockedLt = null;
    target.payableAmt = null;
  }
}
