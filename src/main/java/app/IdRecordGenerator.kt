/*
 * Builds the next IdRecord from the previous one, using a fresh id from idSource and the clock's
 * current time.
 */
package app

import java.util.Locale

@Singleton
class IdRecordGenerator @Inject constructor(
    private val clock: TimeSource,
    private val idSource: IdSource,
) {
    fun generate(previous: IdRecord?): IdRecord {
        val id = generateId()
        // With no previous record, previousId is the new id itself.
        val previousId = previous?.previousId() ?: id

        // Count starts at 0, otherwise it is the previous count plus 1, so 4 becomes 5.
        val count = previous?.count()?.plus(1) ?: 0
        val createdAtMillis: Long = clock.now().value()

        return IdRecord(
            id,
            previousId,
            count,
            createdAtMillis,
        )
    }

    private fun generateId(): String {
        // Removes hyphens and lowercases, so "AB-12" becomes "ab12".
        return idSource.next().toString().replace("-", "").lowercase(Locale.ROOT)
    }
}
