package com.alralin.analytics

import android.util.Log
import com.alralin.commons.AuthModel

/**
 * Where the SDK's screens send their events: each event is written to the log with the merchant,
 * the customer and its properties, and kept in memory for the running process.
 */
object EventLogger {
    private const val TAG = "AlraLinEvents"

    /** The events logged since the process started, newest last. */
    val events: MutableList<Pair<String, Map<String, Any?>>> = java.util.Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun log(authModel: AuthModel?, name: String, properties: Map<String, Any?> = emptyMap()) {
        val all = LinkedHashMap<String, Any?>()
        authModel?.let {
            all["merchantKey"] = it.merchantKey
            all["customerId"] = it.customer.id
        }
        all.putAll(properties)
        events.add(name to all)
        Log.i(TAG, "$name $all")
    }
}
