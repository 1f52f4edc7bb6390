/*
 * Runs the change-team-name page end to end against a local backend. Suggestions are fetched on
 * open, and an empty name is refused on the page. A name the backend refuses shows the backend's
 * message and new suggestions. A free name is confirmed in a dialog, saved, and the page closes.
 * The backend's answers are keyed by query, with the name inside the key for a specific check, and
 * the saved name is read back from the data under "/user/teamName".
 */
package com.app.dream11.myprofile

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.myprofile.changeteamname.ChangeTeamNameFlowState
import com.app.dream11.myprofile.changeteamname.ui.ChangeTeamNameActivity
import com.garmeza.fantasy.cricket.football.kabaddi.R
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
class ChangeTeamNameTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        // Clears the app.backend.url property as well, so no later test sees this test's value.
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls for up to 10 seconds, running whatever is ready on the main looper without moving its
     * clock and sleeping 10 ms between checks. It fails with "timed out".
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
     * A null message becomes JSON null, and the names become the suggestion list under the fixed
     * header "Try one of these".
     */
    private fun answer(success: Boolean, message: String?, vararg names: String) = JSONObject()
        .put("__typename", "TeamNameSuggestions").put("success", success).put("message", message ?: JSONObject.NULL)
        .put("errCode", JSONObject.NULL).put("suggestionMeta", JSONObject().put("__typename", "SuggestionInfo")
            .put("message", "Try one of these").put("suggestions", JSONArray(names.toList())))

    @Test
    fun checksTheNameWithTheBackendAndSavesTheConfirmedOne() {
        // The key without arguments answers the fetch made on open. The second key answers only a
        // check of exactly "Taken Name".
        backend.data.put("fetchTeamNameSuggestions", answer(true, null, "Tigers11", "Lions11"))
        backend.data.put("fetchTeamNameSuggestions(teamName:Taken Name)", answer(false, "Taken Name is not free", "Taken Name 7"))
        val flow = ChangeTeamNameFlowState("profile")
        val activity = Robolectric.buildActivity(ChangeTeamNameActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow))
            .setup().get()
        val suggestions = activity.findViewById<TextView>(R.id.tvTeamNameSuggestions)
        waitUntil { suggestions.visibility == View.VISIBLE }
        // The page shows the header, a line break, then the names joined with ", ", e.g. Tigers11
        // and Lions11 give "Tigers11, Lions11".
        assertEquals("Try one of these\nTigers11, Lions11", suggestions.text.toString())

        // an empty name is refused on the page
        val field = activity.findViewById<EditText>(R.id.etTeamname)
        val error = activity.findViewById<TextView>(R.id.tvTeamNameError)
        // Saving with the field still empty must show the empty-name string in the error view,
        // without the backend's help.
        activity.findViewById<View>(R.id.btnSaveTeamName).performClick()
        assertEquals(activity.getString(R.string.team_name_empty), error.text.toString())
        assertEquals(View.VISIBLE, error.visibility)

        // a name the backend refuses shows its message and other names
        field.setText("  Taken   Name ")
        activity.findViewById<View>(R.id.btnSaveTeamName).performClick()
        waitUntil { error.text.toString() == "Taken Name is not free" }
        assertEquals("Try one of these\nTaken Name 7", suggestions.text.toString())
        // A refused name is never saved: the backend holds nothing under "/user/teamName".
        assertFalse(backend.data.has("/user/teamName"))

        // a free one is confirmed, saved and the page closes
        field.setText("Fresh XI")
        activity.findViewById<View>(R.id.btnSaveTeamName).performClick()
        // the confirmation (not the progress dialog, which is an AlertDialog too)
        waitUntil { ShadowDialog.getLatestDialog().let { it is AlertDialog && it !is ProgressDialog && it.isShowing } }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The message is the confirm string, a newline, then the new name.
        assertEquals(activity.getString(R.string.change_team_name_confirm_message) + "\nFresh XI", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // Pressing the positive button is what saves the name; the save is checked only once the
        // activity is finishing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { activity.isFinishing }
        assertEquals("Fresh XI", backend.data.getJSONObject("/user/teamName").getString("teamName"))
    }
}
