/*
 * Keeps registered handlers in a map keyed by string, next to the interaction store it is given.
 */
package app

internal class HandlerRegistry(
    private val interactions: InteractionStore
) {
    private val handlers = hashMapOf<String, RegisteredHandler>()
    fun process() {
        handlers.values.forEach {
        }
    }
}
