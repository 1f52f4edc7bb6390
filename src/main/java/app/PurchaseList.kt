/*
 * Purchase result whose item list may be null, printed under its own label.
 */
package app

data class PurchaseList(val items: List<Purchase>?) : RequestPurchaseResult {
    override fun toString(): String = "RequestPurchaseResultPurchases(value=$items)"
}
