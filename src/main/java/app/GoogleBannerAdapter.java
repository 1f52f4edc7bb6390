/*
 * Adapts banner ad requests from the Google Mobile Ads mediation API to the shared banner base
 * class. loadAd picks an ad size and hands the request to the base loader. buildBannerSignals
 * fills a signals builder with the app ID and ad unit ID, read from the mediation extras under the
 * "c_google" key, plus the bid response as bytes.
 */
package app;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public class GoogleBannerAdapter extends BannerAdapterBase {

    /**
     * All three callbacks go to the base class unchanged.
     */
    public GoogleBannerAdapter(MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback, SignalsCallback signalCallbacks, AdLifecycleListener adLifeCycleListener) {
        super(mediationAdLoadCallback, signalCallbacks, adLifeCycleListener);
    }

    public void loadAd(MediationBannerAdConfiguration mediationBannerAdConfiguration, BannerLoadListener presenterCallback) {
        Context context = mediationBannerAdConfiguration.getContext();
        // The size from AdSizeResolver is preferred; when it returns null, the size in the
        // configuration is used as is.
        AdSize recommendedAdSize = AdSizeResolver.resolve(context, mediationBannerAdConfiguration.getAdSize());
        if (recommendedAdSize == null) {
            recommendedAdSize = mediationBannerAdConfiguration.getAdSize();
        }
        loadBannerAd(context, recommendedAdSize, mediationBannerAdConfiguration);
    }

    @Override
    public void buildBannerSignals(BannerSignalsBuilder signalsBuilder, MediationBannerAdConfiguration mediationBannerAdConfiguration) {
        NetworkConfig networkConfig = NetworkConfigs.fromExtras(mediationBannerAdConfiguration.getContext(), mediationBannerAdConfiguration.getMediationExtras(), "c_google");
        signalsBuilder.setAppId(networkConfig.getAppId());
        signalsBuilder.setAdUnitId(networkConfig.getAdUnitId());
        // String.getBytes uses the platform default charset, which is UTF-8 on Android.
        signalsBuilder.setBidResponse(mediationBannerAdConfiguration.getBidResponse().getBytes());
    }
}
