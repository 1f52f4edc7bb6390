/*
 * Tests the chat's contest-invite sheet and the sending of a contest card to a group, under
 * Robolectric, against a local backend and an in-process chat service. Each test stores canned
 * answers in backend.data, keyed by the query name and its arguments, and creates its group
 * through `service`. It then drives the real HomeActivity or SendContestCardToGroupHelper.
 * waitUntil pumps the main looper while background work finishes, and the assertions read the
 * rendered rows, the callbacks, or what the chat service and backend recorded. signIn must run
 * before any activity is built, and stop tears the backend and properties down after each test.
 */
package com.app.dream11.chat.chatlist

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import chatservice.ChatService
import com.app.dream11.chat.chatlist.contestinvitebottomsheet.ChatContestInviteBottomSheetFlowState
import com.app.dream11.chat.chatlist.contestinvitebottomsheet.ContestInviteBottomSheet
import com.app.dream11.chat.chatlist.contestinvitebottomsheet.SendContestCardToGroupHelper
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.model.LeagueInfo
import com.app.dream11.newhome.HomeActivity
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import common.ContestPresenterArgs
import common.OnBoardingChecker
import common.PresenterFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.plugins.RxJavaPlugins
import o.DeviceProvider
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The chat's contest-invite sheet, as the native home shows it for CHAT_CONTEST_INVITE_BOTTOM_SHEET: a group's matches
 * with the contests its members were invited to, from the backend, each match under its header, a view-all row where
 * a match has more invites than shown; and a contest's card sent to a group (SendContestCardToGroupHelper) reaching
 * the group in the chat service.
 */
