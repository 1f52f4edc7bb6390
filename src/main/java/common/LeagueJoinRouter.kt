package common

import android.view.View
import com.app.dream11.chat.rncjhelper.ContestJoinEventParams
import com.app.dream11.chat.rncjhelper.ContestJoinInitiatorParams
import com.app.dream11.chat.rncjhelper.EventParamsForContestJoinMethod
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.model.LeagueInfo
import com.app.dream11.onboarding.OnBoardingActivity
import com.app.dream11.utils.FlowStates
import com.google.gson.Gson
import o.AppController

/**
 * Takes a contest join from a native screen to the join itself, which the JavaScript app runs (its contest-join
 * helper, RN_CONTEST_JOIN_HELPER): the join's parameters (contest, match, tour, site, team, where it came from)
 * go as the helper's JSON parameters on its flow, through the screen's activity. The helper's answer (joined or
 * refused, with its message) comes back as the app's join update (RN_JOIN_PERFORMED, from the JavaScript module's
 * actions, not in this build), so the callback is not answered here.
 */
class LeagueJoinRouter(
    private val activity: BaseActivity,
    private val rootView: View?,
    private val appController: AppController,
) {
    /** The join's answer: the contest joined, and whether the join failed. */
    fun interface JoinCallback {
        fun onJoinResponse(leagueInfo: LeagueInfo?, error: Boolean)
    }

    fun joinLeague(
        leagueId: String,
        match: Int,
        progressable: Progressable,
        callback: JoinCallback,
        sportsName: String,
        tourId: Int,
        matchId: Int,
        site: String?,
        entryFee: Double?,
        teamId: Int?,
        source: String?,
        sectionId: Int,
        roundId: Int,
        flow: String,
    ) {
        progressable.show()
        val params = ContestJoinInitiatorParams(
            isOnBoarding = activity is OnBoardingActivity,
            // a team comes with the join only in quick join
            isQuickJoinModeOn = teamId != null,
            tourId = tourId,
            roundId = roundId,
            site = site.orEmpty(),
            currentTime = System.currentTimeMillis().toString(),
            shouldHandleToast = true,
            leagueId = leagueId,
            teamIds = if (teamId == null) ArrayList() else arrayListOf(teamId),
            extraParams = ContestJoinEventParams(source.orEmpty(), flow, "", sportsName, false, source.orEmpty(), ""),
            extraParamsForContestJoinMethod = EventParamsForContestJoinMethod(
                sectionID = sectionId, contestCategory = "", isConfirmed = false, isMultiEntry = false, contestSize = 0,
                prizeAmount = 0.0, sectionSequenceNumber = 0, contestType = "", currentSize = 0, has_network = false,
                network_count = 0, network_label = "", behaviour = "", entryFee = entryFee ?: 0.0, inviteCode = "",
                contestId = leagueId, tourId = tourId, roundId = matchId),
        )
        activity.performFlowOperation(helperFlow(params))
        progressable.hide()
    }

    companion object {
        /** The JavaScript contest-join helper's flow for a join (its parameters as the helper's JSON). */
        fun helperFlow(params: ContestJoinInitiatorParams): FlowState =
            FlowState(FlowStates.RN_CONTEST_JOIN_HELPER).putExtra("contestJoinNativeParams", Gson().toJson(params))
    }
}
