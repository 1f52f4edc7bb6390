/*
 * Describes an item that can be shown, with optional text, children and items. The default flags
 * are derived by checking whether the implementer is also a Callback or ModifierCallback.
 */
package o

interface Presentable {
    val title: String?
    val description: String?
    val label: String?
    val children: List<SlideOffset>?
    val items: List<Item>?
    val isEnabled: Boolean
    val id: String
    fun contentScaleModifier(): ContentScaleModifier?
    val isCallback: Boolean
        get() = this is Callback

    /**
     * False when the implementer is not a Callback, and also when isActive() is not true.
     */
    val hasEnabledCallback: Boolean
        get() = (this as? Callback)?.isActive() == true

    val hasStateLambda: Boolean
        get() = (this as? ModifierCallback)?.state()?.valueLambda() != null
}
