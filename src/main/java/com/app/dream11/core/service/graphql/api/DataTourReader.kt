/*
 * A function object that builds a Tour from a response reader by delegating directly to
 * GetWeeklyLeaderboardQuery.Tour.invoke.
 */
package com.app.dream11.core.service.graphql.api

internal object DataTourReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, GetWeeklyLeaderboardQuery.Tour> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetWeeklyLeaderboardQuery.Tour = GetWeeklyLeaderboardQuery.Tour.invoke(reader)
}
