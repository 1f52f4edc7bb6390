/*
 * Assigns six view fields of LeaderBoardRankingFragment from the views found under a root view
 * when constructed, and sets them back to null in unbind. Each lookup requires the view to exist
 * with the given id and to be of the given class, so a layout that lacks one of these views fails
 * at construction. The only state is the target reference, which unbind clears first.
 */
package com.app.dream11.contest;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Fills the page's view fields from its inflated root (ButterKnife's binding of LeaderBoardRankingFragment). */
public class LeaderBoardRankingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses this null to detect a repeated
     * call.
     */
    private LeaderBoardRankingFragment target;

    public LeaderBoardRankingFragment_ViewBinding(LeaderBoardRankingFragment target, View source) {
        this.target = target;
        // Each field is filled by id and cast to the declared class. A missing view or a view of
        // another type throws here, before the fragment uses the field.
        target.blueTooltipComponent = Utils.findRequiredViewAsType(source, R.id.blue_tooltip_component, "field 'blueTooltipComponent'", com.app.dream11.ui.ComponentBlueTooltip.class);
        target.leaderBoardRv = Utils.findRequiredViewAsType(source, R.id.recycler_leaderboard_rank, "field 'leaderBoardRv'", com.app.dream11.ui.DreamRecyclerView.class);
        target.erAvailableIcon = Utils.findRequiredViewAsType(source, R.id.er_available_icon, "field 'erAvailableIcon'", android.view.View.class);
        target.erExpectedIcon = Utils.findRequiredViewAsType(source, R.id.er_expected_icon, "field 'erExpectedIcon'", android.view.View.class);
        target.mImgCompareTeams = Utils.findRequiredViewAsType(source, R.id.img_compare_teams, "field 'mImgCompareTeams'", android.widget.ImageView.class);
        target.errorHandleLayout = Utils.findRequiredViewAsType(source, R.id.error_handle_layout, "field 'errorHandleLayout'", com.app.dream11.core.ui.D11ErrorFrameLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared before the views are nulled. A
        // second unbind then finds null and throws instead of clearing the fields again.
        LeaderBoardRankingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.blueTooltipComponent = null;
        target.leaderBoardRv = null;
        target.erAvailableIcon = null;
        target.erExpectedIcon = null;
        target.mImgCompareTeams = null;
        target.errorHandleLayout = null;
    }
}
