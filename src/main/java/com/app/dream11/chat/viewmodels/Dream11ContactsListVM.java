/*
 * Backs a selectable contact list held in sections, adding search, a selection limit and loading
 * and empty states driven by sync state. A SearchVM forwards typed text to onSearchTextChanged,
 * which reports it to the handler. updateDisplayList filters the section items off the main thread
 * and rebuilds searchResults, always ending with a shell item. Taps arrive through onItemClicked:
 * in start-DM mode they go straight to the handler; otherwise they toggle selection, where
 * selectedContactsUserId counts picks against maxSelection and the remaining items are disabled
 * once the limit is hit. Each syncState change resets progress when loading starts and re-notifies
 * the bound properties, and onDestroy releases every subscription.
 */
package com.app.dream11.chat.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.app.dream11.model.viewmodel.SearchVM;
import com.app.dream11.social.contactsync.viewmodels.SyncState;
import com.app.dream11.ui.databinding.RxObservableField;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import o.ArrayUtils;
import o.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import common.ResourceProvider;
import o.SchedulerProvider;
import io.reactivex.schedulers.Schedulers;
import o.SectionEntry;
import o.SectionMap;
import o.StringUtils;

public final class Dream11ContactsListVM extends BaseObservable implements BaseSelectedContactVM.ContactSelectionHandler,
        ContactListItemVM.ContactListRefreshListener {

    /**
     * May be null, since the default-argument constructor can leave it unset; every call through
     * it is null-checked first.
     */
    private final Dream11ContactsListHandler handler;
    private final ResourceProvider resourceProvider;
    /**
     * Upper bound on selectedContactsUserId.size(); selectContact refuses further picks once it is
     * reached.
     */
    private final int maxSelection;
    /**
     * When true, taps go to the handler instead of toggling selection, and the not-synced message
     * uses the start-a-conversation string.
     */
    private final boolean isStartDM;
    private final SearchVM searchVM;
    /**
     * Extra item built with a null first argument; onFilterResult always appends it as the last
     * search result, and this VM is its selection handler and refresh listener.
     */
    private final ContactListItemVM shellVM;

    private final ObservableField<Boolean> askingForSyncPermission = new ObservableField<>(false);

    /**
     * Updated by onSearchTextChanged only after the handler has received the new text.
     */
    private String lastSearchParam = "";

    /**
     * Source of all items; getFilteredList returns these same objects, so a selection change on a
     * search result shows in the sections too.
     */
    private final SectionMap<String, ContactListItemVM> listOfDream11Contacts = new SectionMap<>();
    private final ObservableArrayList<ContactListItemVM> searchResults = new ObservableArrayList<>();
    /**
     * Keyed and valued by user id; its size is the count of current picks that is compared with
     * maxSelection.
     */
    private final HashMap<Integer, Integer> selectedContactsUserId = new HashMap<>();

    private final ObservableInt currentProgress = new ObservableInt(0);
    private ObservableInt maxProgress = new ObservableInt(0);
    private final ObservableField<Boolean> isUserSearching = new ObservableField<>(false);
    private Disposable disposable;
    /**
     * Set when a filter run starts and cleared in onFilterResult; while true, an empty
     * searchResults does not trigger the searching branch of the empty state.
     */
    private boolean isLoadingSearchResult;
    /**
     * Starts as SYNC_COMPLETED; the derived fields and both subscriptions below react to its
     * changes.
     */
    private final RxObservableField<SyncState> syncState = new RxObservableField<>(SyncState.SYNC_COMPLETED);
    /**
     * Read by the empty-state getter, which needs it false in the no-contacts case.
     */
    private final RxObservableField<Boolean> shouldShowContactNotSyncState = new RxObservableField<>(false);
    /**
     * True only while syncState is SYNC_ERROR.
     */
    private final RxObservableField<Boolean> hasSyncingFailed = new RxObservableField<>(
            syncState.asObservable().map(it -> it == SyncState.SYNC_ERROR), null);

    /**
     * Search is allowed in SYNC_ERROR, LOADING_LOCAL and SYNC_COMPLETED; any other state, such as
     * SYNCING, maps to false.
     */
    private final RxObservableField<Boolean> canUserSearch = new RxObservableField<>(
            syncState.asObservable()
                    .map(it -> ArrayUtils.contains(new SyncState[]{
                            SyncState.SYNC_ERROR,
                            SyncState.LOADING_LOCAL,
                            SyncState.SYNC_COMPLETED
                    }, it)), null);

    /**
     * Subscribed when the object is built and disposed in onDestroy; every state change
     * re-notifies the shell and empty-state properties.
     */
    private final Disposable syncStateDisposable = syncState.asObservable()
            .subscribe(it -> {
                // Progress restarts from zero whenever a sync or a local load begins.
                if (it == SyncState.SYNCING || it == SyncState.LOADING_LOCAL) {
                    currentProgress.set(0);
                }
                changeShellState();
                changeEmptyState();
            });

    /**
     * The failed flag only feeds the shell property, so only that one is re-notified here.
     */
    private final Disposable failedStateDisposable = hasSyncingFailed.asObservable()
            .subscribe(it -> changeShellState());

    private final String phonebookNotSyncedText;

    public Dream11ContactsListVM(Dream11ContactsListHandler handler,
                                 ResourceProvider resourceProvider,
                                 int maxSelection,
                                 boolean isStartDM
    ) {
        super();
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.handler = handler;
        this.resourceProvider = resourceProvider;
        this.maxSelection = maxSelection;
        this.isStartDM = isStartDM;
        // Bridges SearchVM events: focus changes use the interface default, text goes to
        // onSearchTextChanged, and cancel goes straight to the handler.
        SearchVM.ISearchTextHandler handler1 = (SearchVM.ISearchTextHandler) new SearchVM.ISearchTextHandler() {
            @Override
            public void onSearchViewFocusChanged(boolean z) {
                SearchVM.ISearchTextHandler.DefaultImpls.onSearchViewFocusChanged((SearchVM.ISearchTextHandler) this, z);
            }

            @Override
            public void onSearchText(String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                Dream11ContactsListVM.this.onSearchTextChanged(text);
            }

            @Override
            public void onSearchCancelled() {
                Dream11ContactsListHandler d11ContactListHandler = Dream11ContactsListVM.this.getHandler();
                if (d11ContactListHandler != null) {
                    d11ContactListHandler.onContactSearchCancelled();
                }
            }
        };
        String string = resourceProvider
                .getString(R.string.search_by_name_or_team_name, new Object[0]);
        this.searchVM = new SearchVM(handler1, string);
        this.shellVM = new ContactListItemVM(null, true, (BaseSelectedContactVM.ContactSelectionHandler)this, (ContactListItemVM.ContactListRefreshListener)this);
        // The empty-phonebook message depends on the mode, so each screen gets its own string.
        this.phonebookNotSyncedText = isStartDM ? resourceProvider
                .getString(R.string.try_starting_a_new_conversation_with_phonebooks_contacts,
                        new Object[0]) : resourceProvider
                .getString(R.string.please_add_phonebook_contacts_to_chat_room, new Object[0]);
    }

    // Default-argument constructor: bit 0 of the mask leaves the handler unset.
    public Dream11ContactsListVM(Dream11ContactsListHandler handler,
                                 ResourceProvider resourceProvider,
                                 int maxSelection,
                                 boolean isStartDM,
                                 int mask,
                                 DefaultConstructorMarker marker
    ) {
        this((mask & 1) != 0 ? null : handler, resourceProvider, maxSelection, isStartDM);
    }

    public final Dream11ContactsListHandler getHandler() {
        return this.handler;
    }

    public final ResourceProvider getResourceProvider() {
        return this.resourceProvider;
    }

    public final int getMaxSelection() {
        return this.maxSelection;
    }

    public final boolean isStartDM() {
        return this.isStartDM;
    }

    public final SearchVM getSearchVM() {
        return this.searchVM;
    }

    public final ObservableField<Boolean> getAskingForSyncPermission() {
        return this.askingForSyncPermission;
    }

    public final String getLastSearchParam() {
        return this.lastSearchParam;
    }

    public final void setLastSearchParam(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lastSearchParam = str;
    }

    public final void onSearchTextChanged(final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Text that StringUtils.isBlank reports as blank clears isUserSearching, but the handler
        // still receives that text unchanged.
        boolean z = StringUtils.isBlank((CharSequence) text);
        this.isUserSearching.set(!z);
        final Dream11ContactsListHandler d11ContactHandler = this.handler;
        if (d11ContactHandler != null) {
            d11ContactHandler.onSearchRequest(text);
        }
        lastSearchParam = text;
        // isUserSearching decides which empty-state case applies, so the bindings are re-read
        // after every change.
        changeEmptyState();
    }

    public final SectionMap<String, ContactListItemVM> getListOfDream11Contacts() {
        return this.listOfDream11Contacts;
    }

    public final ObservableArrayList<ContactListItemVM> getSearchResults() {
        return this.searchResults;
    }

    public final HashMap<Integer, Integer> getSelectedContactsUserId() {
        return this.selectedContactsUserId;
    }

    public final boolean isLoadingSearchResult() {
        return this.isLoadingSearchResult;
    }

    public final void setLoadingSearchResult(boolean z) {
        this.isLoadingSearchResult = z;
    }

    public final ObservableInt getCurrentProgress() {
        return this.currentProgress;
    }

    public final ObservableInt getMaxProgress() {
        return this.maxProgress;
    }

    public final void setMaxProgress(ObservableInt observableInt) {
        Intrinsics.checkNotNullParameter(observableInt, "<set-?>");
        this.maxProgress = observableInt;
    }

    public final ObservableField<Boolean> isUserSearching() {
        return this.isUserSearching;
    }

    public final RxObservableField<SyncState> getSyncState() {
        return this.syncState;
    }

    public final RxObservableField<Boolean> getShouldShowContactNotSyncState() {
        return this.shouldShowContactNotSyncState;
    }

    public final RxObservableField<Boolean> getHasSyncingFailed() {
        return this.hasSyncingFailed;
    }

    public final RxObservableField<Boolean> getCanUserSearch() {
        return this.canUserSearch;
    }

    public final Disposable getFailedStateDisposable() {
        return this.failedStateDisposable;
    }

    /**
     * Empties the sections through the map's values view and clears the search box; selections and
     * searchResults are left as they are.
     */
    public final void clearData() {
        this.listOfDream11Contacts.values().clear();
        this.searchVM.onClearRequest();
    }

    /**
     * Releases both sync subscriptions and any filter run still in flight; disposable stays null
     * if updateDisplayList was never called.
     */
    public final void onDestroy() {
        this.syncStateDisposable.dispose();
        this.failedStateDisposable.dispose();
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Bindable
    public final boolean getShouldShowEmptyStateForDream11Contacts() {
        boolean z = false;
        // True in three independent cases, because && binds tighter than ||: (a) no shell, sync
        // completed, no sections, not-synced flag false and not searching; (b) searching, the
        // filter finished and searchResults empty; (c) a sync error. For example, SYNC_ERROR with
        // 40 loaded contacts still returns true.
        if ((!isShellToBeShown() && (syncState.get() == SyncState.SYNC_COMPLETED) && listOfDream11Contacts.isEmpty() && Intrinsics
                .areEqual(shouldShowContactNotSyncState.get(), Boolean.valueOf(z)) && Intrinsics
                .areEqual(isUserSearching.get(), Boolean.valueOf(z))) || Intrinsics
                .areEqual(isUserSearching.get(), Boolean.valueOf(true)) &&
                !isLoadingSearchResult && searchResults
                .isEmpty() || syncState.get() == SyncState.SYNC_ERROR) {
            return true;
        }
        return false;
    }

    public final void changeShellState() {
        // Asks data binding to re-read the property with this generated id.
        this.notifyPropertyChanged(383);
    }

    public final void changeEmptyState() {
        this.notifyPropertyChanged(397);
        this.notifyPropertyChanged(87);
        this.notifyPropertyChanged(93);
    }

    public final String getPhonebookNotSyncedText() {
        return this.phonebookNotSyncedText;
    }

    @Bindable
    public final int getEmptyResource() {
        // A sync error shows the error illustration; every other state, including a search with no
        // hits, shows the no-results one.
        return syncState.get() == SyncState.SYNC_ERROR ? R.drawable.ic_il_error_search
                : R.drawable.ic_il_no_search_found_app;
    }

    @Bindable
    public final String getEmptyText() {
        // The text follows the same rule as getEmptyResource, so the image and the message always
        // agree.
        if (syncState.get() == SyncState.SYNC_ERROR) {
            return resourceProvider.getString(R.string.we_got_some_error, new Object[0]);
        }
        return resourceProvider.getString(R.string.no_results_found, new Object[0]);
    }

    private final boolean isLoading() {
        // LOADING_LOCAL counts as loading, just as SYNCING does.
        if (syncState.get() == SyncState.SYNCING || syncState.get() == SyncState.LOADING_LOCAL) {
            return true;
        }
        return false;
    }

    @Bindable
    public final boolean isShellToBeShown() {
        // The shell is hidden once any contacts exist, so a re-sync over loaded data keeps the
        // list visible: SYNCING with 12 contacts gives false.
        return isLoading() && listOfDream11Contacts.isEmpty();
    }

    public final void selectContact(ContactListItemVM contactListItemVM) {
        Intrinsics.checkNotNullParameter(contactListItemVM, "itemVM");
        boolean z = true;

        // With maxSelection 3 and 2 picked, this third pick passes and 3 == 2 + 1 disables every
        // other item; a fourth tap finds 3 > 3 false and is refused.
        if (maxSelection > selectedContactsUserId.size()) {
            // Marked SELECTED before setMaxLimitReached runs, so that pass skips this item and
            // leaves it enabled.
            contactListItemVM.getSelection().set(BaseSelectedContactVM.Companion.getSELECTED());
            if (maxSelection == (selectedContactsUserId.size() + 1)) {
                setMaxLimitReached();
            }
            // Added after the limit check so that size still counts only the picks made before
            // this one.
            selectedContactsUserId.put(contactListItemVM.getUserId(), contactListItemVM.getUserId());
        } else {
            z = false;
        }
        // The handler is told even when the pick is refused, with false as the first argument.
        Dream11ContactsListHandler d11ContactHandler = this.handler;
        if (d11ContactHandler != null) {
            d11ContactHandler.onContactSelected(z, contactListItemVM);
        }
    }

    public final void deselectContact(ContactListItemVM contactListItemVM) {
        Intrinsics.checkNotNullParameter(contactListItemVM, "itemVM");
        // Local state is cleared first, then the handler is told.
        updateListWhenContactUnselected(contactListItemVM.getUserId(), contactListItemVM.getName(),
                contactListItemVM);
        Dream11ContactsListHandler d11ContactHandler = this.handler;
        if (d11ContactHandler != null) {
            d11ContactHandler.onContactDeselected(contactListItemVM);
        }
    }

    public final void updateListWhenContactUnselected(int i, String str, ContactListItemVM contactListItemVM) {
        RxObservableField<Integer> selection;
        // Captured before removal: only a full list had its other items disabled, so only then is
        // a reset needed.
        final boolean z = selectedContactsUserId.size() == maxSelection ? true : false;
        selectedContactsUserId.remove(Integer.valueOf(i));
        // With an item at hand, its selection is reset directly; otherwise the item is looked up
        // by id in the section its name maps to.
        if (contactListItemVM == null || (selection = contactListItemVM.getSelection()) == null) {
            selection = null;
        } else {
            selection.set(BaseSelectedContactVM.Companion.getDEFAULT());
        }
        if (selection == null) {
            // The section comes from the name via getSectionKey, so "Ravi" is searched under "r";
            // a contact filed under a different key is not found and keeps its state.
            String sectionKey = getSectionKey(str);
            SectionEntry sectionEntry = (SectionEntry) listOfDream11Contacts.get(sectionKey);
            if (sectionEntry != null) {
                final Iterator iterator = sectionEntry.getItems().iterator();
                Object next = null;
                // Linear scan that stops at the first item whose user id equals i.
                while (true) {
                    if (iterator.hasNext()) {
                        Object next2 = iterator.next();
                        if (((ContactListItemVM) next2).getUserId() == i) {
                            next = next2;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                ContactListItemVM listItemVM = (ContactListItemVM) next;
                if (listItemVM != null) {
                    final RxObservableField<Integer> selection2 = listItemVM.getSelection();
                    if (selection2 != null) {
                        selection2.set(BaseSelectedContactVM.Companion.getDEFAULT());
                    }
                }
            }
        }
        if (z) {
            resetMaxLimitReached();
        }
    }

    public final String getSectionKey(String str) {
        String defaultKey = "#";
        final String key;

        // A null or empty name gives "#"; otherwise the key is the first character of the name,
        // lowercased in the default locale, so "Ravi" gives "r".
        if (str != null) {
            str = str.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toLowerCase()");
            String str2 = str != null ? str : null;
            if (str2 != null) {
                key = str2.length() > 0 ? str2.substring(0, 1) : defaultKey;
            } else {
                key = null;
            }
        } else {
            key = null;
        }
        return key != null ? key : defaultKey;
    }

    public final void setMaxLimitReached() {
        // Collects the unselected items of each section first, then marks them DISABLED, so
        // selected items keep their state.
        for (SectionEntry sectionEntry : listOfDream11Contacts.getSections()) {
            final Iterable<ContactListItemVM> iterable = (Iterable) sectionEntry.getItems();
            final Collection collection = new ArrayList();
            for (Object obj : iterable) {
                if ((!Intrinsics.areEqual(((ContactListItemVM) obj).getSelection().get(), BaseSelectedContactVM.Companion.getSELECTED()))) {
                    collection.add(obj);
                }
            }
            for (ContactListItemVM listItemVM : (List<ContactListItemVM>) collection) {
                listItemVM.getSelection().set(BaseSelectedContactVM.Companion.getDISABLED());
            }
        }
    }

    public final void resetMaxLimitReached() {
        // Every item that is not SELECTED, whether DISABLED or not, is put back to DEFAULT.
        for (SectionEntry sectionEntry : listOfDream11Contacts.getSections()) {
            final Iterable<ContactListItemVM> d11ContactList = (Iterable) sectionEntry.getItems();
            final Collection collection = new ArrayList();
            for (Object obj : d11ContactList) {
                if ((!Intrinsics.areEqual(((ContactListItemVM) obj).getSelection().get(), BaseSelectedContactVM.Companion.getSELECTED()))) {
                    collection.add(obj);
                }
            }
            for (ContactListItemVM listItemVM : (List<ContactListItemVM>) collection) {
                listItemVM.getSelection().set(BaseSelectedContactVM.Companion.getDEFAULT());
            }
        }
    }

    public final void updateDisplayList(String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        // Disposing the previous run stops an older, slower filter from overwriting the results of
        // a newer query.
        final Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // subscribeOn runs the filter on the io scheduler and observeOn delivers onFilterResult on
        // the main thread; doOnSubscribe raises the loading flag when a run begins.
        this.disposable = Observable.fromCallable(() -> filterContacts(this, searchQuery))
                .doOnSubscribe(subscription -> onFilterStarted(this, subscription))
                .observeOn(SchedulerProvider.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> onFilterResult(this, result));
    }

    private static final List filterContacts(Dream11ContactsListVM viewModel, String searchQuery) {
        return viewModel.getFilteredList(searchQuery);
    }

    private static final void onFilterStarted(Dream11ContactsListVM viewModel, Disposable disposable) {
        viewModel.isLoadingSearchResult = true;
    }

    private static final void onFilterResult(Dream11ContactsListVM viewModel, List list) {
        Intrinsics.checkNotNullExpressionValue(list, "it");

        // When the list has a first item, its separator is hidden.
        ContactListItemVM vm = (ContactListItemVM) CollectionUtils.first(list);

        if (vm != null) {
            ObservableBoolean shouldShowSeperator2 = vm.getShouldShowSeperator();
            if (shouldShowSeperator2 != null) {
                shouldShowSeperator2.set(false);
            }
        }
        // The contents are replaced in place, so the same ObservableArrayList stays bound.
        viewModel.searchResults.clear();
        viewModel.searchResults.addAll((Collection)list);
        // The shell item always ends the list, and its separator shows only after real matches: 2
        // matches give [a, b, shell] with the separator on, and none gives [shell] with it off.
        viewModel.shellVM.getShouldShowSeperator().set(!list.isEmpty());
        viewModel.searchResults.add(viewModel.shellVM);
        // Cleared before the notifications so the empty-state getter sees that the run has
        // finished.
        viewModel.isLoadingSearchResult = false;
        viewModel.changeShellState();
        viewModel.changeEmptyState();
    }

    public final List<ContactListItemVM> getFilteredList(final String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Flattens every section, in its iteration order, into one list before filtering.
        final Iterable<SectionEntry<String, ContactListItemVM>> iterable = (Iterable) listOfDream11Contacts.getSections();
        final Collection collection = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            CollectionUtils.addAll(collection, (Iterable) ((SectionEntry) iterator.next()).getItems());
        }
        final Iterable iterable2 = (List)collection;
        final Collection collection2 = new ArrayList();
        for (Object obj : iterable2) {
            final ContactListItemVM listItemVM = (ContactListItemVM) obj;
            boolean z = false;
            // Name and query are both lowercased before StringUtils.contains, so a name "Ravi" and
            // a query "RA" are compared as "ravi" and "ra".
            if (listItemVM.getName() != null) {
                final String lowerCase = listItemVM.getName().toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                if (lowerCase != null) {
                    final String lowerCase2 = query.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase()");
                    z = StringUtils.contains(lowerCase, lowerCase2, false, 2, null);
                }
            }
            // The team name is checked only when the name gave no hit; items that hit on neither
            // are skipped, and a null name or team name never hits.
            if (!z) {
                if (listItemVM.getTeamName() != null) {
                    final String lowerCase3 = listItemVM.getTeamName().toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase()");
                    if (lowerCase3 != null) {
                        final String lowerCase4 = query.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase()");
                        z = StringUtils.contains(lowerCase3, lowerCase4, false, 2, null);
                    }
                }
                if (!z) {
                    continue;
                }
            }
            collection2.add(obj);
        }
        return (List)collection2;
    }

    @Override
    public void onItemClicked(final BaseSelectedContactVM itemVM) {
        Intrinsics.checkNotNullParameter(itemVM, "itemVM");
        // Items of any other type are ignored.
        if (itemVM instanceof ContactListItemVM) {
            // In start-DM mode a tap never changes selection; the handler alone receives it.
            if (isStartDM()) {
                final Dream11ContactsListHandler handler = this.getHandler();
                if (handler != null) {
                    handler.onContactItemClicked((ContactListItemVM) itemVM);
                }
            }
            else {
                final Integer n = (Integer) itemVM.getSelection().get();
                final int selected = BaseSelectedContactVM.Companion.getSELECTED();
                // A SELECTED item is deselected; DEFAULT or DISABLED items go to selectContact,
                // which refuses them once the limit is full.
                if (n != null && n == selected) {
                    this.deselectContact((ContactListItemVM) itemVM);
                    return;
                }
                this.selectContact((ContactListItemVM) itemVM);
            }
        }
    }

    @Override
    public void onRefreshClicked() {
        Dream11ContactsListHandler d11ContactHandler = this.handler;
        if (d11ContactHandler != null) {
            d11ContactHandler.onSyncRequested();
        }
    }

    public final int getContactNotSyncedResource() {
        return R.drawable.chat_empty_state;
    }

    /**
     * Callbacks into the screen hosting this list; every call from this class is guarded by a null
     * check on the handler.
     */
    public interface Dream11ContactsListHandler {
        void onContactDeselected(ContactListItemVM contactListItemVM);

        void onContactItemClicked(ContactListItemVM contactListItemVM);

        void onContactSearchCancelled();

        void onContactSelected(boolean z, ContactListItemVM contactListItemVM);

        void onFindContactClicked();

        void onSearchRequest(String str);

        void onSyncRequested();
    }
}
