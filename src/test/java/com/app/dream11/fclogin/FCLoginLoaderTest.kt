/*
 * Robolectric test of the promotion path from LanguageSelectionActivity to FCLoginLoaderActivity
 * and out again, run against a LocalBackend with canned answers for the two language operations.
 * The language screen is driven by clicks and the intent it starts is captured. The loader is then
 * built from that intent, and the completion event is posted through FeatureUpdates. waitUntil
 * idles the main looper and sleeps between checks so backend answers can land, and it fails after
 * ten seconds.
 */
package com.app.dream11.fclogin

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import backend.LocalBackend
import com.app.dream11.applanguage.LanguageSelectionActivity
import com.app.dream11.core.event.EventType
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.garmeza.react.D11ReactFragment
import common.FeatureUpdates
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
class FCLoginLoaderTest {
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
    fun aPromotionsLanguageChoiceOpensThePartnerLoginWhichClosesWhenItIsDone() {
        // the app was opened for a promotion; the language page is shown first
        DreamApplication.getInstance().sharedPref.putInt("promoId", 7)
        // Canned answers are keyed by operation name, each an object with a __typename and success
        // true.
        backend.data.put("userLangPref", JSONObject().put("__typename", "UserLangResponse").put("success", true))
        backend.data.put("saveUserLang", JSONObject().put("__typename", "SaveUserLangResult").put("success", true))
        val language = Robolectric.buildActivity(LanguageSelectionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LanguageSelectionActivity::class.java)
                .putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.LANGUAGE_SELECTION))).setup().get()
        val group = language.findViewById<RadioGroup>(R.id.languageList)
        // The language list is filled from the backend, so the click waits until at least one
        // radio button exists.
        waitUntil { group.childCount > 0 }
        (group.getChildAt(0) as RadioButton).performClick()
        language.findViewById<View>(R.id.btnContinue).performClick()

        // the next screen is the partner login's loader, for its flow
        val started = shadowOf(language).let { shadow ->
            var intent: Intent? = null
            // nextStartedActivity takes the intent off the queue, so the lambda keeps the first
            // non-null one in the outer var.
            waitUntil { intent = shadow.nextStartedActivity; intent != null }
            intent!!
        }
        assertEquals(FCLoginLoaderActivity::class.java.name, started.component!!.className)
        assertEquals(FlowStates.FC_LOGIN_LOADER, (started.getSerializableExtra(BaseActivity.FLOW_STATE) as FlowState).flowState)

        // it shows the login's React page under the loader
        val loader = Robolectric.buildActivity(FCLoginLoaderActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = loader.supportFragmentManager.findFragmentById(R.id.frameCustomLoader)
        // The fragment in frameCustomLoader must be a D11FCLoginLoaderFragment and also a
        // D11ReactFragment.
        assertTrue(page is D11FCLoginLoaderFragment && page is D11ReactFragment)
        val root = page!!.requireView() as android.view.ViewGroup
        // The page's root view must have exactly two children.
        assertEquals(2, root.childCount)
        assertFalse(loader.isFinishing)

        // the partner login is done: the screen closes and the start's deeplink is to be cleared
        FeatureUpdates.post(FeatureUpdate(EventType.FC_LOGIN_COMPLETED))
        assertTrue(loader.isFinishing)
        // (read through the app's device object, as the screen writes it: the process keeps one, made with its first application)
        assertTrue(ServiceFactory.getInstance().getDevice().getStorage().getBoolean("clearDeeplink", false))
    }
}
