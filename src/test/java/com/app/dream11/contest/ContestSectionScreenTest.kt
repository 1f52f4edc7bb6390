/*
 * Runs the contest-section screen end to end in Robolectric, from its contest cards to the
 * activities their clicks start. A test launches OnBoardingActivity with a section FlowState,
 * finds its single ContestSectionDetailsFragment, waits for the RecyclerView to show the local
 * backend's contests and clicks views on the cards. Navigation is checked through the shadow
 * activity's next started intent, whose FLOW_STATE extra holds the target flow. Another test also
 * starts ReactHomeActivity and collects FLIP_NAVIGATE events from the React context, and the last
 * recreates a BaseActivity to check that the create-team sheet is restored.
 */
package com.app.dream11.contest

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.contest.ui.ContestSectionDetailsFragment
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.dream11.ReactHomeActivity
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReadableMap
import com.app.dream11.model.GameConfig
import com.app.dream11.model.FlowState
import com.app.dream11.onboarding.OnBoardingActivity
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.CreateTeamHandler
import shared.CreateTeamVM
import testing.AppTestRunner
import java.time.Duration

@RunWith(AppTestRunner::class)
class ContestSectionScreenTest {
    /**
     * A fresh backend per test instance, stopped in the teardown below.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        // Tests set the game config on the application's shared component, so it is reset here or
        // it would carry into later tests.
        DreamApplication.instance.appComponent.activeGameConfig = null
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Like a plain poll, but idleFor also moves the looper's clock 50 ms forward each round, so
     * delayed posts become due and run; it gives up after 10 seconds.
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
     * A backend contest: free entry only at a 0.0 fee, prize equal to the fee times 90, match 7
     * and tour 3 like the flows below.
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

    @Test
    fun theSectionScreenShowsTheBackendsContestsJoinsOneAndSendsAUserWithoutATeamToCreateOne() {
        // Two contests in this order; the cards are expected with the same names in the same
        // order.
        backend.data.put("match", JSONObject().put("__typename", "Match").put("id", 7).put("name", "IND vs AUS")
            .put("startTime", "2026-12-20T14:00:00.000Z").put("status", "NOT_STARTED")
            .put("contestSection", JSONObject().put("__typename", "ContestSection").put("name", "Mega Contests"))
            .put("contests", JSONArray().put(contest("101", "Mega", 49.0)).put(contest("102", "Head to head", 25.0))))

        // the game the user plays (the home screen sets it)
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")
        // the section's flow (a match, its section; the user has no team yet), started as the app starts a flow
        val flow = FlowState(FlowStates.ON_BOARDING_SECTION_DETAILS, null, "cricket")
        // The flow's site and its tourID and roundID extras are what the join parameters are
        // expected to carry: cricket, 3 and 7.
        flow.putExtra("tourID", 3)
        flow.putExtra("roundID", 7)
        flow.putExtra("sectionId", 5)
        // A team count of 0 leads to the empty teamIds below and to the create-team sheet once
        // quick join is accepted.
        flow.putExtra("teamCount", 0)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)
        // setup() takes the activity through create, start and resume, so the fragment and its
        // view exist afterwards.
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        // single() also asserts that the activity holds exactly one such fragment.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ContestSectionDetailsFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvSectionContestList)

        // the backend's contests of the section, each as a card
        waitUntil { list.childCount == 2 }
        // Reads each laid-out card's name in child order, which follows the backend's order here.
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.contest_card_name).text.toString() }
        assertEquals(listOf("Mega", "Head to head"), names)

        // a card's join goes to the JavaScript app's contest-join helper, with that contest's join
        list.getChildAt(1).findViewById<TextView>(R.id.contest_card_join).performClick()
        // Lets the click's posted work run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent out of the shadow's queue, so the next read returns
        // only a later start.
        val joinIntent = shadowOf(activity).nextStartedActivity
        val joinFlow = joinIntent.getSerializableExtra(BaseActivity.FLOW_STATE) as FlowState
        assertEquals(FlowStates.RN_CONTEST_JOIN_HELPER, joinFlow.flowState)
        // The join travels as a JSON string extra; the test expects the onboarding flag set and an
        // empty teamIds array because the flow's team count was 0.
        val join = JSONObject(joinFlow.getString("contestJoinNativeParams"))
        assertEquals("102", join.getString("leagueId"))
        assertEquals(3, join.getInt("tourId"))
        assertEquals(7, join.getInt("roundId"))
        assertEquals("cricket", join.getString("site"))
        assertTrue(join.getBoolean("isOnBoarding"))
        assertEquals(0, join.getJSONArray("teamIds").length())

        // quick join without a team: once its terms are accepted, the user is sent to make a team, the mode stays off
        val presenter = fragment.baseContestPresenter
        // The terms sheet is added as a child fragment asynchronously, so the test waits for its
        // tag.
        presenter.handleQuickJoinToggle(true)
        waitUntil { fragment.childFragmentManager.findFragmentByTag("QuickJoinBottomSheet") != null }
        val terms = fragment.childFragmentManager.findFragmentByTag("QuickJoinBottomSheet") as QuickJoinBottomSheet
        // The dialog's views can appear after the fragment is added, so the test also waits for
        // the accept button.
        waitUntil { terms.dialog?.findViewById<TextView>(R.id.qj_accept) != null }
        terms.dialog!!.findViewById<TextView>(R.id.qj_accept).performClick()
        // With no team, accepting the terms is expected to lead to the create-team sheet.
        waitUntil { fragment.childFragmentManager.findFragmentByTag("CreateTeamBottomSheet") != null }
        val createTeam = fragment.childFragmentManager.findFragmentByTag("CreateTeamBottomSheet") as CreateTeamBottomSheet
        // The sheet's create button starts the team-selection activity, read below after idling
        // the looper.
        createTeam.requireView().findViewById<TextView>(R.id.ct_create_team).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val createTeamIntent = shadowOf(activity).nextStartedActivity
        val createTeamFlow = createTeamIntent.getSerializableExtra(BaseActivity.FLOW_STATE) as FlowState
        assertEquals(FlowStates.NEW_CREATE_TEAM, createTeamFlow.flowState)
        // The create-team flow is expected to open TeamSelectionLanding.
        assertEquals("com.app.dream11.teamselection.TeamSelectionLanding", createTeamIntent.component!!.className)
        // Sending the user to make a team leaves quick-join mode off.
        assertFalse(presenter.quickJoinModeVM.isActive)
    }

    @Test
    fun aCardsTapOpensTheContestsDetailsRouteOnTheReactHome() {
        backend.data.put("match", JSONObject().put("__typename", "Match").put("id", 7).put("name", "IND vs AUS")
            .put("startTime", "2026-12-20T14:00:00.000Z").put("status", "NOT_STARTED")
            .put("contestSection", JSONObject().put("__typename", "ContestSection").put("name", "Mega Contests"))
            .put("contests", JSONArray().put(contest("101", "Mega", 49.0))))
        // This config also gives gameId 1.
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, gameId = 1, WLSSlug = "cricket")
        val app = RuntimeEnvironment.getApplication()
        // the React home runs below, its JavaScript navigation ready
        val homeIntent = Intent(app, ReactHomeActivity::class.java).putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.RN_HOME))
        // The home is built and resumed first and then told its JavaScript navigation is ready, so
        // a later intent to it can be turned into a navigation.
        val home = Robolectric.buildActivity(ReactHomeActivity::class.java, homeIntent).setup()
        home.get().onNavigationReady()
        // Keeps only FLIP_NAVIGATE events, each as the ReadableMap of the route to open.
        val events = mutableListOf<ReadableMap>()
        (app as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext!!
            .addJavaScriptListener { name, data -> if (name == "FLIP_NAVIGATE") events.add(data as ReadableMap); true }

        // No teamCount extra here: the test checks only the details route of a card's tap.
        val flow = FlowState(FlowStates.ON_BOARDING_SECTION_DETAILS, null, "cricket")
        flow.putExtra("tourID", 3)
        flow.putExtra("roundID", 7)
        flow.putExtra("sectionId", 5)
        val intent = Intent(app, flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ContestSectionDetailsFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvSectionContestList)
        // Waits for the single contest's card.
        waitUntil { list.childCount == 1 }

        // the card's tap: its flow goes to the React home (singleTask: a new intent), which opens the details' route
        list.getChildAt(0).performClick()
        // Lets the click's posted work run so the started intent can be read.
        shadowOf(Looper.getMainLooper()).idle()
        val detailsIntent = shadowOf(activity).nextStartedActivity
        // The card's tap targets ReactHomeActivity.
        assertEquals(ReactHomeActivity::class.java.name, detailsIntent.component!!.className)
        // Robolectric doesn't route started intents, so the test hands the intent to the running
        // home as the singleTask launch would.
        home.newIntent(detailsIntent)
        // single() asserts exactly one navigation came from that intent.
        val navigate = events.single()
        assertEquals("ContestDetailPreRl", navigate.getString("routeName"))
        assertEquals("push", navigate.getString("navigate"))
        val params = navigate.getMap("routeParams")!!
        // The route params carry contest 101, match 7, tour 3 and site cricket, matching the
        // backend contest and the flow.
        assertEquals("101", params.getString("contestId"))
        assertEquals(7, params.getInt("matchId"))
        assertEquals(3, params.getInt("tourId"))
        assertEquals("cricket", params.getString("site"))
        assertFalse(params.getBoolean("isWatchLivePlaying"))
        assertTrue(params.getBoolean("shouldShowQuickJoinMode"))
        // Ends the home activity's lifecycle so it does not outlive the test.
        home.pause().stop().destroy()
    }

    @Test
    fun theCreateTeamSheetMadeAgainByTheSystemDoesNotCrash() {
        // A no-op handler; only the sheet's restoring is tested.
        val handler = object : CreateTeamHandler {
            override fun onDismiss() {}
            override fun onCreateTeam() {}
        }
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        // The sheet is created with its VM passed to the constructor and shown under the tag
        // looked up below.
        CreateTeamBottomSheet(CreateTeamVM(handler)).show(controller.get().supportFragmentManager, "CreateTeamBottomSheet")
        shadowOf(Looper.getMainLooper()).idle()

        // e.g. the screen turned: the sheet is made again from its saved state
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation a CreateTeamBottomSheet is expected again under the same tag.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("CreateTeamBottomSheet") is CreateTeamBottomSheet)
    }
}
