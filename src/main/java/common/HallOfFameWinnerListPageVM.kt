package common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.HallOfFameMatchDetailQuery
import com.app.dream11.core.service.graphql.api.fragment.HallOfFameMatchGFragment
import com.app.dream11.core.service.graphql.api.fragment.HallOfFameUsersFragment
import com.app.dream11.model.EventCategory
import me.tatarka.bindingcollectionadapter2.ItemBinding
import shared.ContestEvent
import shared.EventProperty

/**
 * A hall-of-fame match's winners page: the match, its contests (one selected), the selected contest's winners, the
 * loading and empty states, and whether the dream team and winners' teams may be opened. Its rows are bound with it
 * (their handler is the presenter).
 */
class HallOfFameWinnerListPageVM(val presenter: ViewModelPresenter) {
    var hallOfFame: HallOfFameMatchDetailQuery.HallOfFame? = null
    var selectedContest: HallOfFameMatchDetailQuery.Contest? = null
    val matchDetail = ObservableField<HallOfFameMatchGFragment>()
    val isTeamPreviewEnabled = ObservableBoolean(false)
    val contests = ObservableArrayList<HallOfFameMatchDetailQuery.Contest>()
    val winners = ObservableArrayList<HallOfFameUsersFragment>()
    val showEmptyState = ObservableBoolean(false)
    val showDreamTeam = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    val loadingMore = ObservableBoolean(false)
    private val loader = FooterAdapter.FooterVM()

    fun contests(): List<HallOfFameMatchDetailQuery.Contest> = contests

    fun winners(): List<HallOfFameUsersFragment> = winners

    fun contestBinder(): ItemBinding<HallOfFameMatchDetailQuery.Contest> =
        ItemBinding.of<HallOfFameMatchDetailQuery.Contest>(263, R.layout.item_hall_of_fame_contest).bindExtra(145, this)

    fun winnerBinder(): ItemBinding<HallOfFameUsersFragment> =
        ItemBinding.of<HallOfFameUsersFragment>(263, R.layout.item_hall_of_fame_winner).bindExtra(145, this)

    fun loaderModel(): FooterAdapter.FooterVM = loader.also { it.loading.set(loadingMore.get()) }
}

/** What the winners page's rows tell: a winner, his team, a contest or the dream team picked. */
interface ViewModelPresenter {
    fun onWinnerClicked(actionVm: HallOfFameUsersFragment)

    fun onTeamPreviewClicked(actionVm: HallOfFameUsersFragment)

    fun onContestSelected(contest: HallOfFameMatchDetailQuery.Contest)

    fun onDreamTeamClicked()
}

/** A hall-of-fame event (its category given by a property). */
open class HallOfFameEvent(name: String, vararg properties: EventProperty?) : ContestEvent(name, *properties)

class ContestSelectedEvent(vararg properties: EventProperty?) : HallOfFameEvent("HOFContestSelected", *properties)

class DreamTeamClickedEvent(vararg properties: EventProperty?) : HallOfFameEvent("DreamTeamClicked", *properties)

class TeamPreviewClickedEvent(vararg properties: EventProperty?) : HallOfFameEvent("TeamPreviewClicked", *properties)

class CategoryProperty(value: String) : EventProperty("category", value)

class GameNameProperty(value: String?) : EventProperty("gameName", value)

class MatchIdProperty(value: Int) : EventProperty("matchId", value)

class OtherUserIdProperty(value: Long) : EventProperty("otherUserId", value)

class OriginProperty(value: String) : EventProperty("origin", value)

class PriceProperty(value: String) : EventProperty("price", value)

/** The dream team's preview of a match (the JavaScript app's, on the React holder screen). */
object DreamTeamFlowState {
    @JvmStatic
    fun create(request: com.app.dream11.teampreviewnew.DreamTeamReqData): com.app.dream11.model.FlowState =
        com.app.dream11.model.FlowState(com.app.dream11.utils.FlowStates.TEAM_PREVIEW_DT_REACT).apply {
            putExtra(DREAM_TEAM_REQUEST_KEY, request)
        }

    const val DREAM_TEAM_REQUEST_KEY = "dream_team_req_key"
}
