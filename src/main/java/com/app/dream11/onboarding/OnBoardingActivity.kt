package com.app.dream11.onboarding

import com.app.dream11.contest.ui.ContestHomeHolderFragment
import com.app.dream11.contest.ui.ContestSectionDetailsFragment
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.model.FlowState
import com.app.dream11.onboarding.pointsinfo.PointsInfoFragment
import com.app.dream11.utils.FlowStates
import common.MatchHeader
import common.MatchHeaderHost

/**
 * The onboarding screen: a new user's guided first team and league. The team screens that it hosts act on its
 * terms (its own rules menu, the round-lock note, the onboarding leagues after the team is saved). It shows a
 * match's contests of a section (ON_BOARDING_SECTION_DETAILS) in the section listing, and the match's contest home
 * (ON_BOARDING_LEAGUE_LISTING, posted once the new user's team is saved) in the contest home's holder, whose match
 * it shows as its title, and the points info of a round (POINTS_INFO_ONBOARDING).
 */
open class OnBoardingActivity : BaseActivity(), MatchHeaderHost {
    override fun handleFlowState(flowState: FlowState): Boolean {
        val fragment: BaseFragment = when (flowState.flowState) {
            FlowStates.ON_BOARDING_SECTION_DETAILS -> ContestSectionDetailsFragment()
            FlowStates.ON_BOARDING_LEAGUE_LISTING -> ContestHomeHolderFragment()
            FlowStates.POINTS_INFO_ONBOARDING -> PointsInfoFragment()
            else -> return false
        }
        fragment.setFlowState(flowState)
        fragmentHelper.addFragment(fragment, flowState.flowState.string)
        return true
    }

    override fun setMatchHeader(header: MatchHeader) {
        title = header.name
    }
}
