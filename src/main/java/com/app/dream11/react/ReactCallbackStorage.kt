package com.app.dream11.react

import com.facebook.react.bridge.Promise

/** The key a native screen's callback is kept under until the React side answers it. */
data class ReactCallbackKey(val key: String)

/**
 * Callbacks that native screens leave for the React side (a report done, a request sent, a window minimised):
 * kept by key until they are resolved, each once.
 */
object ReactCallbackStorage {
    private val callbacks = HashMap<ReactCallbackKey, Promise>()

    @JvmStatic
    @Synchronized
    fun addCallback(key: ReactCallbackKey, promise: Promise) {
        callbacks[key] = promise
    }

    /** Resolves the callback kept under the key with the value; true when one was waiting. */
    @JvmStatic
    @Synchronized
    fun resolveCallback(key: ReactCallbackKey, value: Any?): Boolean {
        val promise = callbacks.remove(key) ?: return false
        promise.resolve(value)
        return true
    }

    /** Drops the callback kept under the key, unanswered. */
    @JvmStatic
    @Synchronized
    fun removeCallback(key: ReactCallbackKey) {
        callbacks.remove(key)
    }
}
