/*
 * Forwards every touch on the view it is attached to to the held SpinnerPopup, and reports whether
 * the popup handled it.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener
{

    public final SpinnerPopup popup;

    public TouchListener(final SpinnerPopup spinnerPopup)
    {
        this.popup = spinnerPopup;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event)
    {
        return this.popup.handleTouchEvent(event);
    }
}
