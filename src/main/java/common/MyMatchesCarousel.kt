/*
 * Loads the user's matches for the active game's site and turns each one into a match card for the
 * carousel. The carousel is told about the outcome through MyMatchesView. A match comes back from
 * the query as an edge and is copied into MatchData for a CardVm. The card's handler sends every
 * tap on the card to the match's contest listing. MyMatchesPagerAdapter inflates one card layout
 * per page and rebuilds all pages each time the list is set.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.app.dream11.R
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery
import com.app.dream11.core.service.graphql.api.fragment.MatchData
import com.app.dream11.dream11.AppConstants
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.newhome.SourceType
import com.app.dream11.newmycontests.model.CardVm
import com.app.dream11.newmycontests.model.MatchesListVm
import com.app.dream11.utils.FlowStates
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import shared.MatchCardViewHolderFactory

/** The carousel of the user's matches (MyMatchesCarouselView), as its presenter drives it. */
interface MyMatchesView {
    /**
     * Called straight from attachView, before any load is made.
     */
    fun setView()

    /**
     * Gets the cards and the background when the site has at least one match.
     */
    fun onMatchesLoaded(matchesListVm: MatchesListVm)

    /**
     * Gets either the request's failure or, when the response has no site, an
     * IllegalStateException carrying the first GraphQL error's message, which may be null.
     */
    fun onError(throwable: Throwable)

    /**
     * Called when the site is present but has no matches.
     */
    fun onEmpty()

    fun handleFlowState(flowState: FlowState)

    fun showMatchTooltip(matchData: MatchData, position: Int, viewId: Int, message: String)

    fun showMatchTooltipAt(data: MatchData, position: Int, viewId: Int, message: String)

    fun reload()
}

/**
 * The user's latest matches on the active game's site from the backend (MyMatchesCarouselQuery) as match cards over
 * the site's carousel background; none: the carousel hides. A card opens its match's contests, see-all the user's
 * matches.
 */
class MyMatchesCarouselPresenter(private val graphQlService: GraphQlService) {
    /**
     * The view that gets every result. Responses arrive on the main thread and go to whichever
     * view is attached at that moment.
     */
    private var view: MyMatchesView? = null
    private val disposables = CompositeDisposable()

    fun attachView(view: MyMatchesView) {
        this.view = view
        // The view is set up as soon as it is attached, before any load.
        view.setView()
    }

    fun loadMatches() = fetchMatches(false, SourceType.MY_CONTEST)

    /**
     * Differs from loadMatches only in the forceRefresh flag, which is passed into the
     * MatchesListVm.
     */
    fun refresh() = fetchMatches(true, SourceType.MY_CONTEST)

    /**
     * clear() disposes the requests still in flight but leaves the container usable, so later
     * fetches can still be added.
     */
    fun cancelRequests() = disposables.clear()

