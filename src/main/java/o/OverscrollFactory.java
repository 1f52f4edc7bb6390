/*
 * Dialog cancel listener: when the dialog is cancelled, for example by back press or by a touch
 * outside it where that is enabled, it forwards its stored navigation event and backward object to
 * LocalOverscrollFactorylambda1.invoke.
 */
package o;

import android.content.DialogInterface;

public final class OverscrollFactory implements DialogInterface.OnCancelListener
{
    public final getLastScrolledBackward backward;
    public final DynamicReceiveContentConfigurationreceiveContentListener1.onNavigationEvent navigationEvent;
    
    public OverscrollFactory(final DynamicReceiveContentConfigurationreceiveContentListener1.onNavigationEvent navigationEvent, final getLastScrolledBackward backward) {
        this.navigationEvent = navigationEvent;
        this.backward = backward;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        LocalOverscrollFactorylambda1.invoke(this.navigationEvent, this.backward);
    }
}
