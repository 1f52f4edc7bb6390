/*
 * Drives the post-lock joined-contests fragment against a local backend and checks what its list
 * renders and what a tap starts. Each test seeds backend.data and sets the active game config. It
 * then builds a BaseActivity, gives the fragment a JOINED_LEAGUE flow state with tourID 3 and
 * roundID 7, and commits it into the activity's content view. Answers arrive off the main thread,
 * so waitUntil alternates running main-looper work with short sleeps until the expected state
 * shows.
 */
package com.app.dream11.contest.ui.postroundlock

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.teampreviewnew.flowstates.TeamPreviewFlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.plugins.RxJavaPlugins
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The joined contests after the round lock (nothing in this version opens the page: started by its class in a
 * BaseActivity): the round's winnings and each contest the user joined with the user's teams, from the backend, a page
 * at a time; a contest tapped opens its team's preview.
 */
@RunWith(AppTestRunner::class)
class ContestsPostLockFragmentTest {
    /**
     * JUnit 4 makes a new instance for each test method, so every test gets its own backend; its
     * data map's keys pair a field with its arguments, as in match(site:cricket,id:7).
     */
    private val backend = LocalBackend.startForApp()

    /**
     * Runs after every test, failing ones included; the cleared system property is JVM-wide and
     * would otherwise outlive the test.
     */
    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls for up to 10 s; past the deadline, check throws IllegalStateException with "timed out"
     * and the test fails.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Runs main-looper tasks due within the next 50 ms, then the sleep gives the backend's
            // threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Rendered amounts read as symbol then amount, so 100.0 shows as ₹100.0.
     */
    private fun money(amount: Double) = JSONObject().put("__typename", "Money").put("amount", amount).put("symbol", "₹")

    /**
     * Builds a paid contest with 100 of 100 spots filled, in match 7, holding exactly one team
     * with id 11; a null won writes JSON null for winningAmount, and that row then has no "won"
     * part.
     */
    private fun joined(id: String, name: String, team: String, rank: Int, points: Double, won: Double?) = JSONObject()
        .put("__typename", "Contest").put("id", id).put("contestName", name).put("contestCategory", "PAID")
        .put("contestType", "public").put("contestSize", 100).put("currentSize", 100).put("inviteCode", "INV$id")
        .put("isInfiniteEntry", false).put("isGuaranteed", true).put("isMultipleEntry", false)
        .put("numberOfWinners", 10).put("winnerPercent", 10).put("isFreeEntry", false).put("site", "cricket")
        .put("entryFee", money(49.0)).put("prizeAmount", money(4410.0))
        .put("match", JSONObject().put("__typename", "Match").put("id", 7).put("status", "IN_PROGRESS"))
        .put("tour", JSONObject().put("__typename", "Tour").put("id", 3).put("name", "Series"))
        .put("myTeams", JSONArray().put(JSONObject().put("__typename", "UserTeam").put("id", 11).put("name", team)
            .put("rank", rank).put("points", points).put("winningAmount", won?.let { money(it) } ?: JSONObject.NULL)))

