/*
 * Builds a SendbirdChatMain by creating its collaborators in a fixed order from InitParams and the
 * application state handler, then passing them to it together with the four stored providers. The
 * SendbirdContext is built early and shared by the web socket client, command factory and user
 * manager. Equality compares the four providers.
 */
package com.sendbird.android.internal.di

import android.content.Context
import android.net.ConnectivityManager
import com.sendbird.android.internal.ApplicationStateHandler
import com.sendbird.android.internal.Broadcaster
import com.sendbird.android.internal.NetworkReceiver
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.CommandFactoryImpl
import com.sendbird.android.internal.user.CurrentUserManager
import com.sendbird.android.internal.utils.LineTimeLogger
import com.sendbird.android.params.InitParams

/**
 * The web socket provider is used while building; the other three are passed to SendbirdChatMain
 * as they are.
 */
class SendbirdChatMainProvider(
    internal val webSocketClientProvider: WebSocketClientProvider = defaultWebSocketClientProvider,
    internal val requestQueueProvider: RequestQueueProvider = defaultRequestQueueProvider,
    internal val apiClientProvider: ApiClientProvider = defaultApiClientProvider,
    internal val dbProvider: DBProvider = defaultDbProvider
) {
    internal fun provideSendbirdChatMain(
        initParams: InitParams,
        applicationStateHandler: ApplicationStateHandler
    ): SendbirdChatMain {
        LineTimeLogger.add("a")
        // This single publisher is shared by the context and SendbirdChatMain.
        val publisher = Broadcaster(true)
        LineTimeLogger.add("b")
        // The cast throws if the system service lookup returns null or another type.
        val connectivityManager = initParams.context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkReceiver = NetworkReceiver(connectivityManager)
        // isActive is read once here, when building, and passed on as a value.
        val context =
            SendbirdContext(initParams, networkReceiver, publisher, applicationStateHandler.isActive)
        LineTimeLogger.add("c")
        val eventDispatcher = EventDispatcher()
        LineTimeLogger.add("d")
        // The context must already exist, since the provider builds the client from it.
        val webSocketClient = this.webSocketClientProvider.provide(context)
        LineTimeLogger.add("e")
        // The command factory and user manager share one dispatcher and context, so both are
        // created first.
        val commandFactory = CommandFactoryImpl(context, eventDispatcher)
        LineTimeLogger.add("f")
        val currentUserManager =
            CurrentUserManager(initParams.context, context, eventDispatcher)
        LineTimeLogger.add("g")
        // The last mark is added only after the constructor returns.
        return SendbirdChatMain(
            initParams.appId,
            applicationStateHandler,
            networkReceiver,
            publisher,
            context,
            eventDispatcher,
            webSocketClient,
            currentUserManager,
            commandFactory,
            requestQueueProvider,
            apiClientProvider,
            dbProvider
        ).also { LineTimeLogger.add("h") }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendbirdChatMainProvider) return false

        // Providers are compared with their own equals, so distinct instances can still match.
        if (webSocketClientProvider != other.webSocketClientProvider) return false
        if (requestQueueProvider != other.requestQueueProvider) return false
        if (apiClientProvider != other.apiClientProvider) return false
        if (dbProvider != other.dbProvider) return false

        return true
    }

    override fun hashCode(): Int {
        // dbProvider is left out of the hash; objects equal under equals still hash alike.
        var result = webSocketClientProvider.hashCode()
        result = 31 * result + requestQueueProvider.hashCode()
        result = 31 * result + apiClientProvider.hashCode()
        return result
    }
}
