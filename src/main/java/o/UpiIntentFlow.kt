package o

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiApp
import com.alralin.graphql.api.CreateUPIIntentOrderMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.network.PaymentServerException
import com.alralin.network.PaymentsGraphQL
import com.alralin.network.authOf
import com.alralin.network.graphqlCustomer
import com.alralin.network.postPaymentUrl
import com.apollographql.apollo.api.Input
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A payment through a UPI app: the payment server makes a UPI order and its upi://pay request, the UPI app pays it,
 * and the payment server, told what the app answered, gives the payment's result.
 */
open class UpiIntentFlow(private val listener: ResponseListener<PaymentResult>, private val pspName: String?) :
    UpiPaymentFlow {

    private val disposables = CompositeDisposable()
    private var transactionRef: String? = null

    /** Makes the order and opens the UPI app (the one of packageName, or any). */
    protected fun start(activity: Activity, base64Request: String, checksum: String, packageName: String?, requestCode: Int) {
        val auth = authOf(base64Request)
        listener.onEvent(Response.Loading)
        disposables.add(PaymentsGraphQL.observe(CreateUPIIntentOrderMutation(auth.accountKey, auth.merchantKey, auth.orderNumber,
            auth.amount, checksum, base64Request, auth.graphqlCustomer(), postPaymentUrl(), Input.fromNullable(pspName)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                val order = data.createUPIIntentOrder
                transactionRef = order.transactionRefNumber
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(order.intentURL ?: "upi://pay?tr=${order.transactionRefNumber}"))
                packageName?.let { intent.setPackage(it) }
                activity.startActivityForResult(intent, requestCode)
            }, { listener.onEvent(Response.Error(it)) }))
    }

    /** The UPI app's answer ("response": txnId, Status, responseCode ...) goes to the payment server, which decides. */
    override fun handleUpiAppResult(base64Request: String, resultCode: Int, data: Intent?) {
        val ref = transactionRef ?: return
        val auth = authOf(base64Request)
        val pspResponse = data?.getStringExtra("response")
        listener.onEvent(Response.Loading)
        disposables.add(PaymentsGraphQL.observe(VerifyAndUpdateTxnMutation(auth.accountKey, auth.merchantKey, ref,
            Input.fromNullable(pspResponse)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val payment = result.verifyAndUpdateTxn.paymentResult
                if (payment == null) {
                    listener.onEvent(Response.Error(PaymentServerException("No payment result for $ref")))
                } else {
                    listener.onEvent(Response.Complete(PaymentResult(payment.status, payment.statusName, payment.orderId,
                        payment.amount, payment.transactionId, payment.subStatus, payment.subStatusName, payment.paymentMode,
                        payment.currency)))
                }
            }, { listener.onEvent(Response.Error(it)) }))
    }

    override fun dispose() {
        disposables.dispose()
    }
}

/** The UPI intent flow: pays through the UPI app the customer chose. */
class UpiAppIntentFlow(listener: ResponseListener<PaymentResult>) : UpiIntentFlow(listener, null) {
    fun launch(activity: Activity, base64Request: String, checksum: String, upiApp: UpiApp, requestCode: Int) =
        start(activity, base64Request, checksum, upiApp.packageName, requestCode)
}

/** The Google Pay flow. */
class GooglePayIntentFlow(listener: ResponseListener<PaymentResult>) : UpiIntentFlow(listener, "GPAY") {
    fun launch(activity: Activity, base64Request: String, checksum: String, requestCode: Int) =
        start(activity, base64Request, checksum, "com.google.android.apps.nbu.paisa.user", requestCode)
}

/** The PhonePe flow; the offer tags go with the order. */
class PhonePeIntentFlow(listener: ResponseListener<PaymentResult>) : UpiIntentFlow(listener, "PHONEPE") {
    fun launch(activity: Activity, base64Request: String, checksum: String, requestCode: Int, offerTags: List<String>?) =
        start(activity, base64Request, checksum, "com.phonepe.app", requestCode)
}