    /**
     * A null cursor is written as JSON null, not left out; with hasNext true, the endCursor is
     * what the next request's after argument carries.
     */
    private fun page(hasNext: Boolean, cursor: String?, vararg contests: JSONObject) = JSONObject()
        .put("__typename", "JoinedContestPaginated").put("edges", JSONArray(contests.toList()))
        .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("hasNextPage", hasNext).put("endCursor", cursor ?: JSONObject.NULL))

    /**
     * Reads only attached children, so only laid-out rows count; rows without postLockRowText are
     * dropped, while an empty text is kept as "".
     */
    private fun texts(list: RecyclerView) = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.postLockRowText)?.text?.toString()
    }

    @Test
    fun theJoinedContestsShowTheRoundsWinningsAndTheUsersTeamsAPageAtATime() {
        // The second page's key carries first:10,after:p2, so the fragment's next-page request
        // must use exactly those arguments for Duo to arrive.
        backend.data.put("match(site:cricket,id:7)", JSONObject().put("__typename", "Match").put("id", 7)
            .put("name", "IND vs AUS").put("startTime", "2026-12-20T14:00:00.000Z").put("status", "IN_PROGRESS")
            .put("roundWinningsInfo", JSONObject().put("__typename", "RoundWinningsInfo").put("title", "Your winnings")
                .put("subtitle", JSONObject.NULL).put("contestsCount", 2).put("amountWonAfterDeductions", 70.0)
                .put("amountWon", money(100.0)).put("amountWonAfterTax", money(70.0)))
            .put("joinedContestPaginated", page(true, "p2", joined("201", "Mega", "Team A", 1, 88.5, 100.0)))
            .put("joinedContestPaginated(first:10,after:p2)", page(false, null, joined("202", "Duo", "Team A", 40, 61.0, null))))
        // Set before the activity is built so the fragment reads the cricket config when it
        // starts.
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val fragment = ContestsPostLockFragment()
        fragment.setFlowState(FlowState(FlowStates.JOINED_LEAGUE, null, "cricket").putExtra("tourID", 3).putExtra("roundID", 7))
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.contestsRv)

        // the round's winnings head the list, then each contest with the user's team; the list's end brings the next page
        waitUntil { list.layout(0, 0, 1080, 5000); texts(list).any { it.startsWith("Duo") } }
        // The header joins amountWon 100.0 with amountWonAfterTax 70.0; the second row's text is
        // empty; Mega won 100.0 and shows it, while Duo's null winnings give no "won" part.
        assertEquals(listOf("Your winnings: ₹100.0 (₹70.0 after deductions)", "",
            "Mega\nTeam A: #1, 88.5 pts, won ₹100.0", "Duo\nTeam A: #40, 61.0 pts"), texts(list))

        // a contest tapped: its team's preview
        list.getChildAt(2).performClick()
        // Lets the click's posted work run before reading what was started.
        shadowOf(Looper.getMainLooper()).idle()
        // Child 2 is Mega's row; the shadow records intents that the activity started.
        val started = shadowOf(activity).nextStartedActivity
        // Only the flow state's type is checked, not the contest or team it carries.
        assertTrue(started.getSerializableExtra(BaseActivity.FLOW_STATE) is TeamPreviewFlowState)
    }

    @Test
    fun aMatchWhereTheUserJoinedNoContestShowsTheEmptyState() {
        // No roundWinningsInfo and a single page with no edges and no next page.
        backend.data.put("match(site:cricket,id:7)", JSONObject().put("__typename", "Match").put("id", 7)
            .put("name", "IND vs AUS").put("startTime", "2026-12-20T14:00:00.000Z").put("status", "IN_PROGRESS")
            .put("joinedContestPaginated", page(false, null)))
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val fragment = ContestsPostLockFragment()
        fragment.setFlowState(FlowState(FlowStates.JOINED_LEAGUE, null, "cricket").putExtra("tourID", 3).putExtra("roundID", 7))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val empty = fragment.requireView().findViewById<TextView>(R.id.tv_post_lock_empty)

        // isShown is true only once the view and all its ancestors are visible and attached.
        waitUntil { empty.isShown }
        assertEquals(activity.getString(R.string.post_lock_empty_title), empty.text.toString())
    }

    @Test
    fun aBackendThatCannotBeReachedRaisesNoUnhandledErrorForTheNetworkBand() {
        // The flag is set as a remote-config default; setDefaultsAsync returns a Task, which the
        // next line waits on.
        val on = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("network_in_match_enabled" to true))
        waitUntil { on.isComplete }
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val unhandled = CopyOnWriteArrayList<Throwable>()
        // Only OnErrorNotImplementedException is collected, which RxJava raises when a stream
        // errors with no onError handler; any other error passed here is ignored.
        RxJavaPlugins.setErrorHandler { if (it is OnErrorNotImplementedException) unhandled.add(it) }
        try {
            // the backend can't be reached: the page's requests, the network band's among them, fail
            backend.stop()
            val fragment = ContestsPostLockFragment()
            fragment.setFlowState(FlowState(FlowStates.JOINED_LEAGUE, null, "cricket").putExtra("tourID", 3).putExtra("roundID", 7))
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            // The paging view model's fetch ending marks the main list's failure as handled.
            waitUntil { !fragment.contestLockPresenter.contestsPagingVm.isFetchingNextPage }
            Thread.sleep(300) // the network band's failed answer reaches the page
            shadowOf(Looper.getMainLooper()).idle()
            // An empty list means no failed stream was left without an error handler.
            assertEquals(emptyList<Throwable>(), unhandled)
        } finally {
            // Restores RxJava's default handling, even if an assertion above threw.
            RxJavaPlugins.setErrorHandler(null)
            // Remote config is a process-wide singleton, so the flag is reset to keep it out of
            // later tests.
            val off = FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap<String, Any>())
            waitUntil { off.isComplete }
        }
    }
}
