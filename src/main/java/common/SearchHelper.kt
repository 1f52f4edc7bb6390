package common

import com.app.dream11.chat.viewmodels.SearchResultItem
import com.app.dream11.chat.viewmodels.UserSearchItem
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/** A result of the start-DM page's search: a contact of the user's, or a user found on the app. */
sealed class SearchResult : SearchResultItem {
    /** A contact found (its connection with the user: level and status). */
    class ContactItemVM(
        val userName: String?,
        val loyaltyLevel: Int,
        val profilePic: String,
        val connectionInfo: ConnectionInfo?,
        val listener: ContactSearchListener?,
    ) : SearchResult() {
        class ConnectionInfo(val level: Int?, val status: SocialHelper.ConnectionStatus?)

        interface ContactSearchListener {
            fun onContactItemClicked(userContactVM: ContactItemVM)

            fun onInviteRequest(userContactVM: ContactItemVM)
        }
    }

    /** A user found on the app, on a page of the search. */
    class UserSearchItemVM(
        val userId: Int,
        val userName: String?,
        val userGuid: String,
        val connectionLevel: Int?,
        val connectionStatus: SocialHelper.ConnectionStatus?,
        private val page: Int,
        val listener: UserSearchListener?,
    ) : SearchResult(), UserSearchItem {
        val onClick: () -> Unit = { listener?.onUserClicked(this) }

        override fun userId(): Int = userId

        override fun pageNo(): Int = page

        interface UserSearchListener {
            fun onUserClicked(userSearchItemVM: UserSearchItemVM)
        }
    }
}

/**
 * The start-DM page's search of users by name: the texts typed (each one a request), the page asked for next and the
 * last one (none after the last page), and a page of users found on the backend.
 */
class SearchHelper(
    private val contactSyncFeature: ContactSyncFeature,
    private val userSearchFeature: UserSearchFeature,
    private val socialFeature: SocialFeature,
    private val resourceProvider: ResourceProvider,
) {
    private val requests = PublishSubject.create<String>()
    private var searchText: String? = null
    private var searchCounter: Int? = 1
    private var searchCounterMax: Int? = null
    private var searchPage: Int? = null

    fun getSearchRequest(): Observable<String> = requests

    /** A new text: its search starts from the first page. */
    fun onGlobalSearchRequested(text: String) {
        searchText = text
        searchCounter = 1
        searchPage = null
        requests.onNext(text)
    }

    fun getSearchText(): String? = searchText

    /** The page to ask for next, none once the last page came. */
    fun getSearchCounter(): Int? = searchCounter

    /** The page that came last. */
    fun getSearchPage(): Int? = searchPage

    fun setSearchPage(page: Int?) {
        searchPage = page
    }

    /** The next page the backend gave (none: the search is at its end); the counter moves to it. */
    fun setSearchCounterMax(max: Int?) {
        searchCounterMax = max
        searchCounter = max
    }

    /** A page of users whose name matches the text. */
    fun getSearch(
        text: String, page: Int, isUserDiscoverable: Boolean, contacts: List<SearchResult.ContactItemVM>?,
        contactListener: SearchResult.ContactItemVM.ContactSearchListener?,
        userListener: SearchResult.UserSearchItemVM.UserSearchListener?, isContactSearch: Boolean,
    ): Single<List<SearchResult>> = userSearchFeature.searchUsers(text, page).map { data ->
        searchPage = page
        searchCounter = data.userSearch?.pageInfo?.nextPage
        data.userSearch?.edges.orEmpty().filterNotNull().map { edge ->
            SearchResult.UserSearchItemVM(edge.id, edge.teamName, edge.userGuid, null,
                edge.myConnectionStatus?.let { SocialHelper.toConnectionStatus(it) }, page, userListener)
        }
    }

    fun onContactClicked(pageNo: Int, screen: String, isUserSearch: Boolean, isUserDiscoverable: Boolean) =
        socialFeature.trackEvent(NewEvents("SearchResultClicked").addProperty("page", pageNo).addProperty("screen", screen)
            .addProperty("isUserSearch", isUserSearch).addProperty("isUserDiscoverable", isUserDiscoverable))

    fun onSearchCancelled(screen: String) {
        searchText = null
        socialFeature.trackEvent(NewEvents("SearchCancelled").addProperty("screen", screen))
    }

    fun onSearchFocused(source: String, screenName: String) =
        socialFeature.trackEvent(NewEvents("SearchFocused").addProperty("source", source).addProperty("screen", screenName))
}
