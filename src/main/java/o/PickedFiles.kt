package o

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/** The file behind a picked or captured item, as the React side gets it: its path on the device and its type. */
object PickedFiles {
    /**
     * The path of an image: a plain path or a file URI is the file's own path; the content of any other URI
     * (a gallery's content://) is copied into the app's cache under its display name, and that copy's path is given.
     */
    @JvmStatic
    fun imagePath(context: Context, path: String): String {
        val uri = Uri.parse(path)
        return when (uri.scheme) {
            null -> path
            "file" -> uri.path ?: path
            else -> copyToCache(context, uri)
        }
    }

    /** The path of a video, found as an image's is. */
    @JvmStatic
    fun videoPath(context: Context, path: String): String = imagePath(context, path)

    /** The MIME type that the file's extension stands for, or null when there is none. */
    @JvmStatic
    fun mimeType(path: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(path)).toString())
        return if (extension.isNullOrEmpty()) null
        else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }

    private fun copyToCache(context: Context, uri: Uri): String {
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?: uri.lastPathSegment ?: "picked_${System.currentTimeMillis()}"
        val file = File(context.cacheDir, File(name).name)
        context.contentResolver.openInputStream(uri).use { input ->
            requireNotNull(input) { "Nothing to read at $uri" }
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}
