/*
 * Adapts ResponseFieldMapper to the AsBannerDSAdsHome companion's invoke, so Apollo can parse an
 * AsBannerDSAdsHome through the common mapper interface. The result is typed Any?, so callers must
 * cast it back to AsBannerDSAdsHome.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.AsBannerDSAdsHome
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Bridges ResponseFieldMapper to AsBannerDSAdsHome.invoke, which reads every field from responseReader.
 */
public class `OffersQuery$AsBannerDSAdsHome$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any? {
    return AsBannerDSAdsHome.invoke(responseReader)
  }
}
