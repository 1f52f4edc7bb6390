package o

import com.dream.sports.feature.constants.FlagSource
import com.dream.sports.pluggermodule.base.CoreClient
import com.dream.sports.pluggermodule.playground.Plugger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The feature-flag plugin's client. A fetch reads the flags (a JSON object of key to value) from the backend's
 * feature-flags path and keeps them in the plugger's store; a fetch sooner than fetchInterval seconds after the
 * last one is answered from the store. A flag's value comes from this run's fetch (SERVER), an earlier run's
 * (STORAGE), the defaults (STATIC), or is none (NULL). With fetchOnForeground, the app's coming to the foreground
 * fetches them (as a fetch does).
 */
class FeatureFlagsClient(
    private val plugger: Plugger.Instrument,
    private val core: CoreClient,
    private val httpConfig: PluggerHttpConfig?,
    private val config: FeatureFlagConfig,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var fetched: JSONObject? = null

    private val startedAt = System.currentTimeMillis()

    init {
        if (config.fetchOnInit) fetch(config.callback)
        if (config.fetchOnForeground) plugger.onForeground { fetch(config.callback) }
    }

    /** Fetches the flags; the callback hears how it ended. */
    fun fetch(callback: FeatureFlagFetchCallback?) {
        scope.launch {
            val last = core.getLong(FETCHED_AT)
            if (last > 0 && System.currentTimeMillis() - last < config.fetchInterval * 1000) {
                if (last >= startedAt) fetched = stored()
                callback?.onSuccess()
                return@launch
            }
            when (val outcome = core.query(PluggerRequest(PATH, plugger.headers(httpConfig)))) {
                is PluggerResult.Success -> try {
                    val flags = JSONObject(outcome.body)
                    core.setString(STORE, flags.toString())
                    core.setLong(FETCHED_AT, System.currentTimeMillis())
                    fetched = flags
                    callback?.onSuccess()
                } catch (e: Exception) {
                    callback?.onFailure(e)
                }
                is PluggerResult.Failure -> callback?.onFailure(IllegalStateException("Feature flags: HTTP ${outcome.code}"))
                is PluggerResult.Error -> callback?.onFailure(outcome.throwable)
            }
        }
    }

    /** The flag's value as text, or the given default when it has none. */
    fun getValue(key: String, defaultValue: String?): String? = getFlag(key).value() ?: defaultValue

    /** The flag's value and where it came from. */
    fun getFlag(key: String): FeatureFlagResult {
        fetched?.let { if (it.has(key)) return FeatureFlagResult(it.get(key).toString(), FlagSource.SERVER) }
        stored()?.let { if (it.has(key)) return FeatureFlagResult(it.get(key).toString(), FlagSource.STORAGE) }
        config.defaultValues[key]?.get("value")?.let { return FeatureFlagResult(it.toString(), FlagSource.STATIC) }
        return FeatureFlagResult(null, FlagSource.NULL)
    }

    private fun stored(): JSONObject? = core.getString(STORE).takeIf { it.isNotEmpty() }?.let { JSONObject(it) }

    companion object {
        const val PATH = "feature-flags"
        private const val STORE = "feature_flags"
        private const val FETCHED_AT = "feature_flags_fetched_at"
    }
}
