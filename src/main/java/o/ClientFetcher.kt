/*
 * Builds a GET request for a client path under the stored bootstrap base URL and runs it through
 * NetworkClient with JSON accepted. On success, client_id, client_name and client_uri from the
 * body become a ClientInfo passed to ClientInfo.update. Transport and parsing failures are only
 * printed, and the caller receives nothing back.
 */
package o

import org.json.JSONObject

object ClientFetcher {

    fun fetch(clientFetchPath: String) {
        // With no bootstrap client stored, no request is made.
        val bootstrapClient = BootstrapStore.current() ?: return
        val url = "${bootstrapClient.baseUrl()}/client/$clientFetchPath"
        val sdkHeaders = mapOf("Accept" to "application/json")
        val request = NetworkRequest(url, "GET", sdkHeaders)

        NetworkClient.execute(
            request,
            { response -> handleResponse(response) },
            { error -> handleError(error) }
        )
    }

    private fun handleResponse(response: NetworkResponse) {
        try {
            val bodyString = response.body() ?: throw Exception("Empty body")

            val jsonObj = JSONObject(bodyString)
            // Missing keys become empty strings instead of failing.
            val clientId = jsonObj.optString("client_id", "")
            val clientName = jsonObj.optString("client_name", "")
            val clientUri = jsonObj.optString("client_uri", "")
            // Arguments go in id, uri, name order, unlike the order they are read.
            val flagshipBootstrap = ClientInfo(clientId, clientUri, clientName)

            ClientInfo.update(flagshipBootstrap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleError(error: Exception) {
        error.printStackTrace()
    }
}
