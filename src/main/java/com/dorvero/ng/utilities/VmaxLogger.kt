package com.dorvero.ng.utilities

import android.util.Log

/**
 * The SDK's log: debug lines only when enabled, errors always.
 */
class VmaxLogger {
    companion object {
        private const val TAG = "VMAX"

        @JvmStatic
        var isDebugEnabled = false

        @JvmStatic
        fun showDebugLog(message: String?) {
            if (isDebugEnabled) Log.d(TAG, message ?: "null")
        }

        @JvmStatic
        fun showErrorLog(message: String?) {
            Log.e(TAG, message ?: "null")
        }
    }
}
