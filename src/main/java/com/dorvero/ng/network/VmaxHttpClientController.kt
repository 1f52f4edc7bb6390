/*
 * Sends one GET or POST request, described by a VmaxHttpClientModel, through the shared ApiClient
 * OkHttp client and reports the result to a single status listener. request() picks a private
 * builder for the method, and that builder enqueues an asynchronous call. The shared callback
 * passes each response to onResponseReceived, which collects the headers and body. Every failure
 * reports the same VmaxCoreError(1018): an exception while building, a network IOException, a body
 * read error or a non-2xx status. The two secondary constructors adapt simpler listener types onto
 * the status listener.
 */
package com.dorvero.ng.network

import com.dorvero.ng.enums.VmaxHttpMethod
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.IVmaxHttpControllerListener
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ApiClient
import com.dorvero.ng.utilities.VmaxLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

class VmaxHttpClientController(private val vmaxHttpClientModel: VmaxHttpClientModel, private val vmaxHttpClientStatusListener: VmaxHttpClientStatusListener?) {

    /** For callers that want only the body of a successful call. */
    fun interface VmaxHttpResponseListener {
        fun onResponse(responseData: String?)
    }

    /**
     * This adapter forwards only successful bodies and ignores failures, so a caller using this
     * constructor gets no callback when a request fails.
     */
    constructor(vmaxHttpClientModel: VmaxHttpClientModel, listener: VmaxHttpResponseListener) : this(vmaxHttpClientModel, object : VmaxHttpClientStatusListener {
        override fun onSuccess(data: String?, headers: HashMap<String, String>?) = listener.onResponse(data)
        override fun onFailure(vmaxError: VmaxError?) {}
    })

    constructor(vmaxHttpClientModel: VmaxHttpClientModel, listener: IVmaxHttpControllerListener) : this(vmaxHttpClientModel, object : VmaxHttpClientStatusListener {
        // A null body becomes an empty string and null headers an empty map. A null error becomes
        // VmaxCoreError(1018), so this listener always receives non-null values.
        override fun onSuccess(data: String?, headers: HashMap<String, String>?) = listener.onSuccess(VmaxHttpResponseModel(data ?: "", headers ?: HashMap()))
        override fun onFailure(vmaxError: VmaxError?) = listener.onFailure(vmaxError ?: VmaxCoreError(1018))
    })

    private var retryCount: Int = vmaxHttpClientModel.retryCount

    /**
     * One callback serves every call this controller enqueues. OkHttp runs it on its own
     * background thread, so listener methods are not called on the thread that called request().
     */
    private val responseCallback = object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            vmaxHttpClientStatusListener?.onFailure(VmaxCoreError(1018))
        }

        // use closes the response after onResponseReceived returns or throws, so the connection is
        // released on every path.
        override fun onResponse(call: Call, response: Response) = response.use {
            onResponseReceived(response)
        }
    }

    private fun onResponseReceived(response: Response) {
        if (response.isSuccessful) {
            // Header pairs go into a plain map, so a repeated name keeps only its last value: with
            // two Set-Cookie headers, only the second survives.
            val responseHeaders = hashMapOf<String, String>().apply {
                response.headers.forEach {
                    this[it.first] = it.second
                }
            }
            val responseBodyStr = try {
                // A missing body is reported as an empty string. If reading the body fails, the
                // listener gets a failure and onSuccess is skipped.
                response.body?.string() ?: ""
            } catch (exception: IOException) {
                vmaxHttpClientStatusListener?.onFailure(VmaxCoreError(1018))
                return
            }
            try {
                // An error while closing is only logged, so success is still reported.
                response.body?.close()
            } catch (exception: Exception) {
                VmaxLogger.showDebugLog("Couldn't release response body")
            }
            vmaxHttpClientStatusListener?.onSuccess(responseBodyStr, responseHeaders)
        }
        else {
            vmaxHttpClientStatusListener?.onFailure(VmaxCoreError(1018))
        }
    }

    private fun doOkhttpGetRequest() {
        try {
            // Missing headers become an empty map. toHeaders and the url() call below throw on
            // illegal header characters or a malformed URL, and the catch turns that into a
            // failure.
            val requestHeaders = (vmaxHttpClientModel.requestHeaders ?: mutableMapOf()).toHeaders()
            val request: Request = Request.Builder()
                .url(vmaxHttpClientModel.endpointUrl)
                .headers(requestHeaders)
                .build()
            val client = ApiClient.client
            client.newCall(request).enqueue(responseCallback)
        } catch (exception: Exception) {
            vmaxHttpClientStatusListener?.onFailure(VmaxCoreError(1018))
        }
    }

    private fun doOkhttpPostRequest() {
        try {
            val requestHeaders = (vmaxHttpClientModel.requestHeaders ?: mutableMapOf()).toHeaders()
            val requestBodyMarkdown = vmaxHttpClientModel.requestData
            // Request data is sent with the markdown media type. Without data, an empty body is
            // still posted, because OkHttp requires a body for POST.
            val request = if (requestBodyMarkdown != null) {
                val body = requestBodyMarkdown.toRequestBody(MEDIA_TYPE_MARKDOWN)

                Request.Builder()
                    .url(vmaxHttpClientModel.endpointUrl)
                    .headers(requestHeaders)
                    .post(body)
                    .build()
            } else {
                Request.Builder()
                    .url(vmaxHttpClientModel.endpointUrl)
                    .headers(requestHeaders)
                    .post(ByteArray(0).toRequestBody())
                    .build()
            }
            val client = ApiClient.client
            client.newCall(request).enqueue(responseCallback)
        } catch (exception: Exception) {
            vmaxHttpClientStatusListener?.onFailure(VmaxCoreError(1018))
        }
    }

    /**
     * Returns as soon as the call is enqueued; the outcome arrives later through the listener.
     */
    fun request() {
        try {
            when (vmaxHttpClientModel.httpMethod) {
                VmaxHttpMethod.GET -> doOkhttpGetRequest()
                VmaxHttpMethod.POST -> doOkhttpPostRequest()
                // implement other type of requests here using private method and call from here
            }
        } catch (exception: Exception) {
            vmaxHttpClientStatusListener?.onFailure(VmaxCoreError(1018))
        }
    }

    companion object {
        val MEDIA_TYPE_MARKDOWN = "text/x-markdown; charset=utf-8".toMediaType()
    }
}
