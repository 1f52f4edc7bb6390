/*
 * Recognises offline failures from Apollo. One shared ApolloNetworkException wraps the
 * OfflineException marker, and isOffline is true only for network exceptions whose cause is that
 * marker object by identity.
 */
package app

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.OfflineException

object ApolloSupport {
    /**
     * Built once, so offlineException hands every caller this same instance.
     */
    private val offlineError = ApolloNetworkException(
        "The device is offline",
        OfflineException,
    )

    @JvmStatic
    val offlineException: ApolloNetworkException get() = offlineError

    @JvmStatic
    fun isOffline(error: ApolloException): Boolean {
        return isOfflineType(error)
    }

    private fun isOfflineType(startingError: ApolloException): Boolean {
        // Only an ApolloNetworkException caused by the offline marker counts as offline.
        return startingError is ApolloNetworkException && startingError.cause === OfflineException
    }

    @JvmStatic
    fun create(): StateSource = DefaultStateSource(null) as StateSource
}
