/*
 * Shows PayIfYouWinBottomSheet over a plain BaseActivity with a PayIfYouWinFlowState set before
 * show, so the sheet has it when its view is created. The sheet reads the match's video-link and
 * match answers from the local backend under keys that carry their query arguments, match 7 and
 * site cricket. Its title stays empty until that data arrives, so the test polls the title while
 * advancing the main looper. It then checks the terms text and that the watch-now button removes
 * the sheet.
 */
package com.app.dream11.contest

import android.os.Looper
import android.widget.TextView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.GameConfig
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.time.Duration

/**
 * The pay-if-you-win sheet (started by its class over a BaseActivity, as its host in this build is out): the live
 * video's watch-now-pay-later offer for the match, from the backend, beside the offer's terms; "watch now" closes it.
 */
@RunWith(AppTestRunner::class)
class PayIfYouWinBottomSheetTest {
    /**
     * A fresh backend per test instance, stopped in the teardown below.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    @Test
    fun theSheetShowsTheMatchsPayIfYouWinOfferAndWatchNowClosesIt() {
        // Stored under the key with its argument matchId 7, the match id also given in the flow
        // state below; the offer is on, the user not entitled, and its title is the text the sheet
        // is expected to show.
        backend.data.put("fcVideoPlayerLink(matchId:7)", JSONObject().put("__typename", "VideoPlayerLink")
            .put("isUserEntitled", false)
            .put("watchNowPayLater", JSONObject().put("__typename", "WatchNowPayLater").put("showWatchNowPayLater", true)
                .put("wnplThresholdAmount", 100).put("wnplDisplayImg", JSONArray()).put("wnplTitleText", "Watch live, pay if you win")))
        // The match status answer, also keyed with its site and id arguments.
        backend.data.put("match(site:cricket,id:7)", JSONObject().put("__typename", "Match").put("status", "IN_PROGRESS"))
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // The flow state is set before show so that it is in place when the sheet creates its
        // view.
        val sheet = PayIfYouWinBottomSheet().apply {
            // Of these values the test relies only on 49.0 and 500.0, which appear in the terms
            // text below.
            flowState = PayIfYouWinFlowState(7, 3, 49.0, 500.0, 1000.0, 7, "IN_PROGRESS", "m7", "Contest Home")
        }
        sheet.show(activity.supportFragmentManager, "PayIfYouWinBottomSheet")
        // Idles so the show transaction commits and the sheet's view exists before requireView.
        shadowOf(Looper.getMainLooper()).idle()
        val title = sheet.requireView().findViewById<TextView>(R.id.tv_pay_if_you_win_title)

        // Polls for up to 10 seconds, advancing the looper 50 ms a round, since the title is
        // filled only after the backend answers.
        val end = System.currentTimeMillis() + 10_000
        while (title.text.isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertEquals("Watch live, pay if you win", title.text.toString())
        // The flow state's 49.0 and 500.0 are expected with two decimals, as 49.00 and 500.00.
        assertEquals("Entry 49.00, paid only if you win 500.00",
            sheet.requireView().findViewById<TextView>(R.id.tv_pay_if_you_win_terms).text.toString())

        sheet.requireView().findViewById<android.view.View>(R.id.btn_pay_if_you_win_watch_now).performClick()
        // Lets the dismissal commit before the fragment manager is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // A null lookup shows the sheet was removed.
        assertNull(activity.supportFragmentManager.findFragmentByTag("PayIfYouWinBottomSheet"))
    }
}
