package common

import android.os.Handler
import android.os.Looper
import com.alneren.payment.GetOrdersQuery
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import shared.PaymentSdk

/**
 * Loads the user's passes a page at a time through the payments service: each page loaded goes to
 * [onPageLoadedIntoList], a failure's message to [onErrorAction]; the next page starts after the last one's cursor.
 */
class FCPassesManager(
    private val onErrorAction: (String?) -> Unit,
    private val onPageLoadedIntoList: (List<GetOrdersQuery.Edge>) -> Unit,
) {
    private val mainThread = Handler(Looper.getMainLooper())
    private var loading = false
    private var hasNextPage = true
    private var endCursor: String? = null
    private var generation = 0

    /** Loads the first page. */
    fun load() {
        generation++
        hasNextPage = true
        endCursor = null
        request()
    }

    fun loadNext() {
        if (isLoadable()) request()
    }

    /** Whether a next page can be asked for now: none is loading and the last one said more follow. */
    fun isLoadable(): Boolean = !loading && hasNextPage

    private fun request() {
        loading = true
        val gen = generation
        PaymentSdk.query(GetOrdersQuery(PAGE_SIZE, Input.fromNullable(endCursor)))
            .enqueue(object : ApolloCall.Callback<GetOrdersQuery.Data>() {
                override fun onResponse(response: Response<GetOrdersQuery.Data>) {
                    mainThread.post {
                        if (gen != generation) return@post
                        loading = false
                        val orders = response.data?.orders
                        if (orders == null) {
                            onErrorAction(response.errors?.firstOrNull()?.message)
                        } else {
                            hasNextPage = orders.pageInfo.hasNextPage
                            endCursor = orders.pageInfo.endCursor
                            onPageLoadedIntoList(orders.edges)
                        }
                    }
                }

                override fun onFailure(e: ApolloException) {
                    mainThread.post {
                        if (gen != generation) return@post
                        loading = false
                        onErrorAction(e.message)
                    }
                }
            })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
