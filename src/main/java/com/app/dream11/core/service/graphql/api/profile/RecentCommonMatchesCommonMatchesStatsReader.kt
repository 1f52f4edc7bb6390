/*
 * A singleton function object that reads ProfileQuery.CommonMatchesStats from a ResponseReader by
 * delegating to ProfileQuery.CommonMatchesStats.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object RecentCommonMatchesCommonMatchesStatsReader : Function1<ResponseReader, ProfileQuery.CommonMatchesStats> {
  public override fun invoke(reader: ResponseReader): ProfileQuery.CommonMatchesStats =
      ProfileQuery.CommonMatchesStats.invoke(reader)
}
