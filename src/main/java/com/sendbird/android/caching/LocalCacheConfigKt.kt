/*
 * Returns a normalized copy of a LocalCacheConfig, raising maxSize to at least 64 and, when CUSTOM
 * clear order has no comparator, logging a warning and falling back to
 * MESSAGE_COLLECTION_ACCESSED_AT.
 */
@file:JvmName("LocalCacheConfigKt")

package com.sendbird.android.caching

import com.sendbird.android.internal.log.Logger

internal fun LocalCacheConfig.copyWithValidation(): LocalCacheConfig {
    // For example, a maxSize of 10 becomes 64, while 256 stays 256.
    val safeMaxSize = maxOf(maxSize, 64)

    return if (clearOrder == CachedDataClearOrder.CUSTOM && customClearOrderComparator == null) {
        Logger.w("LocalCacheConfig.clearOrder is set to 'custom', but the LocalCacheConfig.customClearOrderComparator was not set. SDK will use default clearOrder.")
        this.copy(
            maxSize = safeMaxSize,
            clearOrder = CachedDataClearOrder.MESSAGE_COLLECTION_ACCESSED_AT,
            customClearOrderComparator = null
        )
    } else {
        this.copy(maxSize = safeMaxSize)
    }
}
