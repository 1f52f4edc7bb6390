package o

import com.app.dream11.dream11.ApiCache
import com.app.dream11.dream11.DreamApplication

/** Runs after an app update. */
object AppUpdateCleanup {
    /** The cached API answers were made by the older version: they are dropped. */
    @JvmStatic
    fun clearApiCache(app: DreamApplication) {
        ApiCache(app.application).deleteAll()
    }
}
