/*
 * Adapts interstitial ad requests from the Google Mobile Ads mediation API to the shared
 * interstitial base class, in the same way as the banner adapter but with no size handling. loadAd
 * passes the configuration's context and the configuration itself to the base loader.
 * buildInterstitialSignals reads the app ID and ad unit ID from the mediation extras under
 * "c_google" and attaches the bid response as bytes.
 */
package app;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

public class GoogleInterstitialAdapter extends InterstitialAdapterBase {


    public GoogleInterstitialAdapter(MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback, SignalsCallback signalCallbacks, AdLifecycleListener adLifeCycleListener) {
        super(mediationAdLoadCallback, signalCallbacks, adLifeCycleListener);
    }

    public void loadAd(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration) {
        Context context = mediationInterstitialAdConfiguration.getContext();
        loadInterstitialAd(context, mediationInterstitialAdConfiguration);
    }


    @Override
    protected void buildInterstitialSignals(InterstitialSignalsBuilder signalsBuilder, MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration) {
        // fromExtras receives the context as well as the extras, under the same "c_google" key the
        // banner adapter uses.
        NetworkConfig networkConfig = NetworkConfigs.fromExtras(mediationInterstitialAdConfiguration.getContext(), mediationInterstitialAdConfiguration.getMediationExtras(), "c_google");
        signalsBuilder.setAppId(networkConfig.getAppId());
        signalsBuilder.setAdUnitId(networkConfig.getAdUnitId());
        signalsBuilder.setBidResponse(mediationInterstitialAdConfiguration.getBidResponse().getBytes());
    }
}
