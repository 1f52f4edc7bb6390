/*
 * Exposes OffersQuery.Banner.invoke as a function value, which BannersListItemReader passes to
 * readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object BannerReader : Function1<ResponseReader, OffersQuery.Banner> {
  override fun invoke(reader: ResponseReader): OffersQuery.Banner = OffersQuery.Banner.invoke(reader)
}
