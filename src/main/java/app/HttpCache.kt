/*
 * Holds one process-wide media disk cache and wraps HTTP data source factories with it. Only
 * factories wrapped after a successful setup read through the cache; before that, wrap hands back
 * the upstream factory unchanged.
 */
package app

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

public object HttpCache {
    private var cache: SimpleCache? = null

    @JvmStatic
    fun setup(context: Context, sizeMb: Int) {
        // Only the first call with a positive size creates the cache; later calls and sizes of
        // zero or less change nothing.
        if (cache == null && sizeMb > 0) {
            val file = File(context.cacheDir, "RNVCache")
            val size: Long = 1024
            // The size is in bytes, computed as a Long: 100 MB gives 100 × 1024 × 1024 =
            // 104,857,600.
            val evictor = LeastRecentlyUsedCacheEvictor(sizeMb * size * size)
            val provider = StandaloneDatabaseProvider(context)
            cache = SimpleCache(file, evictor, provider)
        }
    }

    @JvmStatic
    fun wrap(upstream: HttpDataSource.Factory): DataSource.Factory {
        if (cache == null) {
            return upstream
        }
        return CacheDataSource.Factory().setCache(cache!!)
            .setUpstreamDataSourceFactory(upstream)
    }
}
