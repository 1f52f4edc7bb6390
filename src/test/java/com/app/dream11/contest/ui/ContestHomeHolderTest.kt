/*
 * Tests the pre-lock contest holder when it is opened the way the app opens it. openHolder puts
 * the tour and round into a FlowState, wraps it in an Intent for the flow's parent activity and
 * builds OnBoardingActivity, whose fragment manager must then hold exactly one
 * ContestHomeHolderFragment. Each test seeds the match entry before opening the holder, then
 * inspects the holder's three-page ContestPagerAdapter, its tab custom views, a dialog or a
 * snackbar, polling with waitUntil until the backend data shows. The last test takes the teams
 * page on its own, held at CREATED in a bare activity.
 */
package com.app.dream11.contest.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.LocalBackend
import com.app.dream11.contest.MyTeamFlowState
import com.app.dream11.contest.ui.preroundlock.JoinedContestPreRoundLockFragment
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.myteams.NewMyTeamsFragment
import com.app.dream11.onboarding.OnBoardingActivity
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.material.tabs.TabLayout
import org.json.JSONArray
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowDialog
import testing.AppTestRunner
import java.time.Duration

@RunWith(AppTestRunner::class)
class ContestHomeHolderTest {
    /**
     * A new backend for each test instance, seeded per test through its data map.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        // Removes the backend address property so that it does not carry over to later tests in
        // the same JVM.
        System.clearProperty("app.backend.url")
    }

    /**
     * Uses the same polling as the other screen tests: 10 seconds at most, 50 ms of looper time
     * plus a 10 ms sleep per round.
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
     * Builds the match record both tests use, differing only in status. The values contestsCount
     * 12, joinedContestsCount 2 and userTeamsCount 1 feed the tab counts. userTeams lists two
     * teams, which the teams page shows.
     */
    private fun match(status: String) = JSONObject().put("__typename", "Match").put("id", 7).put("name", "IND vs AUS")
        .put("startTime", "2026-12-20T14:00:00.000Z").put("status", status).put("isFantasyLiveMatchAvailable", false)
        .put("contestsCount", 12).put("joinedContestsCount", 2).put("userTeamsCount", 1)
        .put("isNotificationSubscribed", true).put("notificationSubscriptions", JSONArray())
        .put("userTeams", JSONArray().put(team(1, "Alpha XI")).put(team(2, "Beta XI")))

    private fun team(id: Int, name: String) = JSONObject().put("__typename", "UserTeam").put("id", id).put("name", name)

