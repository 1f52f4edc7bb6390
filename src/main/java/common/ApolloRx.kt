@file:JvmName("ApolloRx")

package common

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import io.reactivex.Single

/** Runs the GraphQL call when subscribed and gives its response once (or the failure); disposing cancels it. */
fun <T> ApolloCall<T>.toSingle(): Single<Response<T>> = Single.create { emitter ->
    enqueue(object : ApolloCall.Callback<T>() {
        override fun onResponse(response: Response<T>) {
            emitter.onSuccess(response)
        }

        override fun onFailure(e: ApolloException) {
            emitter.tryOnError(e)
        }
    })
    emitter.setCancellable { cancel() }
}

/** The response's data, or its first error as the failure. */
fun <T> Single<Response<T>>.data(): Single<T> = map { response ->
    val data = response.data
    if (response.hasErrors() || data == null) {
        throw GraphQlError(response.errors?.firstOrNull()?.message ?: "No data")
    }
    data
}

/** An error that the backend answered a GraphQL operation with. */
class GraphQlError(message: String) : Exception(message)
