package com.app.dream11.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Helpers of the chat notifications: the build kind, and pictures loaded for them. */
object AppUtils {
    /** Whether this is the pre-production build (it keeps no notification log); this is the release build. */
    fun getIsPreProduction(context: Context): Boolean = false

    fun interface OnDrawableLoadListener<T> {
        fun onDrawableLoadSuccess(drawable: T)

        fun onDrawableLoadFailed() {}
    }

    /** Loads the picture at the URL as a bitmap; the listener hears on the main thread. */
    fun loadDrawable(context: Context, url: String, listener: OnDrawableLoadListener<Bitmap>) {
        Handler(Looper.getMainLooper()).post {
            Glide.with(context.applicationContext).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) =
                    listener.onDrawableLoadSuccess(resource)

                override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) = listener.onDrawableLoadFailed()

                override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
            })
        }
    }
}

/** The app's log of what happened to chat notifications. */
object AppLogger {
    fun log(message: String) {
        Log.i("ChatNotification", message)
    }

    fun log(error: Throwable) {
        Log.e("ChatNotification", error.message, error)
    }
}

/** Told when the user swipes the chat notifications away: they come back with the next message. */
class NotificationDeleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ChatNotificationHelper.clearNotifications(context)
    }
}

/** The picture of a profile as a URL the app can load: the stored value when it is one, else none. */
class ProfileImageHelper private constructor() {
    fun getImageUrl(picture: String?): String? = picture?.takeIf { it.startsWith("http") }

    companion object {
        private val instance = ProfileImageHelper()

        @JvmStatic
        fun getInstance(context: Context): ProfileImageHelper = instance
    }
}
