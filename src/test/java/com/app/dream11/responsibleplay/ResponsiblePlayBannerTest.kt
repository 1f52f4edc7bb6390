/*
 * Exercises the responsible-play banner view inside a bare AppCompatActivity. The banner reads
 * /responsiblePlay/banner, fills its title and becomes visible, and its call-to-action branches on
 * verificationRequired. When the flag is true, the banner starts the transparent React activity on
 * the VerifyAccount route. When it is false, the banner passes its current model to the listener.
 * refresh() reads the backend again, so the test swaps the canned response before calling it.
 */
package com.app.dream11.responsibleplay

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.LocalBackend
import com.app.dream11.responsibleplay.banner.ResponsiblePlayBanner
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.garmeza.react.D11ReactTransparentActivity
import common.ResponsiblePlayBannerModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class ResponsiblePlayBannerTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }

    @Test
    fun showsTheBackendsBannerAndItsButtonVerifiesTheAccountOrActs() {
        backend.data.put("/responsiblePlay/banner", JSONObject().put("title", "Play responsibly")
            .put("message", "Verify your account to keep playing").put("ctaText", "Verify").put("verificationRequired", true))
        // The banner is built in code and set as the content view, so no screen layout is
        // involved.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val banner = ResponsiblePlayBanner(activity)
        // Collects every model passed to onAction. The first click must not add to it, because the
        // final single() allows exactly one entry.
        val acted = ArrayList<ResponsiblePlayBannerModel?>()
        banner.listener = object : ResponsiblePlayBanner.ResponsiblePlayBannerListener {
            override fun onAction(bannerModel: ResponsiblePlayBannerModel?) {
                acted.add(bannerModel)
            }
        }
        activity.setContentView(banner)
        val title = banner.findViewById<TextView>(R.id.responsiblePlayTitle)
        await { title.text.toString() == "Play responsibly" }
        assertEquals(View.VISIBLE, banner.findViewById<View>(R.id.responsiblePlayBanner).visibility)

        // a banner that asks for it opens the account's verification
        banner.findViewById<View>(R.id.responsiblePlayCta).performClick()
        var started: Intent? = null
        // nextStartedActivity hands each intent out once, so the first non-null one is kept in
        // started.
        await { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(D11ReactTransparentActivity::class.java.name, started!!.component!!.className)
        assertEquals("VerifyAccount", started!!.getStringExtra("route"))

        // another banner's button is its listener's action
        backend.data.put("/responsiblePlay/banner", JSONObject().put("title", "Take a break")
            .put("message", "Set a limit").put("ctaText", "Set limit").put("verificationRequired", false))
        // Re-fetches after the response is replaced. The title wait confirms the new model is
        // bound before the button is clicked.
        banner.refresh()
        await { title.text.toString() == "Take a break" }
        banner.findViewById<View>(R.id.responsiblePlayCta).performClick()
        await { acted.isNotEmpty() }
        assertEquals("Take a break", acted.single()!!.title)
    }
}
