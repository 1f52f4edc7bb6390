// Stand-in for Google's IMA SDK (com.google.ads.interactivemedia.v3), which no registry serves here: an ad service
// (it fetches and plays ads from Google's ad servers). No ad server is reachable, so every ad request is answered,
// on the main thread, with a load error saying that no ad came back.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
  enum AdEventType {
    LOADED, STARTED, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, COMPLETED, ALL_ADS_COMPLETED, AD_PROGRESS,
    AD_BREAK_FETCH_ERROR, CLICKED, PAUSED, RESUMED, SKIPPABLE_STATE_CHANGED, SKIPPED
  }

  interface AdEventListener {
    void onAdEvent(AdEvent adEvent);
  }

  AdEventType getType();

  Ad getAd();
}
