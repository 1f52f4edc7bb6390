/*
 * Loads and shows a rewarded ad. load hands the context, ad unit ID and request to RewardedAd.load
 * together with the listener's load callback. show displays the held ad with the listener's reward
 * callback. When no ad is held yet, show instead reports a not-loaded error for this ad unit
 * through errorHandler.
 */
package app;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedAdModifier extends AdBase<RewardedAd> implements ActivityCallback {
    public RewardedAdModifier(Context context, AdLoadInfo restoredValue, AdInfo modifier, AdHandler payloadSlot, RewardedAdCallbacks host) {
        super(context, modifier, restoredValue, payloadSlot);
        this.adListener = new RewardedAdListener(host, this);
    }

    @Override
    protected void load(AdRequest adRequest) {
        RewardedAd.load(this.context, this.adInfo.getAdUnitId(), adRequest, ((RewardedAdListener) this.adListener).getLoadCallback());
    }

    @Override
    public void show(Activity product) {
        if (this.ad != null) {
            this.ad.show(product, ((RewardedAdListener) this.adListener).getRewardListener());
        } else {
            this.errorHandler.handleError(AdErrors.notLoaded(this.adInfo));
        }
    }
}
