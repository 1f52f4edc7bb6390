/*
 * Flattens a flow of flows in order, fully collecting each inner flow before the next.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

public fun <T> Flow<Flow<T>>.flattenConcatPolyfill(): Flow<T> = flow {
    collect { value ->
        emitAll(value)
    }
}
