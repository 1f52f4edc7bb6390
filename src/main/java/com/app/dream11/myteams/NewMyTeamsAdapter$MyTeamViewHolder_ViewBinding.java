package com.app.dream11.myteams;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;

import o.getSession2Token;

public class NewMyTeamsAdapter$MyTeamViewHolder_ViewBinding implements Unbinder {
    private NewMyTeamsAdapter.MyTeamViewHolder target;

    public NewMyTeamsAdapter$MyTeamViewHolder_ViewBinding(NewMyTeamsAdapter.MyTeamViewHolder myTeamViewHolder, View view) {
        this.target = myTeamViewHolder;
        myTeamViewHolder.team1code = getSession2Token.valueOf(view, 2131365014, "", TextView.class);
        myTeamViewHolder.team1count = getSession2Token.valueOf(view, 2131365015, "", TextView.class);
        myTeamViewHolder.team2code = getSession2Token.valueOf(view, 2131365018, "", TextView.class);
        myTeamViewHolder.team2count = getSession2Token.valueOf(view, 2131365019, "", TextView.class);
        myTeamViewHolder.specialPlayerLayout = getSession2Token.valueOf(view, 2131364871, "field 'specialPlayerLayout'", ViewGroup.class);
        myTeamViewHolder.edit = getSession2Token.ag$a(view, 2131362774, "field 'edit'");
        myTeamViewHolder.clone = getSession2Token.ag$a(view, 2131362449, "field 'clone'");
        myTeamViewHolder.share = getSession2Token.ag$a(view, 2131364783, "field 'share'");
        myTeamViewHolder.data = getSession2Token.valueOf(view, 2131362651, "field 'data'", FlexboxLayout.class);
        myTeamViewHolder.teamName = getSession2Token.valueOf(view, 2131365029, "field 'teamName'", TextView.class);
    }
}
