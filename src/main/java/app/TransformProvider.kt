package app

import android.graphics.Matrix
import android.graphics.RectF

/**
 * A transform provider that maps a shape to another coordinate space.
 */
interface TransformProvider {

    /**
     * Fill [transform] with the transform to map a shape in local space to another
     * coordinate space defined by the provider.
     */
    fun getTransform(transform: Matrix)

    /**
     * Fill [bounds] with the bounding rectangle, in root coordinates.
     */
    fun getRootBounds(bounds: RectF)
}
