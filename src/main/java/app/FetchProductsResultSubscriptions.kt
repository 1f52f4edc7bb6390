/*
 * A result variant wrapping a nullable subscription product list fixed at construction; equality
 * and hashing use only that list, so equal lists or two nulls compare equal.
 */
package app

public class FetchProductsResultSubscriptions(public val items: List<SubscriptionProduct>?) : FetchProductsResult {
    override fun toString(): String {
        return "FetchProductsResultSubscriptions(value=$items)"
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchProductsResultSubscriptions) return false
        if (items != other.items) return false
        return true
    }
}
