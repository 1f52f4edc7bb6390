/*
 * Maps each upstream value through transform; every collect wraps the given collector in a new
 * TransformingCollector.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    private val upstream: Flow<Any?>,
    private val transform: suspend (Any?) -> Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            TransformingCollector(
                downstream = collector,
                transform = transform,
            ),
        )
    }
}
