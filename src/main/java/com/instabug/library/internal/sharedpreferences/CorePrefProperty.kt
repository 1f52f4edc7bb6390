/*
 * Provides property delegates backed by the core SharedPreferences file named by
 * IBG_CORE_PREF_FILE. The preferences come from CorePreferencesSupplier through a lazy holder.
 * Each delegate reads corePreferences on every access, so pref may be null until the supplier
 * returns an instance.
 */
package com.instabug.library.internal.sharedpreferences

import android.content.SharedPreferences
import com.instabug.library.percentagefeatures.PercentageFeaturesValue
import com.instabug.library.percentagefeatures.PercentageReadWriteStrategy
import com.instabug.library.util.nullRetryLazy
import kotlin.properties.ReadWriteProperty

internal const val IBG_CORE_PREF_FILE = "instabug"

private val corePreferencesLazy = nullRetryLazy(initializer = CorePreferencesSupplier)

internal val corePreferences: SharedPreferences?
    get() = corePreferencesLazy.value

/**
 * pref is a getter rather than a stored field, so each read of the property resolves
 * corePreferences again.
 */
internal fun <T> corePref(key: String, default: T): ReadWriteProperty<Any?, T> = object : PreferencesProperty<T>(key, default) {
    override val pref: SharedPreferences?
        get() = corePreferences
}

internal fun corePrefFactory(): PreferencesPropertyFactory = object : PreferencesPropertyFactory {
    override fun <T> createProperty(key: String, default: T): PreferencesProperty<T> = when (default) {
        // A null or PercentageFeaturesValue default gets PercentageReadWriteStrategy. Any other
        // default, such as a Boolean, gets DefaultReadWriteStrategy.
        null, is PercentageFeaturesValue -> coreReadWriteStrategyPreferencesProperty(key, default, PercentageReadWriteStrategy())
        else -> coreReadWriteStrategyPreferencesProperty(key, default)
    }
}

private fun <T> coreReadWriteStrategyPreferencesProperty(
    key: String,
    default: T,
    readWriteStrategy: StrategyPreferencesProperty.ReadWriteStrategy = DefaultReadWriteStrategy()
): PreferencesProperty<T> = object : StrategyPreferencesProperty<T>(key, default, readWriteStrategy) {
    override val pref: SharedPreferences?
        get() = corePreferences
}

/**
 * Splits the pair into key and default.
 */
internal inline fun <T> corePref(pair: Pair<String, T>) = corePref(pair.first, pair.second)
