package o

import com.dream.sports.pluggermodule.base.CoreClient
import com.dream.sports.pluggermodule.playground.Plugger
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The experiments plugin's client. A fetch reads the user's variants (a JSON object of experiment name to
 * {"variant": name, "variables": {...}}) from the backend's experiments path, keeps those of the known experiments
 * (the ones with default values) and stores them in the plugger's store, so a later run starts with them. A variable
 * is read from the user's variant; when that has none, from the experiment's defaults if asked to, else it is none.
 * With refreshOnForeground, the variants are fetched again each time the app comes to the foreground.
 */
class ExperimentsClient(
    private val plugger: Plugger.Instrument,
    private val core: CoreClient,
    private val httpConfig: PluggerHttpConfig?,
    config: PluginConfig,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val defaults = ConcurrentHashMap<String, JsonElement>(config.defaultValues)
    private val variants = ConcurrentHashMap<String, ExperimentVariant>()

    init {
        core.getString(STORE).takeIf { it.isNotEmpty() }?.let { read(JsonParser.parseString(it).asJsonObject) }
        if (config.fetchOnInit) refresh(config.callback)
        if (config.refreshOnForeground) plugger.onForeground { refresh(config.callback) }
    }

    /** Adds the experiments' default variables and fetches the variants. */
    fun fetchAll(defaultValues: HashMap<String, JsonElement>, callback: ExperimentCallback?) {
        defaults.putAll(defaultValues)
        refresh(callback)
    }

    /** Fetches the variants of the known experiments. */
    fun refresh(callback: ExperimentCallback?) {
        scope.launch {
            when (val outcome = core.query(PluggerRequest(PATH, plugger.headers(httpConfig)))) {
                is PluggerResult.Success -> try {
                    val all = JsonParser.parseString(outcome.body).asJsonObject
                    val known = JsonObject().apply { all.entrySet().filter { defaults.containsKey(it.key) }.forEach { add(it.key, it.value) } }
                    variants.clear()
                    read(known)
                    core.setString(STORE, known.toString())
                    callback?.onSuccess()
                } catch (e: Exception) {
                    callback?.onFailure(e)
                }
                is PluggerResult.Failure -> callback?.onFailure(IllegalStateException("Experiments: HTTP ${outcome.code}"))
                is PluggerResult.Error -> callback?.onFailure(outcome.throwable)
            }
        }
    }

    fun getVariants(): HashMap<String, ExperimentVariant> = HashMap(variants)

    /** The experiment's variables: its variant's, else its defaults (null when it has neither). */
    fun getAllVariables(experiment: String): JsonElement? = variants[experiment]?.variables ?: defaults[experiment]

    fun getBoolean(experiment: String, variable: String, useDefault: Boolean): Boolean =
        value(experiment, variable, useDefault)?.asBoolean ?: false

    fun getNumber(experiment: String, variable: String, useDefault: Boolean): Long? =
        value(experiment, variable, useDefault)?.asLong

    fun getString(experiment: String, variable: String, useDefault: Boolean): String? =
        value(experiment, variable, useDefault)?.asString

    private fun value(experiment: String, variable: String, useDefault: Boolean): JsonElement? =
        variants[experiment]?.variables?.get(variable)
            ?: if (useDefault) (defaults[experiment] as? JsonObject)?.get(variable) else null

    private fun read(assignments: JsonObject) {
        assignments.entrySet().forEach { (name, value) ->
            val assignment = value.asJsonObject
            variants[name] = ExperimentVariant(assignment.get("variant").asString, assignment.getAsJsonObject("variables") ?: JsonObject())
        }
    }

    companion object {
        const val PATH = "experiments"
        private const val STORE = "experiments"
    }
}
