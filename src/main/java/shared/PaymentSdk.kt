package shared

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.alneren.payment.CreateOrderMutation
import com.alneren.payment.GetPaymentPassesQuery
import com.alralin.commons.PaymentResult
import com.alralin.commons.Result
import com.alralin.ui.upi.UPIOptionListActivity
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.PaymentPassesRequest
import common.PurchaseItem
import common.RestService
import okhttp3.OkHttpClient

/**
 * The passes screen's payments service: its GraphQL operations (the passes, the user's passes, ordering a pass) go to
 * the server it is set up with, or to the backend that the setting app.backend.url names; a pass is ordered there and
 * paid through the payments SDK (com.alralin): the order's signed request goes to the SDK's UPI screen, whose result
 * comes back to the screen that started the purchase (onPurchaseResult).
 */
object PaymentSdk : RestService {
    const val PURCHASE_REQUEST = 801

    private var apolloClient: ApolloClient? = null
    private val mainThread = Handler(Looper.getMainLooper())
    private var pendingPurchase: Pair<PurchaseItem, String>? = null

    fun init(context: Context, stage: String, isDevMode: Boolean, graphqlBaseUrl: String) {
        val serverUrl = System.getProperty("app.backend.url")?.let { "$it/graphql" } ?: graphqlBaseUrl
        apolloClient = ApolloClient.builder().serverUrl(serverUrl).okHttpClient(OkHttpClient()).build()
    }

    private fun client(): ApolloClient = checkNotNull(apolloClient) { "PaymentSdk.init was not called" }

    fun <D : Operation.Data, V : Operation.Variables> query(query: Query<D, D, V>): ApolloCall<D> = client().query(query)

    override fun enqueue(request: PaymentPassesRequest, callback: ApolloCall.Callback<GetPaymentPassesQuery.Data>) =
        query(request.query).enqueue(callback)

    /** Orders the pass at the server and opens the payments SDK with the request the server signed for the order. */
    fun purchase(activity: Activity, item: PurchaseItem, paymentToken: String) {
        val order = CreateOrderMutation(item.passId, item.purchaseType.name, paymentToken)
        client().mutate(order).enqueue(object : ApolloCall.Callback<CreateOrderMutation.Data>() {
            override fun onResponse(response: Response<CreateOrderMutation.Data>) {
                val created = response.data?.createOrder
                mainThread.post {
                    if (created == null) {
                        showError(activity, response.errors?.firstOrNull()?.message)
                    } else {
                        pendingPurchase = item to created.orderId
                        activity.startActivityForResult(
                            UPIOptionListActivity.newIntent(activity, created.base64Request, created.checksum), PURCHASE_REQUEST)
                    }
                }
            }

            override fun onFailure(e: ApolloException) {
                mainThread.post { showError(activity, e.message) }
            }
        })
    }

    /**
     * The payments SDK's result (its "result" extra) for the purchase that [purchase] started: a paid order hands the
     * pass and the payment's details to [onPaid]; anything else is shown and the screen stays.
     */
    fun onPurchaseResult(context: Context, requestCode: Int, data: Intent?, onPaid: (ProductDetails, String) -> Unit) {
        if (requestCode != PURCHASE_REQUEST) return
        val (item, orderId) = pendingPurchase ?: return
        pendingPurchase = null
        val resultJson = data?.getStringExtra("result")
        val result: Result<PaymentResult>? = resultJson?.let { Gson().fromJson(it, object : TypeToken<Result<PaymentResult>>() {}.type) }
        val payment = result?.data
        if (payment != null && payment.isSuccess) {
            onPaid(ProductDetails(item.passId, item.passName, item.purchaseType, orderId), resultJson.orEmpty())
        } else {
            showError(context, result?.error?.description)
        }
    }

    private fun showError(context: Context, message: String?) =
        Toast.makeText(context, message ?: context.getString(R.string.payment_not_completed), Toast.LENGTH_LONG).show()
}
