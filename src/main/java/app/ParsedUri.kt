/*
 * Holds a full string in first and six other string parts, of which second to fifth have
 * accessors.
 */
package app

/**
 * Equality, hash code and text use only the full string in [first].
 */
class ParsedUri(
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String,
    private val fifth: String,
    private val sixth: String,
    private val seventh: String,
) {
    fun second(): String = second

    fun third(): String = third

    fun fourth(): String = fourth

    fun fifth(): String = fifth

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ParsedUri && other.first == this.first
    }

    /**
     * Hashes the same field that equals compares, so instances that differ only in their other
     * parts are equal and share a hash.
     */
    override fun hashCode(): Int = this.first.hashCode()

    override fun toString(): String = this.first
}
