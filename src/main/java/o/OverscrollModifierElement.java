/*
 * Click listener bound to one l instance that calls the static l.invoke with it on each click.
 */
package o;

import android.view.View;

import so.plotline.insights.FlowViews.l;

public final class OverscrollModifierElement implements View.OnClickListener
{
    public final l mediaView;
    
    public OverscrollModifierElement(final l mediaView) {
        this.mediaView = mediaView;
    }
    
    @Override
    public final void onClick(final View view) {
        l.invoke(this.mediaView);
    }
}
