package com.ralsabex

import android.app.Application
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import flags.FlagClient
import flags.FlagClientConfig
import o.RalsaBexConfig

/**
 * The feature-flag module that the JavaScript reads its flags from: initialize makes the flag client for the
 * SDK key (its flags are the config store's snapshot for that key, read again every refresh interval), setContext
 * sets who is asking (the context's targetingKey) and their attributes, and each getter evaluates a flag for them,
 * giving the caller's fallback when the client is not made yet or the flag has no value of that type.
 */
class RalsaBexModule(reactContext: ReactApplicationContext) : NativeRalsaBexSpec(reactContext) {
    @Volatile
    private var client: FlagClient? = null
    @Volatile
    private var entityId = ""
    @Volatile
    private var attributes: Map<String, Any> = emptyMap()

    override fun initialize(options: ReadableMap, promise: Promise) {
        try {
            val config = RalsaBexConfig(
                options.getString("baseUrl") ?: "",
                options.getString("flagshipApiKey") ?: throw IllegalArgumentException("flagshipApiKey is required"),
                if (options.hasKey("refreshInterval")) options.getDouble("refreshInterval").toLong() else 0L,
            )
            val application = reactApplicationContext.applicationContext as Application
            client = FlagClient.getOrCreate(config.flagshipApiKey,
                FlagClientConfig(application, config.flagshipApiKey, config.baseUrl, config.refreshInterval))
            client?.setContext(attributes, emptyMap())
            promise.resolve(true)
        } catch (e: Exception) {
            promise.reject("INIT_ERROR", e.message, e)
        }
    }

    override fun setContext(context: ReadableMap): Boolean {
        val values = context.toHashMap().filterValues { it != null }.mapValues { it.value!! }
        entityId = values["targetingKey"]?.toString() ?: ""
        attributes = values - "targetingKey"
        client?.setContext(attributes, emptyMap())
        return true
    }

    override fun getStringValue(flagKey: String, defaultValue: String): String =
        client?.evaluateString(flagKey, defaultValue, entityId, attributes)?.value ?: defaultValue

    override fun getBooleanValue(flagKey: String, defaultValue: Boolean): Boolean =
        client?.evaluateBoolean(flagKey, defaultValue, entityId, attributes)?.value ?: defaultValue

    override fun getIntegerValue(flagKey: String, fallback: Double): Double =
        client?.evaluateInt(flagKey, fallback.toInt(), entityId, attributes)?.value?.toDouble() ?: fallback

    override fun getDoubleValue(flagKey: String, fallback: Double): Double =
        client?.evaluateDouble(flagKey, fallback, entityId, attributes)?.value ?: fallback

    /** The flag client evaluates no object flags: the JavaScript gets its fallback back. */
    override fun getObjectValue(flagKey: String, fallback: ReadableMap): WritableMap =
        JavaOnlyMap.from(fallback.toHashMap())

    override fun multiply(a: Double, b: Double): Double = a * b
}
