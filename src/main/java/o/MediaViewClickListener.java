/*
 * Forwards each click to the static FlowMediaView.handleClick, passing the media view captured at
 * construction rather than the clicked view.
 */
package o;

import android.view.View;

import so.plotline.insights.FlowViews.FlowMediaView;

public final class MediaViewClickListener implements View.OnClickListener {
    public final FlowMediaView mediaView;

    public MediaViewClickListener(FlowMediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public final void onClick(View v) {
        FlowMediaView.handleClick(mediaView);
    }
}
