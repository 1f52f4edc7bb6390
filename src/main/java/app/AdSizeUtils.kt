package app

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MediationUtils

/**
 * Wrapper around [MediationUtils.findClosestSize].
 */
object AdSizeUtils {
    /**
     * Finds the [AdSize] from [potentialAdSizes] that is closest to [idealAdSize].
     *
     * @param context passed on to [MediationUtils.findClosestSize].
     * @param idealAdSize the desired width and height of the ad.
     * @param potentialAdSizes the sizes to choose from.
     */
    @JvmStatic
    fun findClosestSize(
        context: Context,
        idealAdSize: AdSize,
        potentialAdSizes: List<AdSize>
    ): AdSize? {
        // The result is nullable and passed through as is, so callers must handle null.
        return MediationUtils.findClosestSize(context, idealAdSize, potentialAdSizes)
    }
}
