package o

import android.app.Activity
import java.lang.ref.WeakReference

/** The screen that a download is started from, held weakly so that the download does not keep it. */
class DownloadManagerProvider private constructor() {
    fun holdWeakly(activity: Activity): WeakReference<Activity> = WeakReference(activity)

    companion object {
        @JvmField
        val INSTANCE = DownloadManagerProvider()
    }
}
