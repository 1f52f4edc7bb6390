/*
 * Looks up the preview dialog's views in the constructor, and fills the team name and the player
 * rows when setVariable receives BR.pageVM. The static bind does the filling.
 * DialogTeamPreviewSharedBinding calls it too, so both dialogs render a page the same way. Each
 * call rebuilds playersOfTypes from scratch, one TextView per PlayersOfTypeVM. The remaining
 * fields are only looked up and exposed.
 */
package com.app.dream11.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.app.dream11.teampreviewnew.vms.PlayersOfTypeVM;
import com.app.dream11.teamselection.removeplayers.PlayerItem;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

import java.util.ArrayList;
import java.util.List;

import common.PageVM;

/**
 * Binding of dialog_team_preview_new (variable BR.pageVM: the team preview's page): the team's name and match, and
 * one row per player type with the type's players (name and squad); its error frame and the views whose constraints
 * the sheet changes.
 */
public class DialogTeamPreviewNewBinding extends HandWrittenBinding {
    public final ConstraintLayout container;
    public final TextView teamName;
    public final D11ErrorFrameLayout errorFrameLayout;
    public final LinearLayout playersOfTypes;
    public final TextView ctaBasePreview;
    public final TextView ctaSharedPreview;
    public final View bottomSheetView;

    public DialogTeamPreviewNewBinding(DataBindingComponent component, View root) {
        super(component, root);
        container = root.findViewById(R.id.container);
        teamName = root.findViewById(R.id.teamName);
        errorFrameLayout = root.findViewById(R.id.errorFrameLayout);
        playersOfTypes = root.findViewById(R.id.playersOfTypes);
        ctaBasePreview = root.findViewById(R.id.ctaBasePreview);
        ctaSharedPreview = root.findViewById(R.id.ctaSharedPreview);
        bottomSheetView = root.findViewById(R.id.bottomSheetView);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids are refused with false.
        if (variableId != com.app.dream11.BR.pageVM) {
            return false;
        }
        // Only teamName and playersOfTypes are passed, so binding leaves every other view as it
        // was.
        bind((PageVM) value, teamName, playersOfTypes);
        return true;
    }

    /** Shows the page: the team's name over its match, and a row "TYPE: Player (SQUAD), ..." per player type. */
    static void bind(PageVM pageVM, TextView teamName, LinearLayout playersOfTypes) {
        // Clearing comes first, so a repeat bind or a null page leaves no rows from an earlier
        // page.
        playersOfTypes.removeAllViews();
        if (pageVM == null) {
            // A null page clears the name and shows no rows.
            teamName.setText(null);
            return;
        }
        // getMatchName must not return null, since isEmpty is called on it. Team "T1" with match
        // "A vs B" shows "T1\nA vs B"; with an empty match only "T1" shows.
        teamName.setText(pageVM.getMatchName().isEmpty() ? pageVM.getTeamName() : pageVM.getTeamName() + "\n" + pageVM.getMatchName());
        for (PlayersOfTypeVM group : pageVM.getPlayersOfTypes()) {
            List<String> players = new ArrayList<>();
            for (PlayerItem player : group.getPlayersOfType()) {
                players.add(player.getName() + " (" + player.getSquadShortName() + ")");
            }
            // Each group gets a new row created in the list's own context.
            TextView row = new TextView(playersOfTypes.getContext());
            row.setTextColor(Color.WHITE);
            // setPadding takes pixels, so each row gets 8 px above and below whatever the screen
            // density.
            row.setPadding(0, 8, 0, 8);
            // Type "WK" with players P of S1 and Q of S2 gives "WK: P (S1), Q (S2)". A group with
            // no players gives "WK: ", because joining an empty list yields an empty string.
            row.setText(group.getTypeTitle() + ": " + TextUtils.join(", ", players));
            playersOfTypes.addView(row);
        }
    }
}
