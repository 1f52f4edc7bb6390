package com.app.dream11.react

import java.io.Serializable
import o.PermissionResultListener as PermissionCallback

/**
 * Only onGranted passes data to callback; the other two outcomes run fallback.
 */
class WriteStoragePermissionListener(private val callback: (HashMap<String, Serializable>) -> Unit, private val data: HashMap<String, Serializable>, private val fallback: () -> Unit) :
    PermissionCallback {
    // Permission granted
    override fun onGranted() {
        callback(data)
    }

    override fun onBlocked() {
        fallback()
    }

    override fun onDenied() {
        fallback()
    }
}
