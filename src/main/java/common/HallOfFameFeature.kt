package common

import android.content.Intent
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.GetTeamPreviewQuery
import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery
import com.app.dream11.core.service.graphql.api.HallOfFameMatchDetailQuery
import com.app.dream11.core.service.graphql.api.HallOfFameWinnerListQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.DreamTeamResponse
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import io.reactivex.Observable
import java.util.concurrent.Executors

/** What the hall of fame's pages need from the app: the games, its operations, analytics and sharing. */
interface HallOfFameFeature {
    fun getActiveGameConfig(): GameConfig

    /** Whether a winner's team may be previewed (the app's remote setting, on unless turned off). */
    fun isTeamPreviewEnabled(): Boolean

    fun getGameByWlsSlug(wlsSlug: String): GameConfig?

    fun fetchMatches(wlsSlug: String, page: Int, tourIds: List<Int>?): Observable<Response<HallOfFameMatchCenterQuery.Data>>

    fun fetchContestDetails(roundId: Int, wlsSlug: String): Observable<Response<HallOfFameMatchDetailQuery.Data>>

    fun fetchWinnerList(wlsSlug: String, contestId: String, roundId: Int, page: Int):
        Observable<Response<HallOfFameWinnerListQuery.Data>>

    /** The error a failed load shows in place of the page. */
    fun mapError(throwable: Throwable): ErrorFeatureResponse

    fun trackEvent(event: NewEvents)

    /** Shares the match's winners (its name and contests' prizes) through the system's share sheet. */
    fun shareWinnerList(wlsSlug: String, roundId: Int, tourId: Int, hallOfFame: HallOfFameMatchDetailQuery.HallOfFame?)
}

/** What the hall of fame needs of the league screens: a match's dream team. */
interface LeagueFeature {
    fun fetchDreamTeam(tourId: Int, roundId: Int, wlsSlug: String): Observable<DreamTeamResponse>
}

/** The app's side of the hall of fame, over its GraphQL client, its games and its analytics. */
class HallOfFameFeatures(private val graphQlService: GraphQlService) : HallOfFameFeature, LeagueFeature {
    private val app get() = DreamApplication.getInstance()

    override fun getActiveGameConfig(): GameConfig = app.appComponent.activeGameConfig ?: GameConfig("", 0, 0, 0.0)

    override fun isTeamPreviewEnabled(): Boolean = !app.sharedPref.getBoolean(KEY_TEAM_PREVIEW_DISABLED)

    override fun getGameByWlsSlug(wlsSlug: String): GameConfig? =
        app.appComponent.getAppFeature().games?.firstOrNull { it.wlsSlug == wlsSlug }
            ?: getActiveGameConfig().takeIf { it.wlsSlug == wlsSlug }

    override fun fetchMatches(wlsSlug: String, page: Int, tourIds: List<Int>?) = graphQlService.observable(
        graphQlService.query(HallOfFameMatchCenterQuery(wlsSlug, Input.optional(PAGE_SIZE), page, Input.optional(tourIds))))

    override fun fetchContestDetails(roundId: Int, wlsSlug: String) =
        graphQlService.observable(graphQlService.query(HallOfFameMatchDetailQuery(wlsSlug, roundId)))

    override fun fetchWinnerList(wlsSlug: String, contestId: String, roundId: Int, page: Int) =
        graphQlService.observable(graphQlService.query(HallOfFameWinnerListQuery(wlsSlug, contestId, roundId, page)))

    override fun fetchDreamTeam(tourId: Int, roundId: Int, wlsSlug: String): Observable<DreamTeamResponse> =
        graphQlService.observable(graphQlService.query(GetTeamPreviewQuery(wlsSlug, roundId, 0, 0,
            shouldQueryUserTeam = false, shouldQuerySharedTeam = false)))
            .map { DreamTeamResponse(roundId, it.data) }

    override fun mapError(throwable: Throwable): ErrorFeatureResponse =
        ErrorFeatureResponse(throwable as? ErrorModel ?: ErrorModel(throwable))

    override fun trackEvent(event: NewEvents) = app.appComponent.analytics.eventTracker.track(event)

    override fun shareWinnerList(wlsSlug: String, roundId: Int, tourId: Int, hallOfFame: HallOfFameMatchDetailQuery.HallOfFame?) {
        val match = hallOfFame?.match ?: return
        val prizes = match.contests.orEmpty().mapNotNull { it.prizeDisplayText }.joinToString(", ")
        val text = listOfNotNull(match.fragments.hallOfFameMatchGFragment.name, prizes.ifEmpty { null }).joinToString(": ")
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val activity = app.getCurrentActivity()
        if (activity != null) activity.startActivity(Intent.createChooser(share, null))
        else app.application.startActivity(Intent.createChooser(share, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        const val PAGE_SIZE = 10
        const val KEY_TEAM_PREVIEW_DISABLED = "hof_team_preview_disabled"
    }
}

/** Runs analytics work off the screen's thread. */
object TrackingExecutor {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(work: () -> Unit) {
        executor.execute { runCatching(work).onFailure { android.util.Log.w("TrackingExecutor", it) } }
    }
}

/** The share event of a page that shares (its category, match and tour, the screen). */
object ShareEventHelper {
    fun sendShareEvent(feature: HallOfFameFeature, category: String, tourId: Int, roundId: Int, source: String) {
        feature.trackEvent(NewEvents("Shared").addProperty("category", category).addProperty("tourId", tourId)
            .addProperty("roundId", roundId).addProperty("source", source))
    }
}

object CollectionUtils {
    @JvmStatic
    fun hasItems(items: Collection<*>?): Boolean = !items.isNullOrEmpty()
}
