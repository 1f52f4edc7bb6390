/*
 * Wraps ProfileQuery.RecentMatches parsing as a ResponseFieldMapper by forwarding the reader to
 * ProfileQuery.RecentMatches.invoke, the same call RecentPerformanceRecentMatchesReader makes.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RecentMatchesMapper : ResponseFieldMapper<ProfileQuery.RecentMatches> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.RecentMatches =
      ProfileQuery.RecentMatches.invoke(responseReader)
}
