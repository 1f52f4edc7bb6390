/*
 * Passes each click to a static method of c with the stored dialog. The clicked view itself is
 * ignored.
 */
package o;

import android.view.View;

import so.plotline.insights.FlowViews.c;

public final class FlowClickListener implements View.OnClickListener {
    public final c dialog;

    public FlowClickListener(c dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        c.FloatingActionButtonContentKtFloatingActionButtonContent41111(dialog);
    }
}
