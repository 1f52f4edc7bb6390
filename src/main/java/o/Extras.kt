/*
 * Holds an immutable map from typed keys to values, and a Builder copies that map for editing, so
 * instances that are already built never change.
 */
package o

import kotlinx.collections.immutable.toImmutableMap

class Extras private constructor(private val data: Map<Key<out Any?>, Any?>) {

    /**
     * Equality is not overridden, so keys compare by identity, and two keys that hold the same
     * value are separate entries.
     */
    class Key<T>(
        val value: T,
    ) {
        companion object
    }

    /**
     * The cast is unchecked, and a key with no entry returns null even when T is non-nullable.
     */
    operator fun <T> get(key: Key<T>): T = data[key] as T

    fun asMap(): Map<Key<out Any?>, Any?> = data

    fun toBuilder(): Builder = Builder(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Extras) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String = "Extras(data=$data)"

    class Builder(data: Map<Key<out Any?>, Any?>) {
        private val data = data.toMutableMap()
        constructor() : this(mutableMapOf())
        constructor(extras: Extras) : this(extras.data)

        operator fun <T> set(
            key: Key<T>,
            value: T?,
        ): Builder {
            // A null value removes the key, so the map never stores nulls.
            if (value != null) {
                data[key] = value
            } else {
                data.remove(key)
            }

            return this
        }

        fun build(): Extras = Extras(data.toImmutableMap())
    }

    companion object {
        @JvmField
        val EMPTY: Extras = Builder().build()
    }
}
