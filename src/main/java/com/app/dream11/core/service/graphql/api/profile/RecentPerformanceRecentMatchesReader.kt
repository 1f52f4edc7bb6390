/*
 * A singleton function object that reads ProfileQuery.RecentMatches through the same invoke that
 * RecentMatchesMapper uses, but typed as a Function1 rather than a ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object RecentPerformanceRecentMatchesReader : Function1<ResponseReader, ProfileQuery.RecentMatches> {
  public override fun invoke(reader: ResponseReader): ProfileQuery.RecentMatches =
      ProfileQuery.RecentMatches.invoke(reader)
}
