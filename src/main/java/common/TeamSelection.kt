package common

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.ShmeNewMyTeamsQuery
import com.app.dream11.dream11.DreamApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.tatarka.bindingcollectionadapter2.ItemBinding

/** The team picker that joins a contest with several of the user's teams (leaguelisting's TeamSelectionFragment). */
object TeamSelection {
    /** A team of the user: picked or not; one the contest already has is shown apart and cannot be picked. */
    class TeamItem(val teamId: Int, val name: String, val joined: Boolean) {
        val selected = ObservableBoolean(false)
    }

    /** The picker's presenter: its page, the games, and the teams of a match for a contest. */
    abstract class Presenter : BasePresenter<TeamSelectionPageVM>() {
        abstract val configProvider: AppFeature

        abstract fun loadTeams(matchId: Int, contestId: String, wlsSlug: String)
    }
}

/** The picker's screen. */
interface TeamSelectionView

/**
 * The picker's page: the teams to pick (the first list), a heading (the second) over the teams that the contest
 * already has (the third), and their rows' bindings (their handler is the presenter).
 */
class TeamSelectionPageVM(val presenter: TeamSelectionPresenter) {
    val firstTeamList = ObservableArrayList<TeamSelection.TeamItem>()
    val secondTeamList = ObservableArrayList<String>()
    val thirdTeamList = ObservableArrayList<TeamSelection.TeamItem>()
    val teamItemHandler: ItemBinding<TeamSelection.TeamItem> =
        ItemBinding.of<TeamSelection.TeamItem>(263, R.layout.item_team_selection_team).bindExtra(145, presenter)
    val secondListItemHandler: ItemBinding<String> = ItemBinding.of(263, R.layout.item_team_selection_heading)
}

/**
 * The picker's presenter: the user's teams of the match from the backend (ShmeNewMyTeamsQuery); the teams that the
 * contest already has, when it is the session's join (JoinLeagueFlow), are shown apart. Join hands the teams picked
 * to the join; none picked is refused (1, its message). The screen is told its title (3), the select-all tooltip (4)
 * and that there is nothing to select all of (5).
 */
class TeamSelectionPresenter : TeamSelection.Presenter() {
    private val vm = TeamSelectionPageVM(this)
    private val app get() = DreamApplication.getInstance()

    override val configProvider: AppFeature get() = app.appComponent.getAppFeature()

    override fun initializeVM(): TeamSelectionPageVM = vm

    override fun loadTeams(matchId: Int, contestId: String, wlsSlug: String) {
        val flow = app.sessionState.leagueFlow
        val joined = if (flow.leagueInfo?.leagueId == contestId) flow.joinedTeamIds else emptySet()
        val graphQlService = PresenterFactory.getInstance().graphQlService
        compositeDisposable.add(graphQlService.observable(graphQlService.query(ShmeNewMyTeamsQuery(wlsSlug, matchId)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val teams = response.data?.match?.userTeams
                if (teams == null) {
                    postLegacyViewEvent(ViewEvent(SHOW_ERROR, response.errors?.firstOrNull()?.message))
                    return@subscribe
                }
                val items = teams.map { TeamSelection.TeamItem(it.id, it.name ?: "T${it.id}", it.id in joined) }
                vm.firstTeamList.addAll(items.filterNot { it.joined })
                vm.thirdTeamList.addAll(items.filter { it.joined })
                if (vm.thirdTeamList.isNotEmpty()) vm.secondTeamList.add(app.application.getString(R.string.team_selection_joined_heading))
                if (vm.firstTeamList.size < 2) postLegacyViewEvent(ViewEvent(HIDE_HEADER)) else postLegacyViewEvent(ViewEvent(SELECT_ALL_TOOLTIP))
            }, { postLegacyViewEvent(ViewEvent(SHOW_ERROR, it.message)) }))
    }

    /** A team row tapped: picked, or no longer picked (a team the contest has cannot be). */
    fun onTeamClicked(item: TeamSelection.TeamItem) {
        if (item.joined) return
        item.selected.set(!item.selected.get())
        showCount()
    }

    /** All the teams picked, or none when all were. */
    fun onSelectAllClicked() {
        val all = vm.firstTeamList.all { it.selected.get() }
        vm.firstTeamList.forEach { it.selected.set(!all) }
        showCount()
    }

    fun onJoinClicked(view: View?) {
        val picked = vm.firstTeamList.filter { it.selected.get() }.map { it.teamId }
        if (picked.isEmpty()) {
            postLegacyViewEvent(ViewEvent(SHOW_ERROR, app.application.getString(R.string.team_selection_none)))
            return
        }
        app.sessionState.leagueFlow.joinLeagueListener?.onTeamsSelected(picked)
    }

    private fun showCount() {
        val count = vm.firstTeamList.count { it.selected.get() }
        postLegacyViewEvent(ViewEvent(SET_TITLE, app.application.resources.getQuantityString(R.plurals.team_selection_count, count, count)))
    }

    companion object {
        const val SHOW_ERROR = 1
        const val SET_TITLE = 3
        const val SELECT_ALL_TOOLTIP = 4
        const val HIDE_HEADER = 5
    }
}

/** Takes the view out of the layout. */
fun View.hide() {
    visibility = View.GONE
}
