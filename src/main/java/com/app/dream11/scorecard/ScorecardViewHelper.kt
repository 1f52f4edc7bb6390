package com.app.dream11.scorecard

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.dream11.BaseFragment
import o.ActivityResultData
import o.ScorecardSource

/**
 * The match's scorecard at the top of a contest page: whether it is open (kept across the page's re-creation), and
 * the page's callbacks: a screen opened from the scorecard that comes back done asks the page to load again (101);
 * the score is refreshed (102) while the page shows and the match is live.
 */
class ScorecardViewHelper(
    private val rootView: View?,
    private val activity: Activity?,
    private var callback: Callback?,
    private val screenName: String,
    private val source: ScorecardSource,
) {
    private var opened = false
    private var resumed = false

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState?.getBoolean(KEY_OPENED) == true) open()
    }

    fun saveState(outState: Bundle) {
        outState.putBoolean(KEY_OPENED, opened)
    }

    fun open() {
        opened = true
        callback?.onScorecardOpened()
    }

    fun close() {
        opened = false
        callback?.onScorecardClosed()
    }

    /** The page's data changed: the score follows while the page shows and its match is live. */
    fun refresh() {
        if (resumed && callback?.getMatchStatus() == MatchStatus.IN_PROGRESS) callback?.onScorecardAction(ACTION_UPDATE_SCORE, null)
    }

    /** The score is shown again as the page now has it. */
    fun updateScore() {
        callback?.showLoader(false)
    }

    fun onActivityResult(result: ActivityResultData) {
        if (result.resultCode == Activity.RESULT_OK) callback?.onScorecardAction(ACTION_RELOAD, result.data)
    }

    fun resume() {
        resumed = true
    }

    fun pause() {
        resumed = false
    }

    fun destroy() {
        resumed = false
        callback = null
    }

    /** The post-round-lock contest home's names: the scorecard starts closed, then opens, follows and stops as above. */
    fun initialize() {
        opened = false
    }

    fun onResume() = resume()

    fun onPause() = pause()

    fun onDestroy() = destroy()

    fun loadScorecard() = refresh()

    fun showScorecard() = open()

    fun onPaymentResult(result: ActivityResultData) = onActivityResult(result)

    fun refreshAlneRenData() = updateScore()

    /** The page that holds the scorecard. */
    interface Callback {
        /** A page that follows the scorecard's actions (the contest details) hears them; others need not. */
        fun onScorecardAction(shouldShowLoader: Int, params: Any?) {}

        fun onScorecardClosed() {}

        fun onScorecardOpened() {}

        fun showLoader(show: Boolean) {}

        /** What the scorecard tells the post-round-lock contest home, the contest it shows (none: "-1") and its card. */
        fun onScorecardEvent(event: o.ScorecardEvent) {}

        fun getSelectedContestId(): String = "-1"

        fun getContestItem(): com.app.dream11.core.service.graphql.api.fragment.ContestItem? = null

        fun getMatchStatus(): MatchStatus

        fun isFantasyLiveMatchAvailable(): Boolean?

        fun getRoundId(): Int

        fun getTourId(): Int

        fun getHostFragment(): BaseFragment
    }

    companion object {
        const val ACTION_RELOAD = 101
        const val ACTION_UPDATE_SCORE = 102
        private const val KEY_OPENED = "scorecard_opened"
    }
}
