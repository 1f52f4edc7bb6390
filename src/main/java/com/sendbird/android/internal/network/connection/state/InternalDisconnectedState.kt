/*
 * Models a disconnected state that may carry a ReconnectBypass and the SendbirdException that
 * caused it. Entering it closes the socket. Once the state has been dispatched, a bypass moves it
 * straight on to ReconnectingState. Otherwise, reconnect requests, a return to the foreground and
 * qualifying network events each start reconnecting. Logout leads to LogoutState, and an explicit
 * web-socket disconnect leads to ExternalDisconnectedState.
 */
package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.network.connection.state.data.ReconnectBypass

/**
 * Both values are null by default, and toString prints both.
 */
internal class InternalDisconnectedState(
    private val reconnectBypass: ReconnectBypass? = null,
    val cause: SendbirdException? = null,
) : SocketConnectionState {
    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        context.tryDisconnect()
    }

    override fun onStateDispatched(context: ConnectionManagerContext) {
        super.onStateDispatched(context)
        // The bypass is applied only after dispatch, not in onCreate, so this state is dispatched
        // before reconnecting begins. A null bypass leaves the state in place.
        reconnectBypass?.let {
            context.changeState(
                ReconnectingState(
                    it.lazyCallNotAllowed,
                    reconnectBypass.shouldCallReconnectEvent,
                ),
            )
        }
    }

    override fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {
        super.connect(context, handler)
        context.changeState(ConnectingState(handler, true))
    }

    override fun disconnect(
        context: ConnectionManagerContext,
        logoutReason: LogoutReason,
        handler: DisconnectHandler?,
    ) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        context.changeState(LogoutState(logoutReason))
        context.runHandler { handler?.onDisconnected() }
    }

    override fun disconnectWebSocket(context: ConnectionManagerContext, handler: DisconnectHandler?) {
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")
        // ExternalDisconnectedState also calls tryDisconnect on entry before the handler is
        // notified.
        context.changeState(ExternalDisconnectedState)
        context.runHandler { handler?.onDisconnected() }
    }

    override fun reconnect(context: ConnectionManagerContext, shouldReconnect: Boolean) {
        super.reconnect(context, shouldReconnect)
        // Unlike ExternalDisconnectedState, the shouldReconnect flag is not checked here, so every
        // reconnect call starts ReconnectingState(false).
        context.changeState(
            ReconnectingState(
                false,
            ),
        )
    }

    override fun onEnterForeground(context: ConnectionManagerContext) {
        super.onEnterForeground(context)
        context.changeState(
            ReconnectingState(
                false,
            ),
        )
    }

    override fun onNetworkConnected(context: ConnectionManagerContext, isAwarenessReconnection: Boolean) {
        super.onNetworkConnected(context, isAwarenessReconnection)
        // Both the event's flag and the context's awareness setting must be true. Otherwise the
        // state stays disconnected. This is the only path here that passes true to
        // ReconnectingState.
        if (isAwarenessReconnection && context.isNetworkAwarenessReconnection()) {
            context.changeState(
                ReconnectingState(
                    true,
                ),
            )
        }
    }

    override fun toString(): String {
        return "InternalDisconnectedState(reconnectBypass=$reconnectBypass, cause=$cause)"
    }
}
