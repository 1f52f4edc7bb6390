/*
 * Applies the suspend transform to each value and emits the result downstream, in order.
 */
package app

import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value = transform(value))
    }
}
