package com.sendbird.android.caching

import java.util.Comparator

/**
 * Configuration options for local caching of Sendbird data.
 *
 * @property sqlCipherConfig Optional SQLCipher configuration for encrypted caching. Defaults to `null` (no encryption).
 * @property maxSize Maximum cache size. Defaults to 256, with a minimum of 64 enforced.
 * @property clearOrder Order in which cached data is cleared when the cache exceeds `maxSize`. Defaults to `MESSAGE_COLLECTION_ACCESSED_AT`.
 * @property customClearOrderComparator Optional comparator for custom cache-clearing order.
 * @property enableAutoResend Whether failed messages should be automatically resent. Defaults to `true`.
 *
 * @see CachedDataClearOrder
 * @see SqlcipherConfig
 */
public class LocalCacheConfig constructor() {
    public var sqlCipherConfig: SqlcipherConfig? = null
    public var maxSize: Long = 256
    public var clearOrder: CachedDataClearOrder = CachedDataClearOrder.MESSAGE_COLLECTION_ACCESSED_AT
    public var enableAutoResend: Boolean = true

    /**
     * Consulted only when clearOrder is CUSTOM. Without it, copyWithValidation falls back to
     * MESSAGE_COLLECTION_ACCESSED_AT.
     */
    public var customClearOrderComparator: Comparator<CachedBaseChannelInfo>? = null

    /**
     * Creates a copy of this LocalCacheConfig object with the specified modifications.
     *
     * @param sqlCipherConfig Optional SQLCipher configuration. Default: current value.
     * @param maxSize Maximum cache size. Default: current value.
     * @param clearOrder Order for clearing cached data. Default: current value.
     * @param customClearOrderComparator Optional comparator for custom clearing order. Default: current value.
     * @param enableAutoResend Whether to automatically resend failed messages. Default: current value.
     * @return A new LocalCacheConfig object with the specified modifications.
     */
    @JvmOverloads
    public fun copy(
        sqlCipherConfig: SqlcipherConfig? = this.sqlCipherConfig,
        maxSize: Long = this.maxSize,
        clearOrder: CachedDataClearOrder = this.clearOrder,
        customClearOrderComparator: Comparator<CachedBaseChannelInfo>? = this.customClearOrderComparator,
        enableAutoResend: Boolean = this.enableAutoResend,
    ): LocalCacheConfig = LocalCacheConfig().apply {
        // Builds a fresh instance; the receiver is never modified. The comparator and SQLCipher
        // config references are shared with the new copy.
        this.sqlCipherConfig = sqlCipherConfig
        this.maxSize = maxSize
        this.clearOrder = clearOrder
        this.customClearOrderComparator = customClearOrderComparator
        this.enableAutoResend = enableAutoResend
    }

    override fun toString(): String =
        "LocalCacheConfig(sqlCipherConfig=$sqlCipherConfig, maxSize=$maxSize, clearOrder=$clearOrder, customClearOrderComparator=$customClearOrderComparator, enableAutoResend=$enableAutoResend)"

    /**
     * customClearOrderComparator is not compared, so two configs that differ only in their
     * comparator are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LocalCacheConfig
        if (sqlCipherConfig != other.sqlCipherConfig) return false
        if (maxSize != other.maxSize) return false
        if (clearOrder != other.clearOrder) return false
        return enableAutoResend == other.enableAutoResend
    }

    /**
     * Hashes a subset of the fields that equals compares, so equal configs always produce the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = sqlCipherConfig?.hashCode() ?: 0
        result = 31 * result + maxSize.hashCode()
        result = 31 * result + clearOrder.hashCode()
        return result
    }
}