    /** The contest home, started from its flow as the app starts one (the new user's team saved: tour and match). */
    private fun openHolder(tourId: java.io.Serializable, roundId: java.io.Serializable): Pair<OnBoardingActivity, ContestHomeHolderFragment> {
        val flow = FlowState(FlowStates.ON_BOARDING_LEAGUE_LISTING, null, "cricket")
        flow.putExtra("tourID", tourId)
        flow.putExtra("roundID", roundId)
        val app = RuntimeEnvironment.getApplication()
        // The intent targets the flow state's parentActivity and carries the whole FlowState under
        // BaseActivity.FLOW_STATE.
        val intent = Intent(app, flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        // single() fails the test if the activity shows no holder, or more than one.
        val holder = activity.supportFragmentManager.fragments.filterIsInstance<ContestHomeHolderFragment>().single()
        return activity to holder
    }

    /**
     * Joins each tab's custom title and count texts with a space, so "Contests" and "(12)" give
     * "Contests (12)". The !! fails at once if a tab has no custom view.
     */
    private fun tabTexts(tabs: TabLayout): List<String> = (0 until tabs.tabCount).map { i ->
        val view = tabs.getTabAt(i)!!.customView!!
        "${view.findViewById<TextView>(R.id.tvTabTitle).text} ${view.findViewById<TextView>(R.id.tvTabCount).text}"
    }

    @Test
    fun theContestHomeOpensFromItsFlowAndShowsTheMatchsTabsWithTheBackendsCounts() {
        backend.data.put("match(site:cricket,id:7)", match("NOT_STARTED"))
        val (activity, holder) = openHolder(3, 7)
        val view = holder.requireView()

        // its three tabs: the contests, the joined contests and the teams of the match, each a page of the pager
        val pager = view.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(3, pager.adapter!!.count)
        assertTrue((pager.adapter as ContestHomeHolderFragment.ContestPagerAdapter).getFragmentAt(0) is ContestHomeFragment)
        assertTrue((pager.adapter as ContestHomeHolderFragment.ContestPagerAdapter).getFragmentAt(1) is JoinedContestPreRoundLockFragment)
        assertTrue((pager.adapter as ContestHomeHolderFragment.ContestPagerAdapter).getFragmentAt(2) is NewMyTeamsFragment)
        // The teams page's own flow carries tourID 3, passed on from the holder's flow.
        assertEquals(3, (pager.adapter as ContestHomeHolderFragment.ContestPagerAdapter).getFragmentAt(2).flowState.getInt("tourID"))

        // the backend's counts beside the tabs' titles; the match in the screen's header; the teams count handed on
        val tabs = view.findViewById<TabLayout>(R.id.tabLayout)
        // The counts arrive from the backend after the tabs exist, so the titles are waited for,
        // not read at once.
        waitUntil { tabs.tabCount == 3 && tabTexts(tabs) == listOf("Contests (12)", "My Contests (2)", "My Teams (1)") }
        assertEquals("IND vs AUS", activity.title)
        // The joined contests' page receives teamCount 1, which is the match's userTeamsCount, not
        // the two teams listed in userTeams.
        assertEquals(1, (pager.adapter as ContestHomeHolderFragment.ContestPagerAdapter).getFragmentAt(1).flowState.getInt("teamCount"))

        // the teams tab chosen shows its page, with the user's teams of the match from the backend
        tabs.getTabAt(2)!!.select()
        // Runs the queued main-looper work so the tab selection has switched the pager before
        // currentItem is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)
        val teams = (pager.adapter as ContestHomeHolderFragment.ContestPagerAdapter).getFragmentAt(2).requireView()
            .findViewById<RecyclerView>(R.id.rv_myteam_list)
        // Expects one row for each of the two entries in userTeams.
        waitUntil { teams.childCount == 2 }
        assertEquals(listOf("Alpha XI", "Beta XI"),
            (0 until teams.childCount).map { teams.getChildAt(it).findViewById<TextView>(R.id.my_team_name).text.toString() })
    }

    @Test
    fun aStartedMatchIsReportedAsLockedAndAMatchTheBackendDoesNotKnowIsToldAsAMessage() {
        // a match that has started: not live for joining, and the screen tells that the round is locked
        backend.data.put("match(site:cricket,id:7)", match("IN_PROGRESS"))
        // Passes the ids as Strings instead of Ints. The holder's roundId still reads back as the
        // Int 7 below.
        val (_, holder) = openHolder("3", "7")
        waitUntil {
            // getLatestDialog stays null until some dialog has been shown, so the safe calls keep
            // the wait going instead of failing.
            val message = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)
            message?.text?.toString() == RuntimeEnvironment.getApplication().getString(R.string.round_locked_message)
        }
        // An IN_PROGRESS match is not live for joining.
        assertFalse(holder.contestHomePresenter.isMatchLive())
        assertEquals(7, holder.roundId)

        // a match the backend has no data for: the holder shows the failure in its message bar
        val (other, _) = openHolder(3, 8)
        waitUntil {
            // Searches the window's root view for the snackbar's text view, because the bar
            // belongs to no fragment's view.
            val bar = other.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            bar?.text?.toString() == other.getString(R.string.contest_home_no_match)
        }
    }

    @Test
    fun theTeamsPageTakesARefreshThatComesBeforeItsViewIsMade() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val teams = NewMyTeamsFragment()
        teams.setFlowState(MyTeamFlowState("cricket", 3, 7, false))
        // the page made, but its view not yet (a pager's page that has not been shown)
        activity.supportFragmentManager.beginTransaction().add(teams, "teams")
            .setMaxLifecycle(teams, Lifecycle.State.CREATED).commitNow()

        // Refreshing a page that has no view must not throw. The view stays null afterwards, so
        // the refresh did not force the view into existence.
        teams.onPageRefreshed()
        assertNull(teams.view)
    }
}
