/*
 * Robolectric test of GeoBlockerBottomSheet with geo blocking turned on through a
 * FirebaseRemoteConfig default. The callback appends each outcome to a list. The test checks that
 * list as location permission and provider change: while location is unavailable, the sheet shows
 * and sends the user to the settings screen. Once location is on, it confirms on resume; a later
 * show then returns null and confirms at once. settingsOff resets the defaults to an empty map
 * after each test so the flag does not leak into other tests.
 */
package com.app.dream11.geoblocker

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.app.dream11.geoblocker.presentation.GeoBlockerBottomSheet
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class GeoBlockerBottomSheetTest {
    /**
     * Outcomes are kept in call order, and the test compares whole lists, so a missing, extra or
     * duplicate callback fails.
     */
    private val outcomes = ArrayList<String>()
    private val callback = object : GeoBlockerBottomSheet.GeoBlockerCallback {
        override fun onConfirmed() {
            outcomes.add("confirmed")
        }

        override fun onCancelled() {
            outcomes.add("cancelled")
        }
    }

    /**
     * setDefaultsAsync returns a Task; await polls it, idling the main looper and sleeping 5 ms
     * between checks, and fails after ten seconds.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }

    @After
    fun settingsOff() {
        val off = FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap<String, Any>())
        await { off.isComplete }
    }

    @Test
    fun asksForTheLocationUntilItIsOnThenConfirms() {
        val on = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("geo_blocking_enabled" to true))
        await { on.isComplete }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // show returns the sheet or null; !! makes this first show fail if no sheet is returned.
        val sheet = GeoBlockerBottomSheet.show(activity.supportFragmentManager, "Join this contest", callback)!!
        shadowOf(Looper.getMainLooper()).idle()
        val page = sheet.requireView()
        assertEquals("Join this contest", page.findViewById<TextView>(R.id.geoBlockerTitle).text.toString())

        // the button opens the location settings; the sheet stays while the location is off
        page.findViewById<TextView>(R.id.geoBlockerEnable).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The enable button must start the system location-source settings screen, and no outcome
        // is reported yet.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertTrue(outcomes.isEmpty())

        // back with the location on and allowed, the sheet is done
        val app = RuntimeEnvironment.getApplication()
        // Both the permission and the network provider are set, so location counts as allowed and
        // on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // onResume is called directly, as on coming back from the settings screen; the outcome
        // arrives later, hence the await.
        sheet.onResume()
        await { outcomes.isNotEmpty() }
        assertEquals(listOf("confirmed"), outcomes)

        // with the location available, nothing is asked
        assertNull(GeoBlockerBottomSheet.show(activity.supportFragmentManager, "Join this contest", callback))
        // The second show adds one more "confirmed", so the list holds two.
        assertEquals(listOf("confirmed", "confirmed"), outcomes)
    }
}
