/*
 * Tests the favourite-teams preference screen against a local backend. The first test seeds
 * preference groups with their squads and registers itself on the app's event bus to catch profile
 * updates. It then toggles two squads, saves, and checks the ids the backend received and the
 * update that was posted. The other two tests seed no squads and check the error text and the
 * refused save. Loading is awaited by polling with the main looper drained. The @After hook
 * unregisters from the bus, stops the backend and clears its URL property.
 */
package com.app.dream11.userpreferences

import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.model.MyProfileUpdate
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.AppEventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class UserPrefLandingTest {
    private val backend = LocalBackend.startForApp()
    /**
     * Filled by onProfileUpdate while the bus delivers MyProfileUpdate events to this registered
     * test.
     */
    private val updates = ArrayList<MyProfileUpdate>()

    @Subscribe
    fun onProfileUpdate(update: MyProfileUpdate) {
        updates.add(update)
    }

    @After
    fun stop() {
        AppEventBus.getInstance().unregister(this)
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(10)
        }
    }

    private fun RecyclerView.rows(): List<View> {
        rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rootView.layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * One squad in the backend's JSON shape; isSelected is the user's stored choice, which the
     * screen shows as the row's checked state.
     */
    private fun squad(id: Int, shortName: String, name: String, selected: Boolean) = JSONObject()
        .put("__typename", "Squad").put("id", id).put("shortName", shortName).put("name", name).put("isSelected", selected)

    @Test
    fun showsTheSquadsByGroupAndSavesTheChosenOnes() {
        backend.data.put("userTeamPreferences", JSONArray()
            .put(JSONObject().put("__typename", "UserTeamPreferenceGroup").put("name", "Cricket").put("squads", JSONArray()
                .put(squad(12, "AAA", "Alpha", true)).put(squad(31, "BBB", "Bravo", false)).put(squad(40, "CCC", "Charlie", false))))
            .put(JSONObject().put("__typename", "UserTeamPreferenceGroup").put("name", "Football").put("squads", JSONArray()
                .put(squad(77, "DDD", "Delta", true)))))
        // Registered after seeding and before launch, so the update that the save posts is caught.
        AppEventBus.getInstance().register(this)

        val activity = Robolectric.buildActivity(UserPrefLanding::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvUserPref)
        // The list fills once the backend answers; a null adapter counts as empty.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Once loaded, the content layout shows and the progress bar is hidden.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.maLayout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pBar).visibility)

        // the groups' names head their squads, each squad checked as the user has it
        val rows = list.rows()
        // Group names are plain TextView rows, and each squad row shows its short name and its
        // name on two lines.
        assertEquals(listOf("Cricket", "AAA\nAlpha", "BBB\nBravo", "CCC\nCharlie", "Football", "DDD\nDelta"),
            rows.map { (it as TextView).text.toString() })
        // Only squad rows are CheckedTextViews: AAA and DDD start checked, as seeded.
        assertEquals(listOf(true, false, false, true), rows.filterIsInstance<CheckedTextView>().map { it.isChecked })

        // the user adds Charlie and drops Delta, then saves
        rows[3].performClick()
        rows[5].performClick()
        assertTrue((rows[3] as CheckedTextView).isChecked)
        assertFalse((rows[5] as CheckedTextView).isChecked)
        activity.findViewById<View>(R.id.btnSubmitPref).performClick()
        // The activity finishes after the save, which marks the end of the round trip.
        waitUntil { activity.isFinishing }

        // The checked squads' ids, joined by commas: 12 (AAA, already chosen) and 40 (CCC, added).
        // 77 was unticked and 31 was never chosen.
        assertEquals("12,40", backend.data.getJSONObject("saveUserTeamPreference").getString("selectedPreference"))
        // Exactly one update, of type profile_refresh, carrying the saved message.
        assertEquals(listOf("profile_refresh"), updates.map { it.type })
        assertEquals("Your favourite teams are saved", updates.single().mess)
    }

    @Test
    fun aBackendWithoutTheSquadsShowsTheErrorAndNothingToSave() {
        val activity = Robolectric.buildActivity(UserPrefLanding::class.java).setup().get()
        // With no userTeamPreferences seeded, loading ends with the progress bar hidden; the extra
        // idle lets the error text be posted.
        waitUntil { activity.findViewById<View>(R.id.pBar).visibility == View.GONE }
        idle()
        assertTrue(activity.window.decorView.texts().contains("Something went wrong. Please try again."))
        // No adapter is set when the squads are missing.
        assertEquals(null, activity.findViewById<RecyclerView>(R.id.rvUserPref).adapter)
    }

    @Test
    fun aSubmitWithoutTheSquadsSaysTheyWereNotLoadedAndSavesNothing() {
        val activity = Robolectric.buildActivity(UserPrefLanding::class.java).setup().get()
        waitUntil { activity.findViewById<View>(R.id.pBar).visibility == View.GONE }
        activity.findViewById<View>(R.id.btnSubmitPref).performClick()
        idle()
        // ShadowToast records shown toasts. The submit is refused with this text, and no save key
        // reaches the backend data.
        assertTrue(ShadowToast.showedToast("Your teams could not be loaded"))
        assertFalse(backend.data.has("saveUserTeamPreference"))
    }

    /**
     * Collects the text of every TextView under this view, depth first.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
