/*
 * Click listener that holds one c instance and hands it to the static c.create on every click.
 */
package o;

import android.view.View;

import so.plotline.insights.FlowViews.c;

public final class OverscrollConfiguration_androidKt implements View.OnClickListener
{
    public final c dialog;
    
    public OverscrollConfiguration_androidKt(final c dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        c.create(this.dialog);
    }
}
