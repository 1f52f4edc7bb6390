package com.app.dream11.newhome.navigation

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.util.Base64
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import backend.LocalBackend
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.newhome.HomeActivity
import com.app.dream11.utils.FlowStates
import com.garmeza.react.D11ReactTransparentActivity
import com.google.android.material.navigation.NavigationView
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class SideDrawerTest {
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
    fun theToolbarsPictureOpensTheDrawerWhoseItemsOpenTheirFlows() {
        // the user's picture, as the backend holds it (a green image)
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        backend.data.put("me", JSONObject().put("__typename", "User").put("profilePic", JSONArray().put(JSONObject()
            .put("__typename", "ProfilePic").put("src", "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)))))
        val app = RuntimeEnvironment.getApplication()
        // the native home is the screen of the HOME flow (as BaseActivity.getIntentForFlowState starts it)
        val flow = FlowState(FlowStates.HOME)
        val intent = Intent(app, flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val shadow = shadowOf(activity)
            while (shadow.nextStartedActivity != null) { /* what the home opened as it started */ }

            // the toolbar shows the user's picture from the backend; a tap on it opens the side drawer
            val picture = activity.findViewById<ImageView>(R.id.toolbar_profile_pic)
            assertTrue(picture.isShown)
            waitUntil { (picture.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(0, 0) == Color.GREEN } == true }
            val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
            picture.performClick()
            waitUntil {
                // the drawer slides in as frames go by (each frame's computeScroll)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                drawer.computeScroll()
                drawer.isDrawerOpen(GravityCompat.START)
            }
            val menu = activity.findViewById<NavigationView>(R.id.navigation_view).menu

            // a plain item: tapped in the drawer, it opens its route of the JavaScript app
            menu.performIdentifierAction(R.id.rewards_offers, 0)
            assertEquals(D11ReactTransparentActivity::class.java.name, shadow.nextStartedActivity.component!!.className)

            // an item that shows a view of its own (the settings row) opens its flow's screen from that view
            menu.findItem(R.id.profile_settings).actionView!!.performClick()
            val settings = shadow.nextStartedActivity
            assertEquals("com.app.dream11.myprofile.PersonalDetailsActivity", settings.component!!.className)
            assertEquals(FlowStates.MY_PROFILE_DETAILS, (settings.getSerializableExtra(BaseActivity.FLOW_STATE) as FlowState).flowState)
        }
    }
}
