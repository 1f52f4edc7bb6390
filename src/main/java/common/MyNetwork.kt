package common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Input
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.Social.NetworkInMatchQuery
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

/** A person the user follows who plays the match: their team's name; tapped, the two teams compared. */
class MyNetworkRow(val userId: Int, val teamName: String, val onClick: () -> Unit) {
    override fun toString(): String = teamName
}

/** The network tab's page: the count above the list, the people, and the loading row of the next page. */
class MyNetworkVM {
    private val header = ObservableField<String>("")
    private val items = ObservableArrayList<MyNetworkRow>()
    private val loader = PaginationVM()

    fun getHeader(): ObservableField<String> = header

    fun getItems(): ObservableArrayList<MyNetworkRow> = items

    /** The loading row of the next page. */
    fun hasMore(): PaginationVM = loader
}

/**
 * The network tab's presenter (MyNetworkFragment): for the match of its flow (tourID, roundID) the people the user
 * follows who play it, a page at a time (NetworkInMatchQuery), counted above the list; a person tapped opens the
 * JavaScript's team compare of the user's team and theirs (7). Loads only while subscribed (the tab shown).
 */
class MyNetworkPresenter(private val graphQlService: GraphQlService, private val resourceProvider: ResourceProvider) :
    BasePresenter<MyNetworkVM>() {
    private val viewModel = MyNetworkVM()
    private var pageNo = 1
    private var subscribed = false
    private var loading = false
    private var pageLoad: Disposable? = null

    override fun initializeVM(): MyNetworkVM = viewModel

    private val matchId: Int get() = flowState?.getInt("roundID", -1) ?: -1

    private val tourId: Int get() = flowState?.getInt("tourID", -1) ?: -1

    fun subscribe() {
        subscribed = true
    }

    override fun unsubscribe() {
        subscribed = false
        loading = false
        super.unsubscribe()
    }

    /** The list starts again from its first page. */
    fun initPage() {
        pageNo = 1
    }

    fun loadData() {
        if (!subscribed || loading) return
        loading = true
        val page = pageNo
        compositeDisposable.add(graphQlService.query(NetworkInMatchQuery(matchId, page, Input.optional(PAGE_SIZE)))
            .toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                loading = false
                onPageLoaded(page, data.networkInMatch)
            }, { error ->
                loading = false
                postViewEvent(DataViewEvent(STOP_REFRESHING))
                postError(error)
            }).also { pageLoad = it })
    }

    private fun onPageLoaded(page: Int, network: NetworkInMatchQuery.NetworkInMatch?) {
        if (page == 1) viewModel.getItems().clear()
        network?.edges?.forEach { edge ->
            viewModel.getItems().add(MyNetworkRow(edge.id, edge.teamName.orEmpty()) { onPersonClicked(edge.id) })
        }
        val count = network?.count ?: 0
        viewModel.getHeader().set(resourceProvider.getQuantityString(R.plurals.my_network_count, count, count))
        network?.pageInfo?.nextPage?.let { pageNo = it }
        postPageVM(viewModel)
        postViewEvent(DataViewEvent(STOP_REFRESHING))
    }

    /** Pulled to refresh: the first page again, the list back at its top when asked. */
    fun refresh(scrollToTop: Boolean) {
        pageLoad?.dispose()
        loading = false
        initPage()
        loadData()
        if (scrollToTop) postViewEvent(DataViewEvent(SCROLL_TO_TOP))
    }

    private fun onPersonClicked(userId: Int) {
        postViewEvent(DataViewEvent(OPEN_TEAM_COMPARE, hashMapOf<String, Serializable>(
            "otherUserId" to userId, "roundId" to matchId, "tourId" to tourId)))
    }

    companion object {
        const val STOP_REFRESHING = 2
        const val SCROLL_TO_TOP = 3
        const val OPEN_TEAM_COMPARE = 7
        private const val PAGE_SIZE = 20
    }
}

/** The network tab's list: the count, then a row for each person (item_my_network); a row's tap goes to the person. */
class MyNetworkAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var header: ObservableField<String>? = null
    private var items: List<*> = emptyList<Any>()
    private val onChanged = object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
        override fun onChanged(sender: ObservableList<Any>?) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<Any>?, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableList<Any>?, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableList<Any>?, from: Int, to: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<Any>?, start: Int, count: Int) = notifyDataSetChanged()
    }

    fun setHeader(header: ObservableField<String>) {
        this.header = header
        header.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) = notifyDataSetChanged()
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun setItems(items: List<*>?) {
        this.items = items.orEmpty()
        (items as? ObservableList<Any>)?.addOnListChangedCallback(onChanged)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_network, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val text = holder.itemView.findViewById<TextView>(R.id.myNetworkRowText)
        if (position == 0) {
            text.text = header?.get().orEmpty()
            holder.itemView.setOnClickListener(null)
        } else {
            val row = items[position - 1] as MyNetworkRow
            text.text = row.toString()
            holder.itemView.setOnClickListener { row.onClick() }
        }
    }
}
