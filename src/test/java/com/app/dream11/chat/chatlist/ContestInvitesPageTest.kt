/*
 * Tests the chat screen's page of contest invites for one channel and one match. It opens
 * ChatActivity with an AllContestInviteForChannelFlowState and reads the cards its RecyclerView
 * renders from answers stored in a local backend. invites() stores one page per backend key,
 * openPage builds the activity and returns the page fragment's view, and cards() extracts each
 * card's contest name and visible inviter line. Together they check the group versus one-to-one
 * cases, paging on reaching the list's end, pull-to-refresh without duplicates, and the progress
 * dialog after a failed group lookup.
 */
package com.app.dream11.chat.chatlist

import android.app.ProgressDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.chat.ChatActivity
import com.app.dream11.chat.chatlist.contestinvitebottomsheet.AllContestInviteForChannelFlowState
import com.app.dream11.chat.chatlist.contestinvitebottomsheet.AllContestInviteForChannelFragment
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import o.DeviceProvider
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTestRunner

/**
 * The chat's page of a channel's contest invites (ChatActivity, CHAT_ALL_CONTEST_INVITE_FOR_CHANNEL): the backend's
 * invites for the channel and match, as contest cards; in a group each says who invited, in a one-to-one chat none
 * does, and the next page is asked for as the list's end shows.
 */
@RunWith(AppTestRunner::class)
class ContestInvitesPageTest {
    /**
     * Each test instance starts its own backend, which stop() shuts down after the test.
     */
    private val backend = LocalBackend.startForApp()

    @Before
    fun signIn() {
        // A distinct chat app id per instance keeps each test's chat state apart.
        System.setProperty("app.chat.appId", "contest-invites-test-${System.nanoTime()}")
        // User 101 is stored as signed in before ChatActivity is built.
        DeviceProvider.get(RuntimeEnvironment.getApplication()).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
        }
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
        System.clearProperty("app.chat.appId")
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    private fun contest(id: String, name: String) = JSONObject()
        .put("__typename", "Contest").put("id", id).put("contestName", name).put("contestCategory", "FREE")
        .put("contestType", "private").put("contestSize", 2).put("currentSize", 1).put("inviteCode", "INV$id")
        .put("isInfiniteEntry", false).put("isGuaranteed", true).put("isMultipleEntry", false)
        .put("numberOfWinners", 1).put("winnerPercent", 50).put("isFreeEntry", false).put("site", "cricket")
        .put("entryFee", JSONObject().put("__typename", "Money").put("amount", 25).put("symbol", "₹"))
        .put("prizeAmount", JSONObject().put("__typename", "Money").put("amount", 45).put("symbol", "₹"))
        .put("match", JSONObject().put("__typename", "Match").put("id", 7).put("status", "NOT_STARTED"))
        .put("tour", JSONObject().put("__typename", "Tour").put("id", 3).put("name", "Series"))

    private fun squad(short: String) = JSONObject().put("__typename", "GroupLeaderboardSquad")
        .put("squadShortName", short).put("squadName", short).put("squadFlagUrl", JSONObject.NULL).put("squadColorPalette", JSONObject.NULL)

