/*
 * Builds a ContextService for a Context by wrapping it in DefaultContextService.
 */
package common

import android.content.Context

object ContextServiceFactory {
    @JvmStatic
    fun create(p0: Context): ContextService {
        return DefaultContextService(p0)
    }
}
