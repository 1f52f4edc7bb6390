/*
 * Binds each view field of a MultipleTeamAdapter.RecyclerViewHolder to its child view, found by id
 * in the row view, and clears those fields again in unbind. The constructor does every lookup at
 * once. Unbind may run only once per binding instance, after which the target reference is
 * dropped.
 */
package com.app.dream11.leaguelisting.multipalteam;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.dream11.ui.CustomTextView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;


/**
 * Butter Knife Binders for MultipleTeamAdapter's Recycler View Holder
 *
 */
public class MultipleTeamAdapter$RecyclerViewHolder_ViewBinding
        implements Unbinder {

    /**
     * Holder whose fields are set here. It is kept so unbind can clear them, and it is null once
     * unbind has run.
     */
    private MultipleTeamAdapter.RecyclerViewHolder target;

    public MultipleTeamAdapter$RecyclerViewHolder_ViewBinding(
            MultipleTeamAdapter.RecyclerViewHolder target, View source) {

        this.target = target;

        // findRequiredViewAsType looks up the id under source and casts the result. A missing view
        // or a wrong type throws, and the quoted field name appears in the message, so a layout
        // lacking any of these ids fails at binding time rather than at first use.
        target.teamName = Utils
                .findRequiredViewAsType(source, R.id.team_name_txt, "field 'teamName'", CustomTextView.class);

        target.captainName =
                Utils
                        .findRequiredViewAsType(source, R.id.captain_name_txt, "field 'captainName'", CustomTextView.class);

        target.vicecaptainName =
                Utils
                        .findRequiredViewAsType(source, R.id.vicecaptain_name_txt, "field 'vicecaptainName'",
                                CustomTextView.class);

        target.preview =
                Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", CustomTextView.class);

        target.checkbox =
                Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);

        target.currentTeam =
                Utils
                        .findRequiredViewAsType(source, R.id.current_team, "field 'currentTeam'", CustomTextView.class);

        target.mainRel =
                Utils
                        .findRequiredViewAsType(source, R.id.main_rel, "field 'mainRel'", RelativeLayout.class);

        target.starPlayerName =
                Utils
                        .findRequiredViewAsType(source, R.id.star_player_name_txt, "field 'starPlayerName'",
                                CustomTextView.class);

        // These two are looked up as plain View with no cast, matching the View type the holder
        // declares for them.
        target.starPlayerLayout =
                Utils.findRequiredView(source, R.id.star_player_layout, "field 'starPlayerLayout'");

        target.cVcLayout = Utils.findRequiredView(source, R.id.c_vc_layout, "field 'cVcLayout'");
    }

    @Override
    public void unbind() {

        MultipleTeamAdapter.RecyclerViewHolder target = this.target;

        // A second call finds target already null and throws here instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing this.target first marks the binding as spent before the holder's fields are
        // nulled.
        this.target = null;
        target.teamName = null;
        target.captainName = null;
        target.vicecaptainName = null;
        target.preview = null;
        target.checkbox = null;
        target.currentTeam = null;
        target.mainRel = null;
        target.starPlayerName = null;
        target.starPlayerLayout = null;
        target.cVcLayout = null;
    }
}
