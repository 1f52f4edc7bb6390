/*
 * Connects Google Mobile Ads rewarded-ad callbacks to a RewardedAdListener and passes each loaded
 * ad to a RewardedAdSink. getLoadCallback() returns the callback type that RewardedAd.load takes,
 * and getRewardListener() returns the listener type that RewardedAd.show takes. On load, the ad is
 * also given the full-screen callback, so show, dismiss, impression, click and show-failure events
 * reach the same listener.
 */
package o;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoader extends AdLoaderBase {
  private final RewardedAdListener listener;
  private final RewardedAdSink adSink;

  public RewardedAdLoader(
      final RewardedAdListener listener,
      final RewardedAdSink adSink) {
    super();
    this.listener = listener;
    this.adSink = adSink;
  }

  /**
   * The three callbacks are field initializers that read listener, adSink and fullScreenCallback
   * only when invoked. That happens after construction, so the order in which the fields are
   * declared does not matter.
   */
  private final RewardedAdLoadCallback loadCallback =
      new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(RewardedAd ad) {
          super.onAdLoaded(ad);
          listener.onAdLoaded();
          // The full-screen callback is attached before the sink receives the ad, so events from a
          // show that the sink triggers are still reported.
          ad.setFullScreenContentCallback(fullScreenCallback);
          adSink.accept(ad);

          // onLoadListener may be null, in which case only listener and adSink hear about the
          // load.
          if (onLoadListener != null) onLoadListener.onLoaded();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
          super.onAdFailedToLoad(loadAdError);
          // On load failure, only the error code and its text are passed on, and the sink receives
          // nothing.
          listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        }
      };

  private final OnUserEarnedRewardListener rewardListener =
      new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
          listener.onUserEarnedReward();
        }
      };

  private final FullScreenContentCallback fullScreenCallback =
      new FullScreenContentCallback() {

        @Override
        public void onAdFailedToShowFullScreenContent(final AdError adError) {
          super.onAdFailedToShowFullScreenContent(adError);
          // Show failures go to the listener as a code and text, just as load failures do.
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

  public OnUserEarnedRewardListener getRewardListener() {
    return rewardListener;
  }

  public RewardedAdLoadCallback getLoadCallback() {
    return loadCallback;
  }
}
