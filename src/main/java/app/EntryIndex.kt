/*
 * Keeps a class, a processing environment and an entry list, plus a name set and per-entry name
 * sets that both start empty.
 */
package app

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XProcessingEnv

class EntryIndex(
    private val clazz: Class<*>,
    private val env: XProcessingEnv,
    private val entries: List<IndexEntry>
) {
    private val names: MutableSet<String> = mutableSetOf()
    private val namesByEntry: MutableMap<IndexEntry, MutableSet<String>> = mutableMapOf()
}
