package com.app.dream11.chat

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The app's store of objects that outlive the process (the chat notifications waiting in the tray, whether the tray
 * was cleared): one store per scope; each value is kept serialized under its key.
 */
class PersistentStorageEngine private constructor(private val prefs: SharedPreferences) {

    /** Stores the value; commit writes it at once, else in the background. */
    fun put(key: String, value: Serializable, commit: Boolean = false) {
        val bytes = ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { it.writeObject(value) } }.toByteArray()
        val editor = prefs.edit().putString(key, Base64.encodeToString(bytes, Base64.NO_WRAP))
        if (commit) editor.commit() else editor.apply()
    }

    /** The value stored under the key, or null when there is none or it can't be read. */
    fun get(key: String): Any? = prefs.getString(key, null)?.let { text ->
        runCatching {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP))).use { it.readObject() }
        }.getOrNull()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = (get(key) as? T) ?: default

    companion object {
        /** The application-wide store. */
        fun application(context: Context): PersistentStorageEngine =
            PersistentStorageEngine(context.applicationContext.getSharedPreferences("persistent_application", Context.MODE_PRIVATE))
    }
}
