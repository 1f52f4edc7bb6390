package common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery
import com.app.dream11.model.NewEvents
import com.app.dream11.myprofile.newprofile.ProfileHolderFlowState
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import shared.EventBuilder

/** The user search's backend: a page of the users whose name matches a text, and how long a text must be. */
class UserSearchFeature(private val graphQlService: GraphQlService) : IErrorMappingFeature {
    /** The fewest characters that a search is sent with. */
    val minSearchLength: Int = 3

    fun searchUsers(query: String, page: Int): Single<GetUserSearchQuery.Data> =
        graphQlService.query(GetUserSearchQuery(query, page)).toSingle().data()
}

/** A user that the search found: their id, guid, team name and skill score, and the page they came on. */
class UserSearchItem(edge: GetUserSearchQuery.Edge, val pageNo: Int) {
    val userId: Int = edge.id
    val userGuid: String = edge.userGuid
    val teamName: String = edge.teamName.orEmpty()
    val skillScore: Int? = edge.skillScoreTotal?.totalScore
}

/** What the user search asks its page to do (its type), with what comes with it. */
class UserSearchEvent(val type: Int, val data: Any? = null)

/**
 * The user search's page model: the users found, whether the search field is active, the line shown over the list
 * (a hint, no result, an error), the footer's layout, and the handlers of the page (back, clear, typing) and of a row.
 */
class UserSearchViewModel(val handler: Handler, val itemHandler: SearchResultsAdapter.Listener<UserSearchItem>) {
    val items = ObservableArrayList<UserSearchItem>()
    val searchActive = ObservableBoolean(false)
    val message = ObservableField<String>()
    val frameLayoutId: Int = R.layout.item_user_search_footer

    interface Handler {
        fun onBackClicked()

        fun onClearClicked()

        fun onSearchTextChanged(text: String)
    }
}

/**
 * The user search (UserSearchFragment): looks users up by name, a page at a time from the backend, and opens the
 * profile of the one tapped. A text shorter than the feature's least length (an empty one too) is not searched:
 * the list empties and the page says how long a search must be.
 */
class UserSearchPresenter(private val feature: UserSearchFeature, private val context: Context) :
    BasePresenter<UserSearchViewModel>(), UserSearchViewModel.Handler, SearchResultsAdapter.Listener<UserSearchItem> {
    private var query = ""
    private var nextPage: Int? = null
    private var searchDisposable: Disposable? = null

    /** The page model that the page shows now. */
    val viewModel: UserSearchViewModel?
        get() = pageVM

    override fun initializeVM() = UserSearchViewModel(this, this)

    /** The page shows: the search field takes the focus. */
    fun start() = postViewEvent(UserSearchEvent(FOCUS_SEARCH))

    fun stop() {
        searchDisposable?.dispose()
    }

    /** The page model changed (the field's focus): the page binds it again. */
    fun bindViewModel(viewModel: UserSearchViewModel) = postPageVM(viewModel)

    fun onSearchFocused() = trackEvent(EventBuilder.create("UserSearchFocused").addProperty("source", source))

    fun search(text: String) {
        searchDisposable?.dispose()
        val vm = pageVM
        query = text.trim()
        nextPage = null
        vm.items.clear()
        postLegacyViewEvent(UserSearchEvent(REFRESH_LIST))
        if (query.isNotEmpty() && query.length >= feature.minSearchLength) {
            vm.message.set(null)
            load(1)
        } else {
            vm.message.set(context.getString(R.string.user_search_min_length, feature.minSearchLength))
        }
    }

    /** The end of the list showed: the next page, if there is one. */
    fun loadMore() {
        val page = nextPage ?: return postLegacyViewEvent(UserSearchEvent(REFRESH_LIST))
        load(page)
    }

    /** The search was left: nothing more is asked for. */
    fun resetSearch() {
        searchDisposable?.dispose()
        query = ""
        nextPage = null
        pageVM.message.set(null)
    }

    private fun load(page: Int) {
        val vm = pageVM
        val text = query
        searchDisposable = feature.searchUsers(text, page)
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .subscribe({ data ->
                val found = data.userSearch?.edges.orEmpty().filterNotNull().map { UserSearchItem(it, page) }
                vm.items.addAll(found)
                nextPage = data.userSearch?.pageInfo?.nextPage
                if (vm.items.isEmpty()) vm.message.set(context.getString(R.string.user_search_no_result, text))
                postLegacyViewEvent(UserSearchEvent(REFRESH_LIST))
                if (nextPage != null) postLegacyViewEvent(UserSearchEvent(ENABLE_PAGING))
            }, { error ->
                postLegacyViewEvent(UserSearchEvent(REFRESH_LIST))
                if (page == 1) vm.message.set(context.getString(R.string.user_search_failed))
                postError(error)
            })
        compositeDisposable.add(searchDisposable!!)
    }

    override fun onBackClicked() = postLegacyViewEvent(UserSearchEvent(BACK))

    override fun onClearClicked() = postLegacyViewEvent(UserSearchEvent(CLEAR_TEXT))

    override fun onSearchTextChanged(text: String) {
        if (pageVM.searchActive.get()) search(text)
    }

    /** A user was tapped: their profile opens. */
    override fun onItemClicked(item: UserSearchItem) {
        trackEvent(EventBuilder.create("UserSearchResultClicked").addProperty("userId", item.userId)
            .addProperty("page", item.pageNo).addProperty("source", source))
        postFlowState(ProfileHolderFlowState(item.userId, "", SOURCE_USER_SEARCH, item.teamName, item.userGuid))
    }

    override fun unsubscribe() {
        super.unsubscribe()
        searchDisposable = null
    }

    companion object {
        const val BACK = 1
        const val ENABLE_PAGING = 2
        const val REFRESH_LIST = 3
        const val CLEAR_TEXT = 4
        const val FOCUS_SEARCH = 5
        private const val SOURCE_USER_SEARCH = "user_search"

        /** Where the search was opened from (the flow's "source"). */
        private var source = ""

        @JvmStatic
        fun setSource(source: String) {
            this.source = source
        }

        /** Sends the search's analytics event (logged: the analytics service is not in the build). */
        @JvmStatic
        fun trackEvent(event: NewEvents) = o.AppController().logEvent(event)
    }
}

