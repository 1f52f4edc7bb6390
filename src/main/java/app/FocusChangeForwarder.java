/*
 * Focus listener that passes each focus change of a view on to a popup as a gained-or-lost flag.
 */
package app;

import android.view.View;

public final class FocusChangeForwarder implements View.OnFocusChangeListener {
    public final FocusPopup popup;

    public FocusChangeForwarder(FocusPopup popup) {
        this.popup = popup;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // The view is ignored; z is true when it gained focus.
        this.popup.onFocusChanged(z);
    }
}
