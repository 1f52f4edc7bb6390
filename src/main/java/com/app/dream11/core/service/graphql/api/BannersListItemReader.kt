/*
 * Reads one Banner from a list element by nesting readObject with BannerReader, so parsing stays
 * in one place.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object BannersListItemReader : Function1<ResponseReader.ListItemReader, OffersQuery.Banner> {
  /**
   * If readObject returns null, this non-null cast throws instead of yielding null.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): OffersQuery.Banner = reader.readObject(BannerReader) as OffersQuery.Banner
}
