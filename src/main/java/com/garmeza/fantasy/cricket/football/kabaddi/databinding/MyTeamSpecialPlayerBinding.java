/*
 * Shows one special player's name from a PreviewPlayerInfo bound as variable 263. A null value
 * clears the text. The name is copied once and not observed.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Binding of item_my_team_special_player (a captain or vice-captain on a row of the teams list): the player's name (variable 263). */
public class MyTeamSpecialPlayerBinding extends HandWrittenBinding {
    static final int PLAYER = 263;

    public final TextView specialPlayerName;

    public MyTeamSpecialPlayerBinding(DataBindingComponent component, View root) {
        super(component, root);
        specialPlayerName = root.findViewById(R.id.myTeamSpecialPlayerName);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != PLAYER) {
            return false;
        }
        // A null value passes null to setText, which leaves the TextView empty.
        specialPlayerName.setText(value == null ? null : ((PreviewPlayerInfo) value).getName());
        return true;
    }
}
