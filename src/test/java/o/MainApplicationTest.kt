/*
 * Boots the Application named in the manifest under Robolectric and checks what its startup leaves
 * in place. The React Native entry point is loaded, Expo's lifecycle dispatcher holds this
 * application, the remote config fetch interval is 180 seconds, and the bundle is read from
 * assets. The test then sets up MainActivity and checks three things: the splash screen registered
 * it, the React context from reactHost points at it, and the Expo host can find
 * IVSPlayerLandscapeModule.
 */
package o

import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.bridge.ReactContext
import com.garmeza.fantasy.cricket.football.kabaddi.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ExpoModulesPackage
import expo.modules.splashscreen.SplashScreenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testing.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class MainApplicationTest {
    @Test
    fun startsTheApplicationAndTheReactActivity() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue("Application class from the manifest", app is MainApplication)
        app as MainApplication
        assertTrue(ReactNativeApplicationEntryPoint.isLoaded)
        assertSame(app, ApplicationLifecycleDispatcher.application)
        assertEquals(180L, FirebaseRemoteConfig.getInstance().info.configSettings.minimumFetchIntervalInSeconds)
        assertEquals("assets://index.android.bundle", app.reactNativeHost.jsBundleFile)

        // setup() takes the activity through create, start and resume. use closes the controller
        // once the checks end.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            assertSame(activity, SplashScreenManager.registeredActivity)
            // The !! fails the test with a NullPointerException if no React context exists once
            // the activity has resumed.
            val reactContext: ReactContext = app.reactHost.currentReactContext!!
            assertSame(activity, reactContext.currentActivity)
            val expo = reactContext.getNativeModule(ExpoModulesPackage.NAME) as ExpoModulesPackage.ExpoModulesHost
            assertNotNull(expo.appContext.moduleNamed("IVSPlayerLandscapeModule"))
        }
    }
}
