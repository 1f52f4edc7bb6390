/*
 * Binds one match card of the contests list. setVariable copies the card's texts and status colour
 * into four views. A root click listener, set in the constructor, reports the card's match and its
 * list position to the card's handler. The position (variable 309) and the card (variable 263)
 * arrive in separate calls, in either order.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.newmycontests.model.CardVm;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Bindings of the match cards. */
public final class MatchCardBindings {
    private MatchCardBindings() {
    }

    /**
     * item_match_card (263 the card, 309 its place): the tour and match, the squads, the status and the contests the
     * user joined; a tap hands the card's match to its handler.
     */
    public static class ItemMatchCardBinding extends HandWrittenBinding {
        private final TextView tour;
        private final TextView teams;
        private final TextView status;
        private final TextView contests;
        private CardVm card;
        /**
         * List position passed to the handler on a tap; it stays 0 until variable 309 is set.
         */
        private int position;

        public ItemMatchCardBinding(DataBindingComponent component, View root) {
            super(component, root);
            tour = root.findViewById(R.id.match_card_tour);
            teams = root.findViewById(R.id.match_card_teams);
            status = root.findViewById(R.id.match_card_status);
            contests = root.findViewById(R.id.match_card_contests);
            // A tap is ignored until a card with a non-null handler is bound.
            root.setOnClickListener(v -> {
                if (card != null && card.getHandler() != null) {
                    card.getHandler().onCardClicked(card.getMatch(), position);
                }
            });
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId == 309) {
                // The Integer is unboxed here, so a null value throws.
                position = (Integer) value;
                return true;
            }
            if (variableId != 263) {
                return false;
            }
            card = (CardVm) value;
            tour.setText(card.getMatchNumberText());
            // Joins the two short names. Example: the short names IND and AUS give "IND vs AUS".
            teams.setText(card.getMatchName(CardVm.KEY_LEFT_VIEW_SHORT_NAME) + " vs " + card.getMatchName(CardVm.KEY_RIGHT_VIEW_SHORT_NAME));
            status.setText(card.getMatchStatusText());
            status.setTextColor(card.getMatchStatusTextColor());
            // The contest count fills the my_contests_joined_count format string.
            contests.setText(contests.getContext().getString(R.string.my_contests_joined_count, card.getContestCount()));
            return true;
        }
    }
}
