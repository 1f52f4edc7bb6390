/*
 * Maps any key to an empty set, so callers never get names back.
 */
package app

object EmptyNameSetProvider : (String) -> Set<NameEntry> {
    override fun invoke(key: String): Set<NameEntry> = emptySet()
}
