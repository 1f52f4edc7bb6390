package shared

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.Social.FollowFollowerListQuery
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.model.FlowState
import com.app.dream11.myprofile.FollowFollowersListFlowState
import com.app.dream11.social.SocialHelper
import com.app.dream11.social.SocialHelper.ConnectionStatus
import com.garmeza.design.textview.D11TextView
import common.BasePresenter
import common.UiSchedulers
import common.ViewEvent
import io.reactivex.Observable as RxObservable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** A user on a follow list: their guid and team name, and the signed-in user's connection with them. */
class FollowItem(user: FollowFollowerListQuery.User, private val onToggle: (FollowItem) -> Unit) {
    val guid: String = user.userGuid
    val teamName: String = user.teamName.orEmpty()
    val status = ObservableField(SocialHelper.toConnectionStatus(user.myConnectionStatus ?: MyConnectionStatus.UNKNOWN__))

    /** The follow button was pressed. */
    fun toggle() = onToggle(this)
}

/** The paging row's state: whether more pages are to come. */
class PagingItem {
    val hasMore = ObservableBoolean(true)
}

/** A follow list's page model: its tab and user, the users read so far, whether more are to come, and whether it is empty. */
class FollowData(val tab: SocialHelper.FOLLOW_FOLLOWER, val guid: String) {
    private val items = ObservableArrayList<FollowItem>()
    private val total = ObservableInt(0)
    private val pagingItem = PagingItem()

    /** Shown once a page was read and it lists nobody. */
    val isEmpty = ObservableBoolean(false)

    fun items(): ObservableArrayList<FollowItem> = items

    /** How many users the list shows. */
    fun total(): ObservableInt = total

    fun headerItem(): PagingItem = pagingItem

    fun hasMore(): Boolean = pagingItem.hasMore.get()
}

/**
 * A follow list (a page of the follow lists): the flow's user's followers, the users they follow, or their friends
 * (followers whom they follow back), from the backend a page at a time, and the follow button of each. A page that was
 * read re-arms paging (view event 2) and ends the refresh (5); a first page that fails ends the refresh (4), shows the
 * error and asks for no more until refreshed; a next page that fails lets the end of the list ask again (3).
 */
class FollowFollowerPresenter(private val profileFeature: o.ProfileFeature) : BasePresenter<FollowData>() {
    private var nextPage: Int? = 1
    private var loading = false
    private var pending: Disposable? = null

    override fun initializeVM(): FollowData = FollowData(
        flowState?.getExtra(FollowFollowersListFlowState.POSITION) as? SocialHelper.FOLLOW_FOLLOWER
            ?: SocialHelper.FOLLOW_FOLLOWER.FOLLOWERS,
        flowState?.getString(FollowFollowersListFlowState.GUID, "") ?: "",
    )

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        refresh()
    }

    /** The list from its first page again. */
    fun refresh() {
        pending?.dispose()
        loading = false
        nextPage = 1
        load(true)
    }

    fun loadNextPage() = load(false)

    private fun load(first: Boolean) {
        val vm = pageVM
        val page = nextPage ?: return
        if (loading) return
        loading = true
        val following = vm.tab == SocialHelper.FOLLOW_FOLLOWER.FOLLOWING
        compositeDisposable.add(
            profileFeature.getFollowList(vm.guid, page, !following)
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doFinally { loading = false }
                .subscribe({ data ->
                    val list = if (following) data.following else data.followers
                    val users = list?.edges.orEmpty().filter {
                        vm.tab != SocialHelper.FOLLOW_FOLLOWER.FRIENDS || it.myConnectionStatus == MyConnectionStatus.BOTH
                    }
                    if (first) vm.items().clear()
                    vm.items().addAll(users.map { FollowItem(it, ::toggleFollow) })
                    vm.total().set(vm.items().size)
                    nextPage = list?.pageInfo?.nextPage
                    vm.headerItem().hasMore.set(nextPage != null)
                    vm.isEmpty.set(vm.items().isEmpty())
                    postLegacyViewEvent(ViewEvent(2))
                    postLegacyViewEvent(ViewEvent(5))
                }, { error ->
                    if (first) {
                        vm.headerItem().hasMore.set(false)
                        postLegacyViewEvent(ViewEvent(4))
                        postError(error)
                    } else {
                        postLegacyViewEvent(ViewEvent(3))
                    }
                }).also { pending = it }
        )
    }

    /** Follows the user, or unfollows one that is followed; the button shows the new connection once the backend took it. */
    fun toggleFollow(item: FollowItem) {
        val status = item.status.get() ?: return
        val call: RxObservable<*> = when (status) {
            ConnectionStatus.FOLLOWING, ConnectionStatus.BOTH -> profileFeature.unfollow(item.guid)
            ConnectionStatus.FOLLOW, ConnectionStatus.NOT_CONNECTED, ConnectionStatus.BLOCKED_BY -> profileFeature.follow(item.guid)
            else -> return
        }
        FollowFollowerLandingPresenter.send(EventBuilder.create(SocialHelper.getClickEvent(status)))
        compositeDisposable.add(
            call.subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ item.status.set(SocialHelper.getToggledStatus(status)) }, { postError(it) })
        )
    }
}

