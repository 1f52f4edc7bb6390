/*
 * Click listener that captures a navigation event, a stretch, a backward object and a flag when it
 * is built, and passes all four to tryLock.invoke on every click.
 */
package o;

import android.view.View;

public final class OverscrollConfiguration implements View.OnClickListener
{
    public final boolean enabled;
    public final DynamicReceiveContentConfigurationreceiveContentListener1.onNavigationEvent navigationEvent;
    public final getLastScrolledBackward backward;
    public final shouldDrawHorizontalStretch stretch;
    
    /**
     * The constructor takes its arguments in a different order from the one handed to
     * tryLock.invoke; the fields are final, so the values are fixed for the listener's lifetime.
     */
    public OverscrollConfiguration(final DynamicReceiveContentConfigurationreceiveContentListener1.onNavigationEvent navigationEvent, final shouldDrawHorizontalStretch stretch, final getLastScrolledBackward backward, final boolean enabled) {
        this.navigationEvent = navigationEvent;
        this.stretch = stretch;
        this.backward = backward;
        this.enabled = enabled;
    }
    
    @Override
    public final void onClick(final View view) {
        tryLock.invoke(this.navigationEvent, this.stretch, this.backward, this.enabled);
    }
}
