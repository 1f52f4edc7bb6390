/*
 * Supplies the media player with an ad loader for each media item that has an ads configuration,
 * always taking it from the wrapped player view.
 */
package o;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.ads.AdsLoader;

import com.brentvatne.exoplayer.ReactExoplayerView;

public final class ExoAdsLoaderProvider implements AdsLoader.Provider {
    public final ReactExoplayerView view;

    public ExoAdsLoaderProvider(ReactExoplayerView reactExoplayerView) {
        this.view = reactExoplayerView;
    }

    @Override
    public final AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        AdsLoader adsLoader;
        // The ads configuration argument is not read, so every call returns whatever the static
        // helper produces for the stored view.
        adsLoader = ReactExoplayerView.ICustomTabsCallback(this.view);
        return adsLoader;
    }
}
