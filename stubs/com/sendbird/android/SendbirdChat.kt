// Stand-in for the chat SDK's entry point (com.sendbird.android.SendbirdChat), which no registry serves: init,
// connect and disconnect, handlers, push tokens and collections, over the chat service stand-in
// (chatservice.ChatService) that the application id names. Called members only.
package com.sendbird.android

import com.google.gson.JsonObject
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.handler.PushRequestCompleteHandler
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.params.GroupChannelCollectionCreateParams
import com.sendbird.android.params.InitParams
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.user.User
import java.net.URLEncoder

enum class ConnectionState { CONNECTING, OPEN, CLOSED }

object SendbirdChat {
    @Volatile
    private var sendbirdContext: SendbirdContext? = null
    private val connectionHandlers = LinkedHashMap<String, ConnectionHandler>()

    internal val context: SendbirdContext
        get() = sendbirdContext ?: throw SendbirdException("SendbirdChat instance hasn't been initialized.", SendbirdException.ERR_INVALID_INITIALIZATION)

    @JvmStatic
    val isInitialized: Boolean
        get() = sendbirdContext != null

    @JvmStatic
    val currentUser: User?
        get() = sendbirdContext?.currentUser

    @JvmStatic
    val connectionState: ConnectionState
        get() = sendbirdContext?.connectionState ?: ConnectionState.CLOSED

    /**
     * Initialises once per application id; a later init with another id starts over. The SDK is initialised when
     * this returns; the handler hears on the main thread afterwards, as the SDK's callbacks come.
     */
    @JvmStatic
    fun init(params: InitParams, handler: InitResultHandler) {
        val main = android.os.Handler(android.os.Looper.getMainLooper())
        if (params.appId.isBlank()) {
            main.post { handler.onInitFailed(SendbirdException("App id must not be empty.", SendbirdException.ERR_INVALID_INITIALIZATION)) }
            return
        }
        if (sendbirdContext?.appId != params.appId) {
            sendbirdContext = SendbirdContext(params.appId, params.context.applicationContext ?: params.context)
        }
        main.post { handler.onInitSucceed() }
    }

    @JvmStatic
    fun connect(userId: String, accessToken: String?, handler: ConnectHandler?) {
        context.connect(userId, accessToken) { user, e ->
            handler?.onConnected(user, e)
            if (user != null) {
                connectionHandlers.values.toList().forEach { it.onConnected(user.userId) }
                context.channelManager.messageCollections.forEach { it.onReconnected() }
                context.channelManager.channelCollections.forEach { it.onReconnected() }
            }
        }
    }

    @JvmStatic
    fun disconnect(handler: DisconnectHandler?) {
        val userId = currentUser?.userId
        context.disconnect(clearUser = true) {
            handler?.onDisconnected()
            if (userId != null) connectionHandlers.values.toList().forEach { it.onDisconnected(userId) }
        }
    }

    /** Closes the connection but keeps the user, so the app can connect again later. */
    @JvmStatic
    fun disconnectWebSocket(handler: DisconnectHandler?) {
        val userId = currentUser?.userId
        context.disconnect(clearUser = false) {
            handler?.onDisconnected()
            if (userId != null) connectionHandlers.values.toList().forEach { it.onDisconnected(userId) }
        }
    }

    @JvmStatic
    fun addConnectionHandler(identifier: String, handler: ConnectionHandler) {
        connectionHandlers[identifier] = handler
    }

    @JvmStatic
    fun addChannelHandler(identifier: String, handler: BaseChannelHandler) {
        context.channelManager.channelHandlers[identifier] = handler
    }

    /** Without a connected user the token waits: PENDING, as the service can't be told yet. */
    @JvmStatic
    fun registerPushToken(token: String, unique: Boolean, handler: PushRequestCompleteHandler?) {
        val user = currentUser
        if (user == null || connectionState != ConnectionState.OPEN) {
            // This stub drops a token answered PENDING, while the real SDK keeps such a token and
            // registers it once a connection opens, so here the app has to call again after
            // connecting to get it registered.
            handler?.onResult(PushTokenRegistrationStatus.PENDING, null)
            return
        }
        val path = "users/${enc(user.userId)}/push/gcm/${enc(token)}"
        val register = {
            context.request("PUT", path) { _, e ->
                handler?.onResult(if (e == null) PushTokenRegistrationStatus.SUCCESS else PushTokenRegistrationStatus.ERROR, e)
            }
        }
        if (unique) context.request("DELETE", "users/${enc(user.userId)}/push") { _, _ -> register() } else register()
    }

    @JvmStatic
    fun unregisterPushTokenAll(handler: CompletionHandler?) {
        val user = currentUser
            ?: return context.runOnMain { handler?.onResult(SendbirdException("Connection must be made.", SendbirdException.ERR_CONNECTION_REQUIRED)) }
        context.request("DELETE", "users/${enc(user.userId)}/push", JsonObject()) { _, e -> handler?.onResult(e) }
    }

    @JvmStatic
    fun createMessageCollection(params: MessageCollectionCreateParams): MessageCollection =
        MessageCollection(context, params.channel, params.messageListParams, params.startingPoint).also {
            params.messageCollectionHandler?.let { h -> it.setMessageCollectionHandler(h) }
        }

    @JvmStatic
    fun createGroupChannelCollection(params: GroupChannelCollectionCreateParams): GroupChannelCollection =
        GroupChannelCollection(context, params.query, params.groupChannelCollectionHandler)

    internal fun enc(s: String): String = URLEncoder.encode(s, "UTF-8")
}
