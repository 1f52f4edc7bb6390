/*
 * startUpdateFlow starts OPTIONAL_UPDATE through the React context's JSI module, builds the chat
 * screen from the captured intent, and returns the bottom sheet that screen shows under the tag
 * "optional-update". The version model picks the case: latestVersion 999.0 gives a sheet that can
 * be put off, minVersion 999.0 gives one that cannot. The update button's download is checked
 * through Robolectric's shadow of the system download manager.
 */
package com.app.dream11.optionalupdate

import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import backend.LocalBackend
import com.app.dream11.chat.ChatActivity
import com.app.dream11.react.D11ReactJSIModuleImpl
import com.app.dream11.utils.FlowStates
import com.facebook.react.ReactApplication
import com.garmeza.fantasy.cricket.football.kabaddi.R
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
import java.io.Serializable

/**
 * The native update sheet: the JavaScript's OPTIONAL_UPDATE flow (startFlow, with the backend's app-init answer)
 * opens the chat screen, which shows the sheet with the update's message; its update button downloads the package
 * from the backend's link through the system's download manager. A forced update can't be put off.
 */
@RunWith(AppTestRunner::class)
class OptionalUpdateBottomSheetTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /** Starts OPTIONAL_UPDATE as the JavaScript does and returns the chat screen's update sheet, shown. */
    private fun startUpdateFlow(versionUpdateModel: HashMap<String, Serializable>): OptionalUpdateBottomSheet {
        val app = RuntimeEnvironment.getApplication()
        val ctx = (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val jsi = ctx.getNativeModule(D11ReactJSIModuleImpl.NAME) as D11ReactJSIModuleImpl
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Resuming the host with the caller lets startFlow start the chat screen from it, so the
        // caller's shadow can hand back the intent.
        ctx.onHostResume(caller)
        jsi.startFlow(FlowStates.OPTIONAL_UPDATE.name, hashMapOf(
            "upgradeMessageTitle" to "A new version", "upgradeDescription" to "<b>Faster</b> team creation",
            "versionUpdateModel" to versionUpdateModel))
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        // Idling runs the screen's pending main-thread work so the sheet is added before the tag
        // lookup.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("optional-update") as OptionalUpdateBottomSheet
    }

    @Test
    fun theUpdateFlowShowsTheSheetAndItsButtonDownloadsTheBackendsPackage() {
        val apkUrl = "${backend.url}/updates/app.apk"
        val sheet = startUpdateFlow(hashMapOf("latestVersion" to 999.0, "url" to apkUrl))
        val view = sheet.requireView()
        // The description is HTML: "<b>Faster</b> team creation" shows as plain "Faster team
        // creation", the tags gone.
        assertEquals("Faster team creation", view.findViewById<TextView>(R.id.confirmation_msg).text.toString())
        assertTrue(sheet.isCancelable)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tv_optional_update_later).visibility)

        // The update button is reached through the dialog's container, whose id is in the commons
        // module's resources.
        val container = sheet.requireDialog().findViewById<FrameLayout>(com.alralin.commons.R.id.container)
        container.findViewById<View>(R.id.tv_optional_update).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Exactly one download request was queued by the click.
        assertEquals(1, shadowOf(manager).requestCount)
        // The queued request's id comes from a query cursor, which use closes afterwards.
        val id = manager.query(DownloadManager.Query()).use {
            it.moveToFirst()
            it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID))
        }
        val request = shadowOf(manager).getRequest(id)
        assertEquals(apkUrl, shadowOf(request).uri.toString())
        // The request carries the APK package mime type as well as the backend link.
        assertEquals("application/vnd.android.package-archive", shadowOf(request).mimeType)
    }

    @Test
    fun aForcedUpdateCantBePutOff() {
        // minVersion in place of latestVersion makes the update forced.
        val sheet = startUpdateFlow(hashMapOf("minVersion" to 999.0, "url" to "${backend.url}/updates/app.apk"))
        assertFalse(sheet.isCancelable)
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.tv_optional_update_later).visibility)
    }
}
