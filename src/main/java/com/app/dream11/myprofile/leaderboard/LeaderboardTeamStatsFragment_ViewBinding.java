/*
 * Connects eight views of the team-stats fragment to its fields and sends taps on the avatar
 * picture to the fragment's OnProfileClick. The constructor sets up both the fields and the
 * listener, and unbind undoes both, after which the fields are null and must not be used.
 */
package com.app.dream11.myprofile.leaderboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.dream11.ui.CircularImageView;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** ButterKnife's binding of LeaderboardTeamStatsFragment (no annotation processor runs here): its views and the picture's click. */
public class LeaderboardTeamStatsFragment_ViewBinding implements Unbinder {
    private LeaderboardTeamStatsFragment target;
    /**
     * Kept so that unbind can detach the click listener. The lambda holds the fragment, so a
     * listener left in place would keep the fragment reachable from the view.
     */
    private View avatarView;

    public LeaderboardTeamStatsFragment_ViewBinding(LeaderboardTeamStatsFragment target, View source) {
        this.target = target;
        // The avatar is found once as a plain View and then cast, because that one view serves
        // both as the avatarImg field and as the click target.
        avatarView = Utils.findRequiredView(source, R.id.avatarImg, "field 'avatarImg' and method 'OnProfileClick'");
        target.avatarImg = Utils.castView(avatarView, R.id.avatarImg, "field 'avatarImg'", CircularImageView.class);
        avatarView.setOnClickListener(v -> target.OnProfileClick());
        target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", CustomTextView.class);
        target.tourName = Utils.findRequiredViewAsType(source, R.id.tourName, "field 'tourName'", CustomTextView.class);
        target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", CustomTextView.class);
        target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", CustomTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", DreamRecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", CustomTextView.class);
        target.matches = Utils.findRequiredViewAsType(source, R.id.matches, "field 'matches'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        LeaderboardTeamStatsFragment bound = this.target;
        if (bound == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // The listener is removed before the references are dropped, so a tap after unbinding
        // cannot call OnProfileClick on a fragment whose views are already null.
        avatarView.setOnClickListener(null);
        avatarView = null;
        bound.avatarImg = null;
        bound.teamName = null;
        bound.tourName = null;
        bound.points = null;
        bound.rank = null;
        bound.recyclerView = null;
        bound.empty = null;
        bound.matches = null;
    }
}
