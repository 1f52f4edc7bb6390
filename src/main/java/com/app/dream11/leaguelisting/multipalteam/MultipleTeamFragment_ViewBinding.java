/*
 * Binds the team picker's title, progress bar, team list, join and rejoin buttons and both footers
 * into its fields, and hooks three taps: the join footer to joinLeague, create team to createTeam
 * and add team to addTeam. Unbind empties the fields and clears target, so it can run only once.
 */
package com.app.dream11.leaguelisting.multipalteam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.dream11.ui.CustomButton;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** ButterKnife's binding of the join's team picker (what its processor would generate): its views and its taps. */
public class MultipleTeamFragment_ViewBinding implements Unbinder {
    private MultipleTeamFragment target;

    public MultipleTeamFragment_ViewBinding(MultipleTeamFragment target, View source) {
        this.target = target;
        target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", CustomTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_frame, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", DreamRecyclerView.class);
        target.join = Utils.findRequiredViewAsType(source, R.id.join, "field 'join'", CustomButton.class);
        target.reJoin = Utils.findRequiredViewAsType(source, R.id.re_join, "field 'reJoin'", CustomButton.class);
        // The footer is both a field and a tap target, so its description names both for the
        // missing-view error.
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer' and method 'joinLeague'", LinearLayout.class);
        target.reJoin_footer = Utils.findRequiredViewAsType(source, R.id.rejoin_footer, "field 'reJoin_footer'", LinearLayout.class);
        // joinLeague takes no argument, so the tapped view is dropped; the rejoin footer gets no
        // listener here.
        target.footer.setOnClickListener(view -> target.joinLeague());
        // The create and add team views are not kept in fields; their taps pass the tapped view on
        // by method reference.
        Utils.findRequiredView(source, R.id.create_team, "method 'createTeam'").setOnClickListener(target::createTeam);
        Utils.findRequiredView(source, R.id.add_team, "method 'addTeam'").setOnClickListener(target::addTeam);
    }

    @Override
    public void unbind() {
        MultipleTeamFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.pageTitle = null;
        target.progressBar = null;
        target.recyclerView = null;
        target.join = null;
        target.reJoin = null;
        target.footer = null;
        target.reJoin_footer = null;
    }
}
