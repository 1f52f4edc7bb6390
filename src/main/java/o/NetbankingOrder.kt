package o

import com.alralin.commons.ResponseListener
import com.alralin.graphql.api.CreateNetbankingOrderMutation
import com.alralin.network.PaymentsGraphQL
import com.alralin.network.authOf
import com.alralin.network.deliver
import com.alralin.network.graphqlCustomer
import com.alralin.network.postPaymentUrl

/** A net banking order with the chosen bank; the listener gets the bank page to load. */
object NetbankingOrder {
    @JvmStatic
    fun create(base64Request: String, checksum: String, bankCode: String, listener: ResponseListener<String>) {
        val auth = authOf(base64Request)
        PaymentsGraphQL.observe(CreateNetbankingOrderMutation(auth.graphqlCustomer(), auth.orderNumber, bankCode, auth.amount,
            checksum, base64Request, postPaymentUrl(), auth.accountKey, auth.merchantKey))
            .deliver(listener) { it.createNetbankingOrder.url }
    }
}
