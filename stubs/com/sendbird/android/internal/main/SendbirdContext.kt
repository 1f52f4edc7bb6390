// Stand-in for the chat SDK's (com.sendbird.android) inner state, which no registry serves: the application
// id and context, the connected user and the connection. Its network layer (ApiClient) sends each request to
// the chat service stand-in (chatservice.ChatService) and hands on the events that the service pushes. API
// work runs on one worker thread; results, events and callbacks run on the main thread, as the SDK's do.
package com.sendbird.android.internal.main

import android.content.Context
import android.os.Handler
import android.os.Looper
import chatservice.ChatService
import chatservice.ChatServiceException
import com.google.gson.JsonObject
import com.sendbird.android.ConnectionState
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.user.User
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SendbirdContext(val appId: String, val applicationContext: Context) {
    private val api = ApiClient(ChatService.forApp(appId))
    private val worker: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "sendbird-api").apply { isDaemon = true } }
    private val mainHandler = Handler(Looper.getMainLooper())
    private var session: ChatService.Session? = null

    val channelManager = ChannelManager(this)

    @Volatile
    var currentUser: User? = null

    @Volatile
    var connectionState: ConnectionState = ConnectionState.CLOSED

    fun runOnMain(block: () -> Unit) {
        mainHandler.post(block)
    }

    /**
     * Sends one request on the worker thread; [onResult] then runs on the main thread with the answer or the
     * service's error.
     */
    fun request(method: String, path: String, body: JsonObject = JsonObject(), onResult: (JsonObject?, SendbirdException?) -> Unit) {
        val userId = currentUser?.userId
        worker.execute {
            val result = if (userId == null || session == null) {
                Result.failure(SendbirdException("Connection must be made before you send a request.", SendbirdException.ERR_CONNECTION_REQUIRED))
            } else {
                runCatching { api.send(userId, method, path, body) }
            }
            runOnMain { onResult(result.getOrNull(), result.exceptionOrNull()?.toSendbirdException()) }
        }
    }

    /** Logs in and opens the event session; the user (or the error) comes back on the main thread. */
    fun connect(userId: String, accessToken: String?, onResult: (User?, SendbirdException?) -> Unit) {
        connectionState = ConnectionState.CONNECTING
        worker.execute {
            session?.let { api.close(it) }
            session = null
            val result = runCatching {
                api.connect(userId, accessToken) { event -> runOnMain { channelManager.onEvent(event) } }
            }
            result.getOrNull()?.let { session = it.first }
            runOnMain {
                val user = result.getOrNull()?.second?.let { User(it) }
                if (user != null) {
                    if (currentUser?.userId != user.userId) channelManager.clearCache()
                    currentUser = user
                    connectionState = ConnectionState.OPEN
                } else {
                    connectionState = ConnectionState.CLOSED
                }
                onResult(user, result.exceptionOrNull()?.toSendbirdException())
            }
        }
    }

    /** Closes the event session (the connection reads closed from the call on); [clearUser] also forgets the user and the cached channels. */
    fun disconnect(clearUser: Boolean, onDone: () -> Unit) {
        connectionState = ConnectionState.CLOSED
        worker.execute {
            session?.let { api.close(it) }
            session = null
            runOnMain {
                if (clearUser) {
                    currentUser = null
                    channelManager.clearCache()
                }
                onDone()
            }
        }
    }

    private fun Throwable.toSendbirdException(): SendbirdException = when (this) {
        is SendbirdException -> this
        is ChatServiceException -> SendbirdException(message ?: "", code)
        else -> SendbirdException(toString(), SendbirdException.ERR_REQUEST_FAILED)
    }
}

/**
 * The network layer: each request and event crosses as JSON text, so the SDK and the service share no
 * objects, as over a socket.
 */
internal class ApiClient(private val service: ChatService) {
    fun send(userId: String, method: String, path: String, body: JsonObject): JsonObject =
        ChatService.parse(service.handle(userId, method, path, ChatService.parse(body.toString()).asJsonObject).toString()).asJsonObject

    fun connect(userId: String, accessToken: String?, onEvent: (JsonObject) -> Unit): Pair<ChatService.Session, JsonObject> =
        service.connect(userId, accessToken) { onEvent(ChatService.parse(it.toString()).asJsonObject) }

    fun close(session: ChatService.Session) = service.close(session)
}
