/*
 * Wraps HomeMyMatchesCarouselQuery.MatchHighlight.invoke in a ResponseFieldMapper. Code that needs
 * a mapper object therefore reads a MatchHighlight the same way the companion invoke does.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class HomeMyMatchesCarouselQueryMatchHighlightMapper : ResponseFieldMapper<HomeMyMatchesCarouselQuery.MatchHighlight> {
  public override fun map(responseReader: ResponseReader): HomeMyMatchesCarouselQuery.MatchHighlight =
      HomeMyMatchesCarouselQuery.MatchHighlight.invoke(responseReader)
}
