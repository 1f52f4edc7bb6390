/*
 * Builds one shared value through the constructor itself, from the name "BannerMetaDataDetails"
 * and the type fields of four other classes, which are read when this companion initializes.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi21

public class BannerMetaDataDetails {
  public companion object {
    // Union of the banner object types
    public val type: MediaSessionCompatMediaSessionImplApi21 = MediaSessionCompatMediaSessionImplApi21(
      "BannerMetaDataDetails",
      BannerSideNav.type,
      BannerNewHome.type,
      Storyly.type,
      BannerDSAdsHome.type,
    )
  }
}
