package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R
import com.app.dream11.chat.reaction.ChatReactionModel
import com.app.dream11.chat.reaction.ChatReactionUserListingFlowState
import com.app.dream11.core.service.graphql.api.Social.chat.ReactionUserDetailsQuery
import com.app.dream11.myprofile.newprofile.ProfileHolderFlowState
import io.reactivex.schedulers.Schedulers
import shared.EventBuilder

/** A page of a reaction listing whose list is shown on selection (ReactionListingHolderFragment's pages). */
interface PageSelectListener {
    fun onPageSelected()
}

/** A user who reacted: their id, team name and full name; the signed-in user shows as "You". */
class ReactionItemVM(val userId: Int?, val teamName: String, val fullName: String?, val isSelf: Boolean)

/**
 * A reaction listing's page model: the users who reacted, the footer's state while the next page loads, whether the
 * first page is loading, and the handler of a row.
 */
class ReactionListVM(val itemHandler: ItemListAdapter.ItemHandler<ReactionItemVM>) {
    val reactions = ObservableArrayList<ReactionItemVM>()
    val footerState = FooterAdapter.FooterVM()

    @get:JvmName("getIsLoading")
    val isLoading = ObservableBoolean(false)
}

/**
 * A reaction's listing (ReactionListFragment): the users who gave the page's reactions (its flow's
 * ChatReactionUserListingFlowState), read from the backend a page of twenty ids at a time, the signed-in user
 * first; a row opens the user's profile. The page says when a page was read (it arms the next), when the next is
 * done, and shows the first page's failure on the page, a later one as a message.
 */
class ReactionListPresenter(private val socialFeature: ISocialFeature, private val resourceProvider: ResourceProvider) :
    BasePresenter<ReactionListVM>(), ItemListAdapter.ItemHandler<ReactionItemVM> {
    private val userIds = ArrayList<String>()
    private var pageNo = 1
    private var shown = false

    override fun initializeVM(): ReactionListVM {
        userIds.clear()
        reactions().forEach { userIds.addAll(it.userIds) }
        val self = socialFeature.userId.toString()
        if (userIds.remove(self)) userIds.add(0, self)
        return ReactionListVM(this)
    }

    private fun reactions(): List<ChatReactionModel> = (flowState as? ChatReactionUserListingFlowState)?.reactions.orEmpty()

    /** The page is the one shown: its analytics count from now. */
    fun subscribe() {
        shown = true
    }

    fun onPageShown() {
        if (shown) trackEvent(EventBuilder.create("ReactionTabViewed").addProperty("reaction", reactions().firstOrNull()?.key))
    }

    /** The list from its first page. */
    fun fetchReactions() {
        pageNo = 1
        pageVM.reactions.clear()
        load()
    }

    fun loadNextPage() {
        if (userIds.size <= (pageNo - 1) * PAGE_SIZE) return postViewEvent(ViewEvent(loadMoreCompleteEvent))
        load()
    }

    private fun load() {
        val vm = pageVM
        val page = pageNo
        val ids = userIds.subList(minOf((page - 1) * PAGE_SIZE, userIds.size), minOf(page * PAGE_SIZE, userIds.size)).toList()
        if (ids.isEmpty()) return
        vm.isLoading.set(page == 1)
        vm.footerState.loading.set(page > 1)
        postLegacyViewEvent(ViewEvent(hideErrorEvent))
        compositeDisposable.add(
            socialFeature.getReactionUserDetails(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doFinally {
                    vm.isLoading.set(false)
                    vm.footerState.loading.set(false)
                }
                .subscribe({ data ->
                    vm.reactions.addAll(data.reactionUserDetails.orEmpty().filterNotNull().map(::toItem))
                    pageNo = page + 1
                    if (page > 1) postViewEvent(ViewEvent(loadMoreCompleteEvent))
                    if (userIds.size > page * PAGE_SIZE) postViewEvent(ViewEvent(dataLoadedEvent))
                }, { error ->
                    if (page > 1) {
                        postViewEvent(ViewEvent(loadMoreCompleteEvent))
                        postLegacyViewEvent(ViewEvent(showMessageEvent, error.message))
                    } else {
                        postLegacyViewEvent(ViewEvent(showErrorEvent, error))
                    }
                })
        )
    }

    private fun toItem(user: ReactionUserDetailsQuery.ReactionUserDetail): ReactionItemVM {
        val self = user.id == socialFeature.userId.toString()
        return ReactionItemVM(user.id.toIntOrNull(), if (self) resourceProvider.getString(R.string.you) else user.teamName,
            user.userFullName, self)
    }

    override fun title(item: ReactionItemVM): String = item.teamName

    override fun subtitle(item: ReactionItemVM): String? = item.fullName.takeUnless { item.isSelf }

    /** Another user's row opens their profile. */
    override fun onItemClicked(item: ReactionItemVM) {
        if (!item.isSelf) postFlowState(ProfileHolderFlowState(item.userId ?: -1, "", "reaction_list"))
    }

    companion object {
        private const val PAGE_SIZE = 20
        val dataLoadedEvent = 1
        val loadMoreCompleteEvent = 2
        val hideErrorEvent = 3
        val showErrorEvent = 4
        val showMessageEvent = 5

        /** Sends the listing's analytics event (logged: the analytics service is not in the build). */
        fun trackEvent(event: com.app.dream11.model.NewEvents) = o.AppController().logEvent(event)
    }
}

/** A list of items that follows its observable list: a row each (the handler's title and subtitle); a tap goes to it. */
class ItemListAdapter<T> : RecyclerView.Adapter<ItemListAdapter.Row>() {
    private var items: ObservableList<T> = ObservableArrayList()
    private var handler: ItemHandler<T>? = null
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

    fun setItemHandler(handler: ItemHandler<T>) {
        this.handler = handler
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_reaction_user, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        holder.title.text = handler?.title(item) ?: item.toString()
        val subtitle = handler?.subtitle(item)
        holder.subtitle.text = subtitle.orEmpty()
        holder.subtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { handler?.onItemClicked(item) }
    }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_reaction_user_title)
        val subtitle: TextView = view.findViewById(R.id.tv_reaction_user_subtitle)
    }

    /** What a row shows of its item, and what a tap does. */
    interface ItemHandler<T> {
        fun title(item: T): String

        fun subtitle(item: T): String?

        fun onItemClicked(item: T)
    }
}
