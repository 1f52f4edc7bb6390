/*
 * Turns parsed bounds requests into BoundsItem objects, and gives each one the environment, this
 * context and its list index.
 */
package o

import dagger.spi.internal.shaded.androidx.room.compiler.processing.ksp.KspProcessingEnv

class ValidationBounds(
    env: KspProcessingEnv,
    next: ProcessingContext,
    parsedBoundsList: List<BoundsRequest>,
) : ProcessingBase(env, next) {
    /**
     * Built on the first boundsItems call, then reused.
     */
    private val bounds by lazy {
        parsedBoundsList.mapIndexed { index, result ->
            BoundsItem(env, this, result, index)
        }
    }

    override fun boundsItems() = bounds
}