    /** The backend's page of the channel's invites for match 7: (contest id, name, inviter's team) each, and the next page. */
    private fun invites(channelUrl: String, page: Int, nextPage: Int?, vararg invites: Triple<String, String, String>) {
        val edges = JSONArray()
        invites.forEachIndexed { i, (id, name, inviter) ->
            edges.put(JSONObject().put("__typename", "ContestInviteDetail").put("contestId", id)
                .put("inviterInfo", JSONObject().put("__typename", "InviterInfo").put("inviterId", 200 + i)
                    .put("teamName", inviter).put("profilePicUrl", ""))
                .put("contest", contest(id, name)))
        }
        // Each page has its own key, with a limit of 10 and its page number. For example,
        // invites(url, 1, 2, …) stores page 1 pointing to page 2, while a null nextPage stores a
        // JSON null, which ends the paging.
        backend.data.put("getContestListGroup(channelUrl:$channelUrl,roundId:7,limit:10,page:$page)", JSONObject()
            .put("__typename", "ContestListForGroupResponse").put("edges", edges)
            .put("roundDetails", JSONObject().put("__typename", "RoundDetails").put("roundId", 7).put("roundName", "Match 7")
                .put("roundStartTime", "2026-12-20T14:00:00.000Z").put("sport", "cricket")
                .put("squadFirst", squad("IND")).put("squadSecond", squad("AUS")))
            .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("nextPage", nextPage ?: JSONObject.NULL)
                .put("previousPage", JSONObject.NULL)))
    }

    /**
     * The page fragment is found by the flow state's own string tag. requireView throws if the
     * fragment has no view yet.
     */
    private fun openPage(flow: AllContestInviteForChannelFlowState): View {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra(BaseActivity.FLOW_STATE, flow)
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager
            .findFragmentByTag(FlowStates.CHAT_ALL_CONTEST_INVITE_FOR_CHANNEL.string) as AllContestInviteForChannelFragment
        return page.requireView()
    }

    /** The cards shown: the contest's name and the line of who invited (null when there is none). */
    private fun cards(list: RecyclerView): List<Pair<String, String?>> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Rows without a contest_card_name view, such as headers, are dropped. The inviter text
        // counts only while its view is VISIBLE and is null otherwise.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.contest_card_name) != null }
            .map { row ->
                val inviter = row.findViewById<TextView>(R.id.contest_card_inviter)
                row.findViewById<TextView>(R.id.contest_card_name).text.toString() to
                    inviter.text.toString().takeIf { inviter.visibility == View.VISIBLE }
            }
    }

    @Test
    fun theChatScreenShowsAGroupsContestInvitesFromTheBackendWithWhoInvited() {
        invites("grp-weekend", 1, null, Triple("301", "Weekend duel", "Rahul XI"), Triple("302", "Office clash", "Mia Strikers"))

        // This is the group case (true). The one-to-one test instead passes false, 202 and "Rahul
        // XI".
        val page = openPage(AllContestInviteForChannelFlowState("grp-weekend", 7, true, null, null))
        val list = page.findViewById<RecyclerView>(R.id.rvContestInvites)
        waitUntil("the invites") { cards(list).size == 2 }
        // Both names are 12 characters long and sortedBy is stable, so this comparison still
        // requires the displayed order.
        assertEquals(listOf("Weekend duel" to "Rahul XI has invited you", "Office clash" to "Mia Strikers has invited you"),
            cards(list).sortedBy { it.first.length })
        waitUntil("the match") { page.findViewById<TextView>(R.id.contest_invite_match).text.toString() == "IND vs AUS" }
        // The create-contest action shows for a group and is GONE in the one-to-one chat below.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.contest_invite_create_contest).visibility)
    }

    @Test
    fun aOneToOneChatsInvitesSayNoInviterAndTheNextPageFollowsAtTheListsEnd() {
        // Page 1 points to page 2, so two cards can only appear if the page asks for page 2 when
        // its end is shown.
        invites("dm-101-202", 1, 2, Triple("401", "Rematch", "Rahul XI"))
        invites("dm-101-202", 2, null, Triple("402", "Decider", "Rahul XI"))

        val page = openPage(AllContestInviteForChannelFlowState("dm-101-202", 7, false, 202, "Rahul XI"))
        val list = page.findViewById<RecyclerView>(R.id.rvContestInvites)
        // the first page's end shows: the second page is asked for and follows it; it has no next page
        waitUntil("both pages") { cards(list).size == 2 }
        // A set is compared, so the order of the pages does not matter. Neither card shows an
        // inviter line.
        assertEquals(setOf("Rematch" to null, "Decider" to null), cards(list).toSet())
        assertEquals(View.GONE, page.findViewById<View>(R.id.contest_invite_create_contest).visibility)
    }

    @Test
    fun pullingToRefreshShowsTheInvitesOnceNotTwice() {
        invites("grp-refresh", 1, null, Triple("501", "Sunday duel", "Rahul XI"))

        val view = openPage(AllContestInviteForChannelFlowState("grp-refresh", 7, true, null, null))
        val list = view.findViewById<RecyclerView>(R.id.rvContestInvites)
        waitUntil("the invite") { cards(list).size == 1 }
        // The view model is reached through the presenter of the fragment that owns this view.
        val vm = FragmentManager.findFragment<AllContestInviteForChannelFragment>(view).contestInvitePresenter.pageVM
        // One card after the refresh shows that reloading page 1 replaces the list rather than
        // appending to it.
        vm.onRefresh()
        waitUntil("the refresh") { !vm.isRefreshing.get() }
        assertEquals(listOf("Sunday duel" to "Rahul XI has invited you"), cards(list))
    }

    @Test
    fun aChallengeWhoseGroupTheChatCannotFindHidesTheProgressAgain() {
        invites("grp-gone", 1, null, Triple("601", "Late duel", "Rahul XI"))
        // This test alone marks the notification token as registered before the page opens.
        DeviceProvider.get(RuntimeEnvironment.getApplication()).getStorage().setNotificationTokenRegistered(true)

        val view = openPage(AllContestInviteForChannelFlowState("grp-gone", 7, true, null, null))
        // The latest dialog is recorded first, so the wait below only accepts a dialog shown after
        // the click.
        val before = ShadowDialog.getLatestDialog()
        // the chat service has no such group: the lookup fails, the error is told, the progress goes
        FragmentManager.findFragment<AllContestInviteForChannelFragment>(view).contestInvitePresenter.onChallengeCTAClicked()
        // A new ProgressDialog shows while the group lookup runs.
        waitUntil("the progress") { ShadowDialog.getLatestDialog().let { it !== before && it is ProgressDialog } }
        val progress = ShadowDialog.getLatestDialog()
        // The test passes only if this same dialog is dismissed after the lookup fails, and times
        // out otherwise.
        waitUntil("the progress to go") { !progress.isShowing }
    }
}
