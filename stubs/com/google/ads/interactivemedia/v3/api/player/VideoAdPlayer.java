// Stand-in for Google's IMA SDK (com.google.ads.interactivemedia.v3), which no registry serves here: an ad service
// (it fetches and plays ads from Google's ad servers). No ad server is reachable, so every ad request is answered,
// on the main thread, with a load error saying that no ad came back.
package com.google.ads.interactivemedia.v3.api.player;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;

public interface VideoAdPlayer {
  interface VideoAdPlayerCallback {
    void onAdProgress(AdMediaInfo adMediaInfo, VideoProgressUpdate progress);

    void onBuffering(AdMediaInfo adMediaInfo);

    void onContentComplete();

    void onEnded(AdMediaInfo adMediaInfo);

    void onError(AdMediaInfo adMediaInfo);

    void onLoaded(AdMediaInfo adMediaInfo);

    void onPause(AdMediaInfo adMediaInfo);

    void onPlay(AdMediaInfo adMediaInfo);

    void onResume(AdMediaInfo adMediaInfo);

    void onVolumeChanged(AdMediaInfo adMediaInfo, int percentage);
  }

  void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo);

  void playAd(AdMediaInfo adMediaInfo);

  void pauseAd(AdMediaInfo adMediaInfo);

  void stopAd(AdMediaInfo adMediaInfo);

  void release();

  void addCallback(VideoAdPlayerCallback callback);

  void removeCallback(VideoAdPlayerCallback callback);

  VideoProgressUpdate getAdProgress();

  int getVolume();
}
