// Stand-in for Google's IMA SDK (com.google.ads.interactivemedia.v3), which no registry serves here: an ad service
// (it fetches and plays ads from Google's ad servers). No ad server is reachable, so every ad request is answered,
// on the main thread, with a load error saying that no ad came back.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.view.ViewGroup;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public class ImaSdkFactory {
  private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

  private ImaSdkFactory() {}

  public static ImaSdkFactory getInstance() { return INSTANCE; }

  public static AdDisplayContainer createAdDisplayContainer(ViewGroup container, VideoAdPlayer player) {
    return new AdDisplayContainer(container, player);
  }

  public ImaSdkSettings createImaSdkSettings() { return new ImaSdkSettings(); }

  public AdsLoader createAdsLoader(Context context, ImaSdkSettings settings, AdDisplayContainer container) {
    return new AdsLoader(context, settings, container);
  }

  public AdsRequest createAdsRequest() { return new AdsRequest(); }

  public AdsRenderingSettings createAdsRenderingSettings() { return new AdsRenderingSettings(); }
}
