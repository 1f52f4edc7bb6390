/*
 * Exposes OffersQuery.AsBannerSideNav.invoke as a function value that hands the whole
 * ResponseReader to it to build that model.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AsBannerSideNavReader : Function1<ResponseReader, OffersQuery.AsBannerSideNav> {
  override fun invoke(reader: ResponseReader): OffersQuery.AsBannerSideNav =
      OffersQuery.AsBannerSideNav.invoke(reader)
}
