/*
 * Tests the contests tab, the holder's first page, against a match seeded with contest sections.
 * openContestsTab starts the holder through OnBoardingActivity and waits until the holder's child
 * fragment manager holds a ContestHomeFragment with a view. The first test follows the section
 * data into ordered cards, a card's join click into the FlowState of the next started activity,
 * and the header menu into a section details fragment in the activity. The second test loads an
 * empty match, replaces the backend entry and triggers the pull to refresh by hand. The third test
 * recreates an activity that is showing the menu dialog.
 */
package com.app.dream11.contest.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.LocalBackend
import com.app.dream11.contest.ContestPopupMenuDialog
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.GameConfig
import com.app.dream11.model.FlowState
import com.app.dream11.onboarding.OnBoardingActivity
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.ContestSection
import common.PopupActionHandler
import common.ResourceProvider
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import java.time.Duration

// a tall screen, so that the list shows all its rows at once
@Config(qualifiers = "h1200dp")
@RunWith(AppTestRunner::class)
class ContestHomeTabTest {
    /**
     * Each test instance gets its own backend.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        // Clears the backend address property so that it does not outlive this test class.
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls with a 10 second limit, stepping the main looper 50 ms and sleeping 10 ms each round.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Builds a public contest for match 7 with 40 of 100 places taken. isFreeEntry is true only
     * for a fee of 0.0, and the prize is 90 times the fee, so 49.0 gives 4410.0.
     */
    private fun contest(id: String, name: String, fee: Double) = JSONObject()
        .put("__typename", "Contest").put("id", id).put("contestName", name).put("contestCategory", "FREE")
        .put("contestType", "public").put("contestSize", 100).put("currentSize", 40).put("inviteCode", "INV$id")
        .put("isInfiniteEntry", false).put("isGuaranteed", true).put("isMultipleEntry", false)
        .put("numberOfWinners", 10).put("winnerPercent", 10).put("isFreeEntry", fee == 0.0).put("site", "cricket")
        .put("entryFee", JSONObject().put("__typename", "Money").put("amount", fee).put("symbol", "₹"))
        .put("prizeAmount", JSONObject().put("__typename", "Money").put("amount", fee * 90).put("symbol", "₹"))
        .put("match", JSONObject().put("__typename", "Match").put("id", 7).put("status", "NOT_STARTED"))
        .put("tour", JSONObject().put("__typename", "Tour").put("id", 3).put("name", "Series"))

    /**
     * order holds contest ids and is kept apart from the contests array. The first test lists 101
     * before 102 in the array but orders "102" first, so the cards follow order.
     */
    private fun section(id: Int, name: String, order: List<String>, vararg contests: JSONObject) = JSONObject()
        .put("__typename", "ContestSection").put("id", id).put("name", name)
        .put("contestsDisplayOrder", JSONArray(order)).put("contests", JSONArray(contests.toList()))

    /** The match as the backend keeps it: the holder's header and counts, and the tab's contest sections. */
    private fun match(vararg sections: JSONObject) = JSONObject().put("__typename", "Match").put("id", 7)
        .put("name", "IND vs AUS").put("startTime", "2026-12-20T14:00:00.000Z").put("status", "NOT_STARTED")
        .put("isFantasyLiveMatchAvailable", false).put("contestsCount", 3).put("joinedContestsCount", 0)
        .put("userTeamsCount", 0).put("isNotificationSubscribed", true).put("notificationSubscriptions", JSONArray())
        .put("contestSections", JSONArray(sections.toList()))

    /** The contest home from its flow (a new user's team saved), and its contests tab (the holder's first page). */
    private fun openContestsTab(): Pair<OnBoardingActivity, ContestHomeFragment> {
        val flow = FlowState(FlowStates.ON_BOARDING_LEAGUE_LISTING, null, "cricket")
        flow.putExtra("tourID", 3)
        flow.putExtra("roundID", 7)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        val holder = activity.supportFragmentManager.fragments.filterIsInstance<ContestHomeHolderFragment>().single()
        // The holder's pages live in its child fragment manager, and the contests page may get its
        // view only after setup returns, so the helper waits for both.
        waitUntil { holder.childFragmentManager.fragments.any { it is ContestHomeFragment && it.view != null } }
        return activity to holder.childFragmentManager.fragments.filterIsInstance<ContestHomeFragment>().single()
    }

