/*
 * Opens the contest home through OnBoardingActivity with an onboarding league-listing flow, picks
 * its second tab, and checks the joined-contests tab against the backend. The match header comes
 * from match(site:cricket,id:7), and the tab's contests come from the joinedContests array nested
 * under the "site" key. Both tests send "contest-detail-dismiss" through the React Native event
 * module. The first expects a live tab to load again with one more contest. The second expects a
 * tab whose activity was destroyed not to be flagged for a refresh by its presenter.
 */
package com.app.dream11.contest.ui.preroundlock

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.LocalBackend
import com.app.dream11.chat.ui.GroupsEntryComponent
import com.app.dream11.contest.ui.ContestHomeHolderFragment
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.onboarding.OnBoardingActivity
import com.app.dream11.utils.FlowStates
import com.facebook.react.ReactApplication
import com.garmeza.react.bridge.D11ReactNativeEventModule
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.material.tabs.TabLayout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.time.Duration

@RunWith(AppTestRunner::class)
class JoinedContestsTabTest {
    /**
     * Each test gets a fresh backend under JUnit 4's instance-per-method rule.
     */
    private val backend = LocalBackend.startForApp()

    /**
     * Clearing the JVM-wide property keeps one test's backend address from reaching the next.
     */
    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Up to 10 s of 50 ms main-looper steps, each followed by a 10 ms sleep for background
     * delivery.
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
     * Category is always FREE whatever the fee, and 40 of 100 spots are filled; a fee of 0.0 sets
     * isFreeEntry, and the prize is fee times 90, so 49.0 gives 4410.0.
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
    fun theJoinedContestsTabShowsTheContestsTheUserJoinedInTheMatchFromTheBackendAndReloadsWhenTheJavaScriptClosesOne() {
        // Gives the header its counts; joinedContestsCount 2 matches the two contests served
        // below.
        backend.data.put("match(site:cricket,id:7)", JSONObject().put("__typename", "Match").put("id", 7)
            .put("name", "IND vs AUS").put("startTime", "2026-12-20T14:00:00.000Z").put("status", "NOT_STARTED")
            .put("isFantasyLiveMatchAvailable", false).put("contestsCount", 12).put("joinedContestsCount", 2)
            .put("userTeamsCount", 1).put("isNotificationSubscribed", true).put("notificationSubscriptions", JSONArray()))
        // Kept in a variable so the test can append a third contest later.
        val joined = JSONArray().put(contest("201", "Mega", 49.0)).put(contest("202", "Head to head", 25.0))
        backend.data.put("site", JSONObject().put("__typename", "Site").put("tour", JSONObject().put("__typename", "Tour")
            .put("match", JSONObject().put("__typename", "Match").put("id", 7).put("name", "IND vs AUS")
                .put("startTime", "2026-12-20T14:00:00.000Z").put("status", "NOT_STARTED").put("joinedContests", joined))))
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")

        // the contest home, started from its flow (a new user's team saved: tour and match)
        val flow = FlowState(FlowStates.ON_BOARDING_LEAGUE_LISTING, null, "cricket")
        // tourID 3 and roundID 7 point the home at match 7, the id the backend's key and contests
        // use.
        flow.putExtra("tourID", 3)
        flow.putExtra("roundID", 7)
        // The intent's component is the activity class that the flow's enum names, and it carries
        // the flow under FLOW_STATE.
        val intent = Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity)
            .putExtra(BaseActivity.FLOW_STATE, flow)
        // setup drives the activity through create, start and resume, so its fragments exist
        // afterwards.
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        // single() throws unless exactly one holder fragment is attached.
        val holder = activity.supportFragmentManager.fragments.filterIsInstance<ContestHomeHolderFragment>().single()

