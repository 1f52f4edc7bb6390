/*
 * Provides a ResponseFieldMapper for Squad; map forwards the reader unchanged to Squad.invoke and
 * returns the result without extra checks.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ShmeUpcomingMatchesQuerySquadMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Squad> {
  public override fun `map`(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Squad =
      ShmeUpcomingMatchesQuery.Squad.invoke(responseReader)
}
