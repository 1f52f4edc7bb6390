package com.app.dream11.model

/**
 * Holds the batch size, day span and enable flag for package usage events.
 */
data class PackageUsageEventConfig(
    val usageEventsBatchSize: Int,
    val usageEventsNoOfDays: Int,
    val enableUsageEvents: Boolean
)