        // its joined-contests tab chosen: the backend's joined contests of the match, each as a card, the groups entry over them
        holder.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Lets the tab selection move the pager before its current item is read.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = holder.requireView().findViewById<ViewPager>(R.id.viewPager)
        assertEquals(1, pager.currentItem)
        val tab = (pager.adapter as ContestHomeHolderFragment.ContestPagerAdapter).getFragmentAt(1).requireView()
        val list = tab.findViewById<RecyclerView>(R.id.list)
        // The adapter holds one item more than there are contests: 3 for these 2, 2 for 1 in the
        // next test, and 4 once a third is added.
        waitUntil { list.adapter?.itemCount == 3 }
        // measure(0, 0) passes unspecified specs; the layout then attaches holders, so positions 0
        // and 1 are found rather than null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Cards follow the backend's order, Mega then Head to head.
        val names = (0 until 2).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.contest_card_name).text.toString()
        }
        assertEquals(listOf("Mega", "Head to head"), names)
        // The groups entry holds exactly one child view.
        assertEquals(1, tab.findViewById<GroupsEntryComponent>(R.id.groupsEntryComponent).childCount)

        // the JavaScript tells the event module (by name from the React host) that a contest's details closed: the tab loads again
        synchronized(backend.data) { joined.put(contest("203", "Practice", 0.0)) }
        // The application must be a ReactApplication or the cast throws; the module is fetched by
        // its registered name and sent the event with an empty payload.
        val host = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost.reactInstanceManager
        (host.createReactContextInBackground().getNativeModule("D11ReactNativeEvent") as D11ReactNativeEventModule)
            .sendEvent("contest-detail-dismiss", emptyMap<String, String>())
        // The reload serves the appended Practice contest, raising the count from 3 to 4.
        waitUntil { list.adapter?.itemCount == 4 }
    }

    @Test
    fun aTabWhoseScreenIsGoneIsNotReloadedWhenTheJavaScriptClosesAContestsDetails() {
        backend.data.put("match(site:cricket,id:7)", JSONObject().put("__typename", "Match").put("id", 7)
            .put("name", "IND vs AUS").put("startTime", "2026-12-20T14:00:00.000Z").put("status", "NOT_STARTED")
            .put("isFantasyLiveMatchAvailable", false).put("contestsCount", 12).put("joinedContestsCount", 1)
            .put("userTeamsCount", 1).put("isNotificationSubscribed", true).put("notificationSubscriptions", JSONArray()))
        backend.data.put("site", JSONObject().put("__typename", "Site").put("tour", JSONObject().put("__typename", "Tour")
            .put("match", JSONObject().put("__typename", "Match").put("id", 7).put("name", "IND vs AUS")
                .put("startTime", "2026-12-20T14:00:00.000Z").put("status", "NOT_STARTED")
                .put("joinedContests", JSONArray().put(contest("201", "Mega", 49.0))))))
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")
        val flow = FlowState(FlowStates.ON_BOARDING_LEAGUE_LISTING, null, "cricket")
        flow.putExtra("tourID", 3)
        flow.putExtra("roundID", 7)
        val intent = Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity)
            .putExtra(BaseActivity.FLOW_STATE, flow)
        // The controller is kept so the test can drive the activity through its lifecycle later.
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup()
        val holder = controller.get().supportFragmentManager.fragments.filterIsInstance<ContestHomeHolderFragment>().single()
        holder.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = holder.requireView().findViewById<ViewPager>(R.id.viewPager)
        // The cast to the pre-lock fragment gives access to its presenter's refresh flag.
        val tab = (pager.adapter as ContestHomeHolderFragment.ContestPagerAdapter).getFragmentAt(1) as JoinedContestPreRoundLockFragment
        val list = tab.requireView().findViewById<RecyclerView>(R.id.list)
        // Waiting for shouldRefresh to turn false as well means a later true can only come from
        // the event.
        waitUntil { list.adapter?.itemCount == 2 && !tab.getPresenter().shouldRefresh() }

        // the screen is closed, then the JavaScript says a contest's details closed: the gone tab asks for nothing
        controller.pause().stop().destroy()
        val host = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost.reactInstanceManager
        (host.createReactContextInBackground().getNativeModule("D11ReactNativeEvent") as D11ReactNativeEventModule)
            .sendEvent("contest-detail-dismiss", emptyMap<String, String>())
        // Checked right after sending with no looper idling; true here would mean the event
        // flagged the destroyed tab for a reload.
        assertFalse(tab.getPresenter().shouldRefresh())
    }
}
