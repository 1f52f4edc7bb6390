/*
 * Builds the chat feature's service provider on Android. The connection, storage and platform
 * services are made lazily on first request and then reused; the flags are made at once. Flags
 * answer from a fixed table of defaults. The platform part uses the context for the clipboard,
 * package lookups, the share chooser, image compression into the cache folder and centred toasts.
 */
package com.app.dream11.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.widget.Toast
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.core.service.graphql.GraphQlService
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import o.AppController

/** The chat feature's services in this app: the chat SDK's start, the app backend's chat calls, flags and the platform. */
class ChatServices(private val context: Context) : ServiceProvider {
    /**
     * Built on the first connectionService() call, then the same instance is returned. Kotlin's
     * default lazy is synchronized, so two threads asking at once still share one instance.
     */
    private val connection by lazy { SendbirdConnectionService(context) }
    private val storage by lazy { GraphQlChatTemplateStorage(GraphQlService(context)) }
    private val flags = ChatFeatureFlags()
    private val platform by lazy { AndroidPlatformServices(context) }

    override fun connectionService(): SendbirdConnectionService = connection
    override fun templateStorage(): ChatTemplateStorage = storage
    override fun featureFlags(): FeatureFlags = flags
    override fun platformServices(): PlatformServices = platform
}

/** The chat feature's switches and values, at the app's defaults (no remote overrides are fetched here). */
class ChatFeatureFlags : FeatureFlags {
    /**
     * Numbers are stored as Long so that getLong finds them; an Int here would fail the as? Long
     * cast and read as 0.
     */
    private val defaults: Map<String, Any> = mapOf(
        "can_sendbird_SDKInitialised" to true,
        "enable_sendbird_local_caching" to false,
        "team_share_enabled" to true,
        "enable_report_message_in_dm" to true,
        "group_user_ban_time_in_seconds" to 86400L,
        "image_compression_quality" to 80L,
        "community_guidelines_url" to "https://www.fantasyapp.example/community-guidelines",
        "group_leaderborad_url" to "https://www.fantasyapp.example/groups/leaderboard",
    )

    /**
     * A missing key, or one holding another type, reads as false. For example,
     * isEnabled("image_compression_quality") is false because that value is a Long.
     */
    override fun isEnabled(key: String): Boolean = defaults[key] as? Boolean ?: false
    override fun getLong(key: String): Long = defaults[key] as? Long ?: 0L
    override fun getString(key: String): String = defaults[key] as? String ?: ""
}

/** The platform side: the screen shown, clipboard, sharing, image files and toasts. */
class AndroidPlatformServices(private val context: Context) : PlatformServices {
    override fun getCurrentScreenName(): String = AppController.activeScreenName

    /** App-specific storage needs no permission on the versions this app runs on. */
    override fun askForStorageWritePermission(): Observable<PermissionEnum> = Observable.just(PermissionEnum.SUCCESS)

    override fun copyToClipboard(text: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("group", text))
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not found, and that case
     * returns false.
     */
    override fun isAppInstalled(packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    override fun shareText(text: String) = share(null, text)

    override fun shareText(title: String, text: String) = share(title, text)

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, and starting an
     * activity from a non-Activity context requires it. A null title gives the chooser no title.
     */
    private fun share(title: String?, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Scales the image down to fit the bounds and writes it as JPEG at the quality into the cache folder. */
    override fun compressImage(filePath: String, maxWidth: Int, maxHeight: Int, quality: Int): Observable<File> =
        Observable.fromCallable {
            // decodeFile returns null for a missing or unreadable image. The exception is thrown
            // inside fromCallable, so subscribers receive it as onError.
            val bitmap = BitmapFactory.decodeFile(filePath) ?: throw IllegalArgumentException("Not an image: $filePath")
            // The scale is capped at 1, so images are never enlarged. For example, 4000x3000 into
            // 1280x1280 gives min(1, 0.32, 0.4267) = 0.32, so the result is 1280x960.
            val scale = minOf(1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
            // coerceAtLeast(1) keeps a very thin image from asking for a side of zero pixels,
            // which createScaledBitmap rejects.
            val scaled = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1),
                (bitmap.height * scale).toInt().coerceAtLeast(1), true)
            // The file is named by the current time in milliseconds and is left in the cache
            // folder; deleteFile removes it.
            File(context.cacheDir, "chat_${System.currentTimeMillis()}.jpg").also { file ->
                FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            }
        }

    override fun deleteFile(file: File): Boolean = file.delete()

    override fun showToastAtCenter(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
    }
}
