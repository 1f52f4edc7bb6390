/*
 * Turns WebRTC video frames into Bitmaps with libyuv. The frame's buffer is converted to I420,
 * wrapped as a YuvFrame over its three planes, rotated into a target frame, then converted into an
 * RGBA buffer whose bitmap is returned. The target frame and RGBA buffer live on the object across
 * calls and are replaced only when their size changes, with no locking. The steps depend on order:
 * createYuvFrame sets sourceFrame, rotation fills targetFrame, and updateRgbaBuffer reads it.
 */
package o

import android.graphics.Bitmap
import io.github.crow_misia.libyuv.RotateMode
import io.github.crow_misia.libyuv.RowStride
import org.webrtc.VideoFrame

object VideoFrameConverter {
    /**
     * Rotated output, kept between calls.
     */
    private var targetFrame: YuvFrame? = null
    private lateinit var sourceFrame: YuvFrame
    private var rgbaBuffer: RgbaBuffer? = null
    private lateinit var i420Buffer: VideoFrame.I420Buffer

    /**
     * Returns null for a null frame or when any step throws; on failure the wrapped frame and I420
     * buffer are freed if they were obtained.
     */
    fun VideoFrame?.toBitmap(): Bitmap? {
        if (this == null) {
            return null
        }
        var obtainedBuffer: VideoFrame.I420Buffer? = null
        var wrappedFrame: YuvFrame? = null
        try {
            obtainedBuffer = buffer.toI420()!!
            this@VideoFrameConverter.i420Buffer = obtainedBuffer
            createYuvFrame()
            wrappedFrame = this@VideoFrameConverter.sourceFrame
            applyRotation(rotation)
            updateRgbaBuffer()
            // The source is no longer needed once the rotated copy exists in targetFrame.
            this@VideoFrameConverter.release()
            // Cleared so that if asBitmap throws, the catch block does not free the already
            // released frame and buffer again.
            wrappedFrame = null
            obtainedBuffer = null
            return this@VideoFrameConverter.rgbaBuffer!!.asBitmap()
        } catch (localThrowable: Throwable) {
            wrappedFrame?.close()
            obtainedBuffer?.release()
            return null
        }
    }

    private fun createYuvFrame() {
        var width: Int = i420Buffer.width
        var height: Int = i420Buffer.height
        val planeY = ByteBufferPlane(RowStride(i420Buffer.strideY), i420Buffer.dataY)
        val planeU = ByteBufferPlane(RowStride(i420Buffer.strideU), i420Buffer.dataU)
        this@VideoFrameConverter.sourceFrame = YuvFrame.wrap(
            planeY, planeU, ByteBufferPlane(RowStride(i420Buffer.strideV), i420Buffer.dataV), width, height)
    }

    /**
     * A 640x480 buffer at rotation 90 or -270 yields a 480x640 target; 180 or any unlisted angle
     * keeps 640x480.
     */
    private fun applyRotation(rotation: Int) {
        var i: Int = i420Buffer.width
        var j: Int = i420Buffer.height
        // Negative angles are handled like their positive counterparts.
        when (rotation) {
            -270, 90 -> rotateWith(i, j, RotateMode.ROTATE_90)
            -180, 180 -> rotateIfChanged(i, j, RotateMode.ROTATE_180)
            -90, 270 -> rotateWith(i, j, RotateMode.ROTATE_270)
            else -> rotateIfChanged(i, j, RotateMode.ROTATE_0)
        }

    }

    /**
     * A new target is allocated on every quarter turn, even when the old one already has the
     * swapped size.
     */
    private fun rotateWith(width: Int, height: Int, mode: RotateMode) {
        var previous: YuvFrame? = this@VideoFrameConverter.targetFrame
        if (previous != null) {
            previous.close()
        }
        // A quarter turn swaps width and height.
        this@VideoFrameConverter.targetFrame = YuvFrame.create(height, width)
        this@VideoFrameConverter.sourceFrame.rotate(targetFrame!!, mode)
    }

    private fun rotateIfChanged(width: Int, height: Int, mode: RotateMode) {
        var yuvFrame: YuvFrame? = this@VideoFrameConverter.targetFrame
        // For example, after a 90-degree call leaves a 480x640 target, a 0-degree 640x480 frame
        // forces reallocation.
        if (yuvFrame == null || width != yuvFrame.width || height != yuvFrame.height) {
            yuvFrame = this@VideoFrameConverter.targetFrame
            if (yuvFrame != null) {
                yuvFrame.close()
            }
            this@VideoFrameConverter.targetFrame = YuvFrame.create(width, height)
        }
        this@VideoFrameConverter.sourceFrame.rotate(targetFrame!!, mode)
    }

    private fun updateRgbaBuffer() {
        var width: Int = this@VideoFrameConverter.targetFrame!!.width
        var height: Int = this@VideoFrameConverter.targetFrame!!.height
        var rgba: RgbaBuffer? = this@VideoFrameConverter.rgbaBuffer
        // Same size check as for the target frame, so a steady resolution reuses one buffer.
        if (rgba == null || width != rgba.width || height != rgba.height) {
            var previous: RgbaBuffer? = this@VideoFrameConverter.rgbaBuffer
            if (previous != null) {
                previous.close()
            }
            this@VideoFrameConverter.rgbaBuffer = RgbaBuffer.create(width, height)
        }
        this@VideoFrameConverter.targetFrame!!.convertTo(rgbaBuffer!!)
    }

    private fun release() {
        this@VideoFrameConverter.sourceFrame.close()
        this@VideoFrameConverter.i420Buffer.release()
    }
}
