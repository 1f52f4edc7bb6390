package common

import com.alneren.payment.GetPaymentPassesQuery
import com.alneren.payment.type.PaymentPassType
import java.io.Serializable
import java.util.Locale

/** How a pass is bought: once, or as a subscription. */
enum class PassKind {
    ONE_TIME,
    SUBSCRIPTION
}

/** What a purchase is: a pass bought once, or a subscription. */
enum class PurchaseType {
    ONE_TIME_PURCHASE,
    SUBSCRIPTION
}

/** A pass as the passes list shows and sells it. */
data class PassOption(
    val id: String,
    val name: String,
    val kind: PassKind,
    val label: String,
    val price: Double,
    val currency: String
)

/** The pass that the user orders, handed to the screen that buys it. */
data class PurchaseItem(val passId: String, val passName: String, val purchaseType: PurchaseType) : Serializable

/** A pass's benefits section: its title and lines. */
data class PassBenefits(val header: String, val benefits: List<String>)

class PassBenefitsMapper {
    companion object {
        /** The benefit sections of the passes that have benefits, in the passes' order. */
        fun fromPasses(passes: List<GetPaymentPassesQuery.Pass>): ArrayList<PassBenefits> =
            passes.mapNotNullTo(ArrayList()) { pass -> pass.benefits?.let { PassBenefits(it.title, it.items) } }
    }
}

class PassMapper {
    companion object {
        fun toPassOption(pass: GetPaymentPassesQuery.Pass): PassOption = PassOption(pass.id, pass.name,
            if (pass.type == PaymentPassType.ONE_TIME) PassKind.ONE_TIME else PassKind.SUBSCRIPTION,
            pass.label, pass.price.value, pass.price.currency)

        fun toPurchaseType(kind: PassKind): PurchaseType =
            if (kind == PassKind.ONE_TIME) PurchaseType.ONE_TIME_PURCHASE else PurchaseType.SUBSCRIPTION

        /** The amount to pay for a pass, as the order takes it: its currency and price, e.g. "INR:49.00". */
        fun buildPaymentToken(price: Double, currency: String): String = String.format(Locale.US, "%s:%.2f", currency, price)
    }
}
