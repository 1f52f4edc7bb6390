package com.alralin.network

import android.content.Context
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ScalarTypeAdapters
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Runs the SDK's GraphQL operations against the payment server: posts the operation (document and
 * variables) and parses the answer with the operation's own mapper. A GraphQL error in the answer is
 * thrown as a PaymentServerException with the server's message.
 */
object PaymentsGraphQL {

    /** The payment server's GraphQL endpoint; the setting alralin_server_url (res) gives it at init. */
    @JvmStatic
    @Volatile
    var serverUrl: String = ""

    private val client = OkHttpClient()
    private val json = "application/json; charset=utf-8".toMediaType()

    /** Reads the server setting from the app's resources, unless it was set already. */
    @JvmStatic
    fun init(context: Context) {
        if (serverUrl.isEmpty()) {
            val id = context.resources.getIdentifier("alralin_server_url", "string", context.packageName)
            if (id != 0) serverUrl = context.getString(id)
        }
    }

    @JvmStatic
    fun <D : Operation.Data, T, V : Operation.Variables> execute(operation: Operation<D, T, V>): T {
        val body = operation.composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
        val request = Request.Builder().url(serverUrl).post(body.toByteArray().toRequestBody(json)).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Payment server answered HTTP ${response.code}: ${response.body?.string().orEmpty().take(200)}")
            val parsed = operation.parse(response.body!!.source(), ScalarTypeAdapters.DEFAULT)
            parsed.errors?.firstOrNull()?.let {
                throw PaymentServerException(it.message, (it.customAttributes["extensions"] as? Map<*, *>)?.get("code") as? String)
            }
            return parsed.data ?: throw IOException("Payment server sent no data for ${operation.name().name()}")
        }
    }

    /** The operation as an Observable that runs it when subscribed. */
    @JvmStatic
    fun <D : Operation.Data, T : Any, V : Operation.Variables> observe(operation: Operation<D, T, V>): Observable<T> =
        Observable.fromCallable { execute(operation) }
}

/** An error the payment server answered with, and its code when it gave one. */
class PaymentServerException(message: String, val code: String? = null) : Exception(message)
