/*
 * Bridges Google Mobile Ads rewarded-ad callbacks to a RewardedAdListener. The constructor builds
 * a load callback, a reward listener and a full-screen callback, each forwarding its events to
 * that listener; the first two are exposed through getters whose types match RewardedAd's load and
 * show parameters. When a load succeeds, the ad is attached to the full-screen callback and stored
 * in the RewardedAdHolder, so later show, dismiss, impression and click events also reach the
 * listener.
 */
package o;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdHelper extends BaseAdHelper {
    private final RewardedAdLoadCallback loadCallback;
    private final OnUserEarnedRewardListener rewardListener;
    private final FullScreenContentCallback fullScreenCallback;
    private final RewardedAdListener listener;
    private final RewardedAdHolder loadedHandler;

    public RewardedAdHelper(RewardedAdListener listener,
                            RewardedAdHolder loadedHandler) {

        this.loadCallback = new RewardedAdLoadCallback() {

            @Override
            public void onAdLoaded(RewardedAd ad) {
                this.onRewardedAdLoaded(ad);
            }

            public void onRewardedAdLoaded(RewardedAd ad) {
                super.onAdLoaded(ad);
                listener.onAdLoaded();
                // fullScreenCallback is assigned further down this constructor, but this code runs
                // only when a load completes, by which time the field is set.
                ad.setFullScreenContentCallback(RewardedAdHelper.this.fullScreenCallback);
                loadedHandler.setAd(ad);
                // loadedListener is inherited from BaseAdHelper and may be unset, hence the null
                // check; it fires after the holder already has the ad.
                if (RewardedAdHelper.this.loadedListener != null) {
                    RewardedAdHelper.this.loadedListener.onLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Forwards the numeric code and the error's full toString text, not only its
                // message.
                listener.onAdFailedToLoad(adError.getCode(), adError.toString());
            }
        };

        // The RewardItem's type and amount are dropped; the listener learns only that a reward was
        // earned.
        this.rewardListener = rewardItem -> listener.onUserEarnedReward();
        this.fullScreenCallback = new FullScreenContentCallback() {

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                listener.onAdFailedToShow(adError.getCode(), adError.toString());
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                listener.onAdOpened();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                listener.onAdClosed();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                listener.onAdImpression();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                listener.onAdClicked();
            }
        };

        // The callbacks above capture the constructor parameters, not these fields, so assigning
        // the fields last does not affect them.
        this.listener = listener;
        this.loadedHandler = loadedHandler;
    }

    public OnUserEarnedRewardListener getRewardListener() {
        return this.rewardListener;
    }

    public RewardedAdLoadCallback getLoadCallback() {
        return this.loadCallback;
    }
}
