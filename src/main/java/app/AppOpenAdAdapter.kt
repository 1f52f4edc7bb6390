/*
 * Supplies the app-open ad loader with values from the mediation configuration. These are the bid
 * response string and, when one is set, a watermark copied into the Vungle AdConfig.
 */
package app

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.AdConfig

class AppOpenAdAdapter(
    adLoadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
    appOpenAdSettings: AdFactory
) : AppOpenAdBase(adLoadCallback, appOpenAdSettings) {

    override fun bidResponse(config: MediationAppOpenAdConfiguration): String = config.bidResponse
    override fun applyWatermark(adConfig: AdConfig, config: MediationAppOpenAdConfiguration) {
        val watermark = config.watermark
        // An empty watermark leaves whatever watermark adConfig already holds unchanged.
        if (watermark.isNotEmpty()) adConfig.watermark = watermark
    }
}
