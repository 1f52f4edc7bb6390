/*
 * The entry is valid only when the wrapped flag entry is satisfied and the base entry is complete,
 * and its one check is the PT_BIG_IMG field.
 */
package app

class BigImageEntry(private val entry: InspectablePropertyFlagEntry) : InspectablePropertyEnumEntry(entry.data()) {
  override fun isValid(): Boolean {
    return entry.isSatisfied() && super.isComplete()
  }

  override fun checks(): List<CallSuper<*>> {
    return listOf<CallSuper<*>>(
      fields()["PT_BIG_IMG"]!!
    )
  }
}
