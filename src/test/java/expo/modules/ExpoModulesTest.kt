/*
 * Calls the app's Expo modules by name through the AppContext of a React context built in the
 * test. appContext finds the host, and call runs a function with a recording Promise, failing the
 * test on any rejection. One test steps a MainActivity through setup and pause and checks the
 * lifecycle states and events. Another sets the usage-stats app-op and filters usage events by
 * package. A third creates the player module's view and queries a module with no player.
 */
package expo.modules

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Looper
import com.facebook.react.ReactApplication
import com.garmeza.fantasy.cricket.football.kabaddi.MainActivity
import expo.modules.ivsplayer.IVSPlayerView
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

/** The app's Expo modules, called through the Expo host as the JavaScript calls them. */
@RunWith(AppTestRunner::class)
class ExpoModulesTest {
    /**
     * Records what the module passes back: resolve keeps the value, and reject joins code and
     * message so a failed assertion shows both.
     */
    private class Result : Promise {
        var value: Any? = null
        var error: String? = null
        override fun resolve(value: Any?) { this.value = value }
        override fun reject(code: String, message: String?, cause: Throwable?) { error = "$code: $message" }
    }

    private fun appContext(): AppContext {
        val app = RuntimeEnvironment.getApplication() as ReactApplication
        val ctx = app.reactNativeHost.reactInstanceManager.createReactContextInBackground()
        // The Expo host is fetched as a native module of the fresh React context; its appContext
        // routes calls to the modules by name.
        return (ctx.getNativeModule(ExpoModulesPackage.NAME) as ExpoModulesPackage.ExpoModulesHost).appContext
    }

    /**
     * The result is read straight after callAsync returns, so the called function must settle
     * synchronously; one that settled later would make this return null.
     */
    private fun AppContext.call(module: String, function: String, vararg args: Any?): Any? {
        val result = Result()
        callAsync(module, function, args.toList(), result)
        assertEquals(null, result.error)
        return result.value
    }

    @Test
    fun lifecycleAndAppUpdateFollowTheScreen() {
        val expo = appContext()
        val events = mutableListOf<String>()
        expo.eventListener = AppContext.EventListener { _, name, _ -> events += name }
        // use closes the activity controller when the block ends, even when an assertion inside
        // fails.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("active", expo.call("ExpoLifecycle", "getAppState"))
            // no app store here: no update, so only the footer's update entry shows
            assertEquals(mapOf("appUpdateAvailable" to false, "showHeaderAppUpdate" to false, "showFooterAppUpdate" to true),
                expo.call("ExpoAppUpdate", "getPlayStoreAppUpdateData"))
            // Pausing the activity drives the state change; the events list must then hold both
            // the onResume from setup and the onPause.
            controller.pause()
            assertEquals("inactive", expo.call("ExpoLifecycle", "getAppState"))
            assertEquals("active", expo.call("ExpoLifecycle", "getPreviousAppState"))
            assertTrue(events.toString(), events.containsAll(listOf("onResume", "onPause", "onAppStateChange")))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun usageStatsNeedThePermissionAndKeepTheAskedAppsOnly() {
        val expo = appContext()
        val context = RuntimeEnvironment.getApplication()
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // hasPermission reads the app-op mode for this app's uid and package, so setting IGNORED
        // and then ALLOWED flips it from false to true.
        shadowOf(appOps).setMode("android:get_usage_stats", context.applicationInfo.uid, context.packageName, AppOpsManager.MODE_IGNORED)
        assertEquals(false, expo.call("ExpoPackageUsageStatsModule", "hasPermission"))
        shadowOf(appOps).setMode("android:get_usage_stats", context.applicationInfo.uid, context.packageName, AppOpsManager.MODE_ALLOWED)
        assertEquals(true, expo.call("ExpoPackageUsageStatsModule", "hasPermission"))

        val usage = shadowOf(context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        usage.addEvent("com.other.game", 2_000L, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.news", 3_000L, UsageEvents.Event.ACTIVITY_RESUMED)
        // The window 1 000 to 5 000 ms holds both events, at 2 000 and 3 000, so only the package
        // list removes com.news.
        val events = expo.call("ExpoPackageUsageStatsModule", "getPackageUsageEvents", 1_000L, 5_000L, listOf("com.other.game")) as List<*>
        assertEquals(1, events.size)
        assertEquals("com.other.game", (events[0] as Map<*, *>)["packageName"])
        assertEquals(2_000L, (events[0] as Map<*, *>)["timeStamp"])
    }

    @Test
    fun playerModuleMakesItsViewAndAnswersWithoutOne() {
        val expo = appContext()
        // single() fails the test unless the module defines exactly one view.
        val view = expo.definitionNamed("IVSPlayerModule")!!.views.single().createView(RuntimeEnvironment.getApplication(), expo)
        assertTrue(view is IVSPlayerView)
        assertEquals(false, expo.call("IVSPlayerModule", "isPiPActive"))
        assertEquals(emptyList<Any>(), expo.call("IVSPlayerModule", "getQualities"))
    }
}
