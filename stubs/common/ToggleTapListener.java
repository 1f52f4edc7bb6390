package common;

import android.view.View;

import so.plotline.insights.FlowViews.FlowMediaView;

/**
 * Stand-in for the Plotline SDK's thumbnail tap of a flow video (not in the tree, no registry serves it): a tap on
 * the thumbnail starts the video.
 */
public class ToggleTapListener implements View.OnClickListener {
    private final FlowMediaView view;

    public ToggleTapListener(FlowMediaView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        FlowMediaView.triggerUpdatePlayState(view);
    }
}
