/*
 * Ignores the key and returns an empty, read-only set on every call.
 */
package app

object EmptyNameSetFactory : (String) -> Set<NameEntry> {
    override fun invoke(key: String): Set<NameEntry> = emptySet()
}
