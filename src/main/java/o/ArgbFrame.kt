/*
 * Represents a frame of four bytes per pixel held in one buffer plane. The companion works out the
 * buffer size and row stride from the dimensions, then allocates one buffer. It wraps that buffer
 * in a BufferPlane and adds a releaser that frees it through Yuv.freeNativeBuffer. toBitmap reads
 * the frame's first plane back as an ARGB_8888 bitmap at the frame's width and height.
 */
package o

import android.graphics.Bitmap
import android.graphics.Rect
import io.github.crow_misia.libyuv.RowStride
import io.github.crow_misia.libyuv.Yuv
import java.nio.ByteBuffer

class ArgbFrame private constructor(
    buffer: ByteBuffer,
    val plane: Plane,
    val width: Int,
    val height: Int,
    crop: Rect?,
    releaser: Runnable
) : NativeFrame(buffer, crop, arrayOf(plane), releaser), FrameSpec, FrameConverter<ArgbFrame>, Tagged {
    /**
     * The y term is y shifted left by two, so it adds y times four: y = 3 adds 12.
     */
    override fun offset(channel: Int, x: Int, y: Int, stride: Int) = RowStride.FloatingActionButtonContentKtFloatingActionButtonContent41211(x, stride) + (y shl 2)

    fun toBitmap() = FrameBuffers.toBitmap(firstPlane(), width, height, Bitmap.Config.ARGB_8888)

    companion object : FrameFactory<ArgbFrame>, BufferLayoutSource<FrameLayout2> {
        // Four bytes per pixel
        fun layoutFor(width: Int, height: Int) = FrameLayout2(
            BufferSizes.sizeOf(height * width shl 2),
            RowStride.FloatingActionButtonContentKtFloatingActionButtonContent41211(width shl 2)
        )

        // Width and height only set the layout, so a 2x2 frame gets a 16-byte buffer. The crop is
        // stored on the frame unchanged.
        override fun allocate(width: Int, height: Int, crop: Rect): ArgbFrame {
            val layout = layoutFor(width, height)
            val size = layout.size
            val stride = layout.stride
            // Only one buffer spec is requested, so index 0 is the single buffer returned.
            val outputBuffer = FrameBuffers.allocateBuffers(listOf(BufferSizes.bufferSpec(size)))[0]
            val plane = BufferPlane(stride, outputBuffer)
            // The releaser captures this exact buffer, so releasing the frame frees the same
            // memory that was allocated just above.
            val releaser = Runnable { freeBuffer(outputBuffer) }
            return ArgbFrame(outputBuffer, plane, width, height, crop, releaser)
        }

        private fun freeBuffer(buffer: ByteBuffer) {
            Yuv.freeNativeBuffer(buffer)
        }
    }
}
