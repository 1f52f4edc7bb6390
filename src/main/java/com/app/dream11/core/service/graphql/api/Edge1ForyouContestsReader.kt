/*
 * Wraps ForyouContests.invoke as a stateless singleton function of ResponseReader, so parsing code
 * can pass it as a nested-object reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.ForyouContests
import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge1ForyouContestsReader : Function1<ResponseReader, ForyouContests> {
  public override fun invoke(reader: ResponseReader): ForyouContests =
      ForyouContests.invoke(reader)
}
