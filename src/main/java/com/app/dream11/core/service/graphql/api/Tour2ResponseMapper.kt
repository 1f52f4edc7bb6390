/*
 * Maps a response reader to a Tour2 for Apollo; the Tour2 companion invoke does the actual field
 * parsing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Tour2ResponseMapper: ResponseFieldMapper<ShmeUpcomingMatchesQuery.Tour2> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Tour2 =
      ShmeUpcomingMatchesQuery.Tour2.invoke(
          responseReader
      )
}
