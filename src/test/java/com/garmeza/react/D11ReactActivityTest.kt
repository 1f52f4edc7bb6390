/*
 * Launches the transparent React activity from an intent built for a route and checks what reaches
 * the React root view. It checks the JS module name, the route, and its params bundle. It also
 * checks the keyboard resize mode and that the React context points at this activity.
 */
package com.garmeza.react

import android.view.ViewGroup
import android.view.WindowManager
import com.facebook.react.ReactApplication
import com.facebook.react.ReactRootView
import o.RouteRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class D11ReactActivityTest {
    @Test
    fun opensTheRouteWithItsParamsInTheJavaScriptApp() {
        val app = RuntimeEnvironment.getApplication()
        // The RouteRequest names the route and carries a params map. The intent built here is what
        // the activity reads during setup().
        val intent = D11ReactTransparentActivity.valueOf.createIntent(app, RouteRequest("AddCashPayments", mapOf("amount" to 100)))
        Robolectric.buildActivity(D11ReactTransparentActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val root = (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ReactRootView
            assertEquals("main", root.jsModuleName)
            assertEquals("AddCashPayments", root.appProperties!!.getString("route"))
            // The params map reaches the root view as a nested Bundle, and the Int 100 comes back
            // unchanged through getSerializable.
            assertEquals(100, root.appProperties!!.getBundle("params")!!.getSerializable("amount"))
            // the payment route resizes for the keyboard
            assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
                activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
            val reactContext = (app as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext!!
            // After setup(), the host's current React context must report this activity, so native
            // modules reach the screen that is actually visible.
            assertSame(activity, reactContext.currentActivity)
        }
    }
}
