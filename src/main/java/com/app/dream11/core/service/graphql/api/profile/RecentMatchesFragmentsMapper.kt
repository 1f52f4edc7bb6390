/*
 * Wraps ProfileQuery.RecentMatches.Fragments parsing as a ResponseFieldMapper; map forwards the
 * reader to the nested Fragments type's invoke and returns what it builds.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RecentMatchesFragmentsMapper : ResponseFieldMapper<ProfileQuery.RecentMatches.Fragments> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.RecentMatches.Fragments =
      ProfileQuery.RecentMatches.Fragments.invoke(responseReader)
}
