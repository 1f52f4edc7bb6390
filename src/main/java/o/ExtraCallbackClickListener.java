/*
 * Click listener that hands each click to ReactExoplayerView.extraCallback with the player stored
 * at construction, ignoring the clicked view.
 */
package o;

import android.view.View;

import com.brentvatne.exoplayer.ReactExoplayerView;

public final class ExtraCallbackClickListener implements View.OnClickListener {
  public final ReactExoplayerView player;

  public ExtraCallbackClickListener(ReactExoplayerView player) {
    this.player = player;
  }

  @Override
  public final void onClick(View view) {
    ReactExoplayerView.extraCallback(player);
  }
}
