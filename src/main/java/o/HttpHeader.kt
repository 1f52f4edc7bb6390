/*
 * An immutable name and value pair with value equality on both fields. Comparison is
 * case-sensitive, so headers with the same name but different values are distinct.
 */
package o

class HttpHeader(name: String, value: String) {
    val name: String
    val value: String

    init {
        this.name = name
        this.value = value
    }

    override fun toString(): String {
        return "HttpHeader(name=" +
                name +
                ", value=" +
                value +
                ')'
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Combines the hashes as name hash * 31 + value hash, using the same fields as equals.
        result = result * 31 + value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpHeader) return false
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }
}