@RunWith(AppTestRunner::class)
class ContestInviteSheetTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts its own backend here
     * and stops it in stop().
     */
    private val backend = LocalBackend.startForApp()
    /**
     * The nanoTime suffix gives each test instance its own app id. The same id keys `service` here
     * and reaches the app through the system property set in signIn.
     */
    private val appId = "contest-invite-sheet-test-${System.nanoTime()}"
    private val service = ChatService.forApp(appId)

    @Before
    fun signIn() {
        // This hands the app side the same chat app id that `service` uses, so the groups and
        // messages created below are the ones the app sees.
        System.setProperty("app.chat.appId", appId)
        // User 101 is stored as the signed-in user before any activity starts. 101 is also the
        // member added by group() and the sender the card test expects.
        DeviceProvider.get(RuntimeEnvironment.getApplication()).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
    }

    @After
    fun stop() {
        // The backend URL property is cleared along with the chat id, so the next test's backend
        // is not mixed up with this one.
        backend.stop()
        System.clearProperty("app.backend.url")
        System.clearProperty("app.chat.appId")
    }

    /**
     * This polls until the condition holds, failing with "timed out waiting for …" after 10
     * seconds. Each pass idles the main looper so posted UI work and callbacks run, then sleeps 5
     * ms so background threads can progress.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    /**
     * This creates a GROUP_CHAT channel through the chat service's request handler, acting as user
     * 202 with only 101 listed as a member. It returns the new channel_url, which keys the backend
     * data and the flow states.
     */
    private fun group(name: String): String = service.handle("202", "POST", "group_channels", JsonObject().apply {
        addProperty("custom_type", "GROUP_CHAT"); addProperty("name", name)
        add("user_ids", JsonArray().apply { add("101") })
    }).get("channel_url").asString

    /**
     * This is the Money shape used for the entry fee and prize. An amount of 25 later shows in the
     * card text as "₹25.0".
     */
    private fun money(amount: Int) = JSONObject().put("__typename", "Money").put("amount", amount).put("symbol", "₹")

    /**
     * This builds a private contest whose inviteCode is "INV" plus its id, for example "INV301"
     * for id 301, which the card test checks. Match 7 and tour 3 match the LeagueInfo the card
     * test sends.
     */
    private fun contest(id: String, name: String) = JSONObject()
        .put("__typename", "Contest").put("id", id).put("contestName", name).put("contestCategory", "FREE")
        .put("contestType", "private").put("contestSize", 2).put("currentSize", 1).put("inviteCode", "INV$id")
        .put("isInfiniteEntry", false).put("isGuaranteed", true).put("isMultipleEntry", false)
        .put("numberOfWinners", 1).put("winnerPercent", 50).put("isFreeEntry", false).put("site", "cricket")
        .put("entryFee", money(25)).put("prizeAmount", money(45))
        .put("match", JSONObject().put("__typename", "Match").put("id", 7).put("status", "NOT_STARTED"))
        .put("tour", JSONObject().put("__typename", "Tour").put("id", 3).put("name", "Series"))

    /**
     * These squads go in the round details. Their short names make the match header, for example
     * IND and AUS giving "IND vs AUS".
     */
    private fun squad(short: String) = JSONObject().put("__typename", "GroupLeaderboardSquad")
        .put("squadShortName", short).put("squadName", short).put("squadFlagUrl", JSONObject.NULL)
        .put("squadColorPalette", JSONObject.NULL)

    /**
     * This squad shape is used for the match inside the single-contest query, where the card text
     * takes "IND vs AUS" from the match name.
     */
    private fun squadOf(id: Int, short: String) = JSONObject().put("__typename", "Squad").put("id", id)
        .put("shortName", short).put("flagWithName", JSONArray()).put("flag", JSONArray())

    /**
     * The walk is depth-first in child order. Every TextView, including its subclasses such as
     * buttons, contributes its text, and any other leaf view contributes nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * An exact 1080×6000 measure and layout makes the RecyclerView attach and bind rows, so
     * childCount reflects what fits in a tall screen.
     */
    private fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        // Each row becomes its non-blank texts joined by " | ". For example, a row with texts
        // "Weekend duel", "" and "Shared by Rahul XI" becomes "Weekend duel | Shared by Rahul XI".
        return (0 until list.childCount).map { texts(list.getChildAt(it)).filter(String::isNotBlank).joinToString(" | ") }
    }

    @Test
    fun theHomeShowsAGroupsMatchesWithTheirContestInvitesFromTheBackend() {
        val url = group("Weekend league")
        val edges = JSONArray()
        // The two invites get inviterIds 200 and 201 from their index.
        listOf("301" to "Weekend duel", "302" to "Office clash").forEachIndexed { i, (id, name) ->
            edges.put(JSONObject().put("__typename", "ContestInviteDetail").put("contestId", id)
                .put("inviterInfo", JSONObject().put("__typename", "InviterInfo").put("inviterId", 200 + i)
                    .put("teamName", "Rahul XI").put("profilePicUrl", ""))
                .put("contest", contest(id, name)))
        }
        // The key fixes the request the sheet must make: limit 3, page 1, for this channel.
        // overAllContestCount and contestCount are 5 while only 2 edges come back, which is what
        // produces a view-all row. A null nextPage means there is no further page.
        backend.data.put("getMatchListForGroup(channelUrl:$url,limit:3,page:1)", JSONObject()
            .put("__typename", "GroupMatchListResponse").put("roundCount", 1).put("overAllContestCount", 5)
            .put("matchList", JSONArray().put(JSONObject().put("__typename", "MatchInviteData").put("contestCount", 5)
                .put("edges", edges)
                .put("roundDetails", JSONObject().put("__typename", "RoundDetails").put("roundId", 7)
                    .put("roundName", "Match 7").put("roundStartTime", "2026-12-20T14:00:00.000Z").put("sport", "cricket")
                    .put("squadFirst", squad("IND")).put("squadSecond", squad("AUS")))
                .put("pageInfo", JSONObject.NULL)))
            .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("nextPage", JSONObject.NULL)))

        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.HOME))
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().use { controller ->
            val home = controller.get()
            // handleFlowState returns true here because HomeActivity accepts the sheet's flow
            // state. The sheet is then added under the tag "ContestInviteBottomSheet".
            assertTrue(home.handleFlowState(ChatContestInviteBottomSheetFlowState(url)))
            // Idling commits the fragment transaction, so the lookup by tag on the next line finds
            // the sheet.
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = home.supportFragmentManager.findFragmentByTag("ContestInviteBottomSheet") as ContestInviteBottomSheet
            val view = sheet.requireView()
            // The title is the group's name as created in the chat service, and it arrives
            // asynchronously, hence the wait.
            waitUntil("the group") { view.findViewById<TextView>(R.id.contest_invite_sheet_title).text.toString() == "Weekend league" }
            val list = view.findViewById<RecyclerView>(R.id.rvContestInvites)
            // At least 4 rows are needed: the header, two contests and the view-all row.
            waitUntil("the invites") { rows(list).size >= 4 }
            val shown = rows(list)
            // the match's header, its two contests (who shared each), then the view-all row (5 invites, 2 shown)
            assertTrue(shown[0], shown[0].startsWith("IND vs AUS"))
            assertTrue(shown[1], shown[1].contains("Weekend duel") && shown[1].contains("Shared by Rahul XI"))
            assertTrue(shown[2], shown[2].contains("Office clash"))
            assertEquals("View all 5 invites", shown[3])
            // The subtitle combines overAllContestCount 5 and roundCount 1.
            assertEquals("5 invites in 1 match", view.findViewById<TextView>(R.id.contest_invite_sheet_subtitle).text.toString())

            // close dismisses the sheet
            view.findViewById<View>(R.id.contest_invite_sheet_close).performClick()
            // Idling lets the dismissal transaction commit before the sheet's tag is looked up
            // again.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(home.supportFragmentManager.findFragmentByTag("ContestInviteBottomSheet") == null)
        }
    }

    @Test
    fun aNullMatchInTheGroupsListLeavesTheOtherMatchesShown() {
        val url = group("Weekend league")
        val edge = JSONObject().put("__typename", "ContestInviteDetail").put("contestId", "301")
            .put("inviterInfo", JSONObject().put("__typename", "InviterInfo").put("inviterId", 200)
                .put("teamName", "Rahul XI").put("profilePicUrl", ""))
            .put("contest", contest("301", "Weekend duel"))
        // matchList holds a null entry before the real match. Seeing the real match as the first
        // row shows the null is skipped rather than ending the list or rendering a row.
        backend.data.put("getMatchListForGroup(channelUrl:$url,limit:3,page:1)", JSONObject()
            .put("__typename", "GroupMatchListResponse").put("roundCount", 1).put("overAllContestCount", 1)
            .put("matchList", JSONArray().put(JSONObject.NULL).put(JSONObject().put("__typename", "MatchInviteData")
                .put("contestCount", 1).put("edges", JSONArray().put(edge))
                .put("roundDetails", JSONObject().put("__typename", "RoundDetails").put("roundId", 7)
                    .put("roundName", "Match 7").put("roundStartTime", "2026-12-20T14:00:00.000Z").put("sport", "cricket")
                    .put("squadFirst", squad("IND")).put("squadSecond", squad("AUS")))
                .put("pageInfo", JSONObject.NULL)))
            .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("nextPage", JSONObject.NULL)))

        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.HOME))
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().use { controller ->
            val home = controller.get()
            assertTrue(home.handleFlowState(ChatContestInviteBottomSheetFlowState(url)))
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = home.supportFragmentManager.findFragmentByTag("ContestInviteBottomSheet") as ContestInviteBottomSheet
            val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvContestInvites)
            // Two rows are expected: the match header and its one contest. The count of 1 equals
            // the contests shown, so no view-all row is asserted.
            waitUntil("the invites") { rows(list).size >= 2 }
            val shown = rows(list)
            assertTrue(shown[0], shown[0].startsWith("IND vs AUS"))
            assertTrue(shown[1], shown[1].contains("Weekend duel"))
        }
    }

    @Test
    fun aContestsCardIsSentToTheGroup() {
        val url = group("Office")
        // The key's site, matchId, tourId and id must equal the LeagueInfo fields passed to
        // sendMessage, because the helper loads the contest with them.
        backend.data.put("contest(site:cricket,matchId:7,tourId:3,id:301)", contest("301", "Weekend duel")
            .put("match", JSONObject().put("__typename", "Match").put("id", 7).put("status", "NOT_STARTED")
                .put("startTime", "2026-12-20T14:00:00.000Z").put("name", "IND vs AUS")
                .put("squads", JSONArray().put(squadOf(1, "IND")).put(squadOf(2, "AUS"))))
            .put("tour", JSONObject().put("__typename", "Tour").put("id", 3).put("name", "Series").put("sharedBanner", JSONArray())))
        // Later this same key holds inviteCode and channelUrlList, so the backend records the
        // mutation's input under the mutation's name.
        backend.data.put("inviteToContestMutation", JSONObject().put("__typename", "ContestInviteResult").put("message", "Invited"))
        val application = DreamApplication.getInstance()
        // The active game config gives the helper a cricket sport context while it builds the
        // card.
        application.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket", wlsId = "1", displayName = "Cricket")
        val graphQl = PresenterFactory.getInstance().graphQlService
        // Copy-on-write lists take callback writes from other threads while the test thread polls
        // them.
        val sent = CopyOnWriteArrayList<String>()
        val errors = CopyOnWriteArrayList<ErrorModel>()
        val helper = SendContestCardToGroupHelper(
            ContestPresenterArgs(graphQl, application, o.AppController(), OnBoardingChecker { false }),
            application.getHaptikSdk().getChatFeature(), shared.ContestInviteFeature(graphQl), CompositeDisposable(),
            "contest_invite_bottomsheet",
            object : SendContestCardToGroupHelper.ISendContestCardToGroupHelperCallback {
                override fun sendGroupMessageSentSuccess(channelUrl: String, isReply: Boolean, source: String) {
                    sent.add(channelUrl)
                }

                override fun onError(errorDirection: ErrorModel) {
                    errors.add(errorDirection)
                }
            })
        helper.sendMessage(LeagueInfo().apply { leagueId = "301"; roundId = 7; tourId = 3; wlsSlug = "cricket" }, url)

        // The wait also ends on an error, so a failure surfaces at once as an empty `sent` in the
        // next assertion instead of a timeout.
        waitUntil("the card to be sent") { sent.isNotEmpty() || errors.isNotEmpty() }
        assertEquals(listOf(url), sent)
        // The group's messages are read back from the chat service as member 101, with up to 50
        // earlier messages.
        val messages = service.handle("101", "GET", "group_channels/$url/messages",
            JsonObject().apply { addProperty("prev_limit", 50) }).getAsJsonArray("messages")
        assertEquals(1, messages.size())
        val card = messages[0].asJsonObject
        assertEquals("101", card.getAsJsonObject("user").get("user_id").asString)
        assertEquals("CONTEST_CARD_MESSAGE", card.get("custom_type").asString)
        // The card text joins the match name with the entry fee of 25 formatted with one decimal.
        assertEquals("Contest Invite | IND vs AUS (Entry: ₹25.0)", card.get("message").asString)
        // the group's members are invited to the contest by its code
        waitUntil("the invite") { synchronized(backend.data) { backend.data.getJSONObject("inviteToContestMutation").has("inviteCode") } }
        val invite = synchronized(backend.data) { backend.data.getJSONObject("inviteToContestMutation") }
        assertEquals("INV301", invite.getString("inviteCode"))
        // The invite targets exactly the group the card went to.
        assertEquals(url, invite.getJSONArray("channelUrlList").getString(0))
        Thread.sleep(300) // the invite's answer reaches the app before the backend stops
    }

    @Test
    fun aFailedInviteAfterTheCardIsSentRaisesNoUnhandledError() {
        val url = group("Office")
        backend.data.put("contest(site:cricket,matchId:7,tourId:3,id:301)", contest("301", "Weekend duel")
            .put("match", JSONObject().put("__typename", "Match").put("id", 7).put("status", "NOT_STARTED")
                .put("startTime", "2026-12-20T14:00:00.000Z").put("name", "IND vs AUS")
                .put("squads", JSONArray().put(squadOf(1, "IND")).put(squadOf(2, "AUS"))))
            .put("tour", JSONObject().put("__typename", "Tour").put("id", 3).put("name", "Series").put("sharedBanner", JSONArray())))
        // no answer stored for the invite: the backend's reply can't be read, so the invite fails
        val application = DreamApplication.getInstance()
        application.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket", wlsId = "1", displayName = "Cricket")
        val graphQl = PresenterFactory.getInstance().graphQlService
        val unhandled = CopyOnWriteArrayList<Throwable>()
        // RxJava reports a subscription that has no error callback as an
        // OnErrorNotImplementedException through this global handler, so collecting those here
        // catches any unhandled failure.
        RxJavaPlugins.setErrorHandler { if (it is OnErrorNotImplementedException) unhandled.add(it) }
        try {
            val sent = CopyOnWriteArrayList<String>()
            SendContestCardToGroupHelper(
                ContestPresenterArgs(graphQl, application, o.AppController(), OnBoardingChecker { false }),
                application.getHaptikSdk().getChatFeature(), shared.ContestInviteFeature(graphQl), CompositeDisposable(),
                "contest_invite_bottomsheet",
                object : SendContestCardToGroupHelper.ISendContestCardToGroupHelperCallback {
                    override fun sendGroupMessageSentSuccess(channelUrl: String, isReply: Boolean, source: String) {
                        sent.add(channelUrl)
                    }

                    override fun onError(errorDirection: ErrorModel) {}
                }).sendMessage(LeagueInfo().apply { leagueId = "301"; roundId = 7; tourId = 3; wlsSlug = "cricket" }, url)

            waitUntil("the card to be sent") { sent.isNotEmpty() }
            // optJSONObject is used because the key stays absent until the backend records the
            // invite request.
            waitUntil("the invite") { synchronized(backend.data) { backend.data.optJSONObject("inviteToContestMutation")?.has("inviteCode") == true } }
            Thread.sleep(300) // the invite's failed answer reaches the app
            assertEquals(emptyList<Throwable>(), unhandled)
        } finally {
            // The global handler is reset in finally, so other tests run with RxJava's default
            // handling even if an assertion fails.
            RxJavaPlugins.setErrorHandler(null)
        }
    }
}
