/*
 * Speaks the graphql-ws subprotocol over a SocketConnection, using the base class's sendMessage,
 * receiveMessage and callback. initConnection must finish first: it sends connection_init and
 * waits up to timeoutMillis for the server's reply. After that, startOperation and stopOperation
 * send start and stop frames keyed by the request id. handleMessage routes the server's data,
 * error and complete frames to the listener under those same ids. Factory builds instances with a
 * 10-second timeout, no init payload and text frames by default.
 */
package o

import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.network.ws.WsFrameType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

class GraphQlWsProtocol(
    executor: SocketConnection,
    callback: SocketProtocol.Listener,
    private val timeoutMillis: Long,
    private val initPayload: suspend () -> Map<String, Any?>?,
    private val frameType: WsFrameType,
) : SocketProtocol(
    executor,
    callback,
) {
    override suspend fun initConnection() {
        val connectionInitMessage: MutableMap<String, Any?> =
            mutableMapOf("type" to "connection_init")
        // initPayload is called again on every initialization; a null result leaves out the
        // payload key entirely.
        val payload = initPayload()
        if (payload != null) {
            connectionInitMessage["payload"] = payload
        }
        sendMessage(connectionInitMessage, frameType)
        // If no message arrives in time, withTimeout throws TimeoutCancellationException, which
        // aborts initialization.
        withTimeout(timeoutMillis) {
            val connectionAck = receiveMessage()

            when (val type = connectionAck["type"]) {
                "connection_ack" -> {
                    // Do nothing
                }

                "connection_error" -> {
                    throw ApolloNetworkException("Connection error:\n$connectionAck")
                }

                else -> {
                    // Only the first incoming frame is examined, so an unexpected type is just
                    // printed and initialization still returns normally.
                    println("unknown message while waiting for connection_ack: '$type")
                }
            }
        }
    }

    override fun handleMessage(message: Map<String, Any?>) {
        val type = message["type"]
        // Frames of any other type are dropped without notice.
        when (type) {
            "data" -> {
                // The casts throw if id or payload is absent or has the wrong type.
                callback().data(
                    message["id"] as String,
                    message["payload"] as Map<String, Any?>
                )
            }

            "error" -> {
                val id = message["id"]
                // An error without a string id cannot be tied to one operation, so it goes to
                // generalError; its payload may be null.
                if (id is String) {
                    callback().error(id, message["payload"] as Map<String, Any?>?)
                } else {
                    callback().generalError(message["payload"] as Map<String, Any?>?)
                }
            }

            "complete" -> {
                callback().complete(message["id"] as String)
            }
        }
    }

    override fun <D : GraphQlOperation.Data> startOperation(
        request: OperationRequest<D>,
    ) {
        sendMessage(
            mapOf(
                "type" to "start",
                "id" to request.requestId().toString(), // the unique identifier for this query
                "payload" to RequestComposer.composePayload(request)
            ),
            frameType
        )
    }

    override fun <D : GraphQlOperation.Data> stopOperation(
        request: OperationRequest<D>,
    ) {
        sendMessage(
            mapOf(
                "type" to "stop",
                "id" to request.requestId().toString() // the unique identifier for this query
            ),
            frameType
        )
    }

    class Factory(
        private val timeoutMillis: Long = 10_000L,
        private val initPayload: suspend () -> Map<String, Any?>? = { null },
        private val frameType: WsFrameType = WsFrameType.Text,
    ) : SocketProtocol.Factory {
        override val name: String
            get() = "graphql-ws"

        // coroutineScope is accepted to satisfy the factory interface but is not passed on.
        override fun create(
            networkTransport: SocketConnection,
            callback: SocketProtocol.Listener,
            coroutineScope: CoroutineScope,
        ): SocketProtocol {
            return GraphQlWsProtocol(
                networkTransport,
                callback,
                timeoutMillis,
                initPayload,
                frameType,
            )
        }
    }
}
