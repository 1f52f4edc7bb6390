/*
 * Decoding context that carries the string, lookup and entry tables, plus a chain of scopes
 * mapping type-parameter names to ids. withTypeParameters makes a child that shares the tables,
 * flag and items, and fills the child's own map from the given parameters. lookupId searches from
 * the innermost scope outward.
 */
package app

import dagger.spi.internal.shaded.androidx.room.jarjarred.kotlinx.metadata.internal.metadata.ProtoBuf

class DecodingContext(
  val stringTable: StringTable,
  val lookupTable: LookupTable,
  val entryTable: EntryTable,
  val flag: Boolean,
  private val parent: DecodingContext? = null,
  private val items: List<Any> = emptyList(),
) {
  /**
   * AnimationSpec.loadAll() runs again for every context built, including every child.
   */
  val animations: List<AnimationSpec> =
    AnimationSpec.loadAll()
  private val nameToId: MutableMap<Int, Int> = LinkedHashMap()

  fun keyframeName(i: Int): String {
    return stringTable.getString(i)
  }

  fun formattedName(i: Int): String {
    return stringTable.formatName(i)
  }

  fun lookupId(i: Int): Int? {
    // An inner scope hides an outer entry with the same name, and null means no scope in the chain
    // has the name.
    return nameToId[i] ?: parent?.lookupId(i)
  }

  fun withTypeParameters(list: List<ProtoBuf.TypeParameter>): DecodingContext {
    val newContext = DecodingContext(
      stringTable,
      lookupTable,
      entryTable,
      flag,
      this,
      items
    )
    for (t in list) {
      // If two parameters share a name, the later one's id wins.
      newContext.nameToId[t.name] = t.id
    }
    return newContext
  }
}
