package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Same wrapper for side-nav banners; parsing stays in the companion.
 */
object AsBannerSideNavReader : Function1<ResponseReader, OffersQuery.AsBannerSideNav> {
  override fun invoke(reader: ResponseReader): OffersQuery.AsBannerSideNav =
      OffersQuery.AsBannerSideNav.invoke(reader)
}
