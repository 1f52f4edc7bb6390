/*
 * Groups one bitmap controller and two byte-array controllers behind a single process-wide
 * instance, forwarding file and metadata requests to the matching controller unchanged. The
 * companion's invoke builds the instance once under a lock; every later call returns that same
 * object and ignores its arguments.
 */
package core

import android.graphics.Bitmap
import java.io.File
import kotlin.Pair

/**
 *  Controller Object.
 */

public class FileControllers private constructor(
    private val bitmapController: FileController<Bitmap>,
    private val bytesController: FileController<ByteArray>,
    private val otherBytesController: FileController<ByteArray>,
) {
    /**
     * The result comes straight from the bitmap controller; nothing is cached here.
     */
    public fun bitmapFile(): FileResult<Pair<Bitmap, File>> {
        return bitmapController.file()
    }

    public fun bytesFile(): FileResult<Pair<ByteArray, File>> {
        return bytesController.file()
    }

    public fun otherBytesFile(): FileResult<Pair<ByteArray, File>> {
        return otherBytesController.file()
    }

    public fun bitmapMeta(): FileMeta? {
        return bitmapController.meta()
    }

    public fun bytesMeta(): FileMeta? {
        return bytesController.meta()
    }

    public fun otherBytesMeta(): FileMeta? {
        return otherBytesController.meta()
    }

    public companion object {
        private var instance: FileControllers? = null
        /**
         * The outer null test skips the lock once the instance exists; the inner one stops two
         * threads that both passed the outer test from constructing it twice.
         */
        public operator fun invoke(
            bitmapProcessor: FileController<Bitmap>,
            bytesProcessor: FileController<ByteArray>,
            otherBytesProcessor: FileController<ByteArray>,
        ): FileControllers {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = FileControllers(
                            bitmapController = bitmapProcessor,
                            bytesController = bytesProcessor,
                            otherBytesController = otherBytesProcessor,
                        )
                    }
                }
            }
            return instance!!
        }
    }
}
