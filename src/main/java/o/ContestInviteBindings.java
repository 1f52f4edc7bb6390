package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.app.dream11.chat.chatlist.contestinvitebottomsheet.AllContestInviteForChannelVM;
import com.app.dream11.chat.chatlist.contestinvitebottomsheet.ContestInviterInfoModel;
import com.app.dream11.chat.chatlist.contestinvitebottomsheet.RoundDetails;
import com.app.dream11.contest.ContestItemVM;
import com.app.dream11.core.ui.PaginationRecyclerView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

import common.ItemContestCardBinding;

/** The bindings of the chat's contest-invite page (fragment_all_contest_invite_for_channel) and of its rows. */
public final class ContestInviteBindings {
    private ContestInviteBindings() {
    }

    /**
     * The page (variable 263, its AllContestInviteForChannelVM): the back button and the match in the header, the
     * list (paged while the page model says so, asking its pagination listener for the next page, its scroll state
     * told), the loader, the empty state's text, the error with its retry, and a group's create-a-contest button.
     */
    public static class FragmentAllContestInviteForChannelBinding extends HandWrittenBinding {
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

        private Observable[] fields() {
            return new Observable[] {vm.isLoading(), vm.isPaginationEnabled(), vm.getShouldShowEmptyState(),
                    vm.getShouldShowErrorState(), vm.getEmptyStateVM(), vm.getHeaderVM().getRoundDetails()};
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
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
                list.setPaginationRecyclerViewListener(vm.getPaginationListener());
                list.setUiScrollCallback(vm.getScrollListener());
                back.setOnClickListener(v -> vm.getOnBackClick().invoke());
                retry.setOnClickListener(v -> vm.onReload());
                createContest.setOnClickListener(v -> vm.getChallengeCtaVM().getOnClick().invoke());
                createContest.setVisibility(vm.isGroupChannel() ? View.VISIBLE : View.GONE);
                show();
            }
            return true;
        }

        private void show() {
            list.setPaginationEnabled(vm.isPaginationEnabled().get());
            loader.setVisibility(Boolean.TRUE.equals(vm.isLoading().get()) ? View.VISIBLE : View.GONE);
            empty.setText(vm.getEmptyStateVM().getDesc());
            empty.setVisibility(Boolean.TRUE.equals(vm.getShouldShowEmptyState().get()) ? View.VISIBLE : View.GONE);
            error.setVisibility(Boolean.TRUE.equals(vm.getShouldShowErrorState().get()) ? View.VISIBLE : View.GONE);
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
            super.setVariable(263, value);
            Object info = value == null ? null : ((ContestItemVM) value).extraCallbackWithResult().get();
            inviter.setText(info instanceof ContestInviterInfoModel
                    ? ((ContestInviterInfoModel) info).getInviterDisplayName() : null);
            inviter.setVisibility(info instanceof ContestInviterInfoModel ? View.VISIBLE : View.GONE);
            return true;
        }
    }
}
