/*
 * Click listener bound to one l instance; every click calls the static l.onActivityLayout with
 * that instance, and the clicked view is ignored.
 */
package o;

import android.view.View;

import so.plotline.insights.FlowViews.l;

public final class OverscrollKtExternalSyntheticLambda0 implements View.OnClickListener
{
    public final l mediaView;
    
    public OverscrollKtExternalSyntheticLambda0(final l mediaView) {
        this.mediaView = mediaView;
    }
    
    @Override
    public final void onClick(final View view) {
        l.onActivityLayout(this.mediaView);
    }
}