    fun fetchMatches(forceRefresh: Boolean, source: SourceType) {
        // With no active game config the slug is an empty string.
        val slug = DreamApplication.getInstance().appComponent.activeGameConfig?.wlsSlug.orEmpty()
        disposables.add(graphQlService.getMyMatchesCarousel(slug, null, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val site = response.data?.site
                // When the site is missing the call is an error, and when it has no edges the
                // carousel is empty. Otherwise each edge becomes a card at its index, over the
                // first background image's src, or null if there is none.
                when {
                    site == null -> view?.onError(IllegalStateException(response.errors?.firstOrNull()?.message))
                    site.matches.edges.isEmpty() -> view?.onEmpty()
                    else -> view?.onMatchesLoaded(MatchesListVm(site.matches.edges.mapIndexed { index, edge -> cardOf(edge, index) },
                        forceRefresh, false, site.myMatchesCarouselBG.firstOrNull()?.src))
                }
            }, { view?.onError(it) }))
    }

    /** See all: the user's matches. */
    fun getSeeAllFlowState(): Observable<FlowState> = Observable.just(FlowState(FlowStates.MY_CONTESTS))

    /**
     * Builds a carousel-type CardVm. The edge's fields are copied one by one into MatchData.
     */
    private fun cardOf(edge: MyMatchesCarouselQuery.Edge, position: Int): CardVm {
        val card = CardVm(CardVm.MatchCardTypes.MY_MATCHES_CAROUSAL, false, ResourceProvider(DreamApplication.getInstance().application),
            false, ObservableField(false), false)
        // myNetworkInfo is null, so the card has no network data to show.
        card.setEdge(MatchData(id = edge.id, name = edge.name, startTime = edge.startTime, matchDetail = edge.matchDetail,
            joinedContestsCount = edge.joinedContestsCount, winningsAmount = edge.winningsAmount, noOfTeams = edge.noOfTeams,
            status = edge.status, lineupStatus = edge.lineupStatus, isFantasyLiveMatchAvailable = edge.isFantasyLiveMatchAvailable,
            matchHighlight = edge.matchHighlight?.let { MatchData.MatchHighlight(text = it.text, color = it.color) },
            squads = edge.squads.map { squad ->
                MatchData.Squad(squadColorPalette = squad.squadColorPalette, id = squad.id, name = squad.name, shortName = squad.shortName,
                    flag = squad.flag.map { MatchData.Flag(src = it.src) }, flagWithName = squad.flagWithName.map { MatchData.FlagWithName(src = it.src) },
                    fullName = squad.fullName)
            },
            tour = MatchData.Tour(id = edge.tour.id, name = edge.tour.name, slug = edge.tour.slug),
            liveBroadcast = edge.liveBroadcast?.let { broadcast -> MatchData.LiveBroadcast(artwork = broadcast.artwork.map { MatchData.Artwork(src = it.src) }) },
            myNetworkInfo = null, fragments = MatchData.Fragments(null)))
        // Tapping the card or either contests action opens the same listing. Tag selections and
        // tag taps do nothing, and tracking is off.
        card.setHandler(object : CardVm.CardHandler {
            override fun getPromotionalPlayersImageUrl(): String? = null

            override fun onCardClicked(match: MatchData, position: Int) = openContests(match)

            override fun onContestsSelected(match: MatchData, type: AppConstants.LEAGUE_START_VALUE, position: Int) = openContests(match)

            override fun onContestsOpened(match: MatchData, type: AppConstants.LEAGUE_START_VALUE, position: Int) = openContests(match)

            override fun onCardTagSelected(match: MatchData, position: Int, keyTag: Int, valuesTag: String, metaPrefix: String, metaSuffix: String) {
            }

            override fun onCardTagClicked(match: MatchData, position: Int, keyTag: Int, valuesTag: String, metaPrefix: String, metaSuffix: String) {
            }

            override fun isTrackingEnabled(): Boolean = false
        })
        return card
    }

    /** A match's contests: the contest listing of its tour and match (LEAGUE_LIST). */
    private fun openContests(match: MatchData) {
        // The listing opens with the tour's slug. The match's id goes under "roundID" and the
        // tour's id under "tourID".
        view?.handleFlowState(FlowState(FlowStates.LEAGUE_LIST, null, match.tour.slug).apply {
            putExtra("tourID", match.tour.id)
            putExtra("roundID", match.id)
        })
    }
}

/** The carousel's pages: a match card each (item_match_card bound with its card), tagged by position for its tooltips. */
class MyMatchesPagerAdapter(private val section: AppConstants.LEAGUE_START_VALUE) : PagerAdapter() {
    /**
     * A null list is stored as an empty one, so the page count is never undefined.
     */
    private var matches: List<CardVm> = emptyList()

    fun setMatches(matches: List<CardVm>?) {
        this.matches = matches.orEmpty()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = matches.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    /**
     * Returning POSITION_NONE makes the pager drop and rebuild every page after setMatches, so new
     * cards always show.
     */
    override fun getItemPosition(item: Any): Int = PagerAdapter.POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Each page inflates its own binding. The card and its position are set and run at once,
        // so the page is complete before it is added.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(container.context), R.layout.item_match_card, container, false)
        binding.setVariable(MatchCardViewHolderFactory.CARD, matches[position])
        binding.setVariable(MatchCardViewHolderFactory.POSITION, position)
        binding.executePendingBindings()
        // The tag includes the page's position, for example "MyMatchCaroisal2" for page 2.
        binding.root.tag = "MyMatchCaroisal$position"
        container.addView(binding.root)
        // The root view is the page's key object, which is why isViewFromObject compares it by
        // identity.
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
}

/** Tells analytics that an image of a screen loaded (its name, the screen and where the user came from). */
class ImageLoadTracker {
    /**
     * Sends a single "ImageLoaded" event with the image's name, the screen and the source as
     * properties.
     */
    fun track(imageName: String, screenName: String, source: String) =
        AnalyticsHelper().trackEvent(NewEvents("ImageLoaded").addProperty("imageName", imageName)
            .addProperty("screenName", screenName).addProperty("source", source))
}

/** The screen the user is on (the one that resumed last): its name, also the source of the events it sends. */
class ScreenContext private constructor() {
    /**
     * Asks the navigation tracker on each call, so the name follows the current page.
     */
    fun getScreenName(): String = DreamApplication.getInstance().getNavigationTracker().getCurrentPage().getSourceName()

    /**
     * The source is the same value as the screen name.
     */
    fun getSource(): String = getScreenName()

    companion object {
        // The one shared instance. The constructor is private, so no other instance can be made.
        @JvmField
        val instance = ScreenContext()
    }
}
