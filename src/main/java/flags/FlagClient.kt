/*
 * Keeps one flag client per key and answers typed flag queries for an entity and its attributes.
 * Construction sets up the runtime, then builds and prepares an engine, then takes the engine's
 * marker source and evaluator from it, then launches it. Each evaluate method asks the marker
 * source for the flag key's marker and hands the key, the default, the marker and a targeting
 * context to the evaluator. setContext forwards contexts to the same marker source.
 */
package flags

import com.melrarex.sdk.core.models.Reason
import java.security.NoSuchAlgorithmException

/**
 * Flag evaluation client; one instance is kept per key.
 */
internal class FlagClient(
    key: String,
    config: FlagClientConfig
) {
    private val handler: FlagEngine
    private var mode: FlagMarkerSource?
    private var tintList: FlagEvaluator?

    init {
        FlagRuntime.setup()
        handler = FlagEngine(key, config, FlagRuntime.scope())
        handler.prepare()
        // The marker source is started before it is stored. When it is null, evaluations pass a
        // null marker and setContext does nothing.
        mode = handler.markerSource()?.also { it.start() }
        tintList = handler.evaluator()
        // Launch comes last, after the marker source and evaluator have been read from the
        // prepared engine.
        handler.launch()
    }

    companion object {
        /**
         * Shared by every caller of getOrCreate and keyed by the client key.
         */
        private val instances = mutableMapOf<String, FlagClient>()

        fun getOrCreate(
            key: String,
            config: FlagClientConfig
        ): FlagClient {
            // A client is only built when the key is absent, so a second call with the same key
            // but another config returns the first client unchanged.
            return instances.getOrPut(key) {
                FlagClient(key, config)
            }
        }
    }

    /**
     * Evaluates a boolean flag.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun evaluateBoolean(
        key: String,
        defaultValue: Boolean,
        entityId: String,
        attributes: Map<String, Any>
    ): FlagResult<Boolean> {
        val marker = mode?.markerFor(key)
        // The default is used when there is no evaluator or resolve returns null. For example,
        // evaluateInt("k", 5, ...) then gives FlagResult(5) with reason UNKNOWN.
        return tintList?.resolve(key, defaultValue, marker, TargetingContext(entityId, attributes))
            ?: FlagResult(defaultValue, reason = Reason.UNKNOWN)
    }

    /**
     * Evaluates a string flag.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun evaluateString(
        key: String,
        defaultValue: String,
        entityId: String,
        attributes: Map<String, Any>
    ): FlagResult<String> {
        val marker = mode?.markerFor(key)
        return tintList?.resolve(key, defaultValue, marker, TargetingContext(entityId, attributes))
            ?: FlagResult(defaultValue, reason = Reason.UNKNOWN)
    }

    /**
     * Evaluates an integer flag.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun evaluateInt(
        key: String,
        defaultValue: Int,
        entityId: String,
        attributes: Map<String, Any>
    ): FlagResult<Int> {
        val marker = mode?.markerFor(key)
        return tintList?.resolve(key, defaultValue, marker, TargetingContext(entityId, attributes))
            ?: FlagResult(defaultValue, reason = Reason.UNKNOWN)
    }

    /**
     * Evaluates a double flag.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun evaluateDouble(
        key: String,
        defaultValue: Double,
        entityId: String,
        attributes: Map<String, Any>
    ): FlagResult<Double> {
        val marker = mode?.markerFor(key)
        return tintList?.resolve(key, defaultValue, marker, TargetingContext(entityId, attributes))
            ?: FlagResult(defaultValue, reason = Reason.UNKNOWN)
    }

    /**
     * Evaluates a text flag.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun evaluateText(
        key: String,
        defaultValue: String,
        entityId: String,
        attributes: Map<String, Any>
    ): FlagResult<String> {
        val marker = mode?.markerFor(key)
        return tintList?.resolve(key, defaultValue, marker, TargetingContext(entityId, attributes))
            ?: FlagResult(defaultValue, reason = Reason.UNKNOWN)
    }

    /**
     * Passes the global and client context to the marker source.
     */
    fun setContext(globalContext: Map<String, Any>, clientContext: Map<String, Any>) {
        // Both maps go to the marker source, which supplies the markers later used by evaluation.
        mode?.updateContext(globalContext, clientContext)
    }
}
