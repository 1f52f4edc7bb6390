package testing

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric, with the manifest's content providers started before Application.onCreate, as a device starts
 * them (Robolectric leaves them out by default). Firebase starts from its provider. The message-bar manager
 * (Material's SnackbarManager) is one per process: a bar still current from an earlier test, whose timeout was queued on
 * that test's looper, would hold back every later bar, so each test starts without one. Play services reads the
 * manifest's version meta-data once per process (zzag): a read by an earlier test's Play services thread, made after that
 * test's package was taken down, finds none and would fail every later check, so each test reads it afresh. ButterKnife's
 * click debouncer is one per process too: a click whose re-enabling was queued on an earlier test's looper would leave
 * every later bound click ignored, so each test starts with clicks enabled. The default event bus is one per process too:
 * an earlier test's screens, never destroyed, would still answer each later event (a match picker's game switch), so each
 * test's application starts with a bus of its own. The plugger is one per process and starts once: one started by an
 * earlier test's screen (the auth provider's) would refuse this test's start, so each test's application starts without one.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        sandbox.robolectricClassLoader.loadClass("org.greenrobot.eventbus.EventBus").getDeclaredField("defaultInstance")
            .apply { isAccessible = true }.set(null, null)
        val plugger = sandbox.robolectricClassLoader.loadClass("com.dream.sports.pluggermodule.playground.Plugger").getField("values_4").get(null)
        plugger.javaClass.getDeclaredField("config").apply { isAccessible = true }.set(plugger, null)
        (plugger.javaClass.getDeclaredField("plugins").apply { isAccessible = true }.get(plugger) as MutableMap<*, *>).clear()
        super.beforeTest(sandbox, method, bootstrappedMethod)
        sandbox.robolectricClassLoader.loadClass("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        sandbox.robolectricClassLoader.loadClass("com.google.android.gms.common.internal.zzag").getDeclaredField("zzb")
            .apply { isAccessible = true }.set(null, false)
        sandbox.robolectricClassLoader.loadClass("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled")
            .apply { isAccessible = true }.set(null, true)
    }
}
