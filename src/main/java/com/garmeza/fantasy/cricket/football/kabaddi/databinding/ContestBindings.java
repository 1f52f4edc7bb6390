/*
 * Holds small bindings for the contest screens' layouts; each nested class takes the layout's root
 * and answers setVariable for its own variable ids, returning false for any other. Those that wire
 * views do it fresh on each call: they look the views up by id, copy titles, hand editable fields
 * to bindText and read-only ones to showText from HandWrittenBinding, and set click listeners that
 * call into the model. Several classes only accept their ids and return true, leaving the views to
 * the page. Only PostLockContestsBinding keeps observer state, the model and the callback it
 * watches, which it swaps on each set.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.CreatePrivateContestViewModel;
import common.PrizeBreakupPageState;
import common.WinningBreakupPageVM;

/** The hand-written bindings of the contest screens' layouts, one class per layout. */
public final class ContestBindings {
    /**
     * Private, so the holder is never instantiated; only its nested classes are used.
     */
    private ContestBindings() {
    }

    /** bottomsheet_winning_breakup: the sheet's title and its close (variable 68, the sheet's page model). */
    public static class WinningBreakupBinding extends HandWrittenBinding {
        public WinningBreakupBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Any other id returns false so the caller knows this layout does not take that
            // variable.
            if (variableId != 68) {
                return false;
            }
            WinningBreakupPageVM vm = (WinningBreakupPageVM) value;
            ((TextView) getRoot().findViewById(R.id.tv_winning_breakup_title)).setText(vm.getTitle());
            // The listener captures vm, so setting the variable again replaces it with one that
            // calls the new model.
            getRoot().findViewById(R.id.iv_winning_breakup_close).setOnClickListener(v -> vm.onCloseClicked());
            return true;
        }
    }

    /** fragment_unfilled_spots_contest_listing: its list and error frame are set up by the page (variable 263). */
    public static class UnfilledSpotsBinding extends HandWrittenBinding {
        public UnfilledSpotsBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Returning true for 263 claims the variable without touching any view; the page's own
            // code sets up the list and the error frame.
            return variableId == 263;
        }
    }

    /**
     * fragment_create_private_contest (variable 263, the page's model): the name, size and entry fee typed into their
     * fields, the prize pool and a refusal's message, and the button that goes on.
     */
    public static class CreatePrivateContestBinding extends HandWrittenBinding {
        public CreatePrivateContestBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 263) {
                return false;
            }
            // A null model is accepted but leaves the views as they were, including the previous
            // click listener.
            if (value == null) {
                return true;
            }
            CreatePrivateContestViewModel vm = (CreatePrivateContestViewModel) value;
            View root = getRoot();
            // Name, size and fee go through bindText as editable fields; the prize pool and the
            // error are display-only and go through showText.
            bindText(root.findViewById(R.id.et_contest_name), vm.getContestName());
            bindText(root.findViewById(R.id.et_contest_size), vm.getContestSize());
            bindText(root.findViewById(R.id.et_entry_fee), vm.getEntryFee());
            showText(root.findViewById(R.id.tv_prize_pool), vm.getPrizePool());
            showText(root.findViewById(R.id.tv_create_contest_error), vm.getErrorMessage());
            root.findViewById(R.id.btn_create_contest).setOnClickListener(v -> vm.onCreateClicked());
            return true;
        }
    }

    /** fragment_choose_prize_breakup (variable 263, the page's state): the prize pool, and Create. */
    public static class ChoosePrizeBreakupBinding extends HandWrittenBinding {
        public ChoosePrizeBreakupBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 263) {
                return false;
            }
            if (value == null) {
                return true;
            }
            PrizeBreakupPageState state = (PrizeBreakupPageState) value;
            // The prize amount is turned into a string and passed as the argument of the
            // create_contest_prize_pool resource, so an amount of 500 fills that resource's
            // placeholder with "500".
            View root = getRoot();
            ((TextView) root.findViewById(R.id.tv_choose_prize_pool)).setText(root.getContext()
                    .getString(R.string.create_contest_prize_pool, String.valueOf(state.getRequest().getPrizeAmount())));
            root.findViewById(R.id.btn_create_private_contest).setOnClickListener(v -> state.onCreateClicked());
            return true;
        }
    }

    /**
     * fragment_contest_details: the page's model (263), its quick-join mode (325) and its Dream Run snackbar (439); the
     * page sets up its views itself.
     */
    public static class ContestDetailsBinding extends HandWrittenBinding {
        public ContestDetailsBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // The three ids are accepted without being stored or applied to any view.
            return variableId == 263 || variableId == 325 || variableId == 439;
        }
    }

    /**
     * fragment_contests_completed (variable 263, the joined contests' page after the round lock): pulled, the page
     * refreshes, and shows it is refreshing while the page says so; where the user joined none, the empty state's title.
     */
    public static class PostLockContestsBinding extends HandWrittenBinding {
        /**
         * The model currently observed and the single callback registered on its three
         * observables; both are kept so the next set can unregister exactly that callback from
         * exactly that model.
         */
        private common.ContestsPagingVm boundVm;
        private androidx.databinding.Observable.OnPropertyChangedCallback boundUpdate;

        public PostLockContestsBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 263) {
                return false;
            }
            // Unregister from all three observables of the old model first, so a replaced or
            // cleared model can no longer drive this layout's views.
            if (boundVm != null) {
                boundVm.isRefreshing().removeOnPropertyChangedCallback(boundUpdate);
                boundVm.getHasContent().removeOnPropertyChangedCallback(boundUpdate);
                boundVm.getEmptyStateLD().removeOnPropertyChangedCallback(boundUpdate);
                boundVm = null;
                boundUpdate = null;
            }
            // A null or other-typed value only clears the old observation; the views keep their
            // last state and the call still returns true.
            if (value instanceof common.ContestsPagingVm) {
                common.ContestsPagingVm vm = (common.ContestsPagingVm) value;
                androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = getRoot().findViewById(R.id.swipeRefreshContests);
                TextView empty = getRoot().findViewById(R.id.tv_post_lock_empty);
                swipe.setOnRefreshListener(() -> vm.getEventHandler().onSwipedToRefresh());
                // One callback serves all three observables and recomputes the whole state each
                // time, so it does not matter which of them changed.
                androidx.databinding.Observable.OnPropertyChangedCallback update =
                        new androidx.databinding.Observable.OnPropertyChangedCallback() {
                            @Override
                            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                                swipe.setRefreshing(vm.isRefreshing().get());
                                com.app.dream11.model.EmptyStateVm state = vm.getEmptyStateLD().get();
                                // The empty note shows only when there is no content and an empty
                                // state exists: hasContent false with a non-null state shows its
                                // title, while hasContent true hides the note whatever the state.
                                boolean showEmpty = !vm.getHasContent().get() && state != null;
                                empty.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
                                empty.setText(showEmpty ? state.getTitle() : "");
                            }
                        };
                vm.isRefreshing().addOnPropertyChangedCallback(update);
                vm.getHasContent().addOnPropertyChangedCallback(update);
                vm.getEmptyStateLD().addOnPropertyChangedCallback(update);
                boundVm = vm;
                boundUpdate = update;
                // Called once by hand with no sender so the views match the new model at once
                // instead of waiting for its first change.
                update.onPropertyChanged(null, 0);
            }
            return true;
        }
    }

    /** bottomsheet_pay_if_you_win (variable 263, the sheet's page): the offer's title and terms, and its two buttons. */
    public static class PayIfYouWinBinding extends HandWrittenBinding {
        public PayIfYouWinBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 263) {
                return false;
            }
            // Any value that is not the page model, null included, is accepted but changes
            // nothing.
            if (value instanceof common.WatchNowPayLaterPageVM) {
                common.WatchNowPayLaterPageVM vm = (common.WatchNowPayLaterPageVM) value;
                View root = getRoot();
                showText(root.findViewById(R.id.tv_pay_if_you_win_title), vm.getTitle());
                showText(root.findViewById(R.id.tv_pay_if_you_win_terms), vm.getTerms());
                // Each button calls the function that the model's getter returns at click time.
                root.findViewById(R.id.btn_pay_if_you_win_watch_now).setOnClickListener(v -> vm.getOnWatchNow().invoke());
                root.findViewById(R.id.btn_pay_if_you_win_cancel).setOnClickListener(v -> vm.getOnCancel().invoke());
            }
            return true;
        }
    }

    /** fragment_alneren_live: the live page holds the live video component, which binds its own layout. */
    public static class AlnerenLiveBinding extends HandWrittenBinding {
        public AlnerenLiveBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Returns false for every id: the layout takes no variable, and its child component
            // binds itself.
            return false;
        }
    }

    /** fragment_contest_home_holder_post_round_lock (variables 263, the page's model, and 475, its colour). */
    public static class PostRoundLockHolderBinding extends HandWrittenBinding {
        public PostRoundLockHolderBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Both ids are accepted without being stored or applied.
            return variableId == 263 || variableId == 475;
        }
    }

    /**
     * The contest details' tabs (fragment_prize_break_up, fragment_leaderboard_ranking, fragment_commentary): their
     * page's model (263, 203, 31); each page sets up its list itself.
     */
    public static class ContestTabBinding extends HandWrittenBinding {
        /**
         * The one variable id this tab accepts, passed in by whoever builds the binding, so a
         * single class serves the three tab layouts.
         */
        private final int variable;

        public ContestTabBinding(DataBindingComponent component, View root, int variable) {
            super(component, root);
            this.variable = variable;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return variableId == variable;
        }
    }

    /** bottomsheet_choose_team (variable 376, the sheet's page): the user's teams, a row each. */
    public static class ChooseTeamSheetBinding extends HandWrittenBinding {
        public ChooseTeamSheetBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 376) {
                return false;
            }
            androidx.recyclerview.widget.RecyclerView list = getRoot().findViewById(R.id.myTeamListRv);
            // The adapter is created only once: a later non-null value keeps the first model's
            // adapter, and a null value leaves the list as it is.
            if (value != null && list.getAdapter() == null) {
                // The layout manager is set before the adapter, both only the first time a model
                // arrives.
                list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getRoot().getContext()));
                list.setAdapter(new shared.TeamSelectionAdapter((shared.TeamSelectionPageVM) value));
            }
            return true;
        }
    }
}
