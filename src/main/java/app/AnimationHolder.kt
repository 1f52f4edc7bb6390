package app

/**
 * Holds an optional parent and a map from keys to entries.
 */
class AnimationHolder(
    val remove: ParentEntry? = null,
    val map: MutableMap<EntryKey, EntryValue> = mutableMapOf()
)
