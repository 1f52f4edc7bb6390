/*
 * Builds a token from a TaskSource by awaiting two tasks in turn, falling back to an empty string
 * on any exception, so construction never throws.
 */
package o

import kotlinx.coroutines.tasks.await

internal class CustomTabsSessionToken private constructor(
    val installationId: String,
    val authToken: String,
) {
    companion object {
        @Suppress("ReturnCount")
        suspend operator fun invoke(source: TaskSource): CustomTabsSessionToken {
            val authToken = try {
                source.invoke(false)
                    .await().token()
            } catch (e: Exception) {
                ""
            }

            val installationId = try {
                // A null installation id becomes an empty string as well.
                source.idTask().await() ?: ""
            } catch (e: Exception) {
                ""
            }

            return CustomTabsSessionToken(installationId = installationId, authToken = authToken)
        }
    }
}
