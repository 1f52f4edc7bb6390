/*
 * Copies a byte buffer into a new Bitmap, and allocates one native buffer split into consecutive
 * slices, one per requested size.
 */
@file:JvmName("StartDelayAnimationSpec")

package o

import android.graphics.Bitmap
import io.github.crow_misia.libyuv.Yuv
import java.nio.ByteBuffer

fun ByteBuffer.toBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
    return Bitmap.createBitmap(width, height, config).apply {
        // copyPixelsFromBuffer reads from the current position, so the buffer is rewound to byte
        // 0.
        this@toBitmap.position(0)
        copyPixelsFromBuffer(this@toBitmap)
    }
}

internal fun allocateBuffers(size: List<ByteSize>): Array<ByteBuffer> {
    check(size.isNotEmpty())
    val totalSize = size.map { it() }.sum()
    return Yuv.allocNativeBuffer(totalSize).sliceBuffers(size)
}

internal fun ByteBuffer.sliceBuffers(size: List<ByteSize>): Array<ByteBuffer> {
    check(size.isNotEmpty())
    val startPosition = position()
    val originLimit = limit()

    try {
        var start = 0
        // Sizes 4 and 2 yield views over bytes 0–4 and 4–6, then this buffer itself as the last
        // element.
        return Array(size.size + 1) { index ->
            if (index < size.size) {
                val byteSize = size[index]()
                position(start)
                val end = start + byteSize
                limit(end)
                start = end
                slice()
            } else {
                // Checked only after all slices are cut; a total above the original limit throws
                // here.
                check(start <= originLimit) { "buffer limit is bigger than expected" }
                this
            }
        }
    } finally {
        position(startPosition)
        limit(originLimit)
    }
}
