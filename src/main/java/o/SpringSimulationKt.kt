package o

import android.graphics.Rect
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicReference

/**
 * Frame backed by one or more [Plane]s.
 *
 * @property bounds The bounds of the frame.
 */
abstract class SpringSimulationKt(
    private var cachedBuffer: ByteBuffer?,
    override val bounds: Rect,
    private var planes: Array<Plane>,
    runnable: Runnable?,
) : setStiffness {
    /** Callback run at most once when the frame is closed. */
    private val onClose = AtomicReference(runnable)

    /**
     * The same array passed to the constructor or to create is returned, not a copy.
     */
    override fun extraCallback(): Array<Plane> = planes

    fun create(updatedPlanes: Array<Plane>) {
        planes = updatedPlanes
    }

    override fun close() {
        cachedBuffer = null
        // getAndSet clears the callback as it is taken, so a second or concurrent close finds null
        // and skips it.
        onClose.getAndSet(null)?.run()
        create(emptyArray())
    }

    fun buffer(): ByteBuffer {
        cachedBuffer?.let {
            // A cached buffer is only rewound; its contents are not refilled from the planes.
            it.position(0)
            return it
        }
        // Capacity is the sum of plane limits, e.g. limits 100 and 50 give 150 bytes.
        val bufferCapacity = extraCallback().sumOf { it.buffer.limit() }
        // Without a cached buffer, the planes are copied into one new direct buffer.
        val buffer = ByteBuffer.allocateDirect(bufferCapacity)
        cachedBuffer = buffer
        fill(buffer)
        return buffer
    }

    fun fill(buffer: ByteBuffer) {
        for (plane in extraCallback()) {
            val planeBuffer = plane.buffer
            // Each plane is rewound so put copies it from its start to its limit, appended after
            // the previous plane.
            planeBuffer.position(0)
            buffer.put(planeBuffer)
        }
    }
}
