/*
 * Returns a fresh empty mutable set per call, whatever the key, so callers never share one.
 */
package app

object NewNameSetFactory : (String) -> MutableSet<NameEntry> {
    override fun invoke(key: String): MutableSet<NameEntry> = mutableSetOf()
}
