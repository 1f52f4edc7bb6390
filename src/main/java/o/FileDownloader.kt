package o

import android.app.Activity
import com.garmeza.feature.downloader.FileType
import java.lang.ref.WeakReference

/** The app's downloader: a file (its kind, e.g. "APK", and what it is for) under the title given; -1 once the screen is gone. */
class FileDownloader private constructor() {
    fun download(owner: WeakReference<Activity>, url: String, kind: String, fileName: String, type: FileType, title: String): Long {
        val activity = owner.get() ?: return -1
        return SystemDownloader.enqueue(activity, url, fileName, title, type)
    }

    companion object {
        @JvmField
        val INSTANCE = FileDownloader()
    }
}
