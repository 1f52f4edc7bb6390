package common;

import android.view.View;

import so.plotline.insights.FlowViews.FlowMediaView;

/**
 * Stand-in for the Plotline SDK's play button tap of a flow video (not in the tree, no registry serves it): a tap
 * on the play button, flashed while the video plays, stops it and brings the thumbnail back.
 */
public class ReplayClickListener implements View.OnClickListener {
    private final FlowMediaView view;

    public ReplayClickListener(FlowMediaView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        FlowMediaView.triggerShowVideo(view);
    }
}
