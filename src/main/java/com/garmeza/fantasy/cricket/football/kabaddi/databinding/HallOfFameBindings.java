/*
 * Groups the hand-written bindings of the hall-of-fame screens as nested classes: the matches
 * page, the winner-list page, and rows for a match, a contest and a winner. The contest and winner
 * rows take the page model under id 145 and their own item under 263. They keep both values and
 * redraw on each set, so the order in which the two arrive does not matter. Taps go to the model's
 * presenter. Row listeners check both values at tap time, so a tap before both are bound does
 * nothing.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.app.dream11.core.service.graphql.api.HallOfFameMatchDetailQuery;
import com.app.dream11.core.service.graphql.api.fragment.HallOfFameMatchGFragment;
import com.app.dream11.core.service.graphql.api.fragment.HallOfFameUsersFragment;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.HallOfFameWinnerListPageVM;
import shared.MatchItem;

/** Bindings of the hall of fame's pages and rows. */
public final class HallOfFameBindings {
    /**
     * The class only holds nested types and is never instantiated.
     */
    private HallOfFameBindings() {
    }

    /** fragment_hall_of_fame_matches: its list is set up by the page (variable 144, the page's model). */
    public static class FragmentHallOfFameMatchesBinding extends HandWrittenBinding {
        public FragmentHallOfFameMatchesBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Claims id 144 and nothing else; the value itself is not used.
            return variableId == 144;
        }
    }

    /** fragment_hall_of_fame_winner_list (variable 263, the page's model): the match, the dream team, the empty state. */
    public static class FragmentHallOfFameWinnerListBinding extends HandWrittenBinding {
        public final TextView matchName;
        public final View dreamTeam;
        public final View noWinners;

        public FragmentHallOfFameWinnerListBinding(DataBindingComponent component, View root) {
            super(component, root);
            matchName = root.findViewById(R.id.hall_of_fame_match_name);
            dreamTeam = root.findViewById(R.id.hall_of_fame_dream_team);
            noWinners = root.findViewById(R.id.hall_of_fame_no_winners);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 263) {
                return false;
            }
            // A null model is accepted but leaves the views and listeners as they were.
            if (value == null) {
                return true;
            }
            HallOfFameWinnerListPageVM vm = (HallOfFameWinnerListPageVM) value;
            // The presenter is fetched at tap time, not at bind time.
            dreamTeam.setOnClickListener(v -> vm.getPresenter().onDreamTeamClicked());
            // One callback redraws all three views whenever any of the three observed fields
            // changes.
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    HallOfFameMatchGFragment match = vm.getMatchDetail().get();
                    // With no match detail yet, the name is cleared instead of dereferencing null.
                    matchName.setText(match == null ? null : match.getName());
                    dreamTeam.setVisibility(vm.getShowDreamTeam().get() ? View.VISIBLE : View.GONE);
                    noWinners.setVisibility(vm.getShowEmptyState().get() ? View.VISIBLE : View.GONE);
                }
            };
            vm.getMatchDetail().addOnPropertyChangedCallback(callback);
            vm.getShowDreamTeam().addOnPropertyChangedCallback(callback);
            vm.getShowEmptyState().addOnPropertyChangedCallback(callback);
            // Runs once so the views show the current values, not only later changes.
            callback.onPropertyChanged(null, 0);
            return true;
        }
    }

    /** item_hall_of_fame_match: a match, its tour and its top winner. */
    public static class ItemHallOfFameMatchBinding extends HandWrittenBinding {
        private final TextView name;
        private final TextView tour;
        private final TextView winner;

        public ItemHallOfFameMatchBinding(DataBindingComponent component, View root) {
            super(component, root);
            name = root.findViewById(R.id.hall_of_fame_match_row_name);
            tour = root.findViewById(R.id.hall_of_fame_match_row_tour);
            winner = root.findViewById(R.id.hall_of_fame_match_row_winner);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 263) {
                return false;
            }
            // Unlike the other rows, the value is not null-checked, so a null item fails at the
            // first getter call.
            MatchItem item = (MatchItem) value;
            name.setText(item.getMatch().getName());
            // A match with no tour clears the tour text.
            tour.setText(item.getMatch().getTour() == null ? null : item.getMatch().getTour().getName());
            // The winner line appears only when a top winner exists, and fills the format string's
            // one argument with it.
            winner.setText(item.getTopWinner() == null ? null
                    : winner.getContext().getString(R.string.hall_of_fame_match_winner, item.getTopWinner()));
            return true;
        }
    }

    /** item_hall_of_fame_contest (263 the contest, 145 the page's model): its prize, checked when selected; a tap selects it. */
    public static class ItemHallOfFameContestBinding extends HandWrittenBinding {
        private final CheckedTextView contest;
        private HallOfFameMatchDetailQuery.Contest item;
        private HallOfFameWinnerListPageVM vm;

        public ItemHallOfFameContestBinding(DataBindingComponent component, View root) {
            super(component, root);
            contest = root.findViewById(R.id.hall_of_fame_contest);
            // Set once for the row's life; it reads the latest vm and item at tap time, so a
            // recycled row selects whatever contest it now shows.
            contest.setOnClickListener(v -> {
                if (vm != null && item != null) {
                    vm.getPresenter().onContestSelected(item);
                }
            });
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId == 145) {
                vm = (HallOfFameWinnerListPageVM) value;
            } else if (variableId == 263) {
                item = (HallOfFameMatchDetailQuery.Contest) value;
            } else {
                return false;
            }
            // Drawn only once the item is known; if the model is still null, the row shows
            // unchecked until the model arrives and triggers a redraw.
            if (item != null) {
                contest.setText(item.getPrizeDisplayText());
                // The item id is turned into a string and compared with the selected contest's id:
                // item id 42 against a selected id "42" checks the row, while a null selection
                // leaves it unchecked.
                contest.setChecked(vm != null && vm.getSelectedContest() != null
                        && String.valueOf(item.getId()).equals(vm.getSelectedContest().getId()));
            }
            return true;
        }
    }

    /** item_hall_of_fame_winner (263 the winner, 145 the page's model): the team; taps open the winner or his team. */
    public static class ItemHallOfFameWinnerBinding extends HandWrittenBinding {
        private final TextView team;
        private final View preview;
        private HallOfFameUsersFragment winner;
        private HallOfFameWinnerListPageVM vm;

        public ItemHallOfFameWinnerBinding(DataBindingComponent component, View root) {
            super(component, root);
            team = root.findViewById(R.id.hall_of_fame_winner_team);
            preview = root.findViewById(R.id.hall_of_fame_winner_preview);
            // A tap on the row opens the winner; the preview view below has its own listener for
            // the team.
            root.setOnClickListener(v -> {
                if (vm != null && winner != null) {
                    vm.getPresenter().onWinnerClicked(winner);
                }
            });
            preview.setOnClickListener(v -> {
                if (vm != null && winner != null) {
                    vm.getPresenter().onTeamPreviewClicked(winner);
                }
            });
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId == 145) {
                vm = (HallOfFameWinnerListPageVM) value;
            } else if (variableId == 263) {
                winner = (HallOfFameUsersFragment) value;
            } else {
                return false;
            }
            // A null winner leaves the team text as it was, but the preview visibility below is
            // still updated.
            if (winner != null) {
                // Falls back to the user's name when the team has no name.
                team.setText(winner.getTeamName() != null ? winner.getTeamName() : winner.getName());
            }
            // The preview stays hidden until a model with team preview enabled is bound; this is
            // read once per set, not observed.
            preview.setVisibility(vm != null && vm.isTeamPreviewEnabled().get() ? View.VISIBLE : View.GONE);
            return true;
        }
    }
}
