package flags

import com.melrarex.sdk.plugins.storage.sqlite.ConfigDatabase
import com.melrarex.sdk.plugins.storage.sqlite.DatabaseBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import o.ConditionEvaluator
import o.ResultCache

/**
 * One flag client's parts: the config store, the flag definitions read from it and the evaluator. Once launched
 * it reads the store again every config.timestamp milliseconds, so snapshots that the sync side writes are taken up.
 */
internal class FlagEngine(
    private val key: String,
    private val config: FlagClientConfig,
    private val scope: CoroutineScope
) {
    private lateinit var database: ConfigDatabase
    private var source: FlagMarkerSource? = null
    private val cache = ResultCache()

    fun prepare() {
        database = DatabaseBuilder.create(config.application)
        source = FlagMarkerSource(database, key)
    }

    fun markerSource(): FlagMarkerSource? = source

    fun evaluator(): FlagEvaluator = ConditionEvaluator(cache, ResultCache())

    fun launch() {
        if (config.timestamp <= 0) return
        scope.launch {
            while (isActive) {
                delay(config.timestamp)
                source?.refresh()
                cache.clear()
            }
        }
    }
}
