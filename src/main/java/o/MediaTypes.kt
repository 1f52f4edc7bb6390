package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

/** What kind of file a picked file or content address is (an image, or a PDF document), by its type or name. */
object MediaTypes {
    @JvmStatic
    fun isImage(file: File): Boolean = typeOf(file.name)?.startsWith("image/") == true

    @JvmStatic
    fun isDocument(file: File): Boolean = typeOf(file.name) == PDF

    @JvmStatic
    fun isImage(context: Context?, uri: Uri): Boolean = typeOf(context, uri)?.startsWith("image/") == true

    @JvmStatic
    fun isDocument(context: Context?, uri: Uri): Boolean = typeOf(context, uri) == PDF

    private const val PDF = "application/pdf"

    private fun typeOf(name: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', "").lowercase())

    private fun typeOf(context: Context?, uri: Uri): String? =
        context?.contentResolver?.getType(uri) ?: typeOf(uri.lastPathSegment.orEmpty())
}

fun File.isImage(): Boolean = MediaTypes.isImage(this)

fun File.isPdf(): Boolean = MediaTypes.isDocument(this)

fun isImage(context: Context?, uri: Uri): Boolean = MediaTypes.isImage(context, uri)

fun isPdf(context: Context?, uri: Uri): Boolean = MediaTypes.isDocument(context, uri)

/** The camera writes its picture to the address, which it may write for the time. */
fun setCameraOutput(context: Context?, intent: Intent, uri: Uri) {
    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context?.packageManager?.queryIntentActivities(intent, 0)?.forEach {
        context.grantUriPermission(it.activityInfo.packageName, uri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}

/** Takes back the camera's access to the address once the picture is taken. */
fun removeUri(context: Context?, uri: Uri) {
    context?.revokeUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
}

/** Deletes the bank page's camera picture from the cache, when the page goes. */
fun removeFile(context: Context) {
    File(context.externalCacheDir, "Acmeplay_Bank.jpg").delete()
}

fun String.logError() = AppLogger.debug(this)
