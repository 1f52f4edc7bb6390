/*
 * Robolectric tests that build ReactHomeActivity and ReactTransparentActivity from real intents
 * and check what the React Native side sees. Each test takes the React context from the
 * application's ReactNativeHost. It then either records the events sent to JavaScript or calls
 * native modules directly, and reads the activity's state back. Order matters: FLIP_NAVIGATE
 * events appear only after onNavigationReady. In the update test, setAppInit is called before
 * onNavigationReady, and the main looper is idled before the events are read.
 */
package com.app.dream11.dream11

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.ViewGroup
import android.view.WindowManager
import com.app.dream11.R
import com.app.dream11.mobileverify.MobileVerifyBottomSheet
import com.app.dream11.model.AppInit
import com.app.dream11.model.FlowState
import com.app.dream11.model.VersionUpdateModel
import com.app.dream11.react.PictureInPictureModule
import com.app.dream11.react.ScreenOrientationModule
import com.app.dream11.utils.FlowStates
import com.facebook.react.ReactApplication
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.ReadableMap
import o.RouteRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class ReactHomeActivityTest {
    @Test
    fun hostsTheJavaScriptAppAndOpensTheHomeTabsForItsFlow() {
        val app = RuntimeEnvironment.getApplication()
        // as BaseActivity.getIntentForFlowState starts the screen of a flow
        val flow = FlowState(FlowStates.RN_HOME)
        // The intent targets the flow's parentActivity and carries the FlowState under FLOW_STATE;
        // the next line pins that class to ReactHomeActivity, so this intent really opens the
        // activity under test.
        val intent = Intent(app, flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)
        assertSame(ReactHomeActivity::class.java, flow.flowState.parentActivity)
        // setup() runs create, start and resume; use closes the controller when the block ends,
        // even when an assertion throws.
        Robolectric.buildActivity(ReactHomeActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // The delegate's root view must be a ReactRootView that mounts the JavaScript module
            // "main" and sits directly inside base_fragment_parent.
            val root = activity.reactActivityDelegate.reactRootView as ReactRootView
            assertEquals("main", root.jsModuleName)
            assertSame(activity.findViewById<ViewGroup>(R.id.base_fragment_parent), root.parent)
            // currentReactContext is nullable, so !! fails the test at once if setup left no
            // running React instance.
            val reactContext = (app as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext!!
            assertSame(activity, reactContext.currentActivity)

            val events = mutableListOf<Pair<String, Any?>>()
            // Every event sent to JavaScript is recorded in order as a name-to-payload pair.
            reactContext.addJavaScriptListener { name, data -> events.add(name to data); true }
            // until the JavaScript's tabs are ready, no navigation goes to them
            controller.newIntent(intent)
            // Asserts that the first delivery of the intent produced no FLIP_NAVIGATE.
            assertTrue(events.none { it.first == "FLIP_NAVIGATE" })

            activity.onNavigationReady() // the JavaScript's bottom tabs are ready
            // The same intent is delivered again after readiness; single then requires exactly one
            // FLIP_NAVIGATE, so it also fails if the earlier intent had been held back and
            // replayed now.
            controller.newIntent(intent)
            val navigate = events.single { it.first == "FLIP_NAVIGATE" }.second as ReadableMap
            assertEquals("BottomTabs", navigate.getString("routeName"))
            assertEquals("navigate", navigate.getString("navigate"))
            // For the RN_HOME flow the route is BottomTabs with the navigate action and a
            // routeParams slug of "cricket".
            assertEquals("cricket", navigate.getMap("routeParams")!!.getString("slug"))
        }
    }

    @Test
    fun theJavaScriptTurnsTheHomeAndTakesItIntoPictureInPicture() {
        val app = RuntimeEnvironment.getApplication()
        // This intent names ReactHomeActivity directly instead of going through the flow's
        // parentActivity.
        val intent = Intent(app, ReactHomeActivity::class.java).putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.RN_HOME))
        Robolectric.buildActivity(ReactHomeActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val reactContext = (app as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext!!
            val orientation = reactContext.getNativeModule("ScreenOrientationModule") as ScreenOrientationModule
            // The module is called as JavaScript would call it, and the activity's
            // requestedOrientation must follow.
            orientation.changeOrientationTo(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)

            val pip = reactContext.getNativeModule("PictureInPictureModule") as PictureInPictureModule
            pip.enterPIPMode() // while the home is in front, it stays
            assertFalse(activity.isInPictureInPictureMode)
            controller.pause() // the user leaves: the home is still started
            pip.enterPIPMode()
            // The call is identical to the earlier one; only the paused state differs, and now
            // picture-in-picture is on.
            assertTrue(activity.isInPictureInPictureMode)
        }
    }

    @Test
    fun theTransparentScreenShowsItsRouteOverTheScreenBelow() {
        val app = RuntimeEnvironment.getApplication()
        // createIntent packs a RouteRequest, a route name plus params, into the intent; the
        // activity must expose it as the root view's appProperties.
        val intent = ReactTransparentActivity.Companion.createIntent(app, RouteRequest("MiniProfile", mapOf("userId" to 7)))
        Robolectric.buildActivity(ReactTransparentActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val root = activity.reactActivityDelegate.reactRootView as ReactRootView
            assertEquals("MiniProfile", root.appProperties!!.getString("route"))
            // Params arrive as a nested Bundle under "params", and the value under "userId" read
            // back equals the Int 7.
            assertEquals(7, root.appProperties!!.getBundle("params")!!.getSerializable("userId"))
            // softInputMode holds both adjust and state bits; masking with SOFT_INPUT_MASK_ADJUST
            // keeps only the adjust part, so the check holds whatever state flags are set.
            assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
                activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
        }
    }

    @Test
    fun theStartsAnswerAsksForAnUpdateOrOffersToVerifyTheNumber() {
        val app = RuntimeEnvironment.getApplication()
        // The installed versionCode as an Int is the base for both cases: a minVersion one above
        // it forces an update, and a latestVersion one above it only offers one.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toInt()
        val intent = Intent(app, ReactHomeActivity::class.java).putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.RN_HOME))
        // The context is obtained before either activity is built, so one listener covers both
        // runs below.
        val reactContext = (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val events = mutableListOf<Pair<String, Any?>>()
        reactContext.addJavaScriptListener { name, data -> events.add(name to data); true }
        // a hard update: the update route, which the user can't put off, and no other sheet
        Robolectric.buildActivity(ReactHomeActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // AppInit carries a VersionUpdateModel whose minVersion exceeds the installed code,
            // plus the title and message strings.
            activity.setAppInit(AppInit(VersionUpdateModel(minVersion = version + 1), "Update", "A new version", null))
            activity.onNavigationReady()
            // Idling runs the work the activity posted to the main looper; only after that are the
            // events read.
            shadowOf(Looper.getMainLooper()).idle()
            // last rather than single is used, because more than one FLIP_NAVIGATE may be recorded
            // in this run.
            val update = events.last { it.first == "FLIP_NAVIGATE" }.second as ReadableMap
            assertEquals("AppUpdate", update.getString("routeName"))
            assertFalse(update.getMap("routeParams")!!.getBoolean("isSkippable"))
            assertTrue(activity.supportFragmentManager.fragments.none { it is MobileVerifyBottomSheet })
        }
        // Clearing the list means the second run's assertions see only its own events.
        events.clear()
        // an optional update offered to half the users: no update route; the unverified number is to be verified
        Robolectric.buildActivity(ReactHomeActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            activity.setAppInit(AppInit(VersionUpdateModel(latestVersion = version + 1, percentage = 50)))
            activity.onNavigationReady()
            shadowOf(Looper.getMainLooper()).idle()
            // Only AppUpdate routes are excluded here; other FLIP_NAVIGATE events may still occur.
            assertTrue(events.none { it.first == "FLIP_NAVIGATE" && (it.second as ReadableMap).getString("routeName") == "AppUpdate" })
            assertTrue(activity.supportFragmentManager.fragments.any { it is MobileVerifyBottomSheet })
        }
    }
}
