/*
 * Lets HomeMyMatchesCarouselQuery.Matches be read through ResponseFieldMapper. map forwards the
 * reader to Matches.invoke and adds no logic of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class HomeMyMatchesCarouselQueryMatchesMapper : ResponseFieldMapper<HomeMyMatchesCarouselQuery.Matches> {
  public override fun map(responseReader: ResponseReader): HomeMyMatchesCarouselQuery.Matches =
      HomeMyMatchesCarouselQuery.Matches.invoke(responseReader)
}
