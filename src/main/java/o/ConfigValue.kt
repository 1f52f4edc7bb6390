/*
 * Config value that is exactly one of integer, plain string or semver string, serialized through
 * ConfigValueSerializer.
 */
package o

import kotlinx.serialization.Serializable

@Serializable(with = ConfigValueSerializer::class)
sealed class ConfigValue {
    data class IntegerValue(val value: Long) : ConfigValue()
    data class StringValue(val value: String) : ConfigValue()
    data class SemverValue(val value: String) : ConfigValue()

    companion object
}
