/*
 * Every public method forwards to track with a fixed event name. track starts from a copy of the
 * caller's params, then adds the pass count and, when a pass is given, its id, name and price;
 * these added keys replace any params of the same name. The two link-click events never carry a
 * pass.
 */
package common

import com.alneren.payment.GetPaymentPassesQuery
import com.alneren.payment.type.PaymentEntityType
import shared.AnalyticsInitializer

/** The passes screen's events, with the passes shown, the selected pass and the caller's context. */
object PaymentAnalytics {
    fun trackPassesLoaded(response: GetPaymentPassesQuery.Data, selectedPass: PassOption?, params: Map<String, String>) =
        track("PassesLoaded", response, selectedPass, params)

    fun trackPassSelected(response: GetPaymentPassesQuery.Data?, selectedPass: PassOption?, params: Map<String, String>) =
        track("PassSelected", response, selectedPass, params)

    fun trackBenefitsClick(response: GetPaymentPassesQuery.Data?, selectedPass: PassOption?, params: Map<String, String>) =
        track("PassBenefitsClicked", response, selectedPass, params)

    fun trackOrderClick(
        response: GetPaymentPassesQuery.Data?, selectedPass: PassOption?, entityId: String,
        entityType: PaymentEntityType, params: Map<String, String>
    ) = track("PassOrderClicked", response, selectedPass, params + mapOf("entityId" to entityId, "entityType" to entityType.rawValue))

    fun trackPrimaryLinkClick(response: GetPaymentPassesQuery.Data?, params: Map<String, String>) =
        track("PassesPrimaryLinkClicked", response, null, params)

    fun trackSecondaryLinkClick(response: GetPaymentPassesQuery.Data?, params: Map<String, String>) =
        track("PassesSecondaryLinkClicked", response, null, params)

    private fun track(event: String, response: GetPaymentPassesQuery.Data?, selectedPass: PassOption?, params: Map<String, String>) {
        // The copy keeps the caller's map unchanged, and LinkedHashMap keeps the params in their
        // order, with new keys after them.
        val properties = LinkedHashMap<String, Any?>(params)
        // A missing response or pass list counts as 0. For example, a null response gives
        // passCount 0.
        properties["passCount"] = response?.paymentPasses?.passes?.size ?: 0
        selectedPass?.let {
            properties["passId"] = it.id
            properties["passName"] = it.name
            properties["price"] = it.price
        }
        AnalyticsInitializer.getInstance().track(event, properties)
    }
}
