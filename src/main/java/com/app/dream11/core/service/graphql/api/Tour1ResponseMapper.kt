/*
 * Supplies Apollo with a mapper that turns a response reader into a Tour1, leaving field parsing
 * to Tour1's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Tour1ResponseMapper: ResponseFieldMapper<ShmeUpcomingMatchesQuery.Tour1> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Tour1 =
      ShmeUpcomingMatchesQuery.Tour1.invoke(
          responseReader
      )
}
