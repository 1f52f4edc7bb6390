/*
 * Wraps the Google Mobile Ads InterstitialAd in LoadableAd: loadAd calls InterstitialAd.load with
 * the configured ad unit id, and show displays the held ad or reports an ad-not-loaded error.
 */
package app;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdWrapper extends LoadableAd<InterstitialAd> implements ActivityCallback {
    public InterstitialAdWrapper(Context application, AdRequestData requestData, AdMetadata metadata, AdErrorHandler adErrorHandler, InterstitialEventListener eventListener) {
        super(application, metadata, requestData, adErrorHandler);
        // The load handler receives both the event listener and this wrapper, and supplies the
        // load callback that loadAd passes on.
        this.adListener = new InterstitialLoadHandler(eventListener, this);
    }

    @Override
    protected void loadAd(AdRequest adRequest) {
        InterstitialAd.load(context, adMetadata.getAdUnitId(), adRequest, ((InterstitialLoadHandler) this.adListener).getLoadCallback());
    }

    @Override
    public void show(Activity activity) {
        // With no ad held, the error handler gets an error and nothing is shown.
        if (this.ad != null) {
            this.ad.show(activity);
        } else {
            errorHandler.handleError(AdErrors.adNotLoaded(adMetadata));
        }
    }
}
