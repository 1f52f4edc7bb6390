package common

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.CompareTeamQuery
import com.app.dream11.core.service.graphql.api.fragment.NewSectionInfoFragment
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import shared.NumberUtils

/** The two teams picked in the team compare's dialog (FlowDialog): the first user's team and the second's. */
data class TeamInfo(val firstId: Int, val secondId: Int)

/** An event of the newer team compare page for its screen: 101 pick the teams (a FlowState), 102 loaded, 103 failed. */
class CompareTeamEvent @JvmOverloads constructor(private val code: Int, val data: Any? = null) {
    fun getCode(): Int = code
}

object TrackingUtils {
    /** A load's instance id for its source (the screen it was opened from). */
    @JvmStatic
    fun toInstanceId(source: String): String = PerformanceParams.newLoadInstanceId(source)
}

/** One section of the comparison as the page shows it: its title, the two teams' points and players. */
class CompareSectionRow(val title: Int, val section: NewSectionInfoFragment)

/**
 * The newer team compare page's model (CompareTeamFragment): the two compared teams' names (teams(), with the
 * button that changes them) and the sections of the comparison (adapterItem()), each row following the model.
 */
class CompareTeamVm(private val presenter: CompareTeamPresenter) {
    val teamOneName = ObservableField<String>()
    val teamTwoName = ObservableField<String>()
    val sections = ObservableArrayList<CompareSectionRow>()

    private val teamsRow = object : ListItem {
        private var shown: Observable.OnPropertyChangedCallback? = null
        override val layoutId: Int = R.layout.item_compare_team_teams

        override fun bind(view: View) {
            shown?.let { teamOneName.removeOnPropertyChangedCallback(it); teamTwoName.removeOnPropertyChangedCallback(it) }
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    view.findViewById<TextView>(R.id.compare_team_one_name).text = teamOneName.get()
                    view.findViewById<TextView>(R.id.compare_team_two_name).text = teamTwoName.get()
                }
            }
            teamOneName.addOnPropertyChangedCallback(callback)
            teamTwoName.addOnPropertyChangedCallback(callback)
            shown = callback
            callback.onPropertyChanged(null, 0)
            view.findViewById<View>(R.id.compare_team_change).setOnClickListener { presenter.changeTeams() }
        }
    }

    private val sectionsItem = object : ListItem {
        private var shown: ObservableList.OnListChangedCallback<ObservableList<CompareSectionRow>>? = null
        override val layoutId: Int = R.layout.item_compare_team_sections

        override fun bind(view: View) {
            shown?.let { sections.removeOnListChangedCallback(it) }
            val container = view as ViewGroup
            val callback = object : ObservableList.OnListChangedCallback<ObservableList<CompareSectionRow>>() {
                override fun onChanged(sender: ObservableList<CompareSectionRow>?) = show(container)
                override fun onItemRangeChanged(sender: ObservableList<CompareSectionRow>?, start: Int, count: Int) = show(container)
                override fun onItemRangeInserted(sender: ObservableList<CompareSectionRow>?, start: Int, count: Int) = show(container)
                override fun onItemRangeMoved(sender: ObservableList<CompareSectionRow>?, from: Int, to: Int, count: Int) = show(container)
                override fun onItemRangeRemoved(sender: ObservableList<CompareSectionRow>?, start: Int, count: Int) = show(container)
            }
            sections.addOnListChangedCallback(callback)
            shown = callback
            show(container)
        }
    }

    fun teams(): List<ListItem> = listOf(teamsRow)

    fun adapterItem(): ListItem = sectionsItem

    /** Each section: its title with the two teams' points, then its players side by side, the first team's first. */
    private fun show(container: ViewGroup) {
        container.removeAllViews()
        val context = container.context
        for (row in sections) {
            val section = row.section
            container.addView(TextView(context).apply {
                tag = "section"
                text = context.getString(R.string.compare_team_section_points, context.getString(row.title),
                    NumberUtils.format(section.teamOnePoints ?: 0.0), NumberUtils.format(section.teamTwoPoints ?: 0.0))
            })
            for (index in 0 until maxOf(section.teamOnePlayers.size, section.teamTwoPlayers.size)) {
                val pair = LinearLayout(context)
                listOf(section.teamOnePlayers, section.teamTwoPlayers).forEach { players ->
                    val player = players.getOrNull(index)?.fragments?.newPlayerCompareMeta
                    pair.addView(TextView(context).apply {
                        text = player?.let { NameFormatter.format(it.name, it.nameInitial) }.orEmpty()
                    }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                }
                container.addView(pair)
            }
        }
    }
}

