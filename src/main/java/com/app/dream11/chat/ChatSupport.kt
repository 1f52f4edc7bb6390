package com.app.dream11.chat

import android.content.Context
import android.util.Log
import android.widget.Toast
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/** Runs work off the calling thread. */
object TaskRunner {
    fun runAsync(task: () -> Unit) {
        Schedulers.io().scheduleDirect(task)
    }
}

/** The chat feature's error log. */
object Logger {
    fun logError(throwable: Throwable) {
        Log.e("Chat", throwable.message, throwable)
    }
}

/**
 * The chat of this process: set up once the chat feature is made, and the chat window that is open (its channel
 * URL), so that a message to it raises no notification while the app is in the foreground.
 */
object ChatManager {
    @Volatile
    private var initialized = false

    @Volatile
    var openChatId: String? = null

    fun setInitialized() {
        initialized = true
    }

    fun runIfInitialized(context: Context, block: () -> Unit, otherwise: () -> Unit) {
        if (initialized) block() else otherwise()
    }

    fun shouldShowNotification(chatId: String): Boolean = chatId != openChatId
}

/** Whether the app's version lies in a message's version range; -1 leaves that bound open. */
object ChatVersionHelper {
    fun isVersionSupported(currentVersion: Int, minVersion: Int, maxVersion: Int): Boolean =
        (minVersion == -1 || currentVersion >= minVersion) && (maxVersion == -1 || currentVersion <= maxVersion)
}

fun Context.showToast(message: String, duration: Int) {
    Toast.makeText(this, message, duration).show()
}

/** A text field of the JSON with its escaped line breaks turned into real ones. */
fun JSONObject.getFormattedString(key: String): String = getString(key).replace("\\n", "\n")
