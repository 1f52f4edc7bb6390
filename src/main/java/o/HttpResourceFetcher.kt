/*
 * Downloads a cache entry's resource over HTTP by wrapping the pair's URL string in a
 * BitmapRequest and handing it to HttpBitmapLoader with an operation chosen from the cache type.
 */
package o

import com.clevertap.android.sdk.bitmap.HttpBitmapLoader
import com.clevertap.android.sdk.inapp.data.CtCacheType
import com.clevertap.android.sdk.network.DownloadedBitmap

class HttpResourceFetcher : ResourceFetcher {
    override fun fetch(input: Pair<String, CtCacheType>): DownloadedBitmap {
        val options = BitmapRequest(input.first)
        // IMAGE and GIF share one operation, and FILES uses the byte download instead.
        val operation = when (input.second) {
            CtCacheType.IMAGE, CtCacheType.GIF -> HttpBitmapLoader.HttpBitmapOperation.DOWNLOAD_INAPP_BITMAP
            CtCacheType.FILES -> HttpBitmapLoader.HttpBitmapOperation.DOWNLOAD_BYTES
        }
        return HttpBitmapLoader.getHttpBitmap(operation, options)
    }
}
