/*
 * Reads an image from an HTTP connection, inflating it first when the response's Content-Encoding
 * mentions gzip, and otherwise using BitmapStreamReader's own reading. The gzip path holds the
 * whole inflated body in memory before decoding it and records the time taken since
 * startTimeStamp.
 */
package o

import android.graphics.BitmapFactory
import com.clevertap.android.sdk.network.DownloadedBitmap
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.zip.GZIPInputStream

/**
 * Bitmap reader that decompresses gzip-encoded image responses before decoding them.
 */
internal class GzipBitmapDownloader(
    shouldRetry: Boolean = false,
    toCachedBitmap: BitmapLogger? = null
) : BitmapStreamReader(shouldRetry, logger = toCachedBitmap) {
    @Throws(IOException::class)
    override fun readBitmap(
        inputStream: InputStream,
        httpUrlConnection: HttpURLConnection,
        startTimeStamp: Long,
    ): DownloadedBitmap? {
        BitmapLogger.onReadStart()

        val contentEncoding = httpUrlConnection.contentEncoding
        // A substring check, so "x-gzip" matches too, while a missing header falls through to the
        // plain reader.
        if (contentEncoding != null && contentEncoding.contains("gzip")) {
            val gzipStream = GZIPInputStream(inputStream)
            // Inflates in 16 KiB chunks until read returns -1 at end of stream.
            val buffer = ByteArray(16384)
            val decompressed = ByteArrayOutputStream()
            var bytesRead: Int
            while (gzipStream.read(buffer).also { bytesRead = it } != -1) {
                decompressed.write(buffer, 0, bytesRead)
            }

            logger?.let {
                decompressed.size()
                it.onDecompressed()
            }

            return decodeBitmap(decompressed, startTimeStamp)
        }

        return super.readBitmap(inputStream, httpUrlConnection, startTimeStamp)
    }

    companion object {
        private fun decodeBitmap(
            decompressed: ByteArrayOutputStream,
            startTimeStamp: Long,
        ): DownloadedBitmap {
            val inputBytes = decompressed.toByteArray()
            val bitmap = BitmapFactory.decodeByteArray(inputBytes, 0, inputBytes.size)
            // The bitmap is null when the bytes are not a decodable image, and !! then throws
            // NullPointerException. Duration example: start 1000, now 1250 gives 250.
            return DownloadedBitmapFactory.fromBitmap(bitmap!!, TimeProvider.nowMillis() - startTimeStamp)
        }
    }
}
