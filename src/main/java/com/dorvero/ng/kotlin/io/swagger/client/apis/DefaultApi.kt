/*
 * Posts a query body to an account-specific endpoint and turns the typed reply into a Response or
 * an exception. Each call rewrites the inherited baseUrl from the stored template, filling in the
 * account key taken from the VmaxManager singleton, and only then sends the request. Client and
 * server error replies become ClientException and ServerException carrying a message.
 */
package com.dorvero.ng.kotlin.io.swagger.client.apis

import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ApiClient
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ClientError
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ClientException
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.RequestConfig
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.RequestMethod
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ResponseType
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ServerError
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ServerException
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.Success
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestBody
import com.dorvero.ng.kotlin.io.swagger.client.models.Response

class DefaultApi(basePath: kotlin.String = "https://ads.example/{accountkey}/adspot/1.0.1") : ApiClient(basePath) {
    /**
     * Kept separately because baseUrl is overwritten on each call, so every call substitutes the
     * key into the untouched template again.
     */
    private val baseUrlTemplate: kotlin.String = basePath
    /**
     *
     *
     * @param body request body
     * @return Response
     * @throws NotImplementedError If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(ClientException::class, ServerException::class)
    fun adspotQueryPost(body: RequestBody) : Response {

        val localVariableConfig = RequestConfig(RequestMethod.POST, "/query")

        // Substitute the account key into the base path
        baseUrl = baseUrlTemplate.replace("{accountkey}", VmaxManager.getInstance()!!.accountKey!!.toString(), true)

        val localVarResponse = request<Response>(
            localVariableConfig,
            body
        )

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as Response
            ResponseType.Informational -> TODO()
            ResponseType.Redirection -> TODO()
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // Uses the error body as the message only when it is a String, otherwise the fixed
                // text.
                throw ClientException((localVarError.body as? String) ?: "Client error")
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Falls back to fixed text when the error carries no message.
                throw ServerException((localVarError.message ?: "Server error"))
            }
        }
    }

}
