/*
 * Forwards each layout change of a banner ad view to a static method on the manager's class,
 * passing the manager, the ad view and the view's new bounds.
 */
package app;

import android.view.View;

import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsBannerAdViewManager$4;
import io.invertase.googlemobileads.common.ReactNativeAdView;

public final class BannerLayoutChangeListener implements View.OnLayoutChangeListener {
    public final ReactNativeGoogleMobileAdsBannerAdViewManager$4 manager;
    public final ReactNativeAdView adView;

    public BannerLayoutChangeListener(ReactNativeGoogleMobileAdsBannerAdViewManager$4 reactNativeGoogleMobileAdsBannerAdViewManager$4, ReactNativeAdView reactNativeAdView) {
        this.manager = reactNativeGoogleMobileAdsBannerAdViewManager$4;
        this.adView = reactNativeAdView;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Only the new left, top, right and bottom are passed on; the previous bounds are ignored.
        ReactNativeGoogleMobileAdsBannerAdViewManager$4.FloatingActionButtonContentKtFloatingActionButtonContent41111(this.manager, this.adView, i, i2, i3, i4);
    }
}
