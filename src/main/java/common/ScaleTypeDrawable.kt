package common

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * Drawable, which can apply an arbitrary scale type to the underlying drawable.
 */
class ScaleTypeDrawable(drawable: Drawable?, scaleType: Scaling.ScaleType) :
    DelegatingDrawable(drawable) {
    /**
     * Sets the new scale type.
     *
     * @param scaleType the new scale type
     */
    var scaleType: Scaling.ScaleType = scaleType
        set(value) {
            if (EqualityUtil.equal(field, value)) {
                return
            }
            field = value
            // Cleared so that a stateful scale type's next non-null state counts as a change in
            // refreshState.
            currentState = null
            updateDrawMatrix()
            invalidateSelf()
        }

    /**
     * @return intrinsic width of the underlying drawable.
     */
    @JvmField
    var intrinsicWidth: Int = 0

    /**
     * @return intrinsic height of the underlying drawable.
     */
    @JvmField
    var intrinsicHeight: Int = 0

    @JvmField
    var currentState: Any? = null

    /**
     * Sets the focus point.
     *
     * @param focusPoint the new focus point; null resets it to the center
     */
    var focusPoint: PointF? = null
        set(value) {
            if (EqualityUtil.equal(field, value)) {
                return
            }
            when {
                value == null -> field = null
                // Copies the point so later changes to the caller's PointF don't move the focus;
                // afterwards the stored instance is reused.
                field == null -> field = PointF(value)
                else -> field!!.set(value)
            }
            updateDrawMatrix()
            invalidateSelf()
        }

    /**
     * @return the matrix applied to the the underlying drawable
     */
    @JvmField
    var drawMatrix: Matrix? = null

    /**
     * A temporary matrix (cache variable)
     */
    private val tempMatrix = Matrix()

    /**
     * Sets the drawable to draw with scaling to match bounds.
     *
     * @param current drawable or null for none
     * @return previous drawable or null for none
     */
    override fun setCurrent(current: Drawable?): Drawable? {
        val previous = super.setCurrent(current)
        updateDrawMatrix()
        return previous
    }

    /**
     * Draws with the specified canvas
     *
     * @param canvas canvas to draw with
     */
    override fun draw(canvas: Canvas) {
        refreshState()
        if (drawMatrix != null) {
            val saveCount = canvas.save()
            // Clip before concat so a drawable drawn at its intrinsic size and scaled past the
            // bounds cannot paint outside them.
            canvas.clipRect(bounds)
            canvas.concat(drawMatrix)
            super.draw(canvas)
            canvas.restoreToCount(saveCount)
        } else {
            super.draw(canvas)
        }
    }

    /**
     * Called on bounds change
     *
     * @param bounds new bounds
     */
    override fun onBoundsChange(bounds: Rect) {
        updateDrawMatrix()
    }

    /**
     * Recomputes the matrix only when the drawable's intrinsic size changed since the last update
     * or a stateful scale type reports a new state.
     */
    private fun refreshState() {
        val scaleType = scaleType
        val stateChanged =
            if (scaleType is Scaling.Stateful) {
                val scaleTypeState = scaleType.getState()
                val result = scaleTypeState != currentState
                currentState = scaleTypeState
                result
            } else {
                false
            }
        // The scale type state is recorded even when there is no drawable.
        val drawable = getCurrent() ?: return
        if (intrinsicWidth != drawable.intrinsicWidth ||
            intrinsicHeight != drawable.intrinsicHeight ||
            stateChanged
        ) {
            updateDrawMatrix()
        }
    }

    /**
     * Creates and caches draw matrix for the actual drawable bounds and requested
     * scale type.
     */
    fun updateDrawMatrix() {
        val drawable = getCurrent()
        if (drawable == null) {
            intrinsicHeight = 0
            intrinsicWidth = 0
            drawMatrix = null
            return
        }
        val dw = bounds.width()
        val dh = bounds.height()
        val iw = drawable.intrinsicWidth.also { intrinsicWidth = it }
        val ih = drawable.intrinsicHeight.also { intrinsicHeight = it }
        // A non-positive intrinsic size, such as -1 for a drawable without one, leaves nothing to
        // scale from, so the drawable just fills the bounds.
        if (iw <= 0 || ih <= 0) {
            drawable.bounds = bounds
            drawMatrix = null
            return
        }
        // For example, a 100x50 drawable in 100x50 bounds draws with no matrix.
        if (iw == dw && ih == dh) {
            // 1:1
            drawable.bounds = bounds
            drawMatrix = null
            return
        }
        if (scaleType === Scaling.ScaleType.FILL_BOUNDS) {
            // fills the bounds
            drawable.bounds = bounds
            drawMatrix = null
            return
        }
        // any other scale type transforms through a matrix
        drawable.setBounds(0, 0, iw, ih)
        tempMatrix.reset()
        scaleType
            .getTransform(
                tempMatrix, bounds, iw, ih,
                focusPoint?.x ?: 0.5f,
                focusPoint?.y ?: 0.5f
            )
        // track that draw matrix is used
        drawMatrix = tempMatrix
    }

    override fun getTransform(matrix: Matrix) {
        // Parent transform first, then preConcat, so drawMatrix acts on points before the parent's
        // transform does.
        getParentTransform(matrix)
        refreshState()
        if (drawMatrix != null) {
            matrix.preConcat(drawMatrix)
        }
    }
}
