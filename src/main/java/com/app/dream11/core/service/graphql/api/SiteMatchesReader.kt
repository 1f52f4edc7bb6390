/*
 * Function-object form of Matches parsing, for places that take a reader lambda, delegating to
 * MyMatchesCarouselQuery.Matches.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteMatchesReader : Function1<ResponseReader, MyMatchesCarouselQuery.Matches> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.Matches =
      MyMatchesCarouselQuery.Matches.invoke(reader)
}
