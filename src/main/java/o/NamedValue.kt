/*
 * A key/value pair whose equality and hash use both fields and whose text form is "key:value".
 */
package o

class NamedValue constructor(val key: String, val value: String) : NamedEntry() {
    override fun toString(): String {
        // For example, key "a" and value "b" print "a:b".
        return "$key:$value"
    }

    override fun hashCode(): Int {
        return key.hashCode() * 31 + value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // A NamedDelta with the same fields is still not equal.
            other !is NamedValue -> false
            key != other.key -> false
            value != other.value -> false
            else -> true
        }
    }
}
