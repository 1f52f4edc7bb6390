package common

import android.view.View
import android.widget.TextView
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.FullScorecardQuery
import com.app.dream11.model.FlowState
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The full scorecard page (FullScorecardFragment) as its presenter drives it: shown, hidden, its list followed. */
interface ScorecardView : PageSelectionListener, o.ScrollListenerHolder {
    override fun onPageUnselected()
}

/** A row of the scorecard's list: its header or an innings. */
abstract class InningsItem : ListItem

/** The scorecard's header row: the match. */
class ScorecardHeaderItem(private val title: String) : InningsItem() {
    override val layoutId: Int = R.layout.item_scorecard_innings

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.tv_innings_team).text = title
        view.findViewById<TextView>(R.id.tv_innings_batsmen).text = ""
    }
}

/** One innings of the scorecard: the team, its score and overs, and its batsmen's runs and balls. */
class InningsRow(var innings: FullScorecardQuery.Innings) : InningsItem() {
    override val layoutId: Int = R.layout.item_scorecard_innings

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.tv_innings_team).text =
            listOfNotNull(innings.teamName, innings.score, innings.overs?.let { "($it)" }).joinToString(" ")
        view.findViewById<TextView>(R.id.tv_innings_batsmen).text =
            innings.batsmen.joinToString("\n") { "${it.name} ${it.runs ?: 0} (${it.balls ?: 0})" }
    }

    override fun toString(): String = innings.teamName
}

/** The scorecard page's model: its header and the match's innings as loaded. */
class FullScorecardVm(private val title: String, private val innings: List<InningsItem>) {
    fun inningsList(): List<InningsItem> = innings

    /** The page's first row (its header). */
    fun adapterItem(): InningsItem = ScorecardHeaderItem(title)
}

/**
 * The full scorecard page's presenter: for the match of its flow (roundID, the game) it loads the match's innings
 * (FullScorecardQuery) each time the page is shown and hands over all of them (its data event 0), which the page shows
 * under its header in place of the rows before; paused, it asks for nothing more.
 */
class FullScorecardPresenter(private val graphQlService: GraphQlService) : BasePresenter<FullScorecardVm>() {
    override fun initializeVM(): FullScorecardVm = FullScorecardVm(TITLE, emptyList())

    override fun onStart(flowState: FlowState?) {
        if (this.flowState == null) super.onStart(flowState) else this.flowState = flowState
    }

    fun load() {
        val flow = flowState ?: return
        compositeDisposable.clear()
        compositeDisposable.add(graphQlService.query(FullScorecardQuery(flow.wlsSlug.orEmpty(), flow.getInt("roundID", -1)))
            .toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                val innings = data.match?.fullScorecard?.innings.orEmpty()
                postViewEvent(DataViewEvent(SCORECARD_LOADED, FullScorecardVm(TITLE, innings.map { InningsRow(it) })))
            }, { error -> postError(error) }))
    }

    fun pause() {
        compositeDisposable.clear()
    }

    companion object {
        const val SCORECARD_LOADED = 0
        const val TITLE = "Scorecard"
    }
}
