/*
 * Closed set of error outcomes: four stateless singletons, plus Failed and Rejected, each keeping
 * an OpenFeatureError in a private field with no accessor.
 */
package o

import dev.openfeature.kotlin.sdk.exceptions.OpenFeatureError

sealed interface SeekableTransitionStateError {
    object NotReady : SeekableTransitionStateError
    object Unknown : SeekableTransitionStateError
    object Cancelled : SeekableTransitionStateError
    object Timeout : SeekableTransitionStateError
    class Failed(private val error: OpenFeatureError): SeekableTransitionStateError
    class Rejected(private val error: OpenFeatureError): SeekableTransitionStateError
}
