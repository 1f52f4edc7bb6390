package common;

import android.view.View;

import so.plotline.insights.FlowViews.FlowMediaView;

/**
 * Stand-in for the Plotline SDK's tap on a flow video without overlay (not in the tree, no registry serves it): a
 * tap flashes the play button (or brings the thumbnail back over a stopped video).
 */
public class ContainerTapListener implements View.OnClickListener {
    private final FlowMediaView view;

    public ContainerTapListener(FlowMediaView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        FlowMediaView.triggerFlashPlayButton(view);
    }
}
