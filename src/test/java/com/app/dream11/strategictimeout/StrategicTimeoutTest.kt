/*
 * Drives StrategicTimeoutActivity against canned backend responses. The status response decides
 * the path: no running break shows the info page with Proceed, and a running break goes straight
 * to the countdown. On the first path, Proceed opens an OptionFragment with one button per option.
 * Picking one opens a confirm dialog: cancelling must send nothing, and confirming sends the
 * option's id and shows the countdown. End times are written as UTC ISO timestamps relative to
 * now, so countdown checks accept a narrow range instead of one exact value.
 */
package com.app.dream11.strategictimeout

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.strategictimeout.countdown.CountdownFragment
import com.app.dream11.strategictimeout.option.OptionFragment
import com.garmeza.fantasy.cricket.football.kabaddi.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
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
import org.robolectric.shadows.ShadowDialog
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class StrategicTimeoutTest {
    /**
     * A new backend per test instance. It is stopped and its property cleared after each test.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Unlike the helpers in the other tests, this checks the deadline before idling, so a
     * condition still false after 10 s fails before one more pass runs.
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
     * Formats with milliseconds and a literal Z in UTC, so an instant 2 h from now is written, for
     * example, as 2024-…T14:00:00.000Z whatever the machine's zone is.
     */
    private fun iso(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /**
     * The flow state travels in the FLOW_STATE extra that the activity reads when it starts.
     */
    private fun start(flow: FlowState): BaseActivity = Robolectric.buildActivity(StrategicTimeoutActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), StrategicTimeoutActivity::class.java).putExtra(BaseActivity.FLOW_STATE, flow))
        .setup().get()

    /**
     * Returns null until exactly one CountdownFragment with a view exists. Zero fragments, or more
     * than one, both give null.
     */
    private fun BaseActivity.remaining(): String? = supportFragmentManager.fragments.filterIsInstance<CountdownFragment>()
        .singleOrNull()?.view?.findViewById<TextView>(R.id.tvRemaining)?.text?.toString()

    @Test
    fun aBreakIsChosenConfirmedAndTakenThenCountsDown() {
        // isTimedOut false sends the screen down the info, option and confirm path.
        backend.data.put("strategicTimeoutStatus", JSONObject().put("__typename", "StrategicTimeoutStatus").put("isTimedOut", false))
        // The ids 1 and 7 differ from the list positions, so the recorded optionId shows which
        // option's id was sent.
        backend.data.put("strategicTimeoutOptions", JSONObject().put("__typename", "StrategicTimeoutOptions")
            .put("newSelfExclusionOptions", JSONArray()
                .put(JSONObject().put("__typename", "SelfExclusionOption").put("id", 1).put("label", "1 day"))
                .put(JSONObject().put("__typename", "SelfExclusionOption").put("id", 7).put("label", "7 days"))))
        // The break ends 2 h from now. That is what the countdown after confirming is checked
        // against.
        backend.data.put("selfExclude", JSONObject().put("__typename", "SelfExclusionResult").put("msg", "Your break has started")
            .put("endTime", iso(Date(System.currentTimeMillis() + 2 * 3600_000L))))

        val activity = start(StrategicTimeoutInfoFlow())
        val proceed = activity.findViewById<Button>(R.id.btnProceed)
        waitUntil { proceed.visibility == View.VISIBLE }
        proceed.performClick()
        val options = { activity.supportFragmentManager.fragments.filterIsInstance<OptionFragment>().single()
            .requireView().findViewById<LinearLayout>(R.id.llOptions) }
        // Waits both for the fragment and for its two option buttons, since the options load after
        // the fragment appears.
        waitUntil { activity.supportFragmentManager.fragments.any { it is OptionFragment } && options().childCount == 2 }
        // Looks the button up again each time, so a rebuilt option list is still found.
        val sevenDays = { (0 until options().childCount).map { options().getChildAt(it) as Button }.single { it.text == "7 days" } }

        // a break is confirmed first: cancelled, nothing is taken
        sevenDays().performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No optionId on the selfExclude entry means the cancelled dialog sent no request.
        assertFalse(backend.data.getJSONObject("selfExclude").has("optionId"))

        // confirmed: the backend takes the chosen option, and the break's countdown shows
        sevenDays().performClick()
        // The earlier dialog is still the latest until a new one shows, so the wait requires a
        // different instance.
        waitUntil { ShadowDialog.getLatestDialog() !== dialog && ShadowDialog.getLatestDialog()?.isShowing == true }
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { activity.remaining() != null }
        assertEquals(7, backend.data.getJSONObject("selfExclude").getInt("optionId"))
        // Two hours minus the time the test took reads 01:59:xx. An exact 02:00:00 is also
        // accepted, hence 0[12].
        assertTrue(activity.remaining()!!, activity.remaining()!!.matches(Regex("0[12]:[0-5]\\d:[0-5]\\d")))
    }

    @Test
    fun aRunningBreakShowsItsCountdownAtOnce() {
        // isTimedOut true with an end 30 min away sends the screen straight to the countdown.
        backend.data.put("strategicTimeoutStatus", JSONObject().put("__typename", "StrategicTimeoutStatus").put("isTimedOut", true)
            .put("endTime", iso(Date(System.currentTimeMillis() + 30 * 60_000L))))
        val activity = start(StrategicTimeoutInfoFlow())
        waitUntil { activity.remaining() != null }
        // 30 min minus elapsed time reads 00:29:xx, or 00:30:xx at the very start.
        assertTrue(activity.remaining()!!, activity.remaining()!!.matches(Regex("00:(29|30):[0-5]\\d")))
        // Proceed may be missing from the layout altogether. A missing button counts as GONE.
        assertEquals(View.GONE, activity.findViewById<Button>(R.id.btnProceed)?.visibility ?: View.GONE)
    }
}
