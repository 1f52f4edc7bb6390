/*
 * Drives two pages of the onboarding screen against a local backend. The first test starts the
 * points-info flow the way the JavaScript app does, through the React context's JSI module, then
 * builds the launched screen from the captured intent and checks that its button lists the round's
 * points system in a dialog. The second adds the add-name page on top of the screen and walks it
 * through an empty name, a name the backend refuses and a free name, which is saved before the
 * page is removed.
 */
package com.app.dream11.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.LocalBackend
import com.app.dream11.model.FlowState
import com.app.dream11.onboarding.addname.OnBoardingAddNameFragment
import com.app.dream11.react.D11ReactJSIModuleImpl
import com.app.dream11.utils.FlowStates
import com.facebook.react.ReactApplication
import com.garmeza.fantasy.cricket.football.kabaddi.R
import java.io.Serializable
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

/** The onboarding screen's points-info and add-name pages. */
@RunWith(AppTestRunner::class)
class OnBoardingPagesTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Idles the main looper and sleeps 10 ms per round until the condition holds, giving up after
     * 10 seconds.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun pointsInfoOpensFromTheJavaScriptsFlowAndListsTheRoundsPointsSystem() {
        // The key is the path built from tour 3 and round 7, the same ids passed to startFlow
        // below.
        backend.data.put("/tours/3/rounds/7/pointsSystem", JSONArray(listOf("Run: 1", "Wicket: 25")))

        // the JavaScript app starts the flow by name, with the round, the tour and where it came from
        val app = RuntimeEnvironment.getApplication()
        val ctx = (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val jsi = ctx.getNativeModule(D11ReactJSIModuleImpl.NAME) as D11ReactJSIModuleImpl
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Resuming the host with this activity lets startFlow launch from it, so its shadow
        // records the started intent.
        ctx.onHostResume(caller)
        jsi.startFlow(FlowStates.POINTS_INFO_ONBOARDING.name,
            hashMapOf<String, Serializable>("roundId" to 7, "tourId" to 3, "calledFrom" to "home"))
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(caller).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        // The screen reads its flow state back from the intent it was built with.
        assertEquals(FlowStates.POINTS_INFO_ONBOARDING, activity.activityState.flowState)
        // the page's button reads the round's points system from the backend and lists it
        activity.findViewById<View>(R.id.btnPointsSystem).performClick()
        // The list comes from a backend call, so the dialog is awaited rather than expected at
        // once.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(listOf("Run: 1", "Wicket: 25"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })

        // back leaves the page, and with it the screen
        ShadowDialog.getLatestDialog().dismiss()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun addNameRefusesAnEmptyOrTakenNameAndGoesOnWithAFreeOne() {
        // Builds a name-suggestion answer; a null message is written as JSON null, and the
        // suggestions sit under a meta message.
        fun answer(success: Boolean, message: String?, vararg names: String) = JSONObject()
            .put("__typename", "TeamNameSuggestions").put("success", success).put("message", message ?: JSONObject.NULL)
            .put("errCode", JSONObject.NULL).put("suggestionMeta", JSONObject().put("__typename", "SuggestionInfo")
                .put("message", "Try one of these").put("suggestions", JSONArray(names.toList())))
        backend.data.put("fetchTeamNameSuggestions", answer(true, null, "Tigers11"))
        // The initial suggestions come from the bare key, while a check of the name Taken is
        // answered from the key carrying that argument.
        backend.data.put("fetchTeamNameSuggestions(teamName:Taken)", answer(false, "Taken is not free", "Taken 7"))

        // the onboarding screen with its points-info page, the add-name page on it (no file opens that page: the
        // test adds it as the screen adds its pages)
        val flow = FlowState(FlowStates.POINTS_INFO_ONBOARDING).putExtra("roundId", 7)
        val intent = Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity)
            .putExtra(com.app.dream11.dream11.BaseActivity.FLOW_STATE, flow)
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        activity.fragmentHelper.addFragment(OnBoardingAddNameFragment(), "addName")
        val suggestions = activity.findViewById<TextView>(R.id.tvAddNameSuggestions)
        waitUntil { suggestions.visibility == View.VISIBLE }
        // The text is the meta message, a newline, then the names: "Try one of these" and
        // "Tigers11" give two lines.
        assertEquals("Try one of these\nTigers11", suggestions.text.toString())

        // an empty name is refused on the page; one the backend refuses shows its message and other names
        val error = activity.findViewById<TextView>(R.id.tvAddNameError)
        val continueButton = activity.findViewById<View>(R.id.btnAddNameContinue)
        continueButton.performClick()
        // An empty name is refused on the page itself, with the string resource as the error.
        assertEquals(activity.getString(R.string.team_name_empty), error.text.toString())
        // Spaces are trimmed before the check: " Taken " is answered from the teamName:Taken key,
        // as the awaited message shows.
        activity.findViewById<EditText>(R.id.etAddName).setText(" Taken ")
        continueButton.performClick()
        waitUntil { error.text.toString() == "Taken is not free" }
        assertEquals("Try one of these\nTaken 7", suggestions.text.toString())
        // A refused name leaves nothing saved under the user's team-name path.
        assertFalse(backend.data.has("/user/teamName"))

        // a free one is saved, and the onboarding goes on to the page under it
        activity.findViewById<EditText>(R.id.etAddName).setText("Fresh XI")
        continueButton.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("addName") == null }
        // The save is recorded under /user/teamName, its body holding the name as typed.
        assertEquals("Fresh XI", backend.data.getJSONObject("/user/teamName").getString("teamName"))
        // Removing the add-name page leaves the points-info page current, and the screen stays
        // open.
        assertTrue(activity.fragmentHelper.getCurrentFragment() is com.app.dream11.onboarding.pointsinfo.PointsInfoFragment)
        assertFalse(activity.isFinishing)
    }
}
