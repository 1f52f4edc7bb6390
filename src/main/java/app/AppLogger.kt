package app

import android.util.Log

object AppLogger {

    /**
     * Lower Log levels let more through, since VERBOSE < DEBUG < WARN < ERROR.
     */
    private var level = Log.WARN //default

    private var includeThreadName = true

    @JvmStatic
    fun setConfig(level: Int, includeThreadName: Boolean) {
        this.level = level
        this.includeThreadName = includeThreadName
    }

    @JvmStatic
    private fun tagPrefix(tag: String) = "RNV$tag"

    @JvmStatic
    private fun decorateMessage(message: String): String {
        return if (includeThreadName) "[${Thread.currentThread().name}] $message" else message
    }

    // Tag and message are built, but nothing is written at this level
    @JvmStatic
    fun d(tag: String, message: String) {
        if (level <= Log.DEBUG) {
            tagPrefix(tag)
            decorateMessage(message)
        }
    }

    // Tag and message are built, but nothing is written at this level
    @JvmStatic
    fun w(tag: String, message: String) {
        if (level <= Log.WARN) {
            tagPrefix(tag)
            decorateMessage(message)
        }
    }

    // Tag and message are built, but nothing is written at this level
    @JvmStatic
    fun e(tag: String, message: String) {
        if (level <= Log.ERROR) {
            tagPrefix(tag)
            decorateMessage(message)
        }
    }

    @JvmStatic
    fun wtf(tag: String, message: String) {
        // This call writes at every level; only the stack trace depends on the level.
        Log.wtf(tagPrefix(tag), "--------------->${decorateMessage(message)}")
        logStack()
    }


    @JvmStatic
    fun logStack() {
        // The new Exception captures the current call stack and is printed only at VERBOSE or
        // below.
        if (level <= Log.VERBOSE) (Exception()).printStackTrace()
    }

}
