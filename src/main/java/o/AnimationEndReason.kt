/*
 * Treats an optional KmVariance and an optional AnimatedState as one value: equality and hashing
 * use both fields, and toString prints them as KmTypeProjection(variance=..., type=...).
 */
package o

import dagger.spi.internal.shaded.androidx.room.jarjarred.kotlinx.metadata.KmVariance

/**
 * Both fields are mutable and feed equals and hashCode, so an instance must not change while it is
 * stored as a hash key.
 */
class AnimationEndReason(private var variance: KmVariance?, var state: AnimatedState?) {
    override fun toString(): String {
        var localField: String = "KmTypeProjection(variance="
        var localStringBuilder: StringBuilder = StringBuilder(localField)
        localStringBuilder.append(variance)
        localStringBuilder.append(", type=")
        localStringBuilder.append(state)
        localStringBuilder.append(')')
        return localStringBuilder.toString()
    }

    override fun hashCode(): Int {
        var variance: KmVariance? = this@AnimationEndReason.variance
        // A null field hashes as 0, so EMPTY hashes to 0; variance hash 2 with type hash 5 gives
        // 2*31+5 = 67.
        var i: Int = if (variance == null) 0 else variance.hashCode()
        var type: AnimatedState? = state
        return i * 31 + (if (type != null) type.hashCode() else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this@AnimationEndReason === other) return true
        if (other !is AnimationEndReason) {
            return false
        }
        // Two nulls compare equal here, so any two instances with both fields null are equal.
        if (this@AnimationEndReason.variance != other.variance) {
            return false
        }
        if (state != other.state) {
            return false
        }
        return true
    }

    companion object {
        // Shared instance with neither variance nor type.
        @JvmField
        val EMPTY: AnimationEndReason = AnimationEndReason(null, null)
    }
}
