package common;

import android.view.View;

import so.plotline.insights.FlowViews.FlowMediaView;

/**
 * Stand-in for the Plotline SDK's mute button tap of a flow video (not in the tree, no registry serves it): the
 * mute button shows while the video is muted (FlowMediaView), so a tap on it turns the sound on.
 */
public class MuteClickListener implements View.OnClickListener {
    private final FlowMediaView view;

    public MuteClickListener(FlowMediaView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        FlowMediaView.triggerUnmute(view);
    }
}
