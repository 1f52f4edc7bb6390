/*
 * Builds WinnerBreakup for the response parser by passing the reader straight to WinnerBreakup's
 * companion invoke, through the ResponseFieldMapper interface.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class WinnerBreakupMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.WinnerBreakup> {
  override
      fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.WinnerBreakup =
      ShmeUpcomingMatchesQuery.WinnerBreakup.invoke(responseReader)
}
