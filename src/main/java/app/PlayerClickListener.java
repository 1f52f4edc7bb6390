/*
 * Click listener that passes the ReactExoplayerView given at construction to its static
 * onActivityLayout method on every click.
 */
package app;

import android.view.View;

import com.brentvatne.exoplayer.ReactExoplayerView;

public final class PlayerClickListener implements View.OnClickListener {
    public final ReactExoplayerView playerView;

    public PlayerClickListener(ReactExoplayerView reactExoplayerView) {
        this.playerView = reactExoplayerView;
    }

    public final void onClick(View view) {
        // The clicked view itself is not used.
        ReactExoplayerView.onActivityLayout(this.playerView);
    }
}
