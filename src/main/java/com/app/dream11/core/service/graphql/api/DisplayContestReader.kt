/*
 * Turns a ResponseReader into a DisplayContest by delegating to DisplayContest.invoke, so it can
 * be passed wherever a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.DisplayContest
import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContestReader : Function1<ResponseReader, DisplayContest> {
  override fun invoke(reader: ResponseReader): DisplayContest =
    DisplayContest.invoke(reader)
}
