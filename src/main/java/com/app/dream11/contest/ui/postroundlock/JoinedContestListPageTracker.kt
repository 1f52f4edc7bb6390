/*
 * Logs an in-house "joinedcontestlistpage" event. It takes the signup data from the fragment's
 * view model and context parameters from its activity, serialised as JSON. As a () -> Unit, it can
 * be passed wherever a no-argument callback is expected.
 */
package com.app.dream11.contest.ui.postroundlock

import com.app.dream11.integration.EventTracker

import org.json.JSONObject

import shared.ContextParams
import shared.EventLogger

internal class JoinedContestListPageTracker(
    private val fragment: ContestsHomeAndLiveScorecardFragment
) : () -> Unit {
  override fun invoke() {
    EventLogger.logEvent(
        fragment.viewModel.signupData,
        "joinedcontestlistpage",
        JSONObject(ContextParams.of(fragment.baseActivity)).toString(), false, EventTracker.IN_HOUSE)
  }
}
