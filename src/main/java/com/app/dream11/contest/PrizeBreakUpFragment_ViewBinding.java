/*
 * Fills the three view fields of PrizeBreakUpFragment (the list, its pull-to-refresh wrapper and
 * the error layout) from a root view, and clears them in unbind. Each lookup needs the id to be
 * present and the view to have the stated class.
 */
package com.app.dream11.contest;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Fills the page's view fields from its inflated root (ButterKnife's binding of PrizeBreakUpFragment). */
public class PrizeBreakUpFragment_ViewBinding implements Unbinder {
    private PrizeBreakUpFragment target;

    public PrizeBreakUpFragment_ViewBinding(PrizeBreakUpFragment target, View source) {
        this.target = target;
        // A required lookup: the layout must contain this id with a view of this class, or
        // construction throws.
        target.prizeBreakUpDreamRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_prize_break_up, "field 'prizeBreakUpDreamRecyclerView'", com.app.dream11.ui.DreamRecyclerView.class);
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefreshView'", androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class);
        target.errorHandleLayout = Utils.findRequiredViewAsType(source, R.id.error_handle_layout, "field 'errorHandleLayout'", com.app.dream11.core.ui.D11ErrorFrameLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target before the fields makes a repeated unbind throw instead of running
        // twice.
        PrizeBreakUpFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.prizeBreakUpDreamRecyclerView = null;
        target.pullToRefreshView = null;
        target.errorHandleLayout = null;
    }
}
