/*
 * Keeps one shared media cache on disk and wraps upstream data source factories so that playback
 * reads go through it. getInstance creates the single manager on first call. The SimpleCache is
 * built lazily on the first wrap call, in a "VmaxCache" folder under the app cache directory, with
 * least-recently-used eviction. Each wrapped factory reads cached spans from files, writes newly
 * fetched bytes into the same cache, and otherwise reads from the caller's upstream factory.
 * VmaxManager must already hold an application context before that first wrap call, because the
 * lazy setup dereferences it with !!.
 */
package com.dorvero.ng.videohelper.videoPlayerPlugin

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache

import com.dorvero.ng.core.VmaxManager

import java.io.File

/**
 * Video caching manager backed by a single [SimpleCache] in the app cache directory.
 */
internal class VmaxExoVideoCachingManager private constructor() {

    companion object {
        private var singletonInstance: VmaxExoVideoCachingManager? = null

        /**
         * The lock on the companion means two threads racing on the first call still end up with
         * the same instance.
         */
        @Synchronized
        fun getInstance(): VmaxExoVideoCachingManager {
            if (singletonInstance == null)
                singletonInstance = VmaxExoVideoCachingManager()
            return singletonInstance as VmaxExoVideoCachingManager
        }
    }

    /**
     * Size of the exo player cache space in bytes.
     */
    private val exoPlayerCacheSize = (90 * 1024 * 1024
            ).toLong()

    /**
     * The cache is built only on first use. Keeping it in this one instance matters because
     * SimpleCache locks its folder, so a second cache on "VmaxCache" would throw.
     */
    private val downloadCache: SimpleCache by lazy {
        // Once stored spans exceed 90 * 1024 * 1024 = 94,371,840 bytes, the least recently used
        // ones are evicted.
        val cacheEvictor = LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize)
        SimpleCache(
            File(VmaxManager.getInstance()!!.applicationContext!!.cacheDir, "VmaxCache"),
            cacheEvictor,
            StandaloneDatabaseProvider(VmaxManager.getInstance()!!.applicationContext!!)
        )
    }

    /**
     * All wrapped factories share this sink, so their writes land in the one cache.
     */
    private val cacheSink: CacheDataSink.Factory by lazy { CacheDataSink.Factory().setCache(downloadCache) }

    private val downStreamFactory: FileDataSource.Factory by lazy { FileDataSource.Factory() }

    /**
     * Generates [DataSource.Factory] which works with cache asset
     */
    fun wrapWithCacheDataSourceFactory(upstreamFactory: DataSource.Factory): DataSource.Factory {
        // With FLAG_IGNORE_CACHE_ON_ERROR, a cache error makes the request bypass the cache and
        // carry on from upstream.
        return CacheDataSource.Factory()
            .setCache(downloadCache)
            .setCacheWriteDataSinkFactory(cacheSink)
            .setCacheReadDataSourceFactory(downStreamFactory)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            .setEventListener(object : CacheDataSource.EventListener {
                // These cache events are received and not acted on.
                override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {
                }

                override fun onCacheIgnored(reason: Int) {
                }
            })
    }

}
