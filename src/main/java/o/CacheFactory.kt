/*
 * Builds three cache variants over the given directory and logger, each from a CacheParams whose
 * second value follows the runtime's maximum heap and whose other three values are fixed per
 * variant.
 */
package o

import android.graphics.Bitmap
import java.io.File

class CacheFactory {
    companion object {
        fun createByteArrayCache(directory: File, logger: CacheLogger?): Cache<ByteArray> {
            // The second size scales with the runtime's maximum heap.
            val memoryBasedSize = Runtime.getRuntime().maxMemory() / 32768
            val params = CacheParams(5120L, memoryBasedSize, 5120L, directory)
            return ByteArrayCache(params, logger)
        }

        fun createBitmapCache(directory: File, logger: CacheLogger?): Cache<Bitmap> {
            val memoryBasedSize = Runtime.getRuntime().maxMemory() / 32768
            // Differs from the byte-array variant only in its first value and in the cache class
            // built.
            val params = CacheParams(20480L, memoryBasedSize, 5120L, directory)
            return BitmapCache(params, logger)
        }

        fun createBlobCache(directory: File, logger: CacheLogger?): Cache<ByteArray> {
            val memoryBasedSize = Runtime.getRuntime().maxMemory() / 32768
            val params = CacheParams(15360L, memoryBasedSize, 5120L, directory)
            return BlobCache(params, logger)
        }
    }
}
