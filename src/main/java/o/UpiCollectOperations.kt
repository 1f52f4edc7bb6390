package o

import com.alralin.commons.ResponseListener
import com.alralin.graphql.api.CreateUPICollectOrderMutation
import com.alralin.graphql.type.CustomerInfo
import com.alralin.network.PaymentsGraphQL
import com.alralin.network.authOf
import com.alralin.network.deliver
import com.alralin.network.postPaymentUrl
import com.apollographql.apollo.api.Input
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * UPI collect: asks the payment server to send a payment request to the customer's UPI ID; the listener gets the
 * page that waits for the customer to approve it.
 */
class UpiCollectOperations(private val listener: ResponseListener<String>) {
    private val disposables = CompositeDisposable()

    fun createCollectOrder(base64Request: String, checksum: String, vpa: String) {
        val auth = authOf(base64Request)
        val customer = CustomerInfo(auth.customer.id, Input.fromNullable(auth.customer.phone.ifEmpty { null }),
            Input.fromNullable(auth.customer.email.ifEmpty { null }), Input.absent(), vpa)
        disposables.add(PaymentsGraphQL.observe(CreateUPICollectOrderMutation(auth.accountKey, auth.merchantKey, auth.orderNumber,
            auth.amount, checksum, base64Request, customer, postPaymentUrl()))
            .deliver(listener) { it.createUPICollectOrder.redirectURL.orEmpty() })
    }

    fun dispose() {
        disposables.dispose()
    }
}
