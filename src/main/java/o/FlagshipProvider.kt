/*
 * Adapts a FlagshipClient, created once per provider from the environment id and config, to the
 * FlagProvider interface. Each typed evaluation takes the targeting key and a converted context
 * from the caller's FlagContext, asks the client for the flag, and turns the resulting FlagResult
 * into a FlagEvaluation through toEvaluation. Object flags travel as JSON text: a random sentinel
 * default shows when the flag has no value, and FlagValueParser turns any other value into a
 * FlagValue. Context changes go to the client as an old and new pair.
 */
package o

import java.security.NoSuchAlgorithmException
import kotlin.random.Random

class FlagshipProvider(environmentId: String, config: FlagshipConfig) :
    FlagProvider {
    private val client: FlagshipClient = FlagshipClient.create(environmentId, config)

    companion object {
        init {
            // Allocated but never used.
            LinkedHashMap<String, Any>()
        }

        // Copies each metadata entry into one FlagMetadata builder by its runtime type. Strings,
        // Ints, Doubles and Booleans keep their type, and any other value is stored as its
        // toString(); for example, {"a": 1, "b": listOf(2)} gives an int a and a string b of
        // "[2]". The variant is passed on unchanged, and the reason is passed as its enum name.
        private fun <T> toEvaluation(result: FlagResult<T>): FlagEvaluation<T> {
            var lastValue: FlagMetadata? = null
            val companion = FlagMetadata.builder()
            for ((key, value) in result.metadata) {
                when (value) {
                    is String -> companion.putString(key, value)
                    is Int -> companion.putInt(key, value)
                    is Double -> companion.putDouble(key, value)
                    is Boolean -> companion.putBoolean(key, value)
                    else -> companion.putString(key, value.toString())
                }
                // Rebuilt after each entry, so the value left after the loop comes from the last
                // build. With no metadata entries, lastValue stays null.
                lastValue = companion.build()
            }
            // A null lastValue, meaning empty metadata, becomes FlagMetadata.empty().
            return FlagEvaluation(
                result.value,
                result.variant,
                result.reason.name,
                metadata = lastValue ?: FlagMetadata.empty()
            )
        }
    }

    override fun metadata(): ProviderMetadata {
        return object : ProviderMetadata {}
    }

    override fun hooks(): List<ProviderHook<*>> {
        return emptyList()
    }

    /**
     * The boolean, double, integer and string evaluations follow the same pattern. A null tracker
     * sends an empty targeting key, and FlagContextMapper still receives that null.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun booleanEvaluation(key: String, default: Boolean, tracker: FlagContext?): FlagEvaluation<Boolean> {
        return toEvaluation(
            client.booleanFlag(key, default, tracker?.targetingKey() ?: "", FlagContextMapper.toFlagshipContext(tracker))
        )
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun doubleEvaluation(key: String, default: Double, tracker: FlagContext?): FlagEvaluation<Double> {
        return toEvaluation(
            client.doubleFlag(key, default, tracker?.targetingKey() ?: "", FlagContextMapper.toFlagshipContext(tracker))
        )
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun integerEvaluation(key: String, default: Int, tracker: FlagContext?): FlagEvaluation<Int> {
        return toEvaluation(
            client.intFlag(key, default, tracker?.targetingKey() ?: "", FlagContextMapper.toFlagshipContext(tracker))
        )
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun stringEvaluation(key: String, default: String, tracker: FlagContext?): FlagEvaluation<String> {
        return toEvaluation(
            client.stringFlag(
                key,
                default,
                tracker?.targetingKey() ?: "",
                FlagContextMapper.toFlagshipContext(tracker)
            )
        )
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun objectEvaluation(key: String, default: FlagValue, tracker: FlagContext?): FlagEvaluation<FlagValue> {
        // A random one-character default; getting it back means the flag has no value.
        val prefix = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
            .random(Random.Default)
            .toString()
        // The sentinel is sent as the default, so when the client falls back to its default, that
        // one-letter string comes back.
        val featureState = client.jsonFlag(
            key,
            prefix,
            tracker?.targetingKey() ?: "",
            FlagContextMapper.toFlagshipContext(tracker)
        )
        // The caller's default goes in as the value, while the variant, reason and metadata still
        // come from the client's result.
        if (featureState.value == prefix) {
            return toEvaluation(FlagResult(default, featureState.variant, featureState.reason, featureState.metadata))
        }
        // If the text parses to FlagValue.Null, the caller's default is used, so an evaluation
        // only gives back a null value when the default itself is null.
        val validated = FlagValueParser.parse(featureState.value)
            .takeIf { it !is FlagValue.Null } ?: default
        return toEvaluation(FlagResult(validated, featureState.variant, featureState.reason, featureState.metadata))
    }

    override suspend fun shutdown() {
    }

    /**
     * Both contexts are converted with the same mapper and passed in old, new order.
     */
    override suspend fun onContextChanged(oldContext: FlagContext?, newContext: FlagContext?) {
        client.updateContext(
            FlagContextMapper.toFlagshipContext(oldContext),
            FlagContextMapper.toFlagshipContext(newContext)
        )
    }
}
