/*
 * Models the disconnected state in which the web socket has been closed on request. Entering the
 * state closes the socket, and the state stays put until a connect, logout or permitted reconnect
 * request moves it on.
 */
package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.LogoutReason

// When disconnectWebSocket() is called
internal object ExternalDisconnectedState : SocketConnectionState {
    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        // Runs on entry, so the socket is torn down whatever state led here.
        context.tryDisconnect()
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
        // The state is switched to LogoutState before the handler is queued, so the callback runs
        // after logout has begun.
        context.changeState(LogoutState(logoutReason))
        context.runHandler { handler?.onDisconnected() }
    }

    override fun disconnectWebSocket(context: ConnectionManagerContext, handler: DisconnectHandler?) {
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")
        // The socket is already closed here, so the handler is simply notified and the state is
        // left unchanged.
        context.runHandler { handler?.onDisconnected() }
    }

    override fun reconnect(context: ConnectionManagerContext, shouldReconnect: Boolean) {
        super.reconnect(context, shouldReconnect)
        // A false flag keeps this state.
        if (shouldReconnect) {
            context.changeState(
                ReconnectingState(
                    false,
                ),
            )
        }
    }
}
