package common

/**
 * Wraps this [EventHandler] in a function that forwards each [HandlerEvent] to the matching callback.
 */
fun EventHandler.toHandler():(
    HandlerEvent
) -> Unit = { event ->
    when (event) {
        is HandlerEvent.Full -> onFull(
            event.firstValue(),
            event.secondValue(),
            event.thirdValue(),
            event.fourthValue()
        )
        is HandlerEvent.Single -> onSingle(event.value())
        is HandlerEvent.Empty -> onEmpty()
    }
}
