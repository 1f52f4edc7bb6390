/*
 * Click listener that forwards every click to a static ReactExoplayerView method with the player
 * stored at construction, and the clicked View is ignored.
 */
package o;

import android.view.View;

import com.brentvatne.exoplayer.ReactExoplayerView;

public final class PlayerCallbackClickListener implements View.OnClickListener {
  public final ReactExoplayerView player;

  public PlayerCallbackClickListener(ReactExoplayerView view) {
    player = view;
  }

  @Override
  public final void onClick(View view) {
    ReactExoplayerView.FloatingActionButtonContentKtFloatingActionButtonContent41111(player);
  }
}
