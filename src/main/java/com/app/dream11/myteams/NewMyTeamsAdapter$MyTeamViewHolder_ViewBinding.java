/*
 * Looks up each view of a MyTeamViewHolder row by id and stores it in the matching holder field;
 * unbind later nulls all ten fields. Butterknife's required lookups throw when an id is missing
 * from the inflated row, so the row layout must contain every id used here. unbind works once per
 * binding instance.
 */
package com.app.dream11.myteams;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;

import butterknife.internal.Utils;

public class NewMyTeamsAdapter$MyTeamViewHolder_ViewBinding implements Unbinder {
    private NewMyTeamsAdapter.MyTeamViewHolder target;

    public NewMyTeamsAdapter$MyTeamViewHolder_ViewBinding(NewMyTeamsAdapter.MyTeamViewHolder myTeamViewHolder, View view) {
        this.target = myTeamViewHolder;
        myTeamViewHolder.team1code = Utils.findRequiredViewAsType(view, 2131365014, "", TextView.class);
        myTeamViewHolder.team1count = Utils.findRequiredViewAsType(view, 2131365015, "", TextView.class);
        myTeamViewHolder.team2code = Utils.findRequiredViewAsType(view, 2131365018, "", TextView.class);
        myTeamViewHolder.team2count = Utils.findRequiredViewAsType(view, 2131365019, "", TextView.class);
        myTeamViewHolder.specialPlayerLayout = Utils.findRequiredViewAsType(view, 2131364871, "field 'specialPlayerLayout'", ViewGroup.class);
        myTeamViewHolder.edit = Utils.findRequiredView(view, 2131362774, "field 'edit'");
        myTeamViewHolder.clone = Utils.findRequiredView(view, 2131362449, "field 'clone'");
        myTeamViewHolder.share = Utils.findRequiredView(view, 2131364783, "field 'share'");
        myTeamViewHolder.data = Utils.findRequiredViewAsType(view, 2131362651, "field 'data'", FlexboxLayout.class);
        myTeamViewHolder.teamName = Utils.findRequiredViewAsType(view, 2131365029, "field 'teamName'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied into a local so that the field can be cleared before the holder's fields are.
        NewMyTeamsAdapter.MyTeamViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind hits the null check and throws, rather than
        // clearing again.
        this.target = null;
        target.team1code = null;
        target.team1count = null;
        target.team2code = null;
        target.team2count = null;
        target.specialPlayerLayout = null;
        target.edit = null;
        target.clone = null;
        target.share = null;
        target.data = null;
        target.teamName = null;
    }
}
