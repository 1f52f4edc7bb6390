/*
 * Downloads an image over HTTP and turns the response into a DownloadedBitmap. download opens a
 * connection configured from ConnectionConfig and rejects non-200 responses and oversized bodies.
 * Otherwise it hands the stream to BitmapStreamDecoder, then always disconnects. Every outcome,
 * including thrown errors, becomes a result object rather than an exception. The connection, URL
 * and start-time fields are overwritten on each call.
 */
package app

import com.clevertap.android.sdk.network.DownloadedBitmap
import java.net.HttpURLConnection
import java.net.URL

internal class BitmapDownloader(
    private val config: ConnectionConfig,
    private val decoder: BitmapStreamDecoder,
    private val sizeLimit: Pair<Boolean, Int> = Pair(false, 0)
) {

    private lateinit var connection: HttpURLConnection
    private var currentUrl: String? = null
    private var startTime: Long = 0L

    fun download(url: String): DownloadedBitmap {
        DebugLog.trace()
        currentUrl = url
        startTime = Clock.nowMillis()

        return try {
            connection = openConnection(URL(url))
            connection.connect()

            when {
                connection.responseCode != HttpURLConnection.HTTP_OK -> {
                    DebugLog.traceFailure()
                    BitmapResults.withStatus(DownloadedBitmap.Status.DOWNLOAD_FAILED)
                }

                else -> {
                    DebugLog.trace()
                    val contentLength = connection.contentLength
                    when {
                        // A length of -1 (unknown) never exceeds the limit; e.g. with limit (true,
                        // 500), a length of 800 gives SIZE_LIMIT_EXCEEDED.
                        sizeLimit.first && contentLength > sizeLimit.second -> {
                            DebugLog.trace()
                            BitmapResults.withStatus(DownloadedBitmap.Status.SIZE_LIMIT_EXCEEDED)
                        }

                        else -> decoder.decode(connection.inputStream, connection, startTime)
                    }
                }
            }
        } catch (t: Throwable) {
            DebugLog.trace()
            t.printStackTrace()
            BitmapResults.withStatus(DownloadedBitmap.Status.DOWNLOAD_FAILED)
        }.also {
            // runCatching also covers URL parsing failing before connection was assigned, where
            // reading the lateinit property throws.
            runCatching {
                connection.disconnect()
            }.onFailure { DebugLog.traceError() }
        }
    }

    private fun openConnection(url: URL) = (url.openConnection() as HttpURLConnection).apply {
        connectTimeout = config.connectTimeout
        readTimeout = config.readTimeout
        useCaches = config.useCaches
        doInput = config.doInput
        config.requestProperties.forEach { (key, value) -> addRequestProperty(key, value) }
    }
}
