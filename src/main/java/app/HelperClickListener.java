/*
 * Forwards every click on a view to the given ClickActionHelper's handleClick, whichever view was
 * clicked.
 */
package app;

import android.view.View;

public final class HelperClickListener implements View.OnClickListener {
    public final ClickActionHelper helper;

    public HelperClickListener(ClickActionHelper clickActionHelper) {
        this.helper = clickActionHelper;
    }

    @Override
    public final void onClick(View view) {
        this.helper.handleClick();
    }
}
