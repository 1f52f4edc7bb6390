/*
 * Holds an optional Easing value that only this class can set. Equality and hash depend on that
 * value alone, so instances with no value compare equal and hash to 0.
 */
package o

class RequestPurchaseResultPurchase : EndAllAnimations {
    var value: Easing? = null
        private set

    override fun toString(): String {
        val value = value
        return "RequestPurchaseResultPurchase(value=" +
                value +
                ")"
    }

    override fun hashCode(): Int {
        return if (value == null) {
            0
        } else {
            value.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestPurchaseResultPurchase) return false
        if (value != other.value) return false
        return true
    }
}
