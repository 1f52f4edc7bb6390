/*
 * Exercises the team-selection landing across its flows under Robolectric. The tests cover picking
 * players within per-type limits, moving on to captain and vice-captain choice, handing the team
 * to the save sheet, and grouping the captain page by type. They also cover dropping not-playing
 * players from an edited team and the header's sort and filter sheets. Each test puts its extras
 * in a FlowState, launches TeamSelectionLanding with it, idles the main looper and finds the
 * fragment by its type. The team lives in CreateTeamController and is read through fresh
 * instances, so the @After hook clears it. The fixtures are fields, so JUnit gives each test new
 * copies.
 */
package com.app.dream11.teamselection

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.teamselection.newcreateteam.NewCreateTeamFragment
import com.app.dream11.teamselection.newcreateteam.NewCreateTeamSpecialPlayerSelectionFragment
import com.app.dream11.ui.creatteamcomponent.TabLayoutWithCount
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.CreateTeamController
import common.Player
import common.PlayerTypeVM
import com.garmeza.react.D11ReactTransparentActivity
import android.widget.Button
import android.widget.CheckBox
import com.app.dream11.teamselection.removeplayers.ManagePlayersBottomsheet
import com.app.dream11.teamselection.newcreateteamfilter.CreateTeamFilterBottomSheet
import com.app.dream11.teamselection.createteamfilterbottomsheet.CreateTeamSortFilterBottomSheet
import common.StateSortItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class TeamSelectionLandingTest {
    /**
     * The keeper type's last argument is 2, and the first test expects a third keeper to be
     * refused with "only 2", so that value acts as the keepers' upper limit there.
     */
    private val keeper = PlayerTypeVM(1, "Wicket-Keepers", "WK", 1, 2)
    private val batter = PlayerTypeVM(2, "Batters", "BAT", 1, 3)
    /**
     * Three keepers and two batters. The fifth argument matches the type ids, 1 for keepers and 2
     * for batters. The keepers' last values, 40, 30 and 20, give the order that the Points sort
     * expects, highest first. The ids 11–13 and 21–22 are what the tests compare against the team.
     */
    private val players = arrayListOf(
        Player(11, "Keeper One", 1, "AAA", 1, 8.0, 40.0),
        Player(12, "Keeper Two", 1, "AAA", 1, 8.5, 30.0),
        Player(13, "Keeper Three", 2, "BBB", 1, 9.0, 20.0),
        Player(21, "Batter One", 2, "BBB", 2, 7.0, 50.0),
        Player(22, "Batter Two", 2, "BBB", 2, 6.5, 10.0),
    )

    @After
    fun clearTeam() = CreateTeamController().clear()

    /**
     * Drains the main looper's queued tasks; each UI step below is followed by this so that posted
     * updates land before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The rows that a list shows once laid out on a phone-sized screen. */
    private fun RecyclerView.rows(): List<View> {
        // Measuring and laying out the root is what makes the RecyclerView create and bind its row
        // views; only those rows are returned.
        rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rootView.layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Finds a player's row by the exact text of its tvPlayerName. first() throws if the current
     * tab's list does not show that name, which is why the batters are clicked only after their
     * tab is selected.
     */
    private fun View.row(name: String): View = findViewById<RecyclerView>(R.id.rvPlayers).rows()
        .first { it.findViewById<TextView>(R.id.tvPlayerName).text == name }

    /**
     * Collects the text of every TextView in the tree, depth first, so that a message can be found
     * anywhere on the window.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun makesATeamFromTheGivenPlayersRefusingABrokenRuleWithItsMessage() {
        // as a caller opens it: the create-team flow with the match's rules, player types and players
        val flow = FlowState(FlowStates.NEW_CREATE_TEAM)
        // tourId, roundId, matchId and source are set as a caller would set them; no assertion
        // here reads them back.
        flow.putExtra("tourId", 5)
        flow.putExtra("roundId", 7)
        flow.putExtra("matchId", 9)
        flow.putExtra("source", "contest_home")
        // The 4 in this GameConfig matches the "Players n/4" count asserted below, so it is the
        // team size here.
        flow.putExtra("gameConfig", GameConfig("Cricket", 4, 3, 40.0))
        flow.putExtra("playerTypes", arrayListOf(keeper, batter))
        flow.putExtra("players", players)
        // The intent names the flow state's parentActivity, but buildActivity always creates a
        // TeamSelectionLanding and only hands it this intent.
        val intent = Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity)
            .putExtra(BaseActivity.FLOW_STATE, flow)
        val activity = Robolectric.buildActivity(TeamSelectionLanding::class.java, intent).setup().get()
        idle()

        // requireView throws if the create-team page has no view yet; single() fails if the
        // manager does not hold exactly one such page.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NewCreateTeamFragment>().single().requireView()
        assertEquals("Create Team", page.findViewById<TextView>(R.id.ctHeaderText).text.toString())
        page.row("Keeper One").performClick()
        page.row("Keeper Two").performClick()
        idle()
        // Two keepers tapped, so the count reads 2 of the 4.
        assertEquals("Players 2/4", page.findViewById<TextView>(R.id.tvTeamCount).text.toString())

        // a third keeper breaks the rule of at most 2: refused, its message shown
        page.row("Keeper Three").performClick()
        idle()
        // players[2] is Keeper Three. The refused tap must leave its selected flag false, and the
        // refusal text is kept on the keeper type's errorMessage.
        assertFalse(players[2].selected.get())
        assertEquals("You can pick only 2 Wicket-Keepers", keeper.errorMessage)
        // The message must also reach the screen, not only the model.
        assertTrue(activity.window.decorView.texts().contains("You can pick only 2 Wicket-Keepers"))
        // With only two of the four picked, Continue stays disabled.
        assertFalse(page.findViewById<View>(R.id.btnContinueFloatingButton).isEnabled)

        // Tab index 1 is the batters, the second entry in playerTypes; selecting it switches the
        // list to them.
        page.findViewById<TabLayoutWithCount>(R.id.tvTabs).getTabAt(1)!!.select()
        idle()
        page.row("Batter One").performClick()
        page.row("Batter Two").performClick()
        idle()
        assertEquals("Players 4/4", page.findViewById<TextView>(R.id.tvTeamCount).text.toString())
        // The team read through a fresh controller must hold exactly the four tapped ids, in this
        // order.
        assertEquals(listOf(11, 12, 21, 22), CreateTeamController().selectedPlayers.map { it.playerId })

        // Continue: the team goes on to its captain and vice-captain, on the same screen
        page.findViewById<View>(R.id.btnContinueFloatingButton).performClick()
        idle()
        // After Continue, the special-player fragment sits in the same activity's fragment
        // manager, so it is found there by type.
        val special = activity.supportFragmentManager.fragments
            .filterIsInstance<NewCreateTeamSpecialPlayerSelectionFragment>().single().requireView()
        assertEquals("Choose your Captain and Vice-captain", special.findViewById<TextView>(R.id.ctHeaderText).text.toString())
        // mapNotNull skips rows without a tvPlayerName, such as type titles, and the names are
        // compared as a set, so their order does not matter here.
        val names = special.findViewById<RecyclerView>(R.id.rvNewRecyclerView).rows()
            .mapNotNull { it.findViewById<TextView?>(R.id.tvPlayerName)?.text?.toString() }
        assertEquals(setOf("Keeper One", "Keeper Two", "Batter One", "Batter Two"), names.toSet())
    }

    @Test
    fun theTeamGetsOneCaptainAndOneViceCaptainBeforeItGoesToTheSaveSheet() {
        // a complete team in the making, as the create-team page hands it on
        val controller = CreateTeamController()
        // The team is built straight on the controller, without the create-team page: togglePlayer
        // on indexes 0, 1, 3 and 4 picks ids 11, 12, 21 and 22.
        controller.start(GameConfig("Cricket", 4, 3, 40.0), listOf(keeper, batter), players)
        listOf(0, 1, 3, 4).forEach { controller.togglePlayer(players[it]) }
        // The flow starts at the special-player step, so the landing opens on the captain page and
        // must take the team from the controller, as no players are put in the extras.
        val flow = FlowState(FlowStates.NEW_SPECIAL_PLAYER_SELECTION)
        flow.putExtra("tourId", 5)
        flow.putExtra("roundId", 7)
        flow.putExtra("source", "contest_home")
        val intent = Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity)
            .putExtra(BaseActivity.FLOW_STATE, flow)
        val activity = Robolectric.buildActivity(TeamSelectionLanding::class.java, intent).setup().get()
        idle()
        val page = activity.supportFragmentManager.fragments
            .filterIsInstance<NewCreateTeamSpecialPlayerSelectionFragment>().single().requireView()
        val list = page.findViewById<RecyclerView>(R.id.rvNewRecyclerView)
        // Returns the captain or vice-captain button on a named player's row. rows() lays the list
        // out again on each call, so each lookup sees the rows as they stand after the previous
        // tap.
        fun role(name: String, id: Int) = list.rows().first {
            it.findViewById<TextView?>(R.id.tvPlayerName)?.text == name
        }.findViewById<Button>(id)
        val save = page.findViewById<Button>(R.id.btnSave)

        role("Keeper One", R.id.btnCaptain).performClick()
        assertEquals(11, controller.captainId)
        // A captain alone is not enough; Save stays disabled until both roles are held.
        assertFalse(save.isEnabled)
        // the captain made vice-captain leaves the captaincy: one player holds one role
        role("Keeper One", R.id.btnViceCaptain).performClick()
        assertNull(controller.captainId)
        assertEquals(11, controller.viceCaptainId)
        // Batter One (id 21) as captain completes the pair, so Save is enabled and tvTeamInfo
        // names both players.
        role("Batter One", R.id.btnCaptain).performClick()
        assertTrue(save.isEnabled)
        assertEquals("C: Batter One · VC: Keeper One", page.findViewById<TextView>(R.id.tvTeamInfo).text.toString())

        // Save: the team goes to the JavaScript app's save sheet
        save.performClick()
        idle()
        // Save starts no native screen of its own. It records an intent for
        // D11ReactTransparentActivity, with the sheet named in the route extra and the ids carried
        // in the params bundle.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(D11ReactTransparentActivity::class.java.name, next.component!!.className)
        assertEquals("SaveTeamBottomSheet", next.getStringExtra("route"))
        val params = next.getBundleExtra("params")!!
        // getSerializable returns the stored objects, so the boxed ids compare equal to 21 and 11,
        // and the player ids compare equal to an ArrayList of the four.
        assertEquals(21, params.getSerializable("captainId"))
        assertEquals(11, params.getSerializable("viceCaptainId"))
        assertEquals(arrayListOf(11, 12, 21, 22), params.getSerializable("playerIds"))
    }

    @Test
    fun theCaptainPageListsEachPlayerTypeUnderItsTitle() {
        val controller = CreateTeamController()
        // The same four-player team as in the previous test, built through the controller.
        controller.start(GameConfig("Cricket", 4, 3, 40.0), listOf(keeper, batter), players)
        listOf(0, 1, 3, 4).forEach { controller.togglePlayer(players[it]) }
        val flow = FlowState(FlowStates.NEW_SPECIAL_PLAYER_SELECTION)
        flow.putExtra("tourId", 5)
        flow.putExtra("roundId", 7)
        val activity = Robolectric.buildActivity(TeamSelectionLanding::class.java,
            Intent(RuntimeEnvironment.getApplication(), TeamSelectionLanding::class.java).putExtra(BaseActivity.FLOW_STATE, flow))
            .setup().get()
        idle()
        val list = activity.supportFragmentManager.fragments
            .filterIsInstance<NewCreateTeamSpecialPlayerSelectionFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.rvNewRecyclerView)
        // a type's title row, then its players
        assertEquals(listOf("Wicket-Keepers", "Keeper One", "Keeper Two", "Batters", "Batter One", "Batter Two"),
            list.rows().mapNotNull { row -> if (row is TextView) row.text.toString() else row.findViewById<TextView?>(R.id.tvPlayerName)?.text?.toString() })
    }

    @Test
    fun anEditedTeamOffersToDropItsPlayersAnnouncedAsNotPlaying() {
        // a saved team being edited: two keepers and two batters, of whom the batters are announced as not playing
        listOf(0, 1, 3, 4).forEach { players[it].selected.set(true) }
        // Batters 21 and 22 are flagged as not playing; these are the players the sheet must list.
        players[3].isPlaying = false
        players[4].isPlaying = false
        val flow = FlowState(FlowStates.NEW_CREATE_TEAM)
        flow.putExtra("tourId", 5)
        flow.putExtra("roundId", 7)
        // The teamId extra is what sets this flow apart from the fresh-team flows above. The test
        // expects the page to open the manage-players sheet on launch with no tap.
        flow.putExtra("teamId", 3)
        flow.putExtra("gameConfig", GameConfig("Cricket", 4, 3, 40.0))
        flow.putExtra("playerTypes", arrayListOf(keeper, batter))
        flow.putExtra("players", players)
        val activity = Robolectric.buildActivity(TeamSelectionLanding::class.java,
            Intent(RuntimeEnvironment.getApplication(), TeamSelectionLanding::class.java).putExtra(BaseActivity.FLOW_STATE, flow))
            .setup().get()
        idle()

        // the page opens the manage-players sheet with them, both chosen; the user keeps one and removes the other
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NewCreateTeamFragment>().single()
        val sheet = page.childFragmentManager.fragments.filterIsInstance<ManagePlayersBottomsheet>().single().requireView()
        // Each row is cast to CheckBox, so the sheet's row view must be a CheckBox. Its text is
        // the player's name followed by the team short name in brackets.
        val rows = sheet.findViewById<RecyclerView>(R.id.recyclerView).rows().map { it as CheckBox }
        assertEquals(listOf("Batter One (BBB)", "Batter Two (BBB)"), rows.map { it.text.toString() })
        assertTrue(rows.all { it.isChecked })
        // Unticking Batter Two keeps him. Pressing secondView then removes only the ticked player,
        // Batter One.
        rows[1].performClick()
        sheet.findViewById<View>(R.id.secondView).performClick()
        idle()

        // The sheet dismisses itself, the team falls from four to three, and the message reports
        // the count removed, which is 1.
        assertTrue(page.childFragmentManager.fragments.none { it is ManagePlayersBottomsheet })
        assertEquals(listOf(11, 12, 22), CreateTeamController().selectedPlayers.map { it.playerId })
        assertEquals("Players 3/4", page.requireView().findViewById<TextView>(R.id.tvTeamCount).text.toString())
        assertTrue(activity.window.decorView.texts().contains("1 player removed from your team"))
    }

    @Test
    fun theHeadersSortSheetSortsTheListByTheChosenStatisticAndTheFilterSheetKeepsTheChosenSquad() {
        val flow = FlowState(FlowStates.NEW_CREATE_TEAM)
        flow.putExtra("tourId", 5)
        flow.putExtra("roundId", 7)
        flow.putExtra("gameConfig", GameConfig("Cricket", 4, 3, 40.0))
        flow.putExtra("playerTypes", arrayListOf(keeper, batter))
        flow.putExtra("players", players)
        // The statistic's values are keyed by the player id as a string: 11→5, 12→60 and 13→30.
        // Sorting highest first therefore gives Keeper Two (60), Keeper Three (30) and then Keeper
        // One (5).
        flow.putExtra("sortItems", arrayListOf(StateSortItem("series_points", "Series points", mapOf("11" to 5, "12" to 60, "13" to 30))))
        val activity = Robolectric.buildActivity(TeamSelectionLanding::class.java,
            Intent(RuntimeEnvironment.getApplication(), TeamSelectionLanding::class.java).putExtra(BaseActivity.FLOW_STATE, flow))
            .setup().get()
        idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<NewCreateTeamFragment>().single()
        val page = fragment.requireView()
        // The names of the rows the list shows now, read after a fresh layout on each call.
        fun names() = page.findViewById<RecyclerView>(R.id.rvPlayers).rows().map { it.findViewById<TextView>(R.id.tvPlayerName).text.toString() }
        // singleOrNull gives null once the sheet is gone, which lets the test check that a pick
        // closes it.
        fun sortSheet() = fragment.childFragmentManager.fragments.filterIsInstance<CreateTeamSortFilterBottomSheet>().singleOrNull()
        // Opens the sort sheet from the header and taps the row whose texts include the title.
        // Each step needs an idle so the sheet can be added and then removed.
        fun pickSort(title: String) {
            page.findViewById<View>(R.id.tvSort).performClick()
            idle()
            sortSheet()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).rows().single { it.texts().contains(title) }.performClick()
            idle()
        }

        // the header's sort opens the sort sheet: the players' points and the flow's statistics
        page.findViewById<View>(R.id.tvSort).performClick()
        idle()
        // The sheet lists the built-in Points first, then each sort item's title; empty TextViews
        // are dropped from the flattened texts.
        assertEquals(listOf("Points", "Series points"),
            sortSheet()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).rows().flatMap { it.texts() }.filter { it.isNotEmpty() })
        // Closed by hand so that pickSort starts from no sheet.
        sortSheet()!!.dismiss()
        idle()

        // a statistic chosen closes the sheet, orders the keepers by it, highest first, and names it in the header
        pickSort("Series points")
        assertNull(sortSheet())
        assertEquals(listOf("Keeper Two", "Keeper Three", "Keeper One"), names())
        // The header's sort view then shows only the chosen statistic's title.
        assertEquals(listOf("Series points"), page.findViewById<View>(R.id.tvSort).texts())
        // Points orders them by their points again
        pickSort("Points")
        // By Points the keepers are ordered 40, 30, 20, that is ids 11, 12, 13.
        assertEquals(listOf("Keeper One", "Keeper Two", "Keeper Three"), names())

        // the filter sheet offers the match's squads; with BBB chosen only its players stay
        page.findViewById<View>(R.id.tvFilter).performClick()
        idle()
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<CreateTeamFilterBottomSheet>().single().requireView()
        // A local recursive walk that returns a view and all its descendants, so the checkbox and
        // the button are found wherever the sheet's layout nests them.
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        // BBB is Keeper Three's team, the only keeper outside AAA.
        sheet.all().filterIsInstance<CheckBox>().single { it.text == "BBB" }.performClick()
        // CheckBox is a Button subclass, so the apply button is the one Button that is not a
        // CheckBox; single() fails if there are more.
        sheet.all().filterIsInstance<Button>().single { it !is CheckBox }.performClick()
        idle()
        assertEquals(listOf("Keeper Three"), names())
    }
}
