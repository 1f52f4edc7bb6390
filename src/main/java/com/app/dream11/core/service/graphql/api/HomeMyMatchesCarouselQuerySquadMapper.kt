/*
 * Adapts HomeMyMatchesCarouselQuery.Squad.invoke to ResponseFieldMapper. map forwards the reader,
 * so mapper and companion reader build the same Squad.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class HomeMyMatchesCarouselQuerySquadMapper : ResponseFieldMapper<HomeMyMatchesCarouselQuery.Squad> {
  public override fun map(responseReader: ResponseReader): HomeMyMatchesCarouselQuery.Squad =
      HomeMyMatchesCarouselQuery.Squad.invoke(responseReader)
}
