package o

import com.dream.sports.feature.constants.FlagSource

/** A feature flag's value (as text; null when it has none) and where it came from. */
class FeatureFlagResult(private val value: String?, private val source: FlagSource) {
    fun value(): String? = value

    fun source(): FlagSource = source
}
