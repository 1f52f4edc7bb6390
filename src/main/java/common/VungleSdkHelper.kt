/*
 * Keeps a replaceable SdkWrapper whose default forwards the bidding-token, version, init and
 * is-initialized calls straight to VungleAds. It also logs banners whose requested size fits no
 * standard format. Because sdkWrapper is a mutable JvmField assigned in init, other code can swap
 * in its own implementation.
 */
package common

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleAdType
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleBannerView
import com.vungle.ads.VungleMediationLogger
import kotlin.jvm.JvmStatic

object VungleSdkHelper {
    @JvmField
    var sdkWrapper: SdkWrapper

    init {
        // Each default method is a direct pass-through with no state of its own, so all SDK state
        // stays inside VungleAds.
        sdkWrapper = object : SdkWrapper {
            override fun getBiddingToken(context: Context, bidTokenCallback: BidTokenCallback) {
                VungleAds.getBiddingToken(context, bidTokenCallback)
            }

            override fun getSdkVersion(): String {
                return VungleAds.getSdkVersion()
            }

            override fun init(
                context: Context,
                appId: String,
                onInitializeListener: InitializationListener
            ) {
                VungleAds.init(context, appId, onInitializeListener)
            }

            override fun isInitialized(): Boolean {
                return VungleAds.isInitialized()
            }
        }
    }

    // Logs a non-inline banner whose size matches none of the standard banner sizes.
    @JvmStatic
    fun logBannerSizeMismatch(
        vungleBannerView: VungleBannerView,
        adapterClassName: String,
        placementId: String,
        googleAdSize: AdSize
    ) {
        // Inline placements skip the size check entirely.
        val isInlineAdFormat = VungleAds.isInline(placementId)
        // Logs only when the size matches none of BANNER, MEDIUM_RECTANGLE or LEADERBOARD in both
        // width and height. For example, 300x250 equals MEDIUM_RECTANGLE and is skipped, while
        // 320x100 is logged.
        if (!isInlineAdFormat && (googleAdSize.width != AdSize.BANNER.width || googleAdSize.height != AdSize.BANNER.height)
            && (googleAdSize.width != AdSize.MEDIUM_RECTANGLE.width || googleAdSize.height != AdSize.MEDIUM_RECTANGLE.height)
            && (googleAdSize.width != AdSize.LEADERBOARD.width || googleAdSize.height != AdSize.LEADERBOARD.height)
        ) {
            // The adapter class name is attached to the view before the error is logged against
            // it.
            vungleBannerView.setAdapterAdFormat(adapterClassName)
            val width = googleAdSize.width
            val height = googleAdSize.height
            // For example, a 320x100 request gives CustomBannerSizeMismatch:w-320|h-100.
            val error = "CustomBannerSizeMismatch:w-$width|h-$height"
            VungleMediationLogger.logError(vungleBannerView as VungleAdType, error)
        }
    }
}
