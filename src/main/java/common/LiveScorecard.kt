package common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.apollographql.apollo.api.Input
import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.FantasyCommentaryQuery
import com.app.dream11.core.service.graphql.api.FullScorecardQuery
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.util.concurrent.TimeUnit

/** The live scorecard's parts (the match's score and its last balls) as the page hands them their match. */
interface ScorecardComponent {
    fun setScorecardDataForInit(scoreCardInputData: ScorecardInputData)
}

typealias ScoreCardInputData = ScorecardInputData

/**
 * The match a live scorecard part follows (its game and id), whether it is loading for the first time and whether
 * its page is paused.
 */
class ScorecardInputData(val site: String, val matchId: Int) {
    var initialLoad = true
        private set
    var paused = false
        private set

    fun setInitialLoad(initialLoad: Boolean) {
        this.initialLoad = initialLoad
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }
}

/** The match's score as the live scorecard shows it: each innings' team, score and overs. */
class ScorecardComponentVM {
    val score = ObservableField<String>("")
}

/**
 * The live scorecard's score: for its match it loads the innings (FullScorecardQuery) and shows each innings' score,
 * again every 30 seconds while its page shows.
 */
class ScorecardComponentPresenter(private val graphQlService: GraphQlService) : CustomViewBasePresenter<ScorecardComponentVM>() {
    private val page = ScorecardComponentVM()
    private var updates: Disposable? = null
    var scorecardInputData: ScorecardInputData? = null

    override fun initializeVM(): ScorecardComponentVM = page

    fun loadScorecard() {
        val input = scorecardInputData ?: return
        getCompositeDisposable().add(graphQlService.query(FullScorecardQuery(input.site, input.matchId))
            .toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                page.score.set(data.match?.fullScorecard?.innings.orEmpty().joinToString("\n") { innings ->
                    listOfNotNull(innings.teamName, innings.score, innings.overs?.let { "($it)" }).joinToString(" ")
                })
            }, { it.printStackTrace() }))
    }

    fun resumeUpdates() {
        updates?.dispose()
        updates = io.reactivex.Observable.interval(UPDATE_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { loadScorecard() }
        getCompositeDisposable().add(updates!!)
    }

    fun pauseUpdates() {
        updates?.dispose()
    }

    companion object {
        const val UPDATE_SECONDS = 30L
    }
}

/** A ball of the match as the live scorecard lists it: its over and what happened. */
class BallItem(val over: String, val description: String)

/** The match's last balls, newest first, with the row each is shown in. */
class LiveScorePageVM {
    val items = ObservableArrayList<Any>()
    val itemHandler: ItemBinding<Any> = ItemBinding.of(67, R.layout.item_live_score_ball)
}

/**
 * The live scorecard's balls: for its match it loads the commentary (FantasyCommentaryQuery) and lists its balls,
 * again every 30 seconds while its page shows.
 */
class LiveScoreComponentPresenter(private val graphQlService: GraphQlService) : CustomViewBasePresenter<LiveScorePageVM>() {
    private val page = LiveScorePageVM()
    private var updates: Disposable? = null
    var scoreCardInputData: ScoreCardInputData? = null
        private set

    override fun initializeVM(): LiveScorePageVM = page

    fun setScoreCardInputData(scoreCardInputData: ScoreCardInputData) {
        this.scoreCardInputData = scoreCardInputData
    }

    fun initialize() = load()

    private fun load() {
        val input = scoreCardInputData ?: return
        getCompositeDisposable().add(graphQlService.query(FantasyCommentaryQuery(input.site, input.matchId, Input.absent()))
            .toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                val balls = data.fantasyCommentary?.edges.orEmpty().mapNotNull { edge ->
                    edge.data.asBallTimeline?.fragments?.gBallTimeline?.let { BallItem(it.overNumber.orEmpty(), it.description.orEmpty()) }
                }
                page.items.clear()
                page.items.addAll(balls)
            }, { it.printStackTrace() }))
    }

    fun resume() {
        if (scoreCardInputData?.paused != false) return
        updates?.dispose()
        updates = io.reactivex.Observable.interval(ScorecardComponentPresenter.UPDATE_SECONDS, TimeUnit.SECONDS,
            AndroidSchedulers.mainThread()).subscribe { load() }
        getCompositeDisposable().add(updates!!)
    }

    fun pause() {
        scoreCardInputData?.setPaused(true)
        updates?.dispose()
    }
}
