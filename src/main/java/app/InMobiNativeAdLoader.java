/*
 * Loads an InMobi native ad for a mediation request. loadAd reads the account id and placement id
 * from the server parameters and reports a validation error straight to the load callback.
 * Otherwise it initialises the SDK through the initializer and, once that succeeds, calls
 * createAndLoadAd. requestAd attaches request extras and keywords to the handle before loading it.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public class InMobiNativeAdLoader extends BaseInMobiNativeAd {
    public InMobiNativeAdLoader(MediationNativeAdConfiguration mediationNativeAdConfiguration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback, SdkInitializer initializer, AdObjectFactory adFactory) {
        super(mediationNativeAdConfiguration, mediationAdLoadCallback, initializer, adFactory);
    }

    public void loadAd() {
        final Context context = this.adConfiguration.getContext();
        Bundle serverParameters = this.adConfiguration.getServerParameters();
        final String string = serverParameters.getString("accountid");
        final long placementId = AdParamUtils.getPlacementId(serverParameters);
        // A non-null error means the ids did not pass validation, so the SDK is never initialised
        // for this request.
        AdError error = AdParamUtils.validateIds(string, placementId);
        if (error != null) {
            this.loadCallback.onFailure(error);
        } else {
            initializer.init(context, string, new SdkInitializer.InitializeListener() {
                @Override
                public void onInitialized() {
                    // The ad is created only after initialisation succeeds, using the context and
                    // placement id captured before the callback.
                    InMobiNativeAdLoader.this.createAndLoadAd(context, placementId);
                }

                @Override
                public void onInitializeFailed(AdError adError) {
                    String str = InMobiMediationAdapter.TAG;
                    // Initialisation failures are forwarded only when a load callback exists.
                    if (InMobiNativeAdLoader.this.loadCallback != null) {
                        InMobiNativeAdLoader.this.loadCallback.onFailure(adError);
                    }
                }
            });
        }
    }

    @Override
    public void requestAd(NativeAdHandle nativeAdHandle) {
        // The request parameters combine the mediation extras with the fixed "c_admob" string.
        // Extras and keywords are set before load so they go out with the request.
        RequestParameters requestParameters = RequestParameterFactory.create(this.adConfiguration.getContext(), this.adConfiguration.getMediationExtras(), "c_admob");
        nativeAdHandle.setExtras(requestParameters.getExtras());
        nativeAdHandle.setKeywords(requestParameters.getKeywords());
        nativeAdHandle.load();
    }
}
