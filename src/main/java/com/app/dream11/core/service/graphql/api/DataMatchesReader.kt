/*
 * Wraps HomeMyMatchesCarouselQuery.Matches.invoke as a typed Function1, so Matches parsing can be
 * passed around as a function value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataMatchesReader : Function1<ResponseReader, HomeMyMatchesCarouselQuery.Matches> {
  public override fun invoke(reader: ResponseReader): HomeMyMatchesCarouselQuery.Matches =
      HomeMyMatchesCarouselQuery.Matches.invoke(reader)
}
