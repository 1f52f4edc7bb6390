/*
 * Holds the bindable state for a screen that picks chat participants, shows the chosen ones and
 * runs a paged global user search. Typed text arrives through searchVM, is trimmed and stored in
 * searchTypingTextField, and is handed to the handler as a search request. The handler answers by
 * calling showData or updateErrorState. Those calls fill globalSearchResult and set errorField,
 * and the loader, hint and error fields are derived from errorField and the typed text through Rx
 * streams. Tab choices go through currentTabType, whose subscription reports each tab to the
 * handler. Code that changes selectedContacts must then call updateSelectedContactUI to refresh
 * the subtitle and the visibility of the selection strip.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.model.viewmodel.SearchVM
import com.app.dream11.ui.databinding.RxObservableField
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.ResourceProvider
import io.reactivex.Observable.combineLatest
import me.tatarka.bindingcollectionadapter2.ItemBinding

@Suppress("UNCHECKED_CAST")
class AddParticipantsLandingVM(
        val resourceProvider: ResourceProvider,
        val maxSelection: Int,
        val handler: CreateGroupLandingHandler?,
        isCreateGroup: Boolean = true,
        enforcedTab: CreateGroupTabType = CreateGroupTabType.NONE,
        val isStartDM: Boolean = false,
        val searchStartLimit: Int,
        val paginationListener: PaginationRecyclerView.PaginationListener?) : BaseObservable() {

    interface CreateGroupLandingHandler {
        fun onContinueBtnClicked()
        fun onContactsTabClicked()
        fun onFriendsTabClicked()
        fun onCancelClicked()
        fun onSearchViewFocusChanged(focused: Boolean)
        fun onGlobalSearchRequest(text: String)
        fun onSearchCancelledClicked()
    }

    /**
     * A start-DM screen gets the start-DM title even when isCreateGroup is also true; otherwise
     * isCreateGroup chooses between the add and create titles.
     */
    val title = ObservableField(
            when {
                isStartDM -> resourceProvider.getString(R.string.chat_start_dm_title)
                !isCreateGroup -> resourceProvider.getString(R.string.chat_add_participants_title)
                else -> resourceProvider.getString(R.string.chat_create_group_title)
            }
    )
    val titleFontSize = resourceProvider.getDimension(if (isStartDM) R.dimen.start_dm_header_font_size else R.dimen.add_participants_title_font_size)
    /**
     * This is kept in a field so that updateSelectedContactUI can restore it once the selection
     * becomes empty.
     */
    private val defaultSubTitle: String = if (isCreateGroup) {
        resourceProvider.getString(R.string.chat_max_number_of_participants)
    } else {
        resourceProvider.getString(R.string.chat_select_participants_title)
    }
    val subTitle = ObservableField(defaultSubTitle)
    val btnName = if (isCreateGroup) {
        resourceProvider.getString(R.string.chat_continue)
    } else resourceProvider.getString(R.string.chat_add)

    val shouldShowSelectedContacts: ObservableField<Boolean> = ObservableField(false)
    val selectedContacts = ObservableArrayList<SelectedContactItemVm>()
    val globalSearchResult: ObservableArrayList<SearchResultItem> = ObservableArrayList()
    val isGlobalUserSearching = ObservableField(false)
    val currentTabType: RxObservableField<CreateGroupTabType>
    val onContinueClicked: () -> Unit
    val searchErrorStateResId = R.drawable.ic_il_error_search
    val searchErrorStateText: String = resourceProvider.getString(R.string.chat_oops_something_went_wrong)
    val searchEmptyStateResId = R.drawable.ic_il_no_search_found_app
    val searchEmptyStateText: String = resourceProvider.getString(R.string.chat_search_not_found)
    val errorField: RxObservableField<Int> = RxObservableField(NO_ERROR)
    val searchTypingTextField: RxObservableField<String> = RxObservableField(initialValue = "")
    val paginationVM: PaginationVM by lazy {
        PaginationVM()
    }
    val isPaginationEnabled: ObservableBoolean = ObservableBoolean(false)

    companion object {
        const val NO_ERROR = 1
        const val NO_SEARCH_RESULT = 2
        const val SEARCH_ERROR = 3
        const val SNACK_BAR_ERROR = 4
    }

    /**
     * Every errorField value except SEARCH_ERROR maps to the no-results pair, NO_ERROR included;
     * errorViewVisibility decides whether the pair is shown at all.
     */
    val errorResField: RxObservableField<Pair<Int, String>> = RxObservableField(errorField.asObservable()
            .map {
                if (it == SEARCH_ERROR)
                    Pair(searchErrorStateResId, searchErrorStateText)
                else Pair(searchEmptyStateResId, searchEmptyStateText)
            })

    /**
     * The loader shows only once the trimmed text reaches searchStartLimit, there is no error and
     * no results are present. For example, with a limit of 3, "ab" gives false and "abc" with an
     * empty list gives true. The list is not one of the combined sources, so it is read only when
     * the text or the error emits.
     */
    val shouldShowLoader: RxObservableField<Boolean> = RxObservableField(combineLatest(searchTypingTextField.asObservable(), errorField.asObservable()) { searchText, errorState ->
        return@combineLatest searchText.length >= searchStartLimit &&
                errorState == NO_ERROR &&
                globalSearchResult.isEmpty()
    })

    /**
     * The hint covers one or two characters, a fixed range that does not follow searchStartLimit.
     */
    val shouldShowSearchCharHint: RxObservableField<Boolean> = RxObservableField(searchTypingTextField.asObservable()
            .map {
                it.length in 1..2
            })

    val errorViewVisibility: RxObservableField<Boolean> = RxObservableField(errorField.asObservable()
            .map {
                return@map it == SEARCH_ERROR || it == NO_SEARCH_RESULT
            })

    /**
     * The ids come out in the same order as the selection, and the list is built anew on each
     * read.
     */
    val selectedContactUserIdList: ArrayList<Int> get() {
        val selectedContactList = ArrayList<Int>()
        selectedContacts.forEach {
            selectedContactList.add(it.userId)
        }
        return selectedContactList
    }

    /**
     * Each user id is both the key and the value, so the map works as a lookup set; duplicate
     * selections collapse into one entry.
     */
    val selectedContactUserId: HashMap<Int, Int> get() {
        val selectedContactMap = HashMap<Int, Int>()
        for (selectedContact in selectedContacts) {
            selectedContactMap[selectedContact.userId] = selectedContact.userId
        }
        return selectedContactMap
    }

    /**
     * Only items whose isContactsListItem() returns true are counted, which can be fewer than
     * selectedContacts.size.
     */
    val numberOfContactsSelected: Int get() {
        return selectedContacts.count { it.isContactsListItem() }
    }

    val viewItemBindingSelectedContacts: ItemBinding<SelectedContactItemVm> get() {
        return ItemBinding
                .of { itemBinding, _, _ -> itemBinding.set(368, 2131558681) }
    }

    /**
     * With 2 contacts selected and a maxSelection of 10, the subtitle becomes the participants
     * string formatted with 2 and 10.
     */
    fun updateSelectedContactUI() {
        shouldShowSelectedContacts.set(selectedContacts.size > 0)
        subTitle.set(
                if (selectedContacts.size > 0) {
                    resourceProvider.getString(
                            R.string.chat_number_of_participants,
                            selectedContacts.size,
                            maxSelection
                    )
                } else {
                    defaultSubTitle
                }
        )
    }

    fun onTabClicked(type: CreateGroupTabType) {
        // The field is set only when the tab actually changes, so clicking the current tab leaves
        // it untouched.
        if (type != currentTabType.get()) {
            currentTabType.set(type)
        }
    }

    init {
        // An enforced tab takes precedence over the default unless it is NONE.
        currentTabType = RxObservableField(if (enforcedTab != CreateGroupTabType.NONE) enforcedTab else CreateGroupTabType.DREAM11_CONTACTS)
        currentTabType.asObservable()
                .subscribe {
                    // FRIENDS is the only tab that reaches onFriendsTabClicked; every other value
                    // reports onContactsTabClicked.
                    if (it == CreateGroupTabType.FRIENDS) {
                        handler?.onFriendsTabClicked()
                    } else {
                        handler?.onContactsTabClicked()
                    }
                }

        onContinueClicked = {
            handler?.onContinueBtnClicked()
        }
    }

    fun onSearchTextChanged(text: String) {
        // The searching flag is based on the untrimmed text, so input made only of spaces counts
        // as searching even though the query sent to the handler is empty.
        isGlobalUserSearching.set(text.isNotEmpty())
        val trimmedQuery = text.trim()
        searchTypingTextField.set(trimmedQuery)
        handler?.onGlobalSearchRequest(trimmedQuery)
    }

    /**
     * The footer is added after any existing results, so it should come after the last data page
     * has been added.
     */
    fun addFooter() {
        val footer = FooterItem(true)
        globalSearchResult.add(footer)
    }

    fun setData(list: List<SearchResultItem>) {
        globalSearchResult.clear()
        globalSearchResult.addAll(list)
    }

    fun addData(list: List<SearchResultItem>) {
        globalSearchResult.addAll(list)
    }

    /**
     * When isPageSizeInvalid is true the rows are appended as a further page; when it is false
     * they replace the list. Either way the error state returns to NO_ERROR.
     */
    fun showData(list: List<SearchResultItem>, isPageSizeInvalid: Boolean) {
        if (isPageSizeInvalid) {
            addData(list)
        } else {
            setData(list)
        }
        errorField.set(NO_ERROR)
    }

    fun updateErrorState(errorState: Int) {
        // The list is cleared before the error is set, so results from an earlier query do not
        // stay visible beside the error view.
        globalSearchResult.clear()
        errorField.set(errorState)
    }

    // Page of the matching user, 0 for a matching section, -1 when nothing matches
    fun findPageNo(id: Int): Int {
        // An empty list gives the range 0..-1, so the loop is skipped and -1 is returned.
        // Otherwise the first item in list order whose user id or section id equals id decides the
        // result.
        val count = globalSearchResult.size - 1
        (0..count).forEach { index ->
            val searchItem = globalSearchResult[index]
            when (searchItem) {
                is UserSearchItem -> {
                    if (searchItem.userId() == id)
                        return searchItem.pageNo()
                }
                is SectionItem -> {
                    id.let {
                        if (searchItem.sectionId() == it)
                            return 0
                    }
                }
            }
        }
        return -1
    }

    /**
     * The search view's text, cancel and focus events all pass through this adapter, and text
     * changes go through onSearchTextChanged so that trimming and state updates happen in one
     * place.
     */
    val searchVM: SearchVM = SearchVM(object : SearchVM.ISearchTextHandler {
        override fun onSearchText(text: String) {
            onSearchTextChanged(text)
        }

        override fun onSearchCancelled() {
            handler?.onSearchCancelledClicked()
        }

        override fun onSearchViewFocusChanged(focused: Boolean) {
            handler?.onSearchViewFocusChanged(focused)
        }
    }, resourceProvider.getString(R.string.chat_search_friends_or_channels_hint))

    /**
     * The layout is chosen by the runtime type of each result; an item of any other type gets no
     * binding set here.
     */
    val userSearchItemBinding: ItemBinding<SearchResultItem> = ItemBinding.of<SearchResultItem>({ itemBinding, _, item ->
        when (item) {
            is UserSearchItem -> {
                itemBinding.set(356, R.layout.item_chat_search_user_result)
            }
            is SectionItem -> {
                itemBinding.set(520, R.layout.il_broadcast_search_view)
            }
            is FooterItem -> {
                itemBinding.set(124, 2131558709)
            }
        }
    })

}
