/*
 * The check passes only if both the entry's and the parent's checks pass; create() returns only
 * the PT_BG property.
 */
package o

class IdRes(private val entry: InspectablePropertyFlagEntry): InspectablePropertyEnumEntry(entry.value())
{
    override fun invokeSuspend(): Boolean {
        return entry.invokeSuspend() and super.invoke()
    }
    override fun create(): List<CallSuper<*>> {
        // The !! throws a NullPointerException when properties() has no PT_BG key.
        val requireNotNull = properties()["PT_BG"]!!
        return listOf(requireNotNull)
    }
}
