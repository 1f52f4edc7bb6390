package com.sendbird.android.internal.message

/**
 * Represents the source of loaded messages used in Disk and API operations.
 */
sealed class LoadSource {

    /**
     * Indicates the load source is API.
     */
    object Api : LoadSource()

    /**
     * Represents load source Disk.
     *
     * @property fromChunk Indicates whether the cached messages were loaded from a chunk.
     */
    data class Cache(val fromChunk: Boolean) : LoadSource()

    /**
     * True when loaded from the API, or from the cache as part of a chunk.
     */
    val isContinuous: Boolean
        get() = this is Api || this is Cache && this.fromChunk
}
