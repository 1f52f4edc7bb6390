/*
 * A single-plane frame whose bytes live in a native buffer allocated through libyuv. The companion
 * computes the plane's size and row stride, then wraps the buffer in a BufferPlane. It passes a
 * callback that frees the native memory when the frame is closed. The same buffer also becomes the
 * frame's cached buffer, so buffer() returns it without copying.
 */
package o

import android.graphics.Rect
import io.github.crow_misia.libyuv.RowStride
import io.github.crow_misia.libyuv.Yuv
import java.nio.ByteBuffer

class SuspendAnimationKt private constructor(
    buffer: ByteBuffer?,
    val plane: Plane,
    val width: Int,
    val height: Int,
    bounds: Rect,
    onClose: Runnable?,
) : SpringSimulationKt(buffer, bounds, arrayOf(plane), onClose), OffsetCalculator<SuspendAnimationKt, PlaneFormat> {
    override fun invoke(refIndex: Int, bufferSize: Int, index: Int, ref: Int): Int {
        return RowStride.FloatingActionButtonContentKtFloatingActionButtonContent41211(bufferSize, ref) + index
    }

    companion object : StartOffset, StartOffsetTypeCompanion<PlaneSpec> {
        override fun allocate(width: Int, height: Int, bounds: Rect): setStiffness {
            return create(width, height, bounds)
        }

        fun frameOf(width: Int, height: Int): PlaneSpec {
            val rowStride = RowStride.FloatingActionButtonContentKtFloatingActionButtonContent41211(width)
            // One byte per pixel, so 640x480 needs 307200 bytes.
            val sliceSize = width * height
            return PlaneSpec(
                slice = ByteSize.invoke(sliceSize),
                rowStride = rowStride,
            )
        }

        fun create(width: Int, height: Int, bounds: Rect): SuspendAnimationKt {
            val frame = frameOf(width, height)
            val size = frame.size
            val rowStride = frame.stride
            // Only the first element, the single slice, is kept; allocateBuffers also returns the
            // whole native buffer after it.
            val pp = allocateBuffers(listOf(ByteSize.of(size)))[0]
            val plane = BufferPlane(
                rowStride = rowStride,
                buffer = pp,
            )

            return SuspendAnimationKt(
                buffer = pp,
                onClose = Runnable {
                    Yuv.freeNativeBuffer(pp)
                },
                width = width,
                height = height,
                plane = plane,
                bounds = bounds,
            )
        }
    }
}
