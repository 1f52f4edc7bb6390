/*
 * Maps a response reader onto a Squad2 value for Apollo, leaving all field parsing to the Squad2
 * companion factory.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Squad2ResponseMapper: ResponseFieldMapper<ShmeUpcomingMatchesQuery.Squad2> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Squad2 =
      ShmeUpcomingMatchesQuery.Squad2.invoke(
          responseReader
      )
}
