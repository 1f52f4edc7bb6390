/*
 * A key/value pair whose equality and hash use both fields and whose text form joins them with no
 * separator.
 */
package o

class NamedDelta constructor(val key: String, val value: String) : NamedEntry() {
    override fun toString(): String {
        // With no separator, ("a","bc") and ("ab","c") both print "abc", yet they are not equal.
        return "$key$value"
    }

    override fun hashCode(): Int {
        return key.hashCode() * 31 + value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // A NamedValue with the same fields is still not equal.
            other !is NamedDelta -> false
            key != other.key -> false
            value != other.value -> false
            else -> true
        }
    }
}
