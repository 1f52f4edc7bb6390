/*
 * Hand-written data-binding classes for the league screens. Each nested binding looks up its views
 * once, in its constructor. Its setVariable takes a numeric variable id and a value, and returns
 * false for ids it does not handle. Observable fields on the models drive visibility and checked
 * state through property-change callbacks, and each callback is run once right after registration
 * so the views match the current values. Item bindings attach their click listeners in the
 * constructor, and those listeners read fields that setVariable fills later, so a tap is dropped
 * until the needed values have been bound.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.app.dream11.core.ui.PaginationRecyclerView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import com.app.dream11.model.PromotionObject;

import common.AppUtils;
import common.ContestInvitationListPageVM;
import common.PromotionActionListener;
import common.TeamSelection;
import common.TeamSelectionPageVM;
import common.TeamSelectionPresenter;

/** Bindings of the league screens. */
public final class LeagueListingBindings {
    /**
     * Private, so the holder class is never created; only its nested bindings are used.
     */
    private LeagueListingBindings() {
    }

    /** fragment_contest_invitation_list: the paged list (its next page asked of the presenter) and the empty state. */
    public static class FragmentContestInvitationListBinding extends HandWrittenBinding {
        /**
         * Variable ids this binding accepts; setVariable returns false for any other id.
         */
        public static final int PAGE_VM = 47;
        public static final int QUICK_JOIN_VM = 325;
        public final PaginationRecyclerView rvContestInvitationList;
        public final View tvNoContestInvitations;

