/*
 * Binds the add-participants screens by hand: each nested binding accepts one variable id in
 * setVariable, looks its views up under the root, pushes model values into them and routes clicks
 * back into the model. The two rows with a pick share bindSelection, which uses watch to tie the
 * check image and the row's alpha to the model's observables. bindSelection also stores a cleanup
 * Runnable in the root's tag, so a recycled row bound to another model first detaches from the
 * previous one. The page-level bindings return true without touching any view when given a null
 * model.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.app.dream11.chat.viewmodels.AddParticipantsLandingVM;
import com.app.dream11.chat.viewmodels.BaseSelectedContactVM;
import com.app.dream11.chat.viewmodels.ContactListItemVM;
import com.app.dream11.chat.viewmodels.CreateGroupTabType;
import com.app.dream11.chat.viewmodels.Dream11ContactsListVM;
import com.app.dream11.chat.viewmodels.FriendsListItemVM;
import com.app.dream11.chat.viewmodels.FriendsListVM;
import com.app.dream11.chat.viewmodels.SelectedContactItemVm;
import com.app.dream11.core.ui.PaginationRecyclerView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.SearchResult;

/**
 * The bindings of adding people to a group: the landing page with its tabs, the people picked, the friends
 * and contacts tabs and their rows, and the start-DM search's rows.
 */
public final class AddParticipantsBindings {
    /**
     * The private constructor stops code outside this class from creating an instance; the class
     * only groups the nested bindings and the static helpers.
     */
    private AddParticipantsBindings() {
    }

    /** A row's pick: its check box and, while the group is full, dimmed. */
    private static void bindSelection(View root, BaseSelectedContactVM vm) {
        // The image view is looked up again on each bind rather than cached, so a row's current
        // child is always used.
        ImageView selection = root.findViewById(R.id.iv_selection);
        // The tag under this id holds the cleanup left by this root's previous bind. Running it
        // detaches the callbacks from the previous model's observables, so that model no longer
        // updates this row and no longer keeps it reachable.
        Object previous = root.getTag(R.id.iv_selection);
        if (previous instanceof Runnable) {
            ((Runnable) previous).run();
        }
        // Because watch applies the value at once, the current image shows before any change
        // fires. A null image leaves the previous resource in place.
        Observable.OnPropertyChangedCallback onImage = watch(vm.getSelectionImg(), () -> {
            Integer image = vm.getSelectionImg().get();
            if (image != null) {
                selection.setImageResource(image);
            }
        });
        // A null alpha counts as fully opaque, 1f.
        Observable.OnPropertyChangedCallback onAlpha = watch(vm.getAlpha(), () -> {
            Float alpha = vm.getAlpha().get();
            root.setAlpha(alpha == null ? 1f : alpha);
        });
        // Picks made while the item was unfollowed never reached its image and alpha: sent again, they do.
        vm.getSelection().set(vm.getSelection().get());
        // The cleanup is stored only after both callbacks exist, because it removes exactly those
        // two objects. The next bind of this root runs it first.
        root.setTag(R.id.iv_selection, (Runnable) () -> {
            vm.getSelectionImg().removeOnPropertyChangedCallback(onImage);
            vm.getAlpha().removeOnPropertyChangedCallback(onAlpha);
        });
    }

