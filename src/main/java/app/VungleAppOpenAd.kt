/*
 * Loads an app open ad through the base class, adds no settings to the ad config and supplies no
 * markup.
 */
package app

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.AdConfig

class VungleAppOpenAd(
    adLoadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
    requestManager: VungleAdFactory
) : BaseVungleAppOpenAd(adLoadCallback, requestManager) {
    
    override fun applyAdConfig(adConfig: AdConfig, adConfiguration: MediationAppOpenAdConfiguration) {
        // No extra configuration needed.
    }
    
    /**
     * Always returns null, so the base class gets no markup string for this ad.
     */
    override fun getAdMarkup(
        adConfiguration: MediationAppOpenAdConfiguration
    ): String? = null
}
