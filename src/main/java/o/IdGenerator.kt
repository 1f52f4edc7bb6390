/*
 * Turns strings into repeatable ids using name-based UUIDs, and builds new ids from the current
 * clock.
 */
package o

import java.util.UUID

object IdGenerator {
    @JvmStatic
    private fun toUuidOrHash(input: String): String {
        val uuid = try {
            UUID.nameUUIDFromBytes(input.toByteArray(Charsets.UTF_8))
        } catch (e: InternalError) {
            input.hashCode()
            null
        }
        // Falls back to the decimal String hashCode when UUID creation threw InternalError.
        return uuid?.toString() ?: input.hashCode().toString()
    }

    @JvmStatic
    fun generateId(): String {
        // The id depends only on the millisecond time, so equal timestamps give equal ids.
        return idMapper().invoke(System.currentTimeMillis().toString())
    }

    @JvmStatic
    fun idMapper(): (String) -> String = { id -> toUuidOrHash(id) }
}
