/*
 * Hosts the post-round-lock player summary screen, a full-screen activity that reacts to flow
 * states sent through the base activity. When handleFlowState receives the player-stats preview
 * state and the activity is not finishing, it takes one of two paths. If the React player-info
 * flag is on, it launches a React route with values copied from the flow state's extras and then
 * finishes itself. Otherwise it shows a native fragment in the full-screen frame through the
 * lazily created fragment helper. Any other state goes to the base implementation.
 */
package com.app.dream11.playerpoints

import android.os.Bundle
import android.view.MenuItem
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.garmeza.feature.react.ReactRoute
import common.FragmentHelper
import o.ReactLauncher

class TeamPlayerStatPostRoundLockActivity : BaseActivity() {
    /**
     * Created on first use, so the support fragment manager is read only once the activity exists;
     * every call to getFragmentHelper shares this one instance.
     */
    private val fragmentHelperLazy: FragmentHelper by lazy {
        FragmentHelper(supportFragmentManager, R.id.fullScreenFrameLayout)
    }

    override fun getFragmentHelper() = fragmentHelperLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setChildsContent(R.layout.layout_team_player_preview_holder)
        setStatusBarColor(R.color.red)
        setBlacktoolbar()
        setTitle(getString(R.string.player_summary))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun handleFlowState(flowSate: FlowState): Boolean {
        when (flowSate.flowState) {
            FlowStates.PREVIEW_PLAYERS_HOLDER_STATS_NEW -> {
                // A finishing activity skips both branches and falls through to the base handler
                // instead of returning true.
                if (!isFinishing) {
                    val postRoundLockFragment = PreviewPlayerHolderPostRoundLockFragment()
                    postRoundLockFragment.flowState = flowSate
                    if (appController.isReactPlayerInfoEnabled()) {
                        var playerIds: ArrayList<Int> = ArrayList()
                        // Without a playerId extra, the React route receives an empty list rather
                        // than null.
                        if (flowSate?.getExtra("playerId") != null) {
                            playerIds = flowSate?.getExtra("playerId") as ArrayList<Int>
                        }
                        ReactLauncher.launch(
                            this@TeamPlayerStatPostRoundLockActivity,
                            ReactRoute.PostRLPlayerInfo,
                            mapOf(
                                "isFantasyPlayer" to true,
                                "site" to flowSate?.getExtra("wlsSlug"),
                                "isPlaying" to flowSate?.getExtra("isPlaying"),
                                "playerIds" to playerIds,
                                "selectedPlayerId" to flowSate?.getExtra("selectedPlayerId"),
                                "tourId" to flowSate?.getExtra("tourId"),
                                "matchId" to flowSate?.getExtra("roundId")
                            )
                        )

                        // Finishing right after the launch leaves the React screen in place of
                        // this holder activity.
                        finish()
                    } else {
                        getFragmentHelper().replaceFragment(
                            postRoundLockFragment,
                            flowSate.flowState.string
                        )
                    }

                    return true
                }
            }
            else -> {}
        }
        return super.handleFlowState(flowSate)

    }
}