/**
 * The newer team compare page's presenter (CompareTeamFragment): for the two users' teams of a match that its flow
 * names (slug, tourId, matchId, optional contestId, userId1/teamId1, userId2/teamId2, source) it loads the comparison
 * (CompareTeamQuery) and shows its sections and the two teams' names; the teams can be changed to other teams of the
 * two users in the match (a dialog, event 101) and the comparison loads again.
 */
class CompareTeamPresenter(private val graphQlService: GraphQlService) : BasePresenter<CompareTeamVm>() {
    private val viewModel = CompareTeamVm(this)
    private var match: CompareTeamQuery.Match? = null
    private var teamIds: Pair<Int, Int>? = null

    /** Whether the page's list is being scrolled. */
    var isScrolling = false

    /** The screen the page was opened from. */
    val source: String get() = flowState?.getString("source", "").orEmpty()

    override fun initializeVM(): CompareTeamVm = viewModel

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        if (match == null) load()
    }

    private fun int(key: String): Int = (flowState?.getExtra(key) as? Number)?.toInt() ?: -1

    private fun load() {
        val flow = flowState ?: return
        val (teamOne, teamTwo) = teamIds ?: (int("teamId1") to int("teamId2"))
        compositeDisposable.add(graphQlService.observable(graphQlService.query(CompareTeamQuery(flow.getString("slug", ""),
            int("tourId"), int("matchId"), Input.optional(flow.getExtra("contestId") as? String), int("userId1"),
            int("userId2"), teamOne, teamTwo)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val loaded = response.data?.match
                if (loaded == null) {
                    postViewEvent(CompareTeamEvent(103, ErrorFeatureResponse(ErrorModel(response.errors?.firstOrNull()?.message))))
                    return@subscribe
                }
                match = loaded
                teamIds = teamOne to teamTwo
                viewModel.teamOneName.set(loaded.userTeams?.firstOrNull { it.fragments.teamInfo.id == teamOne }?.fragments?.teamInfo?.name)
                viewModel.teamTwoName.set(loaded.competitorTeams?.firstOrNull { it.fragments.teamInfo.id == teamTwo }?.fragments?.teamInfo?.name)
                viewModel.sections.clear()
                listOf(R.string.compare_team_common_players to loaded.commonPlayers?.fragments?.newSectionInfoFragment,
                    R.string.compare_team_common_players_different_caps to loaded.commonPlayersWithDifferentCaps?.fragments?.newSectionInfoFragment,
                    R.string.compare_team_different_players to loaded.differentPlayers?.fragments?.newSectionInfoFragment)
                    .forEach { (title, section) -> if (section != null) viewModel.sections.add(CompareSectionRow(title, section)) }
                postViewEvent(CompareTeamEvent(102))
            }, { error ->
                postViewEvent(CompareTeamEvent(103, ErrorFeatureResponse(error as? ErrorModel ?: ErrorModel(error))))
            }))
    }

    /** The dialog that picks the two teams: each user's teams in the match (ids and names) and the teams compared. */
    fun changeTeams() {
        val flow = flowState ?: return
        val loaded = match ?: return
        val (teamOne, teamTwo) = teamIds ?: return
        postViewEvent(CompareTeamEvent(101, FlowState(flow.flowState).apply {
            putExtra("userTeamIds", ArrayList(loaded.userTeams.orEmpty().map { it.fragments.teamInfo.id }))
            putExtra("userTeamNames", ArrayList(loaded.userTeams.orEmpty().map { it.fragments.teamInfo.name }))
            putExtra("competitorTeamIds", ArrayList(loaded.competitorTeams.orEmpty().map { it.fragments.teamInfo.id }))
            putExtra("competitorTeamNames", ArrayList(loaded.competitorTeams.orEmpty().map { it.fragments.teamInfo.name }))
            putExtra("teamId1", teamOne)
            putExtra("teamId2", teamTwo)
        }))
    }

    /** The two teams picked: the comparison loads again for them. */
    fun selectTeams(firstId: Int, secondId: Int) {
        teamIds = firstId to secondId
        load()
    }
}