/** The rows of the users found: each user's team name and skill score; a tap goes to the listener. */
class SearchResultsAdapter<T : UserSearchItem> : RecyclerView.Adapter<SearchResultsAdapter.Row>() {
    private var items: ObservableList<T> = ObservableArrayList()
    private var listener: Listener<T>? = null
    private val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>?) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) =
            notifyItemRangeChanged(positionStart, itemCount)
        override fun onItemRangeInserted(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) =
            notifyItemRangeInserted(positionStart, itemCount)
        override fun onItemRangeMoved(sender: ObservableList<T>?, fromPosition: Int, toPosition: Int, itemCount: Int) =
            notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) =
            notifyItemRangeRemoved(positionStart, itemCount)
    }

    fun setItems(items: ObservableList<T>) {
        this.items.removeOnListChangedCallback(listCallback)
        this.items = items
        items.addOnListChangedCallback(listCallback)
        notifyDataSetChanged()
    }

    fun setListener(listener: Listener<T>) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_user_search, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        holder.teamName.text = item.teamName
        holder.skillScore.text = item.skillScore?.toString().orEmpty()
        holder.itemView.setOnClickListener { listener?.onItemClicked(item) }
    }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val teamName: TextView = view.findViewById(R.id.tv_user_search_team_name)
        val skillScore: TextView = view.findViewById(R.id.tv_user_search_skill_score)
    }

    interface Listener<T> {
        fun onItemClicked(item: T)
    }
}

/** The row at the end of the search's list: the layout given, shown while the next page loads. */
class SearchFooterAdapter(private val layoutId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}

/**
 * The user search's list: the users found and, while a next page loads, the footer. Pages are counted from the
 * initial page (the search itself brings the page before it).
 */
class UserSearchAdapter(results: SearchResultsAdapter<UserSearchItem>, footer: SearchFooterAdapter) :
    PaginatedAdapter(results, footer) {
    /** The page that the next load asks for. */
    var page = 1
        private set

    fun setInitialPage(page: Int) {
        this.page = page
    }

    /** The list was read again: no page is loading. */
    fun refresh() = onLoadMoreComplete()

    override fun onLoadMore() {
        super.onLoadMore()
        page++
    }
}

/** The user search page's animator helper: the page makes one and runs no animation with it in this version. */
class AnimatorHelper
