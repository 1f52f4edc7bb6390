/*
 * Click listener that passes each click on to ClickActions.onActivityClick, using the ClickSource
 * and Activity captured at construction.
 */
package o;

import android.app.Activity;
import android.view.View;

public final class ActivityClickListener implements View.OnClickListener
{
    public final ClickSource vertical;
    public final Activity activity;
    
    public ActivityClickListener(final ClickSource vertical, final Activity activity) {
        this.vertical = vertical;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        // The clicked view is ignored, so only the stored pair reaches the handler.
        ClickActions.onActivityClick(this.vertical, this.activity);
    }
}
