/*
 * Keeps the current Session and its SessionRefresher in step with connection commands delivered
 * through onEvent, and passes refresh results to the app's SessionHandler and an internal handler.
 * An AuthenticatingCommand discards the old session and refresher, loads a session from the user's
 * cached key and starts a refresher with the auth token. An AuthenticatedCommand then stores the
 * server's key, a LogoutCommand clears state and every saved key, and a SessionExpiredCommand
 * submits a refresh. The refresher calls back through onNewSession, fetchNewToken and
 * onRefreshSessionTaskFinished. Creating and clearing state both synchronize on this instance.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.handler.SessionHandler
import com.sendbird.android.handler.SessionTokenRequester
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.handler.InternalSessionHandler
import com.sendbird.android.internal.handler.SessionRefresherHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.internal.AuthApiFailedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.internal.network.commands.internal.ExternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.InternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.LogoutCommand
import com.sendbird.android.internal.network.commands.internal.ReconnectingCommand
import com.sendbird.android.internal.network.commands.ws.SessionExpiredCommand
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.LineTimeLogger
import java.util.concurrent.Future

internal class SessionManagerImpl(private val context: SendbirdContext) : SessionManager, EventListener, SessionRefresherHandler {
    init {
        LineTimeLogger.add("ssm1")
    }

    /**
     * Within this class it is set only by createNewSession and nulled by clearSession, so it is
     * null before authentication and after logout.
     */
    override var session: Session? = null
    private var sessionHandler: SessionHandler? = null

    private var sessionRefresher: SessionRefresher? = null
    private val sessionKeyPrefs = SessionKeyPrefs(context.applicationContext)
    var internalSessionHandler: InternalSessionHandler? = null

    init {
        LineTimeLogger.add("ssm2")
    }

    override fun setSessionHandler(sessionHandler: SessionHandler?) {
        this.sessionHandler = sessionHandler
    }

    override val sessionKey: String?
        get() = session?.sessionKey

    /**
     * This reads the persisted prefs, not the in-memory session, so it can be true while session
     * is null.
     */
    override val hasSavedSessionKey: Boolean
        get() = sessionKeyPrefs.savedKey() != null

    override val useWebSocket: Boolean
        get() {
            // A local copy keeps the null check and the contains call on the same reference if
            // another thread clears the session in between.
            val session = session
            return session != null && session.services.contains(Service.Chat)
        }

    override fun refreshSession(retryCount: Int): Future<SessionRefreshResult>? {
        Logger.dev("refreshSession: $retryCount, session null: ${this.session == null}.")
        // Gives null when no refresher exists, which is before authentication or after clearing,
        // so no refresh is attempted.
        return sessionRefresher?.submitRefreshTask(retryCount, System.currentTimeMillis())
    }

    private fun logoutSession(reason: LogoutReason) {
        Logger.d(">> SessionManagerImpl::logoutSession($reason)")
        // Only SESSION_TOKEN_REVOKED destroys the refresher without interruption; every other
        // reason interrupts it. The saved keys are wiped afterwards.
        clearSession(interruptRefresher = reason != LogoutReason.SESSION_TOKEN_REVOKED)
        sessionKeyPrefs.clearAll()
    }

    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        Logger.dev("onEvent(command: $command)")
        when (command) {
            is AuthenticatedCommand -> {
                Logger.dev("AuthenticationCommand ${command.javaClass}")
                Logger.d("_____ connected session=${session != null}")
                // A keyless authentication completes and returns here, so completionHandler still
                // runs exactly once.
                val key = command.sessionKey ?: run { completionHandler(); return }
                val sessionInfo = SessionKeyInfo(key, command.services)
                // With no session, the key is not stored.
                session?.setSessionKey(sessionInfo)
            }
            is AuthenticatingCommand -> {
                createNewSession(command)
            }
            is LogoutCommand -> {
                logoutSession(command.reason)
            }
            is AuthApiFailedCommand,
            is ReconnectingCommand,
            ExternalDisconnectedCommand,
            is InternalDisconnectedCommand -> {
                // These commands leave the session untouched.
            }
            is SessionExpiredCommand -> {
                // The command's reason is passed on as the retry count.
                refreshSession(command.reason)
            }
            else -> {}
        }
        // Every branch ends here except the keyless AuthenticatedCommand, which completes on its
        // own.
        completionHandler()
    }

    private fun clearSession(interruptRefresher: Boolean) {
        // createNewSession calls this while already holding the same monitor; JVM monitors are
        // reentrant, so this does not block.
        synchronized(this) {
            Logger.d("clearSession(interruptRefresher=$interruptRefresher)")
            session = null
            sessionRefresher?.destroy(interruptRefresher)
            sessionRefresher = null
        }
    }

    private fun createNewSession(command: AuthenticatingCommand) {
        synchronized(this) {
            Logger.d("createNewSession: ${command.userId}")
            // The previous refresher is destroyed with interruption before its replacement is
            // created.
            clearSession(true)
            val session = Session.loadFromCache(command.userId, sessionKeyPrefs)
            this.session = session
            // Whether a SessionHandler exists is captured at creation, so a handler set later is
            // not reflected in this refresher.
            this.sessionRefresher = SessionRefresherImpl(
                context,
                command.authToken,
                sessionHandler != null,
                this
            )
        }
    }

    override val serviceList: List<Service>
        get() = session?.services.orEmpty()

    override fun onNewSession(sessionKeyInfo: SessionKeyInfo): Boolean {
        // Returns false when there is no session or when the new key's total service weight is
        // lower than the current one.
        return session?.setSessionKey(sessionKeyInfo) ?: false
    }

    override fun fetchNewToken(sessionTokenRequester: SessionTokenRequester) {
        Logger.d("fetchNewToken")
        sessionHandler.runOnThreadOption {
            it.onSessionTokenRequired(sessionTokenRequester)
        }
    }

    override fun onRefreshSessionTaskFinished(refreshResult: SessionRefreshResult) {
        Logger.d("onUpdateSessionTaskFinished: $refreshResult")
        when (refreshResult) {
            is SessionRefreshed -> {
                // Only the first refresh notifies the handlers; later SessionRefreshed results
                // pass silently.
                if (refreshResult.firstRefresh) {
                    internalSessionHandler?.onSessionRefreshed()
                    sessionHandler.runOnThreadOption {
                        it.onSessionRefreshed()
                    }
                }
            }
            is SessionRefreshError -> {
                // The internal handler hears the error before the app's handler.
                internalSessionHandler?.onSessionError(refreshResult.error)
                sessionHandler.runOnThreadOption { it.onSessionError(refreshResult.error) }
            }
            is SessionRevoked -> internalSessionHandler?.onSessionClosed(
                onFinishedCallback = {
                    sessionHandler.runOnThreadOption {
                        it.onSessionClosed()
                    }
                }
            )
        }
    }
}
