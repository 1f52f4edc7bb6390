// Stand-in for Google's IMA SDK (com.google.ads.interactivemedia.v3), which no registry serves here: an ad service
// (it fetches and plays ads from Google's ad servers). No ad server is reachable, so every ad request is answered,
// on the main thread, with a load error saying that no ad came back.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class AdsLoader {
  public interface AdsLoadedListener {
    void onAdsManagerLoaded(AdsManagerLoadedEvent event);
  }

  private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
  private final List<AdsLoadedListener> loadedListeners = new ArrayList<>();
  private final Handler handler = new Handler(Looper.getMainLooper());

  AdsLoader(Context context, ImaSdkSettings settings, AdDisplayContainer container) {}

  public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) { errorListeners.add(listener); }

  public void addAdsLoadedListener(AdsLoadedListener listener) { loadedListeners.add(listener); }

  /** A request without an ad tag is refused; any other gets no ad, since no ad server answers here. */
  public void requestAds(AdsRequest request) {
    AdError error = request.getAdTagUrl() == null || request.getAdTagUrl().isEmpty()
        ? new AdError(AdError.AdErrorType.LOAD, AdError.AdErrorCode.INVALID_ARGUMENTS, "Ad tag url must be non-empty")
        : new AdError(AdError.AdErrorType.LOAD, AdError.AdErrorCode.VAST_NO_ADS_AFTER_WRAPPER, "No ads in the response for " + request.getAdTagUrl());
    handler.post(() -> {
      for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) listener.onAdError(new AdErrorEvent(error));
    });
  }
}
