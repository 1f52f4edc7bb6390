/*
 * Turns the chat SDK's connection callbacks into a stream of ConnectionEvent. A disconnect or a
 * failed reconnect emits CONNECTION_ERROR, a successful reconnect emits RECONNECTION_SUCCESS, and
 * other callbacks emit nothing.
 */
package com.app.dream11.chat

import com.sendbird.android.handler.ConnectionHandler
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The chat connection's state changes as a stream that the chat screens follow. */
class RxNetworkConnectionHandler : ConnectionHandler {
    /**
     * A PublishSubject delivers only events sent after subscribing, so a screen that subscribes
     * late misses earlier ones.
     */
    private val subject = PublishSubject.create<ConnectionEvent>()

    fun getSubject(): Observable<ConnectionEvent> = subject

    fun emitEvent(event: ConnectionEvent) = subject.onNext(event)

    override fun onConnected(userId: String) {}

    override fun onDisconnected(userId: String) = emitEvent(ConnectionEvent.CONNECTION_ERROR)

    override fun onReconnectStarted() {}

    override fun onReconnectSucceeded() = emitEvent(ConnectionEvent.RECONNECTION_SUCCESS)

    override fun onReconnectFailed() = emitEvent(ConnectionEvent.CONNECTION_ERROR)
}
