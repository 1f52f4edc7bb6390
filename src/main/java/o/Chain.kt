/*
 * Keeps elements in an immutable set indexed by key, where each Element is itself a one-entry
 * chain. plus folds the other chain's elements into this one and drops any entry with the same key
 * first, so later elements replace earlier ones.
 */
package o

/**
 * A keyed set of [Element]s. Adding an element replaces any element with the same key.
 */
public interface Chain {
    public operator fun <E : Element> get(key: Key<E>): E?
    public fun <R> fold(initial: R, operation: (R, Element) -> R): R
    public operator fun plus(other: Chain): Chain {
        return if(other === EmptyChain)
            this
        else
            other.fold(this) { acc, element ->
                val left = acc.minusKey(element.key)
                // Example: this holds A under key K and other holds B under K, so minusKey removes
                // A and leaves EmptyChain, and B is returned alone.
                if(left === EmptyChain) element else CombinedChain(left, element)
            }
    }
    public fun minusKey(key: Key<*>): Chain

    public interface Key<E : Element>

    public interface Element : Chain {
        public val key: Key<*>

        override fun <E : Element> get(key: Key<E>): E? =
            @Suppress("UNCHECKED_CAST") if(this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        override fun minusKey(key: Key<*>): Chain =
            if(this.key == key) EmptyChain else this
    }

    public companion object {
        @JvmField
        public val Empty: Chain = EmptyChain
    }
}
