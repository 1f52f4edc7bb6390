package o

import com.melrarex.sdk.core.models.Reason
import flags.FlagResult
import java.security.MessageDigest
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

/** The variant key an identifier's bucket falls on, or null when the allocations leave it out. */
data class Comparison(val target: String?)

/**
 * Deterministic bucketing of identifiers for ConditionEvaluator: an identifier always lands in the same one of
 * 100 buckets for a flag, so rollouts and allocations are stable across calls and devices.
 */
object FlagBucketing {
    /** Whether the flag's rollout covers this identifier: its bucket is below the rollout percentage. */
    fun isApplicable(key: String, identifier: String, rolloutPercentage: Long): Boolean =
        bucket("$key:$identifier") < rolloutPercentage

    /** Walks the allocations' percentages in order and picks the variant whose range holds the bucket. */
    fun compare(key: String, identifier: String, bucketBy: String, weight: List<AllocationElement>): Comparison {
        val bucket = bucket("$key:$bucketBy:$identifier")
        var upper = 0L
        for (allocation in weight) {
            upper += allocation.percentage
            if (bucket < upper) return Comparison(allocation.variant_key)
        }
        return Comparison(null)
    }

    /** The view's value in the type of the fallback; no view, or a value of another type, gives the fallback. */
    @Suppress("UNCHECKED_CAST")
    fun <T> resolve(view: VariantElement?, fallbackValue: T, reason: Reason): FlagResult<T> {
        if (view == null) return FlagResult(fallbackValue, reason = Reason.DEFAULT)
        val json = view.value.json
        val primitive = json as? JsonPrimitive
        val value: Any? = when (fallbackValue) {
            is Boolean -> primitive?.booleanOrNull
            is Int -> primitive?.intOrNull
            is Double -> primitive?.doubleOrNull
            is String -> if (primitive != null && primitive.isString) primitive.content else json.toString()
            else -> json
        }
        return if (value == null) FlagResult(fallbackValue, view.id, Reason.ERROR)
        else FlagResult(value as T, view.id, reason)
    }

    private fun bucket(seed: String): Long {
        val digest = MessageDigest.getInstance("MD5").digest(seed.toByteArray())
        val head = ((digest[0].toLong() and 0xff) shl 24) or ((digest[1].toLong() and 0xff) shl 16) or
            ((digest[2].toLong() and 0xff) shl 8) or (digest[3].toLong() and 0xff)
        return head % 100
    }
}
