/*
 * Two kinds of text pair whose string form is their describe result: Delimited joins its parts
 * with a colon and Concatenated joins them directly.
 */
package common

sealed class TextPair {
    data class Delimited(val first: String, val second: String) : TextPair() {
        override fun describe(): String = "$first:$second"
    }
    data class Concatenated(val prefix: String, val suffix: String) : TextPair() {
        override fun describe(): String = "$prefix$suffix"
    }

    abstract fun describe(): String
    /**
     * Because this is final, the data classes do not generate their own toString, so
     * Delimited("a", "b") prints as a:b.
     */
    final override fun toString(): String = describe()
}
