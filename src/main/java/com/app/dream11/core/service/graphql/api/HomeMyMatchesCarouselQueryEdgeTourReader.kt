/*
 * Makes HomeMyMatchesCarouselQuery.Tour.invoke usable as a Function1 value wherever a reader call
 * takes a nested-object function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object HomeMyMatchesCarouselQueryEdgeTourReader : Function1<ResponseReader, HomeMyMatchesCarouselQuery.Tour> {
  public override fun invoke(reader: ResponseReader): HomeMyMatchesCarouselQuery.Tour =
      HomeMyMatchesCarouselQuery.Tour.invoke(reader)
}
