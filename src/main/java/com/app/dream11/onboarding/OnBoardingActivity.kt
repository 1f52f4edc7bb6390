package com.app.dream11.onboarding

import com.app.dream11.contest.ui.ContestSectionDetailsFragment
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/**
 * The onboarding screen: a new user's guided first team and league. The team screens that it hosts act on its
 * terms (its own rules menu, the round-lock note, the onboarding leagues after the team is saved). It shows a
 * match's contests of a section (ON_BOARDING_SECTION_DETAILS) in the section listing.
 */
open class OnBoardingActivity : BaseActivity() {
    override fun handleFlowState(flowState: FlowState): Boolean {
        if (flowState.flowState != FlowStates.ON_BOARDING_SECTION_DETAILS) return false
        val fragment = ContestSectionDetailsFragment()
        fragment.setFlowState(flowState)
        fragmentHelper.addFragment(fragment, flowState.flowState.string)
        return true
    }
}
