/*
 * Checks the language selection screen against the local backend. It must list the selectable
 * locales in order, preselect the language named by the account's preference answer, and, on
 * Continue, save the pick both to the backend and as the locally saved locale. With no language
 * chosen it must do nothing. Each test seeds the userLangPref answer (and the saveUserLang answer)
 * before opening the screen, then polls the main looper until the screen reacts.
 */
package com.app.dream11.applanguage

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.localeManager.D11Locale
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.LocaleHelper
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
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class LanguageSelectionTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Unlike the sibling helpers, this checks the deadline before idling and sleeps 10 ms between
     * rounds.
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
     * Intent aimed at the flow's parentActivity and carrying the wrapped flow state. The activity
     * itself is built as LanguageSelectionActivity.
     */
    private fun open(): LanguageSelectionActivity {
        // as the start does: the flow's screen, the flow in its intent (then this page again, for want of the next)
        val flow = LanguageSelectionFlowState(FlowState(FlowStates.LANGUAGE_SELECTION))
        val intent = Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity)
            .putExtra(BaseActivity.FLOW_STATE, flow)
        return Robolectric.buildActivity(LanguageSelectionActivity::class.java, intent).setup().get()
    }

    private fun LanguageSelectionActivity.choices(): List<RadioButton> {
        val group = findViewById<RadioGroup>(R.id.languageList)
        // The cast fails if languageList ever holds anything other than RadioButtons.
        return (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
    }

    @Test
    fun showsTheAccountsLanguageAndSavesTheOnePicked() {
        // what the backend keeps for the user: the preferred language, and the answer of the save
        backend.data.put("userLangPref", JSONObject().put("__typename", "UserLangResponse").put("preferredLang", "hi").put("success", true))
        backend.data.put("saveUserLang", JSONObject().put("__typename", "SaveUserLangResult").put("success", true))
        val activity = open()

        // A checked choice is the sign that the preference answer ("hi") has been applied.
        waitUntil { activity.choices().any { it.isChecked } }
        assertEquals(D11Locale.selectable().map { it.displayName }, activity.choices().map { it.text.toString() })
        assertEquals(D11Locale.HINDI.displayName, activity.choices().single { it.isChecked }.text.toString())

        activity.choices().first { it.text == D11Locale.ENGLISH.displayName }.performClick()
        assertEquals(D11Locale.ENGLISH.displayName, activity.choices().single { it.isChecked }.text.toString())
        activity.findViewById<View>(R.id.btnContinue).performClick()

        // The save is asynchronous, so the test waits on the locally saved locale (UNKNOWN is only
        // the fallback). It then reads the preferredLang the backend recorded for the save
        // request: "en" for English.
        waitUntil { LocaleHelper.get().getSavedLocale(D11Locale.UNKNOWN) == D11Locale.ENGLISH }
        assertEquals("en", backend.data.getJSONObject("saveUserLang").getString("preferredLang"))
    }

    @Test
    fun continueWithNoLanguageChosenDoesNothing() {
        // No preferredLang in the answer, so no choice starts checked, and saveUserLang is left
        // unseeded.
        backend.data.put("userLangPref", JSONObject().put("__typename", "UserLangResponse").put("success", true))
        val activity = open()
        waitUntil { !backend.data.isNull("userLangPref") && activity.choices().isNotEmpty() }

        val continueButton = activity.findViewById<View>(R.id.btnContinue)
        // Continue is disabled with nothing checked. It is still clicked to show that no request
        // follows.
        assertFalse(continueButton.isEnabled)
        assertTrue(activity.choices().none { it.isChecked })
        continueButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The backend records a request under its operation name, so a missing saveUserLang entry
        // means no save was sent. The saved locale also stays at the fallback.
        assertFalse(backend.data.has("saveUserLang"))
        assertEquals(D11Locale.UNKNOWN, LocaleHelper.get().getSavedLocale(D11Locale.UNKNOWN))
    }
}
