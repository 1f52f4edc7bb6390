/*
 * Binds the special-player selection screen by sending each variable id to its own views. Team
 * info fills a text with the chosen captain and vice-captain, and the footer state enables Save.
 * Edit mode picks Save's label, the presenter receives Save taps, and the role list becomes a
 * one-line legend. Team info and footer state are observed, so their views follow later changes;
 * the other variables are applied once per set. Variable 61 is accepted but binds nothing, and any
 * other id returns false so the caller knows the id is not this layout's.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.util.List;

import shared.NewCreateTeamVM;
import shared.NewPlayerRoleVM;
import shared.PlayerActionListener;

/**
 * Binding of the special-player screen's layout: the special roles' legend (451), who holds them (456: team info),
 * the Save button (207: whether it is enabled, 423: edit mode's label, 455: the presenter that a tap goes to).
 */
public class FragmentSpecialPlayerSelectionBinding extends HandWrittenBinding {
    /**
     * Accepted so that setVariable returns true for it, though no view reads it.
     */
    public static final int PLAYERS_DATA = 61;
    public static final int FOOTER_STATE = 207;
    public static final int EDIT_MODE = 423;
    public static final int ROLES = 451;
    public static final int PRESENTER = 455;
    public static final int TEAM_INFO = 456;

    public final TextView tvRolesLegend;
    public final TextView tvTeamInfo;
    public final Button btnSave;

    public FragmentSpecialPlayerSelectionBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvRolesLegend = root.findViewById(R.id.tvRolesLegend);
        tvTeamInfo = root.findViewById(R.id.tvTeamInfo);
        btnSave = root.findViewById(R.id.btnSave);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == TEAM_INFO) {
            NewCreateTeamVM.TeamInfo info = (NewCreateTeamVM.TeamInfo) value;
            Observable.OnPropertyChangedCallback show = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Re-reads both names on every change, so a change to either name redraws the
                    // whole text with the current pair as the string's two arguments.
                    tvTeamInfo.setText(getRoot().getContext().getString(R.string.special_players_chosen,
                            info.getCaptainName().get(), info.getViceCaptainName().get()));
                }
            };
            // The same callback is registered on both fields, so one redraw path serves captain
            // and vice-captain changes.
            info.getCaptainName().addOnPropertyChangedCallback(show);
            info.getViceCaptainName().addOnPropertyChangedCallback(show);
            // Called once so the text shows the names already present at bind time.
            show.onPropertyChanged(null, 0);
        } else if (variableId == FOOTER_STATE) {
            NewCreateTeamVM.FooterState footer = (NewCreateTeamVM.FooterState) value;
            Observable.OnPropertyChangedCallback enable = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Save's enabled state is copied from the footer's flag on each change of that
                    // flag.
                    btnSave.setEnabled(footer.getSaveEnabled().get());
                }
            };
            footer.getSaveEnabled().addOnPropertyChangedCallback(enable);
            // Applies the flag's current value at once, not only after its first change.
            enable.onPropertyChanged(null, 0);
        } else if (variableId == EDIT_MODE) {
            // Only Boolean.TRUE selects the edit label; false, null or any other value gives the
            // save-team label.
            btnSave.setText(Boolean.TRUE.equals(value) ? R.string.save_changes : R.string.save_team);
        } else if (variableId == PRESENTER) {
            // The cast happens inside the listener, so a value of the wrong type fails only when
            // Save is tapped, not when it is bound.
            btnSave.setOnClickListener(v -> ((PlayerActionListener) value).onSaveClicked());
        } else if (variableId == ROLES) {
            StringBuilder legend = new StringBuilder();
            // Builds "title multiplier" pairs joined by " · ": roles A with multiplier m and B
            // with multiplier n give "A m · B n".
            for (Object role : (List<?>) value) {
                NewPlayerRoleVM vm = (NewPlayerRoleVM) role;
                // The separator goes only between entries, so there is no leading " · ", and an
                // empty list leaves the legend empty.
                if (legend.length() > 0) {
                    legend.append(" · ");
                }
                legend.append(vm.getTitle()).append(' ').append(vm.getMultiplier());
            }
            tvRolesLegend.setText(legend);
        } else if (variableId != PLAYERS_DATA) {
            return false;
        }
        return true;
    }
}
