/*
 * Click listener bound to one l instance that calls the static l.invokeSuspend with it on each
 * click.
 */
package o;

import android.view.View;

import so.plotline.insights.FlowViews.l;

public final class OverscrollModifierNode implements View.OnClickListener
{
    public final l mediaView;
    
    public OverscrollModifierNode(final l mediaView) {
        this.mediaView = mediaView;
    }
    
    @Override
    public final void onClick(final View view) {
        l.invokeSuspend(this.mediaView);
    }
}