/** The rows of a follow list: each user's team name and follow button. */
class FollowListAdapter : RecyclerView.Adapter<FollowListAdapter.Row>() {
    private var items: ObservableList<FollowItem> = ObservableArrayList()
    private var total: ObservableInt? = null
    private val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<FollowItem>>() {
        override fun onChanged(sender: ObservableList<FollowItem>?) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<FollowItem>?, positionStart: Int, itemCount: Int) =
            notifyItemRangeChanged(positionStart, itemCount)
        override fun onItemRangeInserted(sender: ObservableList<FollowItem>?, positionStart: Int, itemCount: Int) =
            notifyItemRangeInserted(positionStart, itemCount)
        override fun onItemRangeMoved(sender: ObservableList<FollowItem>?, fromPosition: Int, toPosition: Int, itemCount: Int) =
            notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<FollowItem>?, positionStart: Int, itemCount: Int) =
            notifyItemRangeRemoved(positionStart, itemCount)
    }

    /** The users to list; the rows follow the list's changes. */
    fun setItems(items: ObservableList<FollowItem>) {
        this.items.removeOnListChangedCallback(listCallback)
        this.items = items
        items.addOnListChangedCallback(listCallback)
        notifyDataSetChanged()
    }

    fun setTotal(total: ObservableInt) {
        this.total = total
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_follow_follower, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) = holder.bind(items[position])

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        private val teamName: TextView = view.findViewById(R.id.tv_follow_team_name)
        private val button: D11TextView = view.findViewById(R.id.tv_follow_status)
        private var item: FollowItem? = null
        private val statusCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                button.visibility = View.VISIBLE
                SocialHelper.bindStatus(button, item?.status?.get(), true)
            }
        }

        fun bind(item: FollowItem) {
            this.item?.status?.removeOnPropertyChangedCallback(statusCallback)
            this.item = item
            teamName.text = item.teamName
            item.status.addOnPropertyChangedCallback(statusCallback)
            statusCallback.onPropertyChanged(item.status, 0)
            button.setOnClickListener { item.toggle() }
        }
    }
}

/** The paging row at the end of a list: a loading wheel while more pages are to come. */
class PagingAdapter(val item: PagingItem) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** Called when the row shows. */
    var onShown: (() -> Unit)? = null

    init {
        item.hasMore.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = notifyDataSetChanged()
        })
    }

    override fun getItemCount(): Int = if (item.hasMore.get()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(ProgressBar(parent.context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onShown?.invoke()
    }
}

/**
 * A list followed by its paging row. When a row within a page of the end shows (or the paging row does), the
 * load-more listener runs, once, until the list is reset (a page was read) or the listener is set again.
 */
@Suppress("UNCHECKED_CAST")
class MergeAdapter(list: RecyclerView.Adapter<out RecyclerView.ViewHolder>, private val paging: PagingAdapter) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val list = list as RecyclerView.Adapter<RecyclerView.ViewHolder>
    private var pageSize = 1
    private var armed = false
    private var onLoadMore: (() -> Unit)? = null

    init {
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        }
        list.registerAdapterDataObserver(observer)
        paging.registerAdapterDataObserver(observer)
        paging.onShown = { loadMore() }
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    fun setOnLoadMore(listener: () -> Unit) {
        onLoadMore = listener
        armed = true
    }

    fun setHasMore(hasMore: Boolean) = paging.item.hasMore.set(hasMore)

    /** A page was read: the end of the list may ask for the next one. */
    fun reset() {
        armed = true
    }

    private fun loadMore() {
        if (armed && paging.item.hasMore.get()) {
            armed = false
            onLoadMore?.invoke()
        }
    }

    override fun getItemCount(): Int = list.itemCount + paging.itemCount

    override fun getItemViewType(position: Int): Int =
        if (position < list.itemCount) list.getItemViewType(position) else PAGING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == PAGING) paging.onCreateViewHolder(parent, viewType) else list.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position >= list.itemCount) return paging.onBindViewHolder(holder, position - list.itemCount)
        list.onBindViewHolder(holder, position)
        if (position >= list.itemCount - pageSize) loadMore()
    }

    private companion object {
        const val PAGING = Int.MIN_VALUE
    }
}

/** A page's load measurements, as a page's presenter may post them (the follow lists post none). */
class PerformanceData
