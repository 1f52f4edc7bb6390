/*
 * Fills a player's score-card page from a PlayerScoreCard set under id 263. It shows the name, a
 * "team · type" line, the total points, and one text row per stat built in code inside a
 * LinearLayout. Each bind rebuilds the rows from scratch, and a null card clears every view.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.model.PlayerScoreCard;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.CreateTeamController;

/** Binding of a player's score-card page (variable 263: the card): his name, team and type, points, a row per event. */
public class ItemPreviewPlayerStatsBinding extends HandWrittenBinding {
    public static final int CARD = 263;
    public final TextView tvPlayerName;
    public final TextView tvPlayerDetails;
    public final TextView tvPoints;
    public final LinearLayout llStats;

    public ItemPreviewPlayerStatsBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvPlayerName = root.findViewById(R.id.tvPlayerName);
        tvPlayerDetails = root.findViewById(R.id.tvPlayerDetails);
        tvPoints = root.findViewById(R.id.tvPoints);
        llStats = root.findViewById(R.id.llStats);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != CARD) {
            return false;
        }
        PlayerScoreCard card = (PlayerScoreCard) value;
        // Cleared before the null check, so both paths start with no rows and rebinding never
        // stacks old rows on new ones.
        llStats.removeAllViews();
        if (card == null) {
            tvPlayerName.setText(null);
            tvPlayerDetails.setText(null);
            tvPoints.setText(null);
            return true;
        }
        tvPlayerName.setText(card.getName());
        // Joins team and type with " · " and skips a null side: "AB" and "Bowler" give "AB ·
        // Bowler", and a null team gives "Bowler" alone.
        tvPlayerDetails.setText(card.getTeamShortName() == null ? card.getTypeName()
                : card.getTypeName() == null ? card.getTeamShortName() : card.getTeamShortName() + " · " + card.getTypeName());
        tvPoints.setText(tvPoints.getContext().getString(R.string.player_stats_points, points(card.getPoints())));
        // One new TextView per stat on every bind, added in the card's stat order.
        for (PlayerScoreCard.Stat stat : card.getStats()) {
            TextView row = new TextView(llStats.getContext());
            row.setText(row.getContext().getString(R.string.player_stats_row, stat.getLabel(),
                    stat.getValue() == null ? "" : stat.getValue(), points(stat.getPoints())));
            llStats.addView(row);
        }
        return true;
    }

    /**
     * Missing points show as "-"; any other value is formatted by the team controller's credit
     * formatter.
     */
    private static String points(Double points) {
        return points == null ? "-" : CreateTeamController.Companion.formatCredits(points);
    }
}
