/*
 * Wraps another bitmap request handler. A blank or missing URL short-circuits to a NO_IMAGE
 * result. Every outcome, delegated or not, passes through BitmapPostProcessor with the request's
 * fallback flag and context.
 */
package o

import android.content.Context
import com.clevertap.android.sdk.network.DownloadedBitmap

class BlankUrlRequestHandler(private val delegate: BitmapRequestHandler) : BitmapRequestHandler {
    override fun handle(options: BitmapFetchRequest): DownloadedBitmap {
        CoreEnvironment.ensureReady()
        val str: String? = options.url()
        val fallbackEnabled: Boolean = options.fallbackEnabled()
        val context: Context = options.context()
        // A missing or blank URL yields a NO_IMAGE result instead of reaching the delegate
        if (str == null || str.isBlank()) {
            return BitmapPostProcessor.process(fallbackEnabled, context, BitmapResults.forStatus(DownloadedBitmap.Status.NO_IMAGE))
        }
        // Only requests with a non-blank URL reach the delegate.
        return BitmapPostProcessor.process(fallbackEnabled, context, this.delegate.handle(options))
    }
}
