/*
 * Exposes OffersQuery.AsBannerDSAdsHome.invoke as a function value that hands the whole
 * ResponseReader to it to build that model.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AsBannerDSAdsHomeReader : Function1<ResponseReader, OffersQuery.AsBannerDSAdsHome> {
  override fun invoke(reader: ResponseReader): OffersQuery.AsBannerDSAdsHome =
      OffersQuery.AsBannerDSAdsHome.invoke(reader)
}
