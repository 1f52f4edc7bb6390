/*
 * Forwards each Google Mobile Ads AdListener callback to an AdVisibilityImpl after the base
 * AdListener handling runs. When a load fails, it resets the shared AdState first. Callers get the
 * single listener through getListener.
 */
package o;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdListenerHolder extends AdCompletionHolder {

    private final AdVisibilityImpl visibility;
    private final AdState state;

    public AdListenerHolder(AdVisibilityImpl visibility, AdState state) {
        this.visibility = visibility;
        this.state = state;
    }

    public AdListener getListener() {
        return listener;
    }

    /**
     * The field initializer runs before the constructor body, so the listener exists before
     * visibility and state are assigned. Its callbacks read those fields only when an event fires,
     * so they see the assigned values once construction has finished.
     */
    private final AdListener listener = new AdListener() {

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            visibility.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            visibility.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            super.onAdFailedToLoad(adError);
            // The state is cleared before visibility hears of the failure, so the visibility
            // callback observes a reset state; the error is passed on as just its code and
            // message.
            state.reset();
            visibility.onAdFailedToLoad(adError.getCode(), adError.getMessage());
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            visibility.onAdImpression();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            visibility.onAdLoaded();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            visibility.onAdOpened();
        }
    };
}
