package com.app.dream11.myteams

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.model.GameConfig
import com.app.dream11.model.MyTeamModel
import com.app.dream11.model.MyTeamResponse
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.MyTeamActionListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testing.AppTestRunner

/** The teams list's rows (nothing in this version lists with them: the adapter is set on a list by its class). */
@RunWith(AppTestRunner::class)
class NewMyTeamsAdapterTest {
    private fun team(id: Int, captain: String, viceCaptain: String?) = MyTeamModel(
        id, PreviewPlayerInfo(id * 10, captain, null, 7, 1), viceCaptain?.let { PreviewPlayerInfo(id * 10 + 1, it, null, 7, 2) },
        "MI", 6, "CSK", 5, linkedMapOf("WK" to 1, "BAT" to 4, "AR" to 2, "BOWL" to 4),
    )

    private fun rowsOf(teams: List<MyTeamModel>, maxTeams: Int, listener: MyTeamActionListener): RecyclerView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = NewMyTeamsAdapter(activity, MyTeamResponse(teams), GameConfig("Cricket", 11, 7, 100.0, maxTeamsAllowed = maxTeams), true, listener)
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun ViewGroup.children() = (0 until childCount).map { getChildAt(it) }

    @Test
    fun eachTeamShowsItsCaptainsAndCountsAndHandsOnItsActionsCloningOnlyBelowTheLimit() {
        val actions = mutableListOf<String>()
        val listener = object : MyTeamActionListener {
            override fun onTeamClick(team: MyTeamModel) { actions += "open ${team.teamId}" }
            override fun onEditClick(team: MyTeamModel) { actions += "edit ${team.teamId}" }
            override fun onCloneClick(team: MyTeamModel) { actions += "clone ${team.teamId}" }
            override fun onShareClick(teamId: Int) { actions += "share $teamId" }
        }
        val list = rowsOf(listOf(team(1, "Rohit", "Bumrah"), team(2, "Dhoni", null)), 3, listener)

        val first = list.getChildAt(0)
        val second = list.getChildAt(1)
        assertEquals("1", first.text(R.id.myTeamName))
        assertEquals("MI", first.text(R.id.myTeamTeam1Code))
        assertEquals("5", first.text(R.id.myTeamTeam2Count))
        assertEquals(listOf("Rohit", "Bumrah"),
            first.findViewById<ViewGroup>(R.id.myTeamSpecialPlayers).children().map { it.text(R.id.myTeamSpecialPlayerName) })
        assertEquals(listOf("WK 1", "BAT 4", "AR 2", "BOWL 4"),
            first.findViewById<ViewGroup>(R.id.myTeamPlayerCounts).children().map { it.text(R.id.myTeamCountLabel) + " " + it.text(R.id.myTeamCountValue) })
        assertEquals(1, second.findViewById<ViewGroup>(R.id.myTeamSpecialPlayers).childCount)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.myTeamClone).visibility)

        first.performClick()
        first.findViewById<View>(R.id.myTeamEdit).performClick()
        second.findViewById<View>(R.id.myTeamClone).performClick()
        second.findViewById<View>(R.id.myTeamShare).performClick()
        assertEquals(listOf("open 1", "edit 1", "clone 2", "share 2"), actions)

        val full = rowsOf(listOf(team(1, "Rohit", "Bumrah"), team(2, "Dhoni", null)), 2, listener)
        assertEquals(View.GONE, full.getChildAt(0).findViewById<View>(R.id.myTeamClone).visibility)
    }
}
