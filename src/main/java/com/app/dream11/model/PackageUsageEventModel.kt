package com.app.dream11.model

/**
 * Holds one usage record: package, timestamp, optional screen name and a numeric event type.
 */
data class PackageUsageEventModel(
    val packageName: String,
    val timeStamp: Long,
    val screenName: String?,
    val eventType: Int
)
