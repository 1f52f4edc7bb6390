/*
 * Immutable pair of an Environment and an AnimateTarget whose equality and hash both depend on
 * both fields.
 */
package o

class SizeAnimationSpec(

    private val data: Environment,

    private val method: AnimateTarget
) {
    override fun toString(): String {
        return "VisitorData(env=$data, method=$method)"
    }
    override fun hashCode(): Int {
        // Field hashes 2 and 5 combine to 2*31+5 = 67.
        return data.hashCode() * 31 + method.hashCode()
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeAnimationSpec) return false
        if (data != other.data) return false
        if (method != other.method) return false
        return true
    }
}
