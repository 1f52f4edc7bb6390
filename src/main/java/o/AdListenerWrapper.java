package o;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Forwards {@link AdListener} callbacks to an {@link AdEventListener}.
 */
public class AdListenerWrapper extends BaseAdWrapper {

  private final AdEventListener delegate;
  private final FailureHandler failureHandler;

  /**
   * The listener is created once per wrapper, so getAdListener always returns the same object.
   * Each callback runs the superclass method before forwarding.
   */
  private final AdListener adListener =
      new AdListener() {
        @Override
        public void onAdClicked() {
          super.onAdClicked();
          AdListenerWrapper.this.delegate.onAdClicked();
        }

        @Override
        public void onAdClosed() {
          super.onAdClosed();
          delegate.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
          super.onAdFailedToLoad(loadAdError);
          // The failure handler is notified before the delegate receives the error code and
          // message.
          failureHandler.onFailure();
          delegate.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
        }

        @Override
        public void onAdImpression() {
          super.onAdImpression();
          delegate.onAdImpression();
        }

        @Override
        public void onAdLoaded() {
          super.onAdLoaded();
          delegate.onAdLoaded();
        }

        @Override
        public void onAdOpened() {
          super.onAdOpened();
          delegate.onAdOpened();
        }
      };

  /**
   * Creates a wrapper that forwards ad events to the given listener.
   *
   * @param delegate receives the forwarded ad events.
   * @param failureHandler notified when an ad fails to load.
   */
  public AdListenerWrapper(final AdEventListener delegate, final FailureHandler failureHandler) {
    this.delegate = delegate;
    this.failureHandler = failureHandler;
  }

  public AdListener getAdListener() {
    return adListener;
  }
}
