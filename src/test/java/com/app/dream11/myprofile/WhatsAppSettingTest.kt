/*
 * Checks the WhatsApp alerts switch against a local backend. Turning the switch on sends subscribe
 * true for the WHATSAPP channel and shows the answer's message. A new instance of the page then
 * opens already on, and a refused change puts the switch back and shows an error. The setup and
 * teardown match the other settings tests: a backend per test and a waitUntil that pumps the main
 * looper for up to 10 seconds.
 */
package com.app.dream11.myprofile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import backend.LocalBackend
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class WhatsAppSettingTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun turnsTheAlertsOnThroughTheBackendAndGoesBackWhenItRefuses() {
        // the backend's answer to a change of the WhatsApp channel
        backend.data.put("updateBizComChannel", JSONObject().put("__typename", "UpdateBizComChannelResult").put("msg", "WhatsApp alerts are on"))
        val activity = Robolectric.buildActivity(WhatsAppSettingActivity::class.java).setup().get()
        val switch = activity.findViewById<SwitchCompat>(R.id.whatsappSwitch)
        val message = activity.findViewById<TextView>(R.id.whatsappMessage)
        // A fresh page opens with the alerts off.
        assertFalse(switch.isChecked)

        switch.performClick()
        // The message view becomes visible once the backend's answer is handled.
        waitUntil { message.visibility == View.VISIBLE }
        assertEquals("WhatsApp alerts are on", message.text.toString())
        assertTrue(switch.isChecked)
        // The seeded entry now holds the variables the app sent.
        val sent = backend.data.getJSONObject("updateBizComChannel")
        assertEquals(true, sent.get("subscribe"))
        assertEquals("WHATSAPP", sent.get("channel"))

        // the choice is kept: the page opens with the alerts on
        val again = Robolectric.buildActivity(WhatsAppSettingActivity::class.java).setup().get()
        assertTrue(again.findViewById<SwitchCompat>(R.id.whatsappSwitch).isChecked)

        // the backend answers without the result: the change is refused, the switch goes back, the error shows
        backend.data.remove("updateBizComChannel")
        // Turns the alerts off, a change the backend no longer has an answer for.
        switch.performClick()
        // Any text other than the earlier success message means the failure was handled.
        waitUntil { message.text.toString() != "WhatsApp alerts are on" }
        // The switch is still checked because it was put back to on.
        assertTrue(switch.isChecked)
        assertTrue(message.text.isNotEmpty())
    }
}
