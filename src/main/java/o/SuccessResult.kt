/*
 * Bundles a loaded image with its request, data source, cache keys and sampling flags.
 */
package o

import coil3.decode.DataSource

data class SuccessResult(
    val image: Image,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCache.Key?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ImageResult
