/*
 * Click listener that keeps a navigation event and a backward object and forwards both to
 * LocalOverscrollFactorylambda1.handleClick on every click, whatever view was clicked.
 */
package o;

import android.view.View;

public final class OverscrollEffectnode1 implements View.OnClickListener
{
    public final getLastScrolledBackward backward;
    public final DynamicReceiveContentConfigurationreceiveContentListener1.onNavigationEvent navigationEvent;
    
    /**
     * The navigation event comes first here, in the same order the two values are passed to
     * handleClick.
     */
    public OverscrollEffectnode1(final DynamicReceiveContentConfigurationreceiveContentListener1.onNavigationEvent navigationEvent, final getLastScrolledBackward backward) {
        this.navigationEvent = navigationEvent;
        this.backward = backward;
    }
    
    @Override
    public final void onClick(final View view) {
        LocalOverscrollFactorylambda1.handleClick(this.navigationEvent, this.backward);
    }
}
