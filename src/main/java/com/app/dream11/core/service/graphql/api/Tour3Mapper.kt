/*
 * Builds Tour3 for the response parser by handing the reader to Tour3's companion invoke, as a
 * ResponseFieldMapper instance.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Tour3Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Tour3> {
  override
      fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Tour3 =
      ShmeUpcomingMatchesQuery.Tour3.invoke(responseReader)
}