    /** The contest cards that the tab's list shows, by name, top to bottom. */
    private fun cardNames(list: RecyclerView): List<String> {
        val names = ArrayList<String>()
        // Walks each row depth first and collects every contest_card_name text, so cards nested
        // inside section rows are found at any depth, in top-to-bottom order.
        fun walk(view: View) {
            if (view.id == R.id.contest_card_name) names.add((view as TextView).text.toString())
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        (0 until list.childCount).forEach { walk(list.getChildAt(it)) }
        return names
    }

    @Test
    fun theContestsTabShowsTheBackendsSectionsInTheirDisplayOrderJoinsACardsContestAndItsMenuOpensASection() {
        // In section 1, Mega is listed before Grand but ordered after it, so the expected cards
        // are Grand and Mega, then section 2's Duel.
        backend.data.put("match(site:cricket,id:7)", match(
            section(1, "Mega Contests", listOf("102", "101"), contest("101", "Mega", 49.0), contest("102", "Grand", 99.0)),
            section(2, "Head to Head", emptyList(), contest("201", "Duel", 25.0))))
        // the game the user plays (the home screen sets it)
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")
        // Opening the tab with the active game set first means the screen reads the cricket config
        // while it loads.
        val (activity, tab) = openContestsTab()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rvContestSectionList)

        // each section's contests as cards, in the section's display order, the sections in the backend's order
        waitUntil { cardNames(list).size == 3 }
        assertEquals(listOf("Grand", "Mega", "Duel"), cardNames(list))

        // a card's join goes to the contest-join helper with that contest of the holder's tour and match
        val duel = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.contest_card_name)?.text == "Duel" }
        // Clicks the Duel card's join button.
        duel.findViewById<View>(R.id.contest_card_join).performClick()
        // Runs the click's queued work so the activity start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the started activity's intent. The test reads the FlowState it
        // carries under FLOW_STATE.
        val joinFlow = shadowOf(activity).nextStartedActivity.getSerializableExtra(BaseActivity.FLOW_STATE) as FlowState
        assertEquals(FlowStates.RN_CONTEST_JOIN_HELPER, joinFlow.flowState)
        // The join parameters travel as a JSON string: leagueId is the Duel contest's id "201",
        // with tourId 3 and roundId 7 from the holder's flow.
        val join = JSONObject(joinFlow.getString("contestJoinNativeParams"))
        assertEquals("201", join.getString("leagueId"))
        assertEquals(3, join.getInt("tourId"))
        assertEquals(7, join.getInt("roundId"))

        // the header's menu lists the sections; a section chosen opens that section's listing of the match
        list.getChildAt(0).findViewById<View>(R.id.tvContestMenu).performClick()
        // The menu is a DialogFragment added under the tag ContestPopupMenuDialog to the tab's
        // child fragment manager. Its view exists only after the transaction runs on the main
        // looper.
        waitUntil { (tab.childFragmentManager.findFragmentByTag("ContestPopupMenuDialog") as? DialogFragment)?.view != null }
        val menu = (tab.childFragmentManager.findFragmentByTag("ContestPopupMenuDialog") as DialogFragment)
            .requireView().findViewById<RecyclerView>(R.id.rvContestDialog)
        // Waits until both section names are bound in the menu's list before one is clicked.
        waitUntil { texts(menu).containsAll(listOf("Mega Contests", "Head to Head")) }
        (0 until menu.childCount).map { menu.getChildAt(it) }.single { texts(it) == listOf("Head to Head") }.performClick()
        // The chosen section opens in the activity's fragment manager, not in the tab's.
        waitUntil { activity.supportFragmentManager.fragments.any { it is ContestSectionDetailsFragment } }
        val sectionFlow = activity.supportFragmentManager.fragments.filterIsInstance<ContestSectionDetailsFragment>().single().flowState
        assertEquals(FlowStates.ON_BOARDING_SECTION_DETAILS, sectionFlow.flowState)
        // Expects tourID 3, roundID 7 and sectionId 2, which is the Head to Head section's id.
        assertEquals(listOf(3, 7, 2), listOf("tourID", "roundID", "sectionId").map { sectionFlow.getInt(it) })
    }

    /**
     * Collects every TextView's text under a view in depth-first order. Leaf views that are not
     * TextViews add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aMatchWithNoContestsShowsNoCardsAndPullingToRefreshShowsTheContestsAddedSince() {
        // Seeds a match with no contest sections at all.
        backend.data.put("match(site:cricket,id:7)", match())
        val (_, tab) = openContestsTab()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rvContestSectionList)
        val refresh = tab.requireView().findViewById<SwipeRefreshLayout>(R.id.pullRefresh)
        // Waits for the presenter to hold the loaded data and for the spinner to stop, so the
        // empty list is checked after the load, not before it.
        waitUntil { tab.getPresenter().getHomeData() != null && !refresh.isRefreshing }
        assertEquals(emptyList<String>(), cardNames(list))

        // the backend has a contest now: the pull to refresh asks again and shows it
        backend.data.put("match(site:cricket,id:7)", match(section(1, "Mega Contests", emptyList(), contest("101", "Mega", 49.0))))
        // Turns the spinner on as a user's pull would, so that it turning off later marks the end
        // of the refresh.
        refresh.isRefreshing = true
        // Setting isRefreshing in code does not call the listener, so the test reads the private
        // mListener field through reflection and calls onRefresh itself.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh is done when the new Mega card shows and the spinner has stopped.
        waitUntil { cardNames(list) == listOf("Mega") && !refresh.isRefreshing }
    }

    @Test
    fun theMenuMadeAgainByTheSystemClosesInsteadOfCrashing() {
        // A handler whose actions all do nothing, since the test only needs a dialog to show.
        val handler = object : PopupActionHandler {
            override fun onActionOne() {}
            override fun onActionTwo() {}
            override fun onActionThree() {}
            override fun onActionFour() {}
            override fun onSectionSelected(section: ContestSection) {}
        }
        // The controller is kept so the activity can be recreated later.
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        // Shows the menu with zero coordinates, an empty section list and the remaining arguments
        // as given, under the same tag the tab uses.
        ContestPopupMenuDialog.Companion.newInstance(0f, 0f, handler, 0, emptyList<ContestSection>(), 0, false, false,
            ResourceProvider(RuntimeEnvironment.getApplication())).show(controller.get().supportFragmentManager, "ContestPopupMenuDialog")
        // Runs the show transaction so the dialog is attached before the recreation.
        shadowOf(Looper.getMainLooper()).idle()

        // e.g. the screen turned: the menu is made again from its saved state, without its handler
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation nothing is found under the tag: the restored dialog, which has no
        // handler, has gone instead of throwing.
        assertNull(activity.supportFragmentManager.findFragmentByTag("ContestPopupMenuDialog"))
    }
}
