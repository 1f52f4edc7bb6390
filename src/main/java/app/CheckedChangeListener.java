/*
 * Forwards each checked-state change of a compound button, together with the stored owner, to the
 * static invokeSuspend method.
 */
package app;

import android.widget.CompoundButton;

import so.plotline.insights.OptionModals.a;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final a owner;

  public CheckedChangeListener(a owner) {
    this.owner = owner;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    a.invokeSuspend(owner, isChecked);
  }
}
