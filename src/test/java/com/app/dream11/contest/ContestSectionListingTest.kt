/*
 * Drives the contest-section presenter directly against a local backend, with no screen, to check
 * that it loads a section's contests, joins one normally and handles quick join. Each test builds
 * the presenter from the factory and registers consumers in screen order: onCreateView gets data
 * events, and the last of onResume's seven consumers gets view events. It then starts the
 * presenter with a FlowState holding tour, round, section and team count, and only after that
 * calls fetchContests. Contests arrive asynchronously, so the tests poll the page VM with
 * waitUntil, which keeps running the Robolectric main looper.
 */
package com.app.dream11.contest

import android.os.Looper
import backend.LocalBackend
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.facebook.react.bridge.WritableNativeMap
import common.ContestSectionDetailsVM
import common.DataViewEvent
import common.PresenterFactory
import io.reactivex.functions.Consumer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.CallbackRegistration
import shared.JoinContestEvent
import testing.AppTestRunner
import java.util.Collections

@RunWith(AppTestRunner::class)
class ContestSectionListingTest {
    /**
     * A fresh backend per test, since JUnit makes a new instance of the class for each test
     * method; the teardown below stops it and clears app.backend.url so no later test starts with
     * it still set.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls the condition and fails with "timed out" after 10 seconds; each round idles the main
     * looper so posted callbacks run, then sleeps 10 ms so background work can progress.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * One contest in the shape the backend answers with, typed through __typename; isFreeEntry is
     * true only for a fee of exactly 0.0 and the prize is the fee times 90, so 49.0 gives 4410.0,
     * while match id 7 and tour id 3 match the flow extras used below.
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
    fun listsTheSectionsContestsFromTheBackendAndJoinsOne() {
        // The section's answer under "match": its section name becomes the page title and its two
        // contests, 101 then 102, are expected as cards in that order.
        backend.data.put("match", JSONObject().put("__typename", "Match").put("id", 7).put("name", "IND vs AUS")
            .put("startTime", "2026-12-20T14:00:00.000Z").put("status", "NOT_STARTED")
            .put("contestSection", JSONObject().put("__typename", "ContestSection").put("name", "Mega Contests"))
            .put("contests", JSONArray().put(contest("101", "Mega", 49.0)).put(contest("102", "Head to head", 25.0))))

        // the listing's presenter as its screen makes it, started for its flow (the match, its section, one team)
        val presenter = PresenterFactory.getInstance().createContestSectionDetailsPresenter(RuntimeEnvironment.getApplication())
        // Synchronized lists, since the consumers may be called on threads other than the test's
        // while the test reads them.
        val dataEvents = Collections.synchronizedList(ArrayList<Any?>())
        val viewEvents = Collections.synchronizedList(ArrayList<Any?>())
        // Everything the presenter sends on this consumer is kept; the quick-join checks below
        // look for DataViewEvents among them.
        presenter.onCreateView { dataEvents.add(it) }
        // Only the last consumer is kept; it receives the view events, among them the
        // JoinContestEvent checked below, and the others are no-ops.
        presenter.onResume(Consumer<FlowState> {}, Consumer<Any?> {}, Consumer<o.ScreenError> {}, Consumer<String> {},
            Consumer<String> {}, Consumer<Boolean> {}, Consumer<Any?> { viewEvents.add(it) })
        // The flow's site and its tourID and roundID extras are the values the join event below is
        // expected to carry: cricket, 3 and 7.
        val flow = FlowState(FlowStates.LEAGUE_LIST, null, "cricket")
        flow.putExtra("tourID", 3)
        flow.putExtra("roundID", 7)
        flow.putExtra("sectionId", 5)
        // A team count of 1 lets quick join turn on right after its terms are accepted; the third
        // test uses 2 and gets a team picker instead.
        flow.putExtra("teamCount", 1)
        presenter.onStart(flow)
        // The page VM is read only after onStart.
        val page = presenter.pageVM as ContestSectionDetailsVM

        presenter.fetchContests(false)
        // Waits because the contests come back asynchronously; once hasContests is true the title
        // and the cards are checked in the backend's order.
        waitUntil { page.hasContests.get() }
        assertEquals("Mega Contests", page.title.get())
        assertEquals(listOf("101", "102"), page.getContests().map { it.contest.id })
        assertEquals(listOf("Mega", "Head to head"), page.getContests().map { it.contest.contestName })
        // Both counters follow the two backend contests: a count of 2 and no empty state.
        assertEquals(2, page.contestCount.get())
        assertFalse(page.showEmptyState.get())

        // a contest card's join: the screen is handed the join of that contest
        presenter.onJoinClicked(page.getContests()[1], null, null)
        // single() also asserts that the tap sent exactly one join.
        val join = viewEvents.filterIsInstance<JoinContestEvent>().single()
        assertEquals("102", join.leagueId)
        assertEquals(7, join.roundId)
        assertEquals(3, join.tourId)
        assertEquals("cricket", join.site)
        // A normal tap joins from source "leagues" and is not a quick join.
        assertEquals("leagues", join.joinSource)
        assertFalse(join.isQuickJoin)

        // quick join before its terms are accepted: the terms sheet is asked for and the mode stays off
        viewEvents.clear()
        // Asked for before the terms are accepted, so the test expects a DataViewEvent of type
        // 1007 on the data consumer and the mode to remain inactive.
        presenter.handleQuickJoinToggle(true)
        assertTrue(dataEvents.any { it is DataViewEvent && it.type == 1007 })
        assertFalse(presenter.quickJoinModeVM.isActive)
        // accepted: with one team the mode goes on; a card's first tap only picks the contest, the second joins it
        presenter.quickJoinBottomSheetHandler.onAccept(true, 1)
        // onAccept(true, 1) with one team turns the mode on directly.
        assertTrue(presenter.quickJoinModeVM.isActive)
        val card = page.getContests()[0]
        // The first tap in quick-join mode only selects the contest, so no join event may exist
        // yet.
        presenter.onJoinClicked(card, null, null)
        assertTrue(viewEvents.none { it is JoinContestEvent })
        // The second tap on the selected contest sends the join.
        presenter.onJoinClicked(card, null, null)
        val quickJoin = viewEvents.filterIsInstance<JoinContestEvent>().single()
        assertEquals("101", quickJoin.leagueId)
        assertTrue(quickJoin.isQuickJoin)
        // The quick join carries team ids, here the single id 1.
        assertEquals(listOf(1), quickJoin.teamIds)
    }

    @Test
    fun quickJoinJoinsTheSelectedContestTappedAgainAfterARefresh() {
        // One contest only, so the refreshed list has exactly one card to tap.
        backend.data.put("match", JSONObject().put("__typename", "Match").put("id", 7).put("name", "IND vs AUS")
            .put("startTime", "2026-12-20T14:00:00.000Z").put("status", "NOT_STARTED")
            .put("contestSection", JSONObject().put("__typename", "ContestSection").put("name", "Mega Contests"))
            .put("contests", JSONArray().put(contest("101", "Mega", 49.0))))
        val presenter = PresenterFactory.getInstance().createContestSectionDetailsPresenter(RuntimeEnvironment.getApplication())
        val viewEvents = Collections.synchronizedList(ArrayList<Any?>())
        presenter.onCreateView {}
        presenter.onResume(Consumer<FlowState> {}, Consumer<Any?> {}, Consumer<o.ScreenError> {}, Consumer<String> {},
            Consumer<String> {}, Consumer<Boolean> {}, Consumer<Any?> { viewEvents.add(it) })
        val flow = FlowState(FlowStates.LEAGUE_LIST, null, "cricket")
        flow.putExtra("tourID", 3)
        flow.putExtra("roundID", 7)
        flow.putExtra("sectionId", 5)
        flow.putExtra("teamCount", 1)
        presenter.onStart(flow)
        val page = presenter.pageVM as ContestSectionDetailsVM
        presenter.fetchContests(false)
        waitUntil { page.hasContests.get() }
        presenter.handleQuickJoinToggle(true)
        presenter.quickJoinBottomSheetHandler.onAccept(true, 1)
        val card = page.getContests()[0]
        // First tap: selects contest 101 without joining.
        presenter.onJoinClicked(card, null, null)

        // the list is loaded again; tapping the same contest's new card joins it
        presenter.fetchContests(false)
        // Waits until the first card is a different object (identity !==) from the one tapped,
        // which shows the refresh has rebuilt the cards.
        waitUntil { page.getContests().firstOrNull().let { it != null && it !== card } }
        // The new card is a different object for the same contest 101, and the test expects it to
        // count as the selected one, so this one tap joins.
        presenter.onJoinClicked(page.getContests()[0], null, null)
        // Exactly one join, for contest 101.
        assertEquals("101", viewEvents.filterIsInstance<JoinContestEvent>().single().leagueId)
    }

    @Test
    fun quickJoinWithTwoTeamsTakesThePickersAnswerWithoutTeamIdsAsTheFirstTeam() {
        // No backend data and no fetch: this test only goes through accepting the terms and the
        // team picker.
        val presenter = PresenterFactory.getInstance().createContestSectionDetailsPresenter(RuntimeEnvironment.getApplication())
        val dataEvents = Collections.synchronizedList(ArrayList<Any?>())
        presenter.onCreateView { dataEvents.add(it) }
        presenter.onResume(Consumer<FlowState> {}, Consumer<Any?> {}, Consumer<o.ScreenError> {}, Consumer<String> {},
            Consumer<String> {}, Consumer<Boolean> {}, Consumer<Any?> {})
        val flow = FlowState(FlowStates.LEAGUE_LIST, null, "cricket")
        flow.putExtra("tourID", 3)
        flow.putExtra("roundID", 7)
        flow.putExtra("sectionId", 5)
        // Two teams, so accepting the terms opens the picker instead of turning the mode on.
        flow.putExtra("teamCount", 2)
        presenter.onStart(flow)

        // the terms accepted with two teams: the team picker is opened; its answer carries no team ids
        presenter.quickJoinBottomSheetHandler.onAccept(true, 1)
        // The last data event of type 1009 carries a CallbackRegistration; resolving its promise
        // with an empty WritableNativeMap gives an answer with no team ids.
        val picker = dataEvents.filterIsInstance<DataViewEvent>().last { it.type == 1009 }.data as CallbackRegistration
        picker.promise.resolve(WritableNativeMap())
        assertTrue(presenter.quickJoinModeVM.isActive)
        // With no ids in the answer the mode still goes on, and the test expects the selected team
        // id to be 1.
        assertEquals(1, presenter.quickJoinModeVM.selectedTeamId.get())
    }
}
