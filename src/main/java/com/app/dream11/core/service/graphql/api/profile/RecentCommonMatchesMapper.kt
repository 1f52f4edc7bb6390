package com.app.dream11.core.service.graphql.api.profile

import o.ResponseMapper
import o.ResponseReader

/**
 * Holds no state; parsing is left to ProfileQuery.RecentCommonMatches.invoke.
 */
public class RecentCommonMatchesMapper : ResponseMapper<ProfileQuery.RecentCommonMatches> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.RecentCommonMatches =
      ProfileQuery.RecentCommonMatches.invoke(responseReader)
}
