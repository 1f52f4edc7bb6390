/*
 * Drives the image-editing fragment inside a real chat activity under Robolectric: it writes a
 * small PNG into the app cache, shows the fragment with a crop-and-share flow state, changes the
 * caption and taps send. It then polls the main looper until the activity finishes and reads the
 * flow-state result the activity set. That result must carry the trimmed caption and a path to an
 * existing image file. Each run uses a chat app id made unique with System.nanoTime(), and the
 * @After hook stops the backend and clears both system properties.
 */
package com.app.dream11.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.EditText
import backend.LocalBackend
import com.app.dream11.chat.chatflowstates.CropShareImageFlowState
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowStateResult
import com.garmeza.fantasy.cricket.football.kabaddi.R
import o.DeviceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.io.File

/** The page that edits a picture before it is sent to a chat (EditChatImageFragment, in the chat screen). */
@RunWith(AppTestRunner::class)
class EditChatImageTest {
    /**
     * JUnit creates a new instance for each test method, so each test starts its own backend here
     * and stop() shuts it down.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
        System.clearProperty("app.chat.appId")
    }

    /**
     * Checks done() on the test thread and runs the queued main-looper work between checks. After
     * 10 seconds check() throws an IllegalStateException that names what; for example, a send that
     * never finishes the activity fails with "timed out waiting for the picture sent".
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
    fun thePictureIsSentWithTheMessageTypedOverIt() {
        System.setProperty("app.chat.appId", "edit-image-test-${System.nanoTime()}")
        val app = RuntimeEnvironment.getApplication()
        DeviceProvider.get(app).getStorage().apply {
            // Puts user 101's ids and token into device storage before the activity is built, so
            // they are already there when the activity starts.
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        val picture = File(app.cacheDir, "team.png").apply {
            // A blank 200 by 100 ARGB bitmap, compressed as PNG at quality 100, gives the fragment
            // a real file to open from picture.path.
            outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)).setup().use { controller ->
            val activity = controller.get()
            activity.fragmentHelper.showFragment(EditChatImageFragment().apply {
                flowState = CropShareImageFlowState(picture.path, "My team", "Send image to Weekend league")
            }, "edit")
            // Runs the pending fragment transaction and view setup, so input_chat_message exists
            // before it is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            val message = activity.findViewById<EditText>(R.id.input_chat_message)
            // The fragment starts with the caption from the flow state as the field's text.
            assertEquals("My team", message.text.toString())
            message.setText("  My team for today  ")
            assertTrue(activity.findViewById<android.view.View>(R.id.ivSend).performClick())
            await("the picture sent") { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val result = shadowOf(activity).resultIntent.getSerializableExtra(BaseActivity.FLOW_STATE_RESULT) as FlowStateResult
            assertEquals("My team for today", result.getExtra("message"))
            // Only checks that the returned path names an existing file, not that it is the cached
            // team.png.
            assertTrue(File(result.getExtra("image_path") as String).isFile)
        }
    }
}
