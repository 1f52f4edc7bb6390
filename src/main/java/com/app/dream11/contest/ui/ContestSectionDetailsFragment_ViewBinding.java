/*
 * Fills the contest-section page's list, pull-to-refresh view and error layout from a root view,
 * and clears them again on unbind. The views are looked up by the literal int ids written here,
 * each required to exist with the stated class.
 */
package com.app.dream11.contest.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.app.dream11.ui.DreamRecyclerView;

public class ContestSectionDetailsFragment_ViewBinding implements Unbinder {
    private ContestSectionDetailsFragment target;

    public ContestSectionDetailsFragment_ViewBinding(ContestSectionDetailsFragment target, View source) {
        this.target = target;
        // The id is passed as a plain int, so it must match the resource id in the built layout.
        target.rvSectionContestList = Utils.findRequiredViewAsType(source, 2131369828, "field 'rvSectionContestList'", DreamRecyclerView.class);
        target.pull_refresh = Utils.findRequiredViewAsType(source, 2131369829, "field 'pull_refresh'", SwipeRefreshLayout.class);
        target.errorHandleLayout = Utils.findRequiredViewAsType(source, 2131369830, "field 'errorHandleLayout'", D11ErrorFrameLayout.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws.
        ContestSectionDetailsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rvSectionContestList = null;
        target.pull_refresh = null;
        target.errorHandleLayout = null;
    }
}
