/*
 * Hosts one player-information fragment in the frame layout. handleFlowState sets the title, shows
 * a cross on the toolbar and builds a PlayerInfoFragment from the flow state. The shown fragment
 * is kept in a field, so a back press from the toolbar or the system can call its close before the
 * activity's own back handling runs.
 */
package com.app.dream11.teamselection

import android.os.Bundle
import android.view.MenuItem

import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.model.FlowState
import com.app.dream11.teamselection.playerinfo.PlayerInfoFragment

import common.FragmentHelper

class PlayerInfoActivity: BaseActivity() {

    private var fragment: BaseFragment? = null

    /**
     * Made on first use, when the fragment manager is ready; it places fragments in
     * R.id.frameLayout.
     */
    private val playerInfoFragmentHelper: FragmentHelper by lazy {
        FragmentHelper(supportFragmentManager, R.id.frameLayout)
    }

    override fun getFragmentHelper(): FragmentHelper = playerInfoFragmentHelper

    fun setFragment(fragment: BaseFragment?) {
        this.fragment = fragment
    }

    fun getFragment(): BaseFragment? {
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setChildsContent(layoutInflater.inflate(R.layout.activity_player_info, null))
        setStatusBarColor(R.color.primary1)
        setToolbarBackgroundColor(R.color.white1000)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, so every selection counts as handled, home or not.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // Only a PlayerInfoFragment gets the close call; any other fragment, or none, goes
        // straight to the default back handling.
        if (getFragment() is PlayerInfoFragment) {
            (getFragment() as PlayerInfoFragment).close("Closed")
        }
        super.onBackPressed()
    }

    override fun handleFlowState(flowState: FlowState): Boolean {
        // Any exception during setup is printed and reported as false; true means the screen was
        // shown.
        try {
            title = getString(R.string.player_info)
            showCrossImageOnToolbar()
            showPlayerInfo(flowState)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    private fun showPlayerInfo(flowState: FlowState) {
        val playerInfoFragment = PlayerInfoFragment.newInstance(flowState)
        // Stored before being shown so onBackPressed can find it; the flow state's name string
        // becomes the fragment tag.
        setFragment(playerInfoFragment)
        fragmentHelper.showFragment(playerInfoFragment, flowState.flowState.string)
    }
}
