package common

import android.content.Context
import android.net.ConnectivityManager
import com.alneren.payment.GetPaymentPassesQuery
import com.alneren.payment.type.PaymentEntityType
import com.alneren.payment.type.PaymentPassType
import com.alneren.payment.type.PaymentPassesInput
import com.alneren.payment.type.PaymentSources
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Input

/** The service that the passes view loads the passes through. */
interface RestService {
    fun enqueue(request: PaymentPassesRequest, callback: ApolloCall.Callback<GetPaymentPassesQuery.Data>)
}

/** The request for the passes of an entity (a match: its id is the query's matchId), of the given pass types. */
class PaymentPassesRequest(
    entityId: String,
    entityType: PaymentEntityType,
    source: PaymentSources,
    passTypes: Input<List<PaymentPassType>>
) {
    val query = GetPaymentPassesQuery(PaymentPassesInput(entityId, entityType, source, passTypes), entityId.toInt())
}

class NetworkUtils {
    companion object {
        @Suppress("DEPRECATION")
        fun isNetworkAvailable(context: Context?): Boolean {
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
