/*
 * Wraps another entry. It is enabled only when the wrapped entry is enabled and this entry is set.
 */
package o

internal class RatingTemplateEntry(
    private var inner: InspectablePropertyFlagEntry,
) : InspectablePropertyEnumEntry(inner.properties()) {

    override val isEnabled: Boolean
        get() = inner.isEnabled && super.isSet

    override fun create(): List<CallSuper<out Any>> {
        return listOf(
            properties()["PT_DEEPLINK_LIST"]!!,
            properties()["PT_RATING_DEFAULT_DL"]!!,
        )
    }

}
