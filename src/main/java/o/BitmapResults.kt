/*
 * Builds DownloadedBitmap results: one without a bitmap that carries a given status, and SUCCESS
 * results that carry a bitmap, raw bytes, or both.
 */
package o

import android.graphics.Bitmap
import com.clevertap.android.sdk.network.DownloadedBitmap

object BitmapResults {

    @JvmStatic
    fun invoke(status: DownloadedBitmap.Status): DownloadedBitmap {
        // The third argument is fixed at -1 here, while the other builders take it from the
        // caller.
        return DownloadedBitmap(null, status, -1)
    }

    @JvmStatic
    fun success(bitmap: Bitmap, config: Long, data: ByteArray? = null): DownloadedBitmap {
        return DownloadedBitmap(bitmap, DownloadedBitmap.Status.SUCCESS, config, data)
    }

    @JvmStatic
    fun create(asset: Long, data: ByteArray): DownloadedBitmap {
        return DownloadedBitmap(null, DownloadedBitmap.Status.SUCCESS, asset, data)
    }
}