        public FragmentContestInvitationListBinding(DataBindingComponent component, View root) {
            super(component, root);
            rvContestInvitationList = root.findViewById(R.id.rvContestInvitationList);
            tvNoContestInvitations = root.findViewById(R.id.tvNoContestInvitations);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId == QUICK_JOIN_VM) {
                return true;
            }
            // A null page model is refused like an unknown id: nothing is bound and any earlier
            // listeners and callbacks stay as they were.
            if (variableId != PAGE_VM || value == null) {
                return false;
            }
            ContestInvitationListPageVM vm = (ContestInvitationListPageVM) value;
            rvContestInvitationList.setPaginationRecyclerViewListener(vm.getPresenter());
            // One callback serves both fields and re-reads both each time, so a change to either
            // one refreshes paging and the empty text together.
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    rvContestInvitationList.setPaginationEnabled(vm.getPaginationEnabled().get());
                    tvNoContestInvitations.setVisibility(vm.getShowEmptyState().get() ? View.VISIBLE : View.GONE);
                }
            };
            vm.getPaginationEnabled().addOnPropertyChangedCallback(callback);
            vm.getShowEmptyState().addOnPropertyChangedCallback(callback);
            // Runs the callback once by hand to apply the current values; the callback ignores its
            // sender and id, so null and 0 are enough.
            callback.onPropertyChanged(null, 0);
            return true;
        }
    }

    /** item_join_league_coupon: a promotion of the join dialog (its text, amount and selection); a tap is told. */
    public static class ItemJoinLeagueCouponBinding extends HandWrittenBinding {
        /**
         * Variable ids of the promotion and of the listener; they arrive in separate setVariable
         * calls, in either order.
         */
        public static final int PROMOTION = 263;
        public static final int LISTENER = 145;
        public final CheckedTextView coupon;
        private PromotionObject promotion;
        private PromotionActionListener listener;

        public ItemJoinLeagueCouponBinding(DataBindingComponent component, View root) {
            super(component, root);
            coupon = root.findViewById(R.id.join_league_coupon);
            // The listener is attached before any data exists, so it checks both fields and drops
            // a tap that comes before both have been bound.
            coupon.setOnClickListener(v -> {
                if (listener != null && promotion != null) {
                    listener.onPromotionClicked(promotion);
                }
            });
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // The listener can be set before or after the promotion, because the click reads both
            // fields at tap time.
            if (variableId == LISTENER) {
                listener = (PromotionActionListener) value;
                return true;
            }
            if (variableId != PROMOTION) {
                return false;
            }
            promotion = (PromotionObject) value;
            // The promotion text fills the first argument of the string resource and the amount
            // formatted by AppUtils.formatAmount fills the second.
            coupon.setText(coupon.getContext().getString(R.string.join_league_coupon, promotion.getPromotionText(),
                    AppUtils.formatAmount(promotion.getPromotionAmount())));
            // The checked state is copied once at bind time and no observer is registered, so the
            // check mark changes only when a promotion is bound again.
            coupon.setChecked(promotion.isSelected());
            return true;
        }
    }

    /** fragment_team_selection (variable 376, the page): select all and Join hand their taps to the presenter. */
    public static class FragmentTeamSelectionBinding extends HandWrittenBinding {
        public final View header;
        public final View join;

        public FragmentTeamSelectionBinding(DataBindingComponent component, View root) {
            super(component, root);
            header = root.findViewById(R.id.team_selection_header);
            join = root.findViewById(R.id.team_selection_join);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Only variable 376, the page model, is handled; every other id is refused.
            if (variableId != 376) {
                return false;
            }
            TeamSelectionPageVM vm = (TeamSelectionPageVM) value;
            // Both lambdas capture vm, so binding another page replaces both listeners with ones
            // that call the new page's presenter.
            header.setOnClickListener(v -> vm.getPresenter().onSelectAllClicked());
            join.setOnClickListener(v -> vm.getPresenter().onJoinClicked(v));
            return true;
        }
    }

    /** item_team_selection_team (263 the team, 145 the presenter): its name, checked while picked; a tap picks it. */
    public static class ItemTeamSelectionTeamBinding extends HandWrittenBinding {
        private final CheckedTextView team;
        private TeamSelection.TeamItem item;
        private TeamSelectionPresenter presenter;
        /**
         * Shared callback for the selected flag. A team that is already joined stays checked
         * whatever its selected flag says, because the two values are ORed.
         */
        private final Observable.OnPropertyChangedCallback selection = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                team.setChecked(item.getSelected().get() || item.getJoined());
            }
        };

        public ItemTeamSelectionTeamBinding(DataBindingComponent component, View root) {
            super(component, root);
            team = root.findViewById(R.id.team_selection_team);
            // A tap is ignored until both a presenter and a team item have been bound.
            team.setOnClickListener(v -> {
                if (presenter != null && item != null) {
                    presenter.onTeamClicked(item);
                }
            });
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Variable 145 is the presenter; it may be set before or after the item.
            if (variableId == 145) {
                presenter = (TeamSelectionPresenter) value;
                return true;
            }
            if (variableId != 263) {
                return false;
            }
            // Detaches the callback from the previous item's selected field before switching.
            // Without this, a recycled row would be re-checked by changes to a team it no longer
            // shows.
            if (item != null) {
                item.getSelected().removeOnPropertyChangedCallback(selection);
            }
            item = (TeamSelection.TeamItem) value;
            team.setText(item.getName());
            // Joined teams are disabled, so they take no taps, while the callback still keeps them
            // checked.
            team.setEnabled(!item.getJoined());
            item.getSelected().addOnPropertyChangedCallback(selection);
            // Applies the current selection once, right after registering.
            selection.onPropertyChanged(null, 0);
            return true;
        }
    }

    /** item_team_selection_heading (263, its text). */
    public static class ItemTeamSelectionHeadingBinding extends HandWrittenBinding {
        private final TextView heading;

        public ItemTeamSelectionHeadingBinding(DataBindingComponent component, View root) {
            super(component, root);
            heading = root.findViewById(R.id.team_selection_heading);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 263) {
                return false;
            }
            // The value is cast to String, so only text can be bound to this heading.
            heading.setText((String) value);
            return true;
        }
    }
}
