/*
 * Finds the smallest width and height among a frame's own bounds and any given rectangles, and
 * reads a plane's row stride through its frame.
 */
@file:JvmName("StartOffsetType")

package o

import android.graphics.Rect
import kotlin.math.min

fun minWidth(sourceWith: Int, vararg boundsArray: Rect): Int {
    return boundsArray.fold(sourceWith) { result, bounds ->
        min(result, bounds.width())
    }
}

fun minHeight(sourceHeight: Int, vararg boundsArray: Rect): Int {
    return boundsArray.fold(sourceHeight) { result, bounds ->
        min(result, bounds.height())
    }
}

/**
 * Source's own size seeds the fold, so bounds of 640x480 and 320x720 give (320, 480).
 */
fun create(source: setStiffness, other: setStiffness): Pair<Int, Int> {
    return source.minWidthOf(source.bounds, other.bounds) to source.minHeightOf(
        source.bounds,
        other.bounds,
    )
}

fun setStiffness.minWidthOf(vararg bounds: Rect): Int {
    return minWidth(this.bounds.width(), *bounds)
}

fun setStiffness.minHeightOf(vararg bounds: Rect): Int {
    return minHeight(this.bounds.height(), *bounds)
}

fun setStiffness.rowStrideOf(index: Int): Int {
    return extraCallback()[index].rowStride(this, index)
}
