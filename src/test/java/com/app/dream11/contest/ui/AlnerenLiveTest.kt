/*
 * Starts AlnerenLiveActivity from an intent whose "Flow_State" extra is a JOINED_LEAGUE flow for
 * match 7 and tour 3, then finds its single AlnerenLiveFragment. The backend's answer under
 * "fcVideoPlayerLink(matchId:7)" picks the case. If isUserEntitled is true, the video component
 * gets the stream url. If it is false, the component shows the locked status. If it is also paired
 * with a watchNowPayLater block and a match in progress, the page opens a PayIfYouWinBottomSheet
 * in its child fragment manager. In the paying case the answer is switched to entitled before the
 * test returns RESULT_OK from the activity the page started for result.
 */
package com.app.dream11.contest.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.LocalBackend
import com.app.dream11.contest.PayIfYouWinBottomSheet
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.leaguelisting.fancodecomponent.AlnerenVideoComponent
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTestRunner
import java.time.Duration

/**
 * The live page (AlnerenLiveActivity with AlnerenLiveFragment, started by its class as nothing in this version opens
 * it): the match's live video from the backend (the page's progress shows until it comes); a user who may watch it gets
 * its stream, one who may not gets the match's pay-if-you-win offer.
 */
@RunWith(AppTestRunner::class)
class AlnerenLiveTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        // Clears the backend URL property so the next test starts without it.
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls for up to ten seconds, moving the main looper 50 ms forward and sleeping 10 ms of real
     * time each round. On timeout it throws IllegalStateException("timed out").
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
     * Only isUserEntitled differs between calls. The title and url are the same, so the assertions
     * can name them directly.
     */
    private fun link(entitled: Boolean) = JSONObject().put("__typename", "VideoPlayerLink").put("text", "IND vs AUS live")
        .put("isUserEntitled", entitled).put("url", "https://stream.example/7/live.m3u8")

    private fun openLivePage(): AlnerenLiveFragment {
        // Set on the app component before the activity is built, so anything read during setup
        // finds this cricket config.
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")
        val flow = FlowState(FlowStates.JOINED_LEAGUE, null, "cricket").putExtra("roundId", 7).putExtra("tourId", 3)
            .putExtra("matchName", "IND vs AUS").putExtra("matchStatus", "IN_PROGRESS").putExtra("contestId", "201")
        // The flow travels under the intent extra key "Flow_State".
        val intent = Intent(DreamApplication.appContext, AlnerenLiveActivity::class.java).putExtra("Flow_State", flow)
        // setup takes the activity through create, start and resume. The idle that follows runs
        // the tasks posted while doing so.
        val activity = Robolectric.buildActivity(AlnerenLiveActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws unless exactly one AlnerenLiveFragment is attached.
        return activity.supportFragmentManager.fragments.filterIsInstance<AlnerenLiveFragment>().single()
    }

    @Test
    fun aUserWhoMayWatchTheLiveMatchGetsItsStream() {
        backend.data.put("fcVideoPlayerLink(matchId:7)", link(true))
        val page = openLivePage()
        val video = page.requireView().findViewById<AlnerenVideoComponent>(R.id.fcLive)

        waitUntil { video.currentStreamUrl() != null }
        assertEquals("https://stream.example/7/live.m3u8", video.currentStreamUrl())
        assertEquals("IND vs AUS live", video.findViewById<TextView>(R.id.alneren_video_title).text.toString())
        assertEquals("Live now", video.findViewById<TextView>(R.id.alneren_video_status).text.toString())
        // Exactly one ProgressDialog was shown, and it is no longer showing once the link has
        // arrived.
        assertEquals(listOf(false), ShadowDialog.getShownDialogs().filterIsInstance<ProgressDialog>().map { it.isShowing })
    }

    @Test
    fun aUserWhoPaysForTheVideoGetsItsStream() {
        backend.data.put("fcVideoPlayerLink(matchId:7)", link(false))
        val page = openLivePage()
        val video = page.requireView().findViewById<AlnerenVideoComponent>(R.id.fcLive)
        // The first answer is not entitled, so the test waits for the locked text before going on.
        waitUntil { video.findViewById<TextView>(R.id.alneren_video_status).text.toString() == page.getString(R.string.live_video_locked) }

        // The answer is switched before the result is delivered, so the reload that follows it
        // gets the entitled link.
        backend.data.put("fcVideoPlayerLink(matchId:7)", link(true))
        page.trackEvent(49, HashMap())
        // The activity the page started for result is taken from the shadow's queue. receiveResult
        // then sends RESULT_OK back to the page with the same request.
        val payment = shadowOf(page.requireActivity()).nextStartedActivityForResult
        shadowOf(page.requireActivity()).receiveResult(payment.intent, Activity.RESULT_OK, Intent())
        waitUntil { video.currentStreamUrl() != null }
        assertEquals("https://stream.example/7/live.m3u8", video.currentStreamUrl())
    }

    @Test
    fun aUserWhoMayNotWatchItGetsThePayIfYouWinOffer() {
        // The threshold of 500 is an int in the JSON. It comes back in the offer as winningAmount
        // 500.0.
        backend.data.put("fcVideoPlayerLink(matchId:7)", link(false)
            .put("watchNowPayLater", JSONObject().put("__typename", "WatchNowPayLater").put("showWatchNowPayLater", true)
                .put("wnplThresholdAmount", 500).put("wnplDisplayImg", JSONArray()).put("wnplTitleText", "Watch now, pay if you win")))
        // The match is in progress, and the offer is expected with that status.
        backend.data.put("match(site:cricket,id:7)", JSONObject().put("__typename", "Match").put("status", "IN_PROGRESS"))
        val page = openLivePage()

        waitUntil { page.childFragmentManager.findFragmentByTag("PayIfYouWinBottomSheet") != null }
        val sheet = page.childFragmentManager.findFragmentByTag("PayIfYouWinBottomSheet") as PayIfYouWinBottomSheet
        val offer = sheet.flowState as com.app.dream11.contest.PayIfYouWinFlowState
        assertEquals(7, offer.matchId)
        assertEquals(3, offer.tourId)
        assertEquals(500.0, offer.winningAmount, 0.0)
        // The offer comes instead of the stream, so no url is set.
        assertEquals(null, page.requireView().findViewById<AlnerenVideoComponent>(R.id.fcLive).currentStreamUrl())
    }
}
