// Stand-in for the OM (Open Measurement) SDK, the partner build of this app (com.iab.omid.library.dream11), which no
// registry serves: an ad measurement service. It keeps the SDK's sessions and their rules (activate first, start before
// events) and, instead of sending each signal to the verification scripts, records it in its session's event log.
package com.iab.omid.library.dream11.adsession.media;

import com.iab.omid.library.dream11.adsession.AdSession;

public final class MediaEvents {
  private final AdSession adSession;

  private MediaEvents(AdSession adSession) {
    this.adSession = adSession;
  }

  public static MediaEvents createMediaEvents(AdSession adSession) {
    if (adSession == null) throw new IllegalArgumentException("AdSession is null");
    adSession.attachMediaEvents();
    return new MediaEvents(adSession);
  }

  private void signal(String event) {
    adSession.checkStarted();
    adSession.record(event);
  }

  private static void checkVolume(float volume) {
    if (volume < 0f || volume > 1f) throw new IllegalArgumentException("Invalid Media volume");
  }

  public void start(float duration, float mediaPlayerVolume) {
    if (duration <= 0f) throw new IllegalArgumentException("Invalid Media duration");
    checkVolume(mediaPlayerVolume);
    signal("start");
  }

  public void firstQuartile() { signal("firstQuartile"); }

  public void midpoint() { signal("midpoint"); }

  public void thirdQuartile() { signal("thirdQuartile"); }

  public void complete() { signal("complete"); }

  public void pause() { signal("pause"); }

  public void resume() { signal("resume"); }

  public void bufferStart() { signal("bufferStart"); }

  public void bufferFinish() { signal("bufferFinish"); }

  public void skipped() { signal("skipped"); }

  public void volumeChange(float mediaPlayerVolume) {
    checkVolume(mediaPlayerVolume);
    signal("volumeChange");
  }

  public void playerStateChange(PlayerState playerState) {
    if (playerState == null) throw new IllegalArgumentException("PlayerState is null");
    signal("playerStateChange:" + playerState.name());
  }

  public void adUserInteraction(InteractionType interactionType) {
    if (interactionType == null) throw new IllegalArgumentException("InteractionType is null");
    signal("adUserInteraction:" + interactionType.name());
  }
}
