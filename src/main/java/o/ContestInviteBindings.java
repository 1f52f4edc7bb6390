/*
 * Binds the contest-invite screens by hand. Each nested binding looks up its views once in its
 * constructor, and its setVariable accepts only its own variable id, returning false for any
 * other. The two page bindings keep a model and subscribe one shared callback to that model's
 * observable fields, so any change redraws every view through show(). They also wire the list's
 * paging, scroll and click listeners once per bound model. The row bindings subscribe to nothing
 * and set their views once from the value passed in.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.app.dream11.chat.chatlist.contestinvitebottomsheet.AllContestInviteForChannelVM;
import com.app.dream11.chat.chatlist.contestinvitebottomsheet.ChatContestInviteViewAllVM;
import com.app.dream11.chat.chatlist.contestinvitebottomsheet.ContestInviteBottomSheetVM;
import com.app.dream11.chat.chatlist.contestinvitebottomsheet.ContestInviterInfoModel;
import com.app.dream11.chat.chatlist.contestinvitebottomsheet.RoundDetails;
import com.app.dream11.contest.ContestItemVM;
import com.app.dream11.core.ui.PaginationRecyclerView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

import common.ItemContestCardBinding;

/** The bindings of the chat's contest-invite page (fragment_all_contest_invite_for_channel) and of its rows. */
public final class ContestInviteBindings {
    /**
     * Only a holder for the nested bindings; it is never instantiated.
     */
    private ContestInviteBindings() {
    }

    /**
     * The page (variable 263, its AllContestInviteForChannelVM): the back button and the match in the header, the
     * list (paged while the page model says so, asking its pagination listener for the next page, its scroll state
     * told), the loader, the empty state's text, the error with its retry, and a group's create-a-contest button.
     */
    public static class FragmentAllContestInviteForChannelBinding extends HandWrittenBinding {
        /**
         * Id under which the page model must be passed to setVariable; every other id is refused.
         */
        public static final int PAGE_VM = 263;

