/*
 * Shows the unblock sheet from a test-built host and records everything the sheet reports through
 * UnBlockUserCallback. The flow state fills in the user's id, guid and team name before show. The
 * first test clicks Unblock, waits for the sheet to leave the fragment manager, and then checks
 * three things: the callbacks in order, and the user id the backend received. The second test
 * recreates the host activity to check that the sheet is rebuilt under its tag with the same
 * title, so its flow state survives recreation.
 */
package com.app.dream11.social.unblockuser

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.LocalBackend
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.social.unblockuser.ui.UnBlockUserBottomSheet
import com.app.dream11.social.unblockuser.ui.UnBlockUserBottomSheetFlowState
import o.UnBlockUserCallback
import o.ScreenError
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

/**
 * The unblock sheet (UnBlockUserBottomSheet: nothing in the build shows it, so the test plays its host): Unblock
 * unblocks the flow's user at the backend, tells the host the backend's message and the new relation, and closes.
 */
@RunWith(AppTestRunner::class)
class UnBlockUserBottomSheetTest {
    /**
     * A new backend for each test instance. It is stopped after each test and its property
     * cleared.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls the condition while idling the main looper. Gives up after 10 s.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    @Test
    fun unblockUnblocksTheUserAndClosesTheSheet() {
        // The canned reply carries both the message and the new relation that the sheet passes on
        // to its callback.
        backend.data.put("unblock", JSONObject().put("__typename", "GeneralResponse")
            .put("message", "Zed XI is unblocked").put("status", "NOT_CONNECTED"))
        // Success messages, errors and statuses all go into one list, so their order and kinds are
        // compared in a single assertion.
        val told = ArrayList<Any>()
        val sheet = UnBlockUserBottomSheet(object : UnBlockUserCallback {
            override fun onSuccess(message: String) { told.add(message) }
            override fun onError(error: ScreenError) { told.add(error) }
            override fun onConnectionStatusUpdate(status: MyConnectionStatus) { told.add(status) }
        })
        // The id 31 is what the backend must receive as secondUserId, and "Zed XI" fills the title
        // "Unblock Zed XI?".
        sheet.flowState = UnBlockUserBottomSheetFlowState(31, "g-31", "Zed XI", "profile")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        sheet.show(host.supportFragmentManager, "unblock_user")
        // Runs the asynchronous show so the sheet's view exists.
        shadowOf(Looper.getMainLooper()).idle()

        val view = sheet.requireView()
        assertEquals("Unblock Zed XI?", view.findViewById<TextView>(R.id.tv_unblock_user_title).text.toString())
        view.findViewById<Button>(R.id.btn_unblock_user).performClick()
        await("the sheet to close") { !sheet.isAdded }
        // The message comes before the status, and no ScreenError was recorded.
        assertEquals(listOf("Zed XI is unblocked", MyConnectionStatus.NOT_CONNECTED), told)
        assertEquals(31, backend.data.getJSONObject("unblock").getInt("secondUserId"))
        // Once removed, the sheet is not visible either.
        assertFalse(sheet.isVisible)
    }

    @Test
    fun theSheetIsMadeAgainWhenItsScreenIs() {
        val sheet = UnBlockUserBottomSheet(object : UnBlockUserCallback {
            override fun onSuccess(message: String) {}
            override fun onError(error: ScreenError) {}
            override fun onConnectionStatusUpdate(status: MyConnectionStatus) {}
        })
        sheet.flowState = UnBlockUserBottomSheetFlowState(31, "g-31", "Zed XI", "profile")
        // The controller is kept instead of the activity so the host can be recreated later.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        sheet.show(host.get().supportFragmentManager, "unblock_user")
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys the activity and builds a new one. Its fragment manager restores the
        // sheet by tag.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // A new sheet instance is found under the same tag, and its title still names the user, so
        // the flow state was restored along with the fragment.
        val again = host.get().supportFragmentManager.findFragmentByTag("unblock_user") as UnBlockUserBottomSheet
        assertEquals("Unblock Zed XI?", again.requireView().findViewById<TextView>(R.id.tv_unblock_user_title).text.toString())
    }
}
