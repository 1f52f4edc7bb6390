package flags

import com.melrarex.sdk.plugins.storage.sqlite.ConfigDatabase
import kotlinx.serialization.json.Json
import o.Feature
import o.FeatureFlagsSchema

/**
 * The flag definitions of one client: the active snapshot that the config store holds for its namespace,
 * read when started and again on each refresh, and the context the app last set.
 */
internal class FlagMarkerSource(private val database: ConfigDatabase, private val namespace: String) {
    @Volatile
    private var features: Map<String, Feature> = emptyMap()

    @Volatile
    var context: Map<String, Any> = emptyMap()
        private set

    fun start() = refresh()

    fun refresh() {
        val snapshot = database.configDao().getActive(namespace) ?: return
        features = json.decodeFromString(FeatureFlagsSchema.serializer(), snapshot.json).features.associateBy { it.key }
    }

    fun markerFor(key: String): Feature? = features[key]

    fun updateContext(globalContext: Map<String, Any>, clientContext: Map<String, Any>) {
        context = globalContext + clientContext
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
