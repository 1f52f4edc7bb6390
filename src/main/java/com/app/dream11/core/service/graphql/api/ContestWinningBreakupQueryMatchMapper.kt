/*
 * Implements ResponseFieldMapper for Match, returning the Match that Match.invoke builds from the
 * supplied ResponseReader, with no state kept between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Match
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryMatchMapper : ResponseFieldMapper<Match> {
  public override fun map(responseReader: ResponseReader): Match = Match.invoke(responseReader)
}
