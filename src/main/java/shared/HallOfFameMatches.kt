package shared

import android.app.AlertDialog
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.apollographql.apollo.api.Response
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery
import com.app.dream11.core.service.graphql.api.fragment.HallOfFameMatchGFragment
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.utils.FlowStates
import common.BasePresenter
import common.FooterAdapter
import common.HallOfFameFeature
import common.ViewEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.io.Serializable

/**
 * The hall of fame's matches (HallOfFameMatchesFragment): the game's matches a page at a time from the backend
 * (HallOfFameMatchCenterQuery), each with its contests' top winner; the next page as the list's end shows. The page's
 * info item offers the tours of the matches shown (HALL_OF_FAME_TOURS), and a tour picked shows its matches only. The
 * screen is told: loading more (1), load more again after a failed page (2), the error in place of the page (3), the
 * error gone (4).
 */
class MatchesPresenter(private val feature: HallOfFameFeature) : BasePresenter<HallOfFameMatchesModel>(), FlowNavigatorListener {
    private val model = HallOfFameMatchesModel()
    private var nextPage: Int? = 1
    private var loading = false
    private var tourIds: List<Int>? = null

    override fun initializeVM(): HallOfFameMatchesModel = model

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        if (model.matches.isEmpty()) loadMore()
    }

    private fun site(): String = flowState?.wlsSlug ?: feature.getActiveGameConfig().wlsSlug

    fun onNewFlowState(flowState: FlowState) {
        this.flowState = flowState
        refresh()
    }

    /** The matches again from their first page. */
    fun refresh() {
        compositeDisposable.clear()
        loading = false
        nextPage = 1
        model.matches.clear()
        loadMore()
    }

    fun loadMore() {
        val page = nextPage ?: return
        if (loading) return
        loading = true
        if (model.matches.isNotEmpty()) postLegacyViewEvent(ViewEvent(STATE_LOADING_MORE))
        compositeDisposable.add(feature.fetchMatches(site(), page, tourIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onPage(it) }, { onFailed(it) }))
    }

    private fun onPage(response: Response<HallOfFameMatchCenterQuery.Data>) {
        loading = false
        val matches = response.data?.hallOfFame?.paginatedMatches
        if (matches == null) {
            onFailed(ErrorModel(response.errors?.firstOrNull()?.message))
            return
        }
        postLegacyViewEvent(ViewEvent(STATE_HIDE_ERROR))
        model.matches.addAll(matches.edges.orEmpty().map { MatchItem.of(it) })
        nextPage = matches.pageInfo?.nextPage
        model.loader.loading.set(nextPage != null)
    }

    private fun onFailed(throwable: Throwable) {
        loading = false
        model.loader.loading.set(false)
        if (model.matches.isEmpty()) postLegacyViewEvent(ViewEvent(STATE_ERROR, feature.mapError(throwable)))
        else postLegacyViewEvent(ViewEvent(STATE_LOAD_MORE_FAILED))
    }

    /** The info item: the tours of the matches shown, to pick one (HALL_OF_FAME_TOURS). */
    fun onInfoClick() {
        feature.trackEvent(NewEvents("HOFToursClicked"))
        val tours = model.matches.mapNotNull { it.match.tour }.distinctBy { it.id }
        postFlowState(FlowState(FlowStates.HALL_OF_FAME_TOURS).apply {
            putExtra(FlowNavigator.ITEMS, ArrayList(tours.map { FlowNavigator.Item(it.id, it.name.orEmpty()) }))
        })
    }

    /** A tour picked: its matches only, from their first page. */
    override fun onItemSelected(item: FlowNavigator.Item) {
        tourIds = listOf(item.id)
        refresh()
    }

    companion object {
        const val STATE_LOADING_MORE = 1
        const val STATE_LOAD_MORE_FAILED = 2
        const val STATE_ERROR = 3
        const val STATE_HIDE_ERROR = 4
    }
}

/** The matches page: its matches (rows bound by the match binder) and the list's loading row. */
class HallOfFameMatchesModel {
    val matches = ObservableArrayList<MatchItem>()
    val loader = FooterAdapter.FooterVM()
    val isEmpty = ObservableBoolean(false)

    fun matches(): List<MatchItem> = matches

    fun matchBinder(): ItemBinding<MatchItem> = ItemBinding.of(263, R.layout.item_hall_of_fame_match)

    fun loaderModel(): FooterAdapter.FooterVM = loader
}

/** A hall-of-fame match's row: the match, its tour, the prize of its first contest and that contest's top winner. */
class MatchItem(val match: HallOfFameMatchGFragment, val prize: String?, val topWinner: String?) {
    companion object {
        fun of(edge: HallOfFameMatchCenterQuery.Edge): MatchItem {
            val contest = edge.contests?.firstOrNull()
            val winner = contest?.winners?.edges?.firstOrNull()
            return MatchItem(edge.fragments.hallOfFameMatchGFragment, contest?.prizeDisplayText, winner?.teamName ?: winner?.name)
        }
    }
}

/** Offers the items of a flow (its ITEMS extra) to pick one; the one picked is told to the listener. */
class FlowNavigator(private val activity: BaseActivity, private val flowState: FlowState) {
    class Item(val id: Int, val name: String) : Serializable

    private var listener: FlowNavigatorListener? = null

    fun setListener(listener: FlowNavigatorListener?) {
        this.listener = listener
    }

    fun show() {
        @Suppress("UNCHECKED_CAST")
        val items = (flowState.getExtra(ITEMS) as? List<Item>).orEmpty()
        AlertDialog.Builder(activity)
            .setItems(items.map { it.name }.toTypedArray()) { _, which -> listener?.onItemSelected(items[which]) }
            .show()
    }

    companion object {
        const val ITEMS = "items"
    }
}

interface FlowNavigatorListener {
    fun onItemSelected(item: FlowNavigator.Item)
}

/** A holder of the home's pages, told which of them resumed. */
interface IHomeHolder {
    fun registerChild(fragment: Fragment)
}

/** Shows an error in place of a page's content. */
interface ErrorHandler {
    fun onError(errorResponse: common.ErrorFeatureResponse?)
}
