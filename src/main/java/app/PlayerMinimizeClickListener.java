/*
 * Click listener that passes the ReactExoplayerView given at construction to its static
 * onMinimized method on every click, whichever view was clicked.
 */
package app;

import android.view.View;

import com.brentvatne.exoplayer.ReactExoplayerView;

public final class PlayerMinimizeClickListener implements View.OnClickListener {
    public final ReactExoplayerView playerView;

    public PlayerMinimizeClickListener(ReactExoplayerView reactExoplayerView) {
        this.playerView = reactExoplayerView;
    }

    public final void onClick(View view) {
        ReactExoplayerView.onMinimized(this.playerView);
    }
}
