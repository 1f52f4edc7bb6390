package launcher

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.react.ReactApplication
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testing.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.system.exitProcess

/**
 * Starts the app as a launcher would, inside Robolectric (Android's stand-in host here): the Application from the
 * manifest, then the launcher activity driven to onResume, then the screen that it starts (as the device would)
 * driven to onResume. Prints what started and what shows.
 */
@RunWith(AppTestRunner::class)
class LaunchApp {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name} (from the manifest)")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no MAIN/LAUNCHER activity")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        Robolectric.buildActivity(cls, intent).use { c ->
            c.create(); println("${cls.name}: onCreate")
            c.start().postCreate(null).resume().visible(); println("${cls.simpleName}: onResume, visible")
            val reactContext = (app as? ReactApplication)?.reactNativeHost?.reactInstanceManager?.currentReactContext
            reactContext?.let { println("React native modules: ${it.nativeModules.keys}; view managers: ${it.viewManagers.keys}") }
            dump(c.get().window.decorView, 0)
            val next = nextStarted(c.get()) ?: return
            @Suppress("UNCHECKED_CAST")
            val nextClass = Class.forName(next.component!!.className) as Class<out Activity>
            println("${cls.simpleName} starts ${nextClass.name}" + if (c.get().isFinishing) " and finishes" else "")
            Robolectric.buildActivity(nextClass, next).use { n ->
                n.create(); println("${nextClass.name}: onCreate")
                n.start().postCreate(null).resume().visible(); println("${nextClass.simpleName}: onResume, visible")
                shadowOf(Looper.getMainLooper()).idle()
                dump(n.get().window.decorView, 0)
            }
        }
    }

    /** The screen that the activity starts, once its start work (on the main thread and in the background) is done. */
    private fun nextStarted(activity: Activity): android.content.Intent? {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        println("${activity.javaClass.simpleName} started no screen")
        return null
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val tag = v.tag?.let { " [$it]" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + text + tag)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}

object Launch {
    @JvmStatic
    fun main(args: Array<String>) {
        // the backend stand-in on loopback, where the app's GraphQL client (setting app.backend.url) goes
        println("Backend stand-in (app.backend.url): " + backend.LocalBackend.startForApp(8411).url)
        val result = JUnitCore.runClasses(LaunchApp::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
