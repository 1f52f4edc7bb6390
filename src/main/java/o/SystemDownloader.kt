package o

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.garmeza.feature.downloader.FileType

/** Downloads a file through the system's download manager, into the app's download folder. */
object SystemDownloader {
    /** The app's update package; the download's id. */
    @JvmStatic
    fun downloadAppUpdate(context: Context, fileName: String, url: String): Long =
        enqueue(context, url, fileName, fileName, FileType.INSTALL)

    fun enqueue(context: Context, url: String, fileName: String, title: String, type: FileType): Long {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setMimeType(type.mimeType)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
        return (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
