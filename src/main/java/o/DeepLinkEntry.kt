/*
 * Wraps an entry source, exposing two checks from the inherited key map.
 */
package o

class DeepLinkEntry(
    private var entry: EntrySource
) : KeyedEntry(entry.keys()) {

    override fun invokeSuspend(): Boolean {
        // The base check runs only when the source passes.
        return entry.invokeSuspend() && super.invoke()
    }

    override fun create(): List<KeyCheck<out Any>> {
        val first = keyMap()["PT_FIVE_DEEPLINK_LIST"]!!
        val second = keyMap()["PT_FIVE_IMAGE_LIST"]!!
        return listOf(first, second)
    }
}
