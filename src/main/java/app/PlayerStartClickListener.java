/*
 * Click listener that passes the ReactExoplayerView given at construction to a static
 * ReactExoplayerView method on every click, whichever view was clicked.
 */
package app;

import android.view.View;

import com.brentvatne.exoplayer.ReactExoplayerView;

public final class PlayerStartClickListener implements View.OnClickListener {
    public final ReactExoplayerView playerView;

    public PlayerStartClickListener(ReactExoplayerView reactExoplayerView) {
        this.playerView = reactExoplayerView;
    }

    public final void onClick(View view) {
        ReactExoplayerView.FloatingActionButtonContentKtFloatingActionButtonContent41211(this.playerView);
    }
}
