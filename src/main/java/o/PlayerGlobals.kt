package o

import android.content.Context
import java.lang.ref.WeakReference

/** What the React player module shares between its views: the application context, and the player's logger. */
object PlayerGlobals {
    @JvmField
    var appContextRef: WeakReference<Context>? = null

    @JvmStatic
    fun instance(): LoggerProvider = LoggerProvider.instance()
}
