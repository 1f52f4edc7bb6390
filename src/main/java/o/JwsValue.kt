/*
 * Wraps a single jws string with value equality on it. fromMap builds one from the "jws" entry of
 * a parsed map.
 */
package o

class JwsValue(jws: String) {
    @JvmField
    val value: String

    init {
        value = jws
    }

    override fun toString(): String {
        return "accessgetInitialValueAnimationsp(FloatingActionButtonContentKtFloatingActionButtonContent41211=$value)"
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JwsValue) return false
        if (value != other.value) return false
        return true
    }

    companion object {
        fun fromMap(jsonObject: Map<String, Any?>): JwsValue {
            // A missing entry, a null entry or a non-string value makes this cast throw.
            return JwsValue(jsonObject["jws"] as String)
        }
    }
}
