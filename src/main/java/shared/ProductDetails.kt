package shared

import common.PurchaseType
import java.io.Serializable

/** The pass bought from the passes screen, as it hands it back to its caller: the pass and its order. */
data class ProductDetails(
    val productId: String,
    val productName: String,
    val purchaseType: PurchaseType,
    val orderId: String
) : Serializable

/** The extras of the passes screen's result. */
object ResultKeys {
    const val PRODUCT_DETAILS = "productDetails"
    const val ORDER_DETAILS = "orderDetails"
}
