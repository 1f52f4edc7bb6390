// Stand-in for Google's IMA SDK (com.google.ads.interactivemedia.v3), which no registry serves here: an ad service
// (it fetches and plays ads from Google's ad servers). No ad server is reachable, so every ad request is answered,
// on the main thread, with a load error saying that no ad came back.
package com.google.ads.interactivemedia.v3.api;

import java.util.ArrayList;
import java.util.List;

/** The ads of one answered request; with no ad server here, one is never handed out. */
public class AdsManager {
  private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
  private final List<AdEvent.AdEventListener> eventListeners = new ArrayList<>();
  private boolean destroyed;

  public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) { errorListeners.add(listener); }

  public void addAdEventListener(AdEvent.AdEventListener listener) { eventListeners.add(listener); }

  public void init(AdsRenderingSettings settings) {}

  public void start() {}

  public void pause() {}

  public void resume() {}

  public void discardAdBreak() {}

  public void destroy() {
    destroyed = true;
    errorListeners.clear();
    eventListeners.clear();
  }

  public boolean isDestroyed() { return destroyed; }
}
