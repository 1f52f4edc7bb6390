// Stand-in for the OM (Open Measurement) SDK, the partner build of this app (com.iab.omid.library.dream11), which no
// registry serves: an ad measurement service. It keeps the SDK's sessions and their rules (activate first, start before
// events) and, instead of sending each signal to the verification scripts, records it in its session's event log.
package com.iab.omid.library.dream11.adsession;

import com.iab.omid.library.dream11.adsession.media.VastProperties;

public final class AdEvents {
  private final AdSession adSession;

  private AdEvents(AdSession adSession) {
    this.adSession = adSession;
  }

  public static AdEvents createAdEvents(AdSession adSession) {
    if (adSession == null) throw new IllegalArgumentException("AdSession is null");
    if (adSession.hasAdEvents) throw new IllegalStateException("AdEvents already exists for AdSession");
    adSession.hasAdEvents = true;
    return new AdEvents(adSession);
  }

  public void impressionOccurred() {
    adSession.checkStarted();
    adSession.record("impression");
  }

  public void loaded() {
    adSession.checkStarted();
    adSession.record("loaded");
  }

  public void loaded(VastProperties vastProperties) {
    if (vastProperties == null) throw new IllegalArgumentException("VastProperties is null");
    adSession.checkStarted();
    adSession.record("loaded");
  }
}
