/*
 * Function object that builds an Attributes1 from a ResponseReader, the same construction
 * Attributes1Mapper performs, usable as a plain function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BatsmenAttributesReader : Function1<ResponseReader,
    CricketMiniScoreCardQuery.Attributes1> {
  override fun invoke(reader: ResponseReader): CricketMiniScoreCardQuery.Attributes1 =
      CricketMiniScoreCardQuery.Attributes1(reader)
}