    /** Runs apply now and whenever the observable changes; returns the callback so it can be removed. */
    private static Observable.OnPropertyChangedCallback watch(Observable observable, Runnable apply) {
        // The callback ignores the sender and the property id, so any change on the observable
        // reruns apply in full.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                apply.run();
            }
        };
        // The callback is registered before the first run, and apply then runs once straight away.
        // The view therefore starts from the current value even if no change ever fires.
        observable.addOnPropertyChangedCallback(callback);
        apply.run();
        return callback;
    }

    /** add_participants_landing: the title and subtitle (the count picked), the two tabs, Continue (or Add). */
    public static class AddParticipantsLandingBinding extends HandWrittenBinding {
        public AddParticipantsLandingBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Only the pageVM id is taken; any other id returns false.
            if (variableId != com.app.dream11.BR.pageVM) {
                return false;
            }
            AddParticipantsLandingVM vm = (AddParticipantsLandingVM) value;
            // A null model still counts as handled (true), but every view keeps what it showed
            // before.
            if (vm == null) {
                return true;
            }
            View root = getRoot();
            TextView title = root.findViewById(R.id.txt_title);
            ChatGroupBindings.follow(vm.getTitle(), () -> title.setText(vm.getTitle().get()));
            TextView subTitle = root.findViewById(R.id.txt_subtitle);
            ChatGroupBindings.follow(vm.getSubTitle(), () -> subTitle.setText(vm.getSubTitle().get()));
            TextView proceed = root.findViewById(R.id.btn_continue);
            // The button text is read once per bind and not followed, so later changes to btnName
            // only show on the next setVariable.
            proceed.setText(vm.getBtnName());
            proceed.setOnClickListener(v -> vm.getOnContinueClicked().invoke());
            // Each tab passes its own CreateGroupTabType to the same onTabClicked, so the model
            // decides which tab is shown.
            root.findViewById(R.id.tab_contacts).setOnClickListener(v -> vm.onTabClicked(CreateGroupTabType.DREAM11_CONTACTS));
            root.findViewById(R.id.tab_friends).setOnClickListener(v -> vm.onTabClicked(CreateGroupTabType.FRIENDS));
            // The selected-contacts list is shown or hidden from the model's flag, and the lambda
            // is handed to follow together with that observable.
            ChatGroupBindings.follow(vm.getShouldShowSelectedContacts(), () ->
                    ChatGroupBindings.showIf(root.findViewById(R.id.rvSelectedContactList), ChatGroupBindings.isTrue(vm.getShouldShowSelectedContacts())));
            return true;
        }
    }

    /** item_selected_contact: a person picked, with the cross that lets them go. */
    public static class ItemSelectedContactBinding extends HandWrittenBinding {
        public ItemSelectedContactBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Only id 368 is accepted; any other id returns false.
            if (variableId != 368) {
                return false;
            }
            SelectedContactItemVm vm = (SelectedContactItemVm) value;
            ((TextView) getRoot().findViewById(R.id.tv_selected_name)).setText(vm.getName());
            // A tap on the cross calls the model's cancel function, read at tap time.
            getRoot().findViewById(R.id.iv_selected_cancel).setOnClickListener(v -> vm.getOnCancelClicked().invoke());
            return true;
        }
    }

    /** friends_list_lay: the list (paged by the page's listener), the loader, the empty state. */
    public static class FriendsListLayBinding extends HandWrittenBinding {
        public FriendsListLayBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 127) {
                return false;
            }
            FriendsListVM vm = (FriendsListVM) value;
            if (vm == null) {
                return true;
            }
            View root = getRoot();
            PaginationRecyclerView list = root.findViewById(R.id.rvFriendsList);
            // The model's listener is attached once per bind. Whether more pages load is set
            // separately from isPaginationEnabled.
            list.setPaginationRecyclerViewListener(vm.getPaginationListener());
            ChatGroupBindings.follow(vm.isPaginationEnabled(), () -> list.setPaginationEnabled(vm.isPaginationEnabled().get()));
            ChatGroupBindings.follow(vm.getShouldShowList(), () -> ChatGroupBindings.showIf(list, ChatGroupBindings.isTrue(vm.getShouldShowList())));
            // The loader and the empty state each follow their own flag and do not check each
            // other, so only the model's flags decide whether both can show at once.
            ChatGroupBindings.follow(vm.isLoading(), () ->
                    ChatGroupBindings.showIf(root.findViewById(R.id.pb_friends), ChatGroupBindings.isTrue(vm.isLoading())));
            ChatGroupBindings.follow(vm.getShouldShowEmptyState(), () ->
                    ChatGroupBindings.showIf(root.findViewById(R.id.tv_friends_empty), ChatGroupBindings.isTrue(vm.getShouldShowEmptyState())));
            return true;
        }
    }

    /** item_friends_list: a friend's name and level (or team name), picked or not; a tap picks or lets go. */
    public static class ItemFriendsListBinding extends HandWrittenBinding {
        public ItemFriendsListBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != com.app.dream11.BR.itemVM) {
                return false;
            }
            FriendsListItemVM vm = (FriendsListItemVM) value;
            View root = getRoot();
            ((TextView) root.findViewById(R.id.tv_friend_title)).setText(vm.getTitle());
            TextView subTitle = root.findViewById(R.id.tv_friend_subtitle);
            subTitle.setText(vm.getSubTitle());
            // The subtitle text is set even when it is hidden, so it is already filled if the flag
            // shows it later.
            ChatGroupBindings.showIf(subTitle, vm.getShouldShowSubTitle());
            ChatGroupBindings.showIf(root.findViewById(R.id.iv_selection), vm.getShouldShowSelection());
            // Done after the visibility calls. The check image and the dimming follow the model's
            // observables from here on.
            bindSelection(root, vm);
            // The tap hands this row's own model to the handler, so one handler serves every row.
            root.setOnClickListener(v -> vm.getHandler().onItemClicked(vm));
            return true;
        }
    }

    /** fragment_contact_add_list: the search (typed into its page model), the not-synced state with Find contacts, the empty state. */
    public static class FragmentContactAddListBinding extends HandWrittenBinding {
        public FragmentContactAddListBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Only id 42 is accepted; any other id returns false.
            if (variableId != 42) {
                return false;
            }
            Dream11ContactsListVM vm = (Dream11ContactsListVM) value;
            if (vm == null) {
                return true;
            }
            View root = getRoot();
            EditText search = root.findViewById(R.id.et_search);
            // The hint is read once from its observable and not followed.
            search.setHint(vm.getSearchVM().getHintText().get());
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // On every edit the full current text, not the changed range, is pushed into
                    // the search model.
                    vm.getSearchVM().setTypedText(s.toString());
                }
            });
            ((TextView) root.findViewById(R.id.tv_contacts_not_synced)).setText(vm.getPhonebookNotSyncedText());
            // With no handler on the model, a tap on Find contacts does nothing.
            root.findViewById(R.id.btn_find_contacts).setOnClickListener(v -> {
                if (vm.getHandler() != null) {
                    vm.getHandler().onFindContactClicked();
                }
            });
            ChatGroupBindings.follow(vm.getShouldShowContactNotSyncState(), () ->
                    ChatGroupBindings.showIf(root.findViewById(R.id.ll_contacts_not_synced), ChatGroupBindings.isTrue(vm.getShouldShowContactNotSyncState())));
            TextView empty = root.findViewById(R.id.tv_contacts_empty);
            // Here the model itself is the followed observable, and the empty view's text and
            // visibility are recomputed together on each of its changes.
            ChatGroupBindings.follow(vm, () -> {
                empty.setText(vm.getEmptyText());
                ChatGroupBindings.showIf(empty, vm.getShouldShowEmptyStateForDream11Contacts());
            });
            return true;
        }
    }

    /** layout_contact_item: a contact's name and team name, picked or not; a tap picks or lets go. */
    public static class LayoutContactItemBinding extends HandWrittenBinding {
        public LayoutContactItemBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 76) {
                return false;
            }
            ContactListItemVM vm = (ContactListItemVM) value;
            View root = getRoot();
            ((TextView) root.findViewById(R.id.tv_contact_name)).setText(vm.getName());
            ((TextView) root.findViewById(R.id.tv_contact_team)).setText(vm.getTeamName());
            // Contact rows share the friends rows' pick wiring, so the cleanup tag works the same
            // on both.
            bindSelection(root, vm);
            // A tap calls the model's click function, read at tap time; the row passes nothing to
            // it.
            root.setOnClickListener(v -> vm.getOnClick().invoke());
            return true;
        }
    }

    /** layout_empty_search_contact: the row after the search's results; a tap asks for the contacts to be synced. */
    public static class LayoutEmptySearchContactBinding extends HandWrittenBinding {
        public LayoutEmptySearchContactBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 76) {
                return false;
            }
            ContactListItemVM vm = (ContactListItemVM) value;
            // The row binds no text. Only the tap is wired, and it calls the model's refresh
            // function.
            getRoot().setOnClickListener(v -> vm.getOnRefresh().invoke());
            return true;
        }
    }

    /** The start-DM search's rows: a user found (their team name; a tap opens a chat), a section, the footer. */
    public static class SearchRowBinding extends HandWrittenBinding {
        /**
         * The accepted id is given by the creator, so one class can serve several row layouts
         * under different ids.
         */
        private final int variable;

        public SearchRowBinding(DataBindingComponent component, View root, int variable) {
            super(component, root);
            this.variable = variable;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != variable) {
                return false;
            }
            // Only user items get text and a click, and the root is cast to TextView for them.
            // Other values under the same id, such as sections, the footer or null, leave the row
            // as it was.
            if (value instanceof SearchResult.UserSearchItemVM) {
                SearchResult.UserSearchItemVM vm = (SearchResult.UserSearchItemVM) value;
                ((TextView) getRoot()).setText(vm.getUserName());
                getRoot().setOnClickListener(v -> vm.getOnClick().invoke());
            }
            // Returns true whenever the id matches, whatever the value's type.
            return true;
        }
    }
}