        public final PaginationRecyclerView list;
        private final TextView match;
        private final View back;
        private final View loader;
        private final TextView empty;
        private final View error;
        private final View retry;
        private final View createContest;
        private AllContestInviteForChannelVM vm;
        /**
         * One callback instance is shared by all subscribed fields so that the same object can
         * later be removed from each; whichever field changes and whatever property id arrives,
         * the whole page is redrawn.
         */
        private final Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                show();
            }
        };

        public FragmentAllContestInviteForChannelBinding(DataBindingComponent component, View root) {
            super(component, root);
            list = root.findViewById(R.id.rvContestInvites);
            match = root.findViewById(R.id.contest_invite_match);
            back = root.findViewById(R.id.contest_invite_back);
            loader = root.findViewById(R.id.contest_invite_loader);
            empty = root.findViewById(R.id.contest_invite_empty);
            error = root.findViewById(R.id.contest_invite_error);
            retry = root.findViewById(R.id.contest_invite_retry);
            createContest = root.findViewById(R.id.contest_invite_create_contest);
        }

        /**
         * Builds the array of the model's observable fields that the page watches; it reads vm, so
         * it is only called while a model is bound.
         */
        private Observable[] fields() {
            return new Observable[] {vm.isLoading(), vm.isPaginationEnabled(), vm.getShouldShowEmptyState(),
                    vm.getShouldShowErrorState(), vm.getEmptyStateVM(), vm.getHeaderVM().getRoundDetails()};
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            // Unsubscribing runs before vm is replaced, so fields() still returns the old model's
            // fields and the old model stops redrawing this page.
            if (vm != null) {
                for (Observable field : fields()) {
                    field.removeOnPropertyChangedCallback(refresh);
                }
            }
            vm = (AllContestInviteForChannelVM) value;
            if (vm != null) {
                for (Observable field : fields()) {
                    field.addOnPropertyChangedCallback(refresh);
                }
                // Listeners are wired once per bind rather than in show(), since they do not
                // depend on the watched fields; the click lambdas read the vm field at tap time,
                // so they act on whichever model is bound then.
                list.setPaginationRecyclerViewListener(vm.getPaginationListener());
                list.setUiScrollCallback(vm.getScrollListener());
                back.setOnClickListener(v -> vm.getOnBackClick().invoke());
                retry.setOnClickListener(v -> vm.onReload());
                createContest.setOnClickListener(v -> vm.getChallengeCtaVM().getOnClick().invoke());
                // This visibility is read once at bind time and is not among the watched fields,
                // so it follows the channel type only as of the latest bind.
                createContest.setVisibility(vm.isGroupChannel() ? View.VISIBLE : View.GONE);
                // Draws the current state right away, since the callbacks fire only on later
                // changes.
                show();
            }
            return true;
        }

        /**
         * Recomputes every watched view from the model in one pass; Boolean.TRUE.equals treats a
         * null flag as false rather than failing on unboxing.
         */
        private void show() {
            list.setPaginationEnabled(vm.isPaginationEnabled().get());
            loader.setVisibility(Boolean.TRUE.equals(vm.isLoading().get()) ? View.VISIBLE : View.GONE);
            empty.setText(vm.getEmptyStateVM().getDesc());
            empty.setVisibility(Boolean.TRUE.equals(vm.getShouldShowEmptyState().get()) ? View.VISIBLE : View.GONE);
            error.setVisibility(Boolean.TRUE.equals(vm.getShouldShowErrorState().get()) ? View.VISIBLE : View.GONE);
            // The header is the two squads' short names, e.g. squads IND and AUS give "IND vs
            // AUS"; with no round details yet the text is cleared.
            RoundDetails round = vm.getHeaderVM().getRoundDetails().get();
            match.setText(round == null ? null : round.getSquadFirst().getSquadShortName() + " vs "
                    + round.getSquadSecond().getSquadShortName());
        }
    }

    /**
     * A row (variable 48, its ContestItemVM): the contest card (item_contest_card's views and taps) and, in a group,
     * who invited the user.
     */
    public static class AdapterContestInviteItemBinding extends ItemContestCardBinding {
        /**
         * Id under which the row's ContestItemVM arrives.
         */
        public static final int ITEM = 48;

        public final TextView inviter;

        public AdapterContestInviteItemBinding(DataBindingComponent component, View root) {
            super(component, root);
            inviter = root.findViewById(R.id.contest_card_inviter);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != ITEM) {
                return false;
            }
            // The card part is bound by the parent binding, which is given the same row model
            // under id 263; its result is ignored, so this row still reports the item as handled.
            super.setVariable(263, value);
            // The inviter comes from the row model's extra result; a null row, or any extra that
            // is not a ContestInviterInfoModel, clears and hides the inviter line, so a recycled
            // row does not keep the previous inviter.
            Object info = value == null ? null : ((ContestItemVM) value).extraCallbackWithResult().get();
            inviter.setText(info instanceof ContestInviterInfoModel
                    ? ((ContestInviterInfoModel) info).getInviterDisplayName() : null);
            inviter.setVisibility(info instanceof ContestInviterInfoModel ? View.VISIBLE : View.GONE);
            return true;
        }
    }

    /**
     * The contest-invite sheet (variable 263, its ContestInviteBottomSheetVM): the channel's name and invite counts,
     * refresh and close, the list (paged while the page model says so, its pagination listener and scroll state),
     * the loader, the empty state's text, the error with its retry.
     */
    public static class BottomsheetContestInviteBinding extends HandWrittenBinding {
        public final PaginationRecyclerView list;
        private final TextView title;
        private final TextView subtitle;
        private final View refresh;
        private final View close;
        private final View loader;
        private final TextView empty;
        private final View error;
        private final View retry;
        private ContestInviteBottomSheetVM vm;
        /**
         * Shared callback, as on the page binding: a change to any watched field redraws the whole
         * sheet.
         */
        private final Observable.OnPropertyChangedCallback refreshView = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                show();
            }
        };

        public BottomsheetContestInviteBinding(DataBindingComponent component, View root) {
            super(component, root);
            list = root.findViewById(R.id.rvContestInvites);
            title = root.findViewById(R.id.contest_invite_sheet_title);
            subtitle = root.findViewById(R.id.contest_invite_sheet_subtitle);
            refresh = root.findViewById(R.id.contest_invite_sheet_refresh);
            close = root.findViewById(R.id.contest_invite_sheet_close);
            loader = root.findViewById(R.id.contest_invite_loader);
            empty = root.findViewById(R.id.contest_invite_empty);
            error = root.findViewById(R.id.contest_invite_error);
            retry = root.findViewById(R.id.contest_invite_retry);
        }

        /**
         * The sheet's watched fields; the empty-state model is itself one of them, so replacing it
         * redraws the empty text.
         */
        private Observable[] fields() {
            return new Observable[] {vm.getChannelName(), vm.getSubTitle(), vm.getSubTitleVisibility(), vm.isPaginationEnabled(),
                    vm.isLoading(), vm.getShouldShowList(), vm.getShouldShowError(), vm.getShouldShowEmptyState(),
                    vm.getEmptyStateVM()};
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 263) {
                return false;
            }
            // Old subscriptions are removed before vm changes, so the previous model no longer
            // redraws this sheet.
            if (vm != null) {
                for (Observable field : fields()) {
                    field.removeOnPropertyChangedCallback(refreshView);
                }
            }
            vm = (ContestInviteBottomSheetVM) value;
            if (vm != null) {
                for (Observable field : fields()) {
                    field.addOnPropertyChangedCallback(refreshView);
                }
                list.setPaginationRecyclerViewListener(vm.getPaginationListener());
                list.setUiScrollCallback(vm.getScrollListener());
                refresh.setOnClickListener(v -> vm.getRefreshClicked().invoke());
                close.setOnClickListener(v -> vm.getCancelClicked().invoke());
                retry.setOnClickListener(v -> vm.reloadClicked());
                show();
            }
            return true;
        }

        private void show() {
            title.setText(vm.getChannelName().get());
            subtitle.setText(vm.getSubTitle().get());
            subtitle.setVisibility(Boolean.TRUE.equals(vm.getSubTitleVisibility().get()) ? View.VISIBLE : View.GONE);
            list.setPaginationEnabled(vm.isPaginationEnabled().get());
            // A hidden list is made INVISIBLE rather than GONE, so it keeps its layout space while
            // the loader, empty or error view shows.
            list.setVisibility(vm.getShouldShowList().get() ? View.VISIBLE : View.INVISIBLE);
            loader.setVisibility(vm.isLoading().get() ? View.VISIBLE : View.GONE);
            // A null empty-state model clears the text instead of failing.
            empty.setText(vm.getEmptyStateVM().get() == null ? null : vm.getEmptyStateVM().get().getDesc());
            empty.setVisibility(vm.getShouldShowEmptyState().get() ? View.VISIBLE : View.GONE);
            error.setVisibility(vm.getShouldShowError().get() ? View.VISIBLE : View.GONE);
        }
    }

    /** A match's header in the contest-invite sheet (variable 263, its RoundDetails): the squads and the round. */
    public static class AdapterContestInviteRoundHeaderBinding extends HandWrittenBinding {
        private final TextView title;

        public AdapterContestInviteRoundHeaderBinding(DataBindingComponent component, View root) {
            super(component, root);
            title = root.findViewById(R.id.contest_invite_round_title);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 263) {
                return false;
            }
            // A null value clears the title. With a round name the title becomes e.g. "IND vs AUS
            // · Final", the name joined by a middle dot; without one only the squads are shown.
            RoundDetails round = (RoundDetails) value;
            title.setText(round == null ? null : round.getSquadFirst().getSquadShortName() + " vs "
                    + round.getSquadSecond().getSquadShortName()
                    + (round.getRoundName() == null ? "" : " \u00b7 " + round.getRoundName()));
            return true;
        }
    }

    /** The view-all row of a match (variable 263, its ChatContestInviteViewAllVM): its text, a tap opens all. */
    public static class AdapterContestInviteViewAllBinding extends HandWrittenBinding {
        private final TextView viewAll;

        public AdapterContestInviteViewAllBinding(DataBindingComponent component, View root) {
            super(component, root);
            viewAll = root.findViewById(R.id.contest_invite_view_all);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 263) {
                return false;
            }
            // A null model clears the text and removes the tap listener, so a recycled row does
            // not open another match's list.
            ChatContestInviteViewAllVM vm = (ChatContestInviteViewAllVM) value;
            viewAll.setText(vm == null ? null : vm.getShowInviteText());
            viewAll.setOnClickListener(vm == null ? null : v -> vm.onViewAllClick());
            return true;
        }
    }
}
