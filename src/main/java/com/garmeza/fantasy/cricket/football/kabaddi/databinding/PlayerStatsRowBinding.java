/*
 * Fills a player-info row from its PlayerStatsRow, setting the title text and handing the
 * statistics to the table; both views are found once in the constructor. setVariable handles only
 * id 531 and returns false for any other id, so the caller can tell the variable was not used.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.teamselection.playerinfo.PlayerStatisticsTableView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.PlayerStatsRow;

/** Binding of a player-info row's layouts (variable 531: the row): its title and its statistics' table. */
public class PlayerStatsRowBinding extends HandWrittenBinding {
    public static final int ITEM = 531;
    public final TextView tvStatsTitle;
    public final PlayerStatisticsTableView statsTable;

    public PlayerStatsRowBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvStatsTitle = root.findViewById(R.id.tvStatsTitle);
        statsTable = root.findViewById(R.id.statsTable);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != ITEM) {
            return false;
        }
        // Each call replaces both the title and the table's items, so a recycled row shows only
        // the latest row's data.
        PlayerStatsRow row = (PlayerStatsRow) value;
        tvStatsTitle.setText(row.getTitle());
        statsTable.setItems(row.getStats());
        return true;
    }
}
