package common;

import android.view.View;

import so.plotline.insights.FlowViews.FlowMediaView;

/**
 * Stand-in for the Plotline SDK's unmute button tap of a flow video (not in the tree, no registry serves it): the
 * unmute button shows while the sound plays (FlowMediaView), so a tap on it mutes the video.
 */
public class UnmuteClickListener implements View.OnClickListener {
    private final FlowMediaView view;

    public UnmuteClickListener(FlowMediaView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        FlowMediaView.triggerMute(view);
    }
}
