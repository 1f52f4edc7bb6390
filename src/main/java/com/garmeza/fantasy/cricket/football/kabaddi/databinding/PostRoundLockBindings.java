/*
 * Holds two bindings for the post-round-lock player pages. Stats takes the page model under id
 * 263, shows the player's name from its item and hands its tab list to the tab layout. Row fills
 * one points-breakup row from BindingListAdapter's ITEM variable. Both find their views once in
 * the constructor and return false for ids they don't handle.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.playerpoints.PreviewPlayersStatsItem;
import com.app.dream11.ui.creatteamcomponent.TabLayoutWithCount;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.BindingListAdapter;
import common.CreateTeamController;
import common.PostRoundLockPageVM;

/** Bindings of the post-round-lock player pages: a player's page (variable 263) and a row of his points table. */
public final class PostRoundLockBindings {
    private PostRoundLockBindings() {
    }

    /** A player's page: his name, and the tabs (scoring events, all events) with their counts. */
    public static class Stats extends HandWrittenBinding {
        public final TextView tvPlayerName;
        public final TabLayoutWithCount tabPlayers;

        public Stats(DataBindingComponent component, View root) {
            super(component, root);
            tvPlayerName = root.findViewById(R.id.tvPlayerName);
            tabPlayers = root.findViewById(R.id.tabPlayers);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 263) {
                return false;
            }
            PostRoundLockPageVM vm = (PostRoundLockPageVM) value;
            // A null model, or a model with no item, blanks the name rather than keeping the
            // previous player's.
            PreviewPlayersStatsItem item = vm == null ? null : vm.getItem();
            tvPlayerName.setText(item == null ? null : item.getName());
            // This is an identity check. The tabs are reset only when the model hands over a
            // different list object, so rebinding the same model does not rebuild the tab layout.
            // A null model leaves the current tabs in place.
            if (vm != null && tabPlayers.getListOfTabs() != vm.getTabs()) {
                tabPlayers.setListOfTabs(vm.getTabs());
            }
            return true;
        }
    }

    /** A row of the points table: the event, what the player did, the points. */
    public static class Row extends HandWrittenBinding {
        public final TextView tvLabel;
        public final TextView tvValue;
        public final TextView tvPoints;

        public Row(DataBindingComponent component, View root) {
            super(component, root);
            tvLabel = root.findViewById(R.id.tvLabel);
            tvValue = root.findViewById(R.id.tvValue);
            tvPoints = root.findViewById(R.id.tvPoints);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // The adapter also passes its handler. This row has nothing clickable, so it accepts
            // the variable and ignores it, returning true so the variable counts as handled.
            if (variableId == BindingListAdapter.HANDLER) {
                return true;
            }
            if (variableId != BindingListAdapter.ITEM) {
                return false;
            }
            PreviewPlayersStatsItem.PreviewPlayersPointBreakup row = (PreviewPlayersStatsItem.PreviewPlayersPointBreakup) value;
            tvLabel.setText(row.getLabel());
            tvValue.setText(row.getValue());
            // Missing points show as a dash; any other value is formatted by formatCredits.
            tvPoints.setText(row.getPoints() == null ? "-" : CreateTeamController.Companion.formatCredits(row.getPoints()));
            return true;
        }
    }
}
