package com.app.dream11.core.service.graphql.api.profile

import o.ResponseMapper
import o.ResponseReader

/**
 * Parses RecentMatches fragments only; the outer fields go through RecentMatchesMapper.
 */
public class RecentMatchesFragmentsMapper : ResponseMapper<ProfileQuery.RecentMatches.Fragments> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.RecentMatches.Fragments =
      ProfileQuery.RecentMatches.Fragments.invoke(responseReader)
}
